/*
 * Drives the registration screen: it validates the invite phone, account phone, SMS code, password
 * and nickname. It then sends either a send-code or a create-member API request through callback
 * objects that read the same input fields. A successful code send starts a one-second Timer whose
 * task posts each tick to the UI thread, while the code button stays disabled. A successful
 * registration hands the shop's mobile page to an ACTION_VIEW intent.
 */
package com.drararia.westore.activity.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment {

	private EditText phoneEdit, codeEdit, passwordEdit, inviteEdit, nameEdit;

	Button codeButton;
	/**
	 * Seconds left on the resend countdown; reset to 60 each time a code is sent successfully.
	 */
	int countdownSeconds = 60;

	/**
	 * Each scheduling needs a fresh task, since a TimerTask cannot be scheduled twice.
	 */
	private TimerTask createCountdownTask() {
		return new CountdownTask(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		titleBar.setShowTitleBar(false);
		rootView = inflater.inflate(R.layout.fragemnt_registered_main, null);

		// The fragment itself handles clicks for both the submit and code buttons, and onClick
		// tells them apart by view id.
		findViewById(R.id.registered_commit).setOnClickListener(this);
		codeButton = (Button) findViewById(R.id.registered_code_but);
		codeButton.setOnClickListener(this);

		inviteEdit = (EditText) findViewById(R.id.registered_yao_photo);
		phoneEdit = (EditText) findViewById(R.id.registered_photo);
		codeEdit = (EditText) findViewById(R.id.registered_code);
		passwordEdit = (EditText) findViewById(R.id.registered_password);
		nameEdit = (EditText) findViewById(R.id.registered_name);
	}

	@SuppressLint("ResourceAsColor") @Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.registered_commit:
				String code = codeEdit.getText().toString().toString().trim();
				String password = passwordEdit.getText().toString().toString();
				String name = nameEdit.getText().toString().toString();
				String phone = phoneEdit.getText().toString().toString().trim();
				String invite = inviteEdit.getText().toString().toString().trim();

				// Checks run in screen order and stop at the first failure, which gets a toast and
				// focus; only when every field passes is the registration request sent.
				if (TextUtils.isEmpty(invite) || !ApiHelper.isPhoneNumber(invite)) {
					ApiHelper.showToast(activity, "邀请人手机号码不合理");
					inviteEdit.requestFocus();
				} else if (TextUtils.isEmpty(phone) || !ApiHelper.isPhoneNumber(phone)) {
					ApiHelper.showToast(activity, "注册手机号码不合理");
					phoneEdit.requestFocus();
				} else if (TextUtils.isEmpty(code)) {
					ApiHelper.showToast(activity, "验证码不能为空");
					codeEdit.requestFocus();
				} else if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
					if (TextUtils.isEmpty(password)) {
						ApiHelper.showToast(activity, "密码不能为空");
					} else {
						ApiHelper.showToast(activity, "密码长度超过限制");
					}
					passwordEdit.requestFocus();
				} else if (TextUtils.isEmpty(name)) {
					ApiHelper.showToast(activity, "昵称不能为空");
					nameEdit.requestFocus();
				} else {
					// RegisterCallback reads the fields itself when building the request, so the
					// values checked here are read again at that point.
					ApiHelper.executeTask(new ApiTask(), new ApiCallback[] { new RegisterCallback() });
				}
				break;
			case R.id.registered_code_but:

				String phone1 = phoneEdit.getText().toString().toString().trim();
				if (TextUtils.isEmpty(phone1) || !ApiHelper.isPhoneNumber(phone1)) {
					ApiHelper.showToast(activity, "注册手机号码不合理");
					phoneEdit.requestFocus();
				} else {
					// Disabling the button first stops repeat taps while the request is pending;
					// it is re-enabled only if the response check fails.
					codeButton.setEnabled(false);
					ApiHelper.executeTask(new ApiTask(), new ApiCallback[] { new SmsCodeCallback() });
				}

				break;
			default:
				break;
		}
	}

	/**
	 * Shows the loading indicator while building the create-member request and hides it when the
	 * response arrives; on a passing response check it opens the shop's mobile web page.
	 */
	private class RegisterCallback implements ApiCallback {
		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject responseObj = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, responseObj)) {
					Uri uri = Uri.parse("http://shop.example/index.php/wap");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.member_create");
			request.addParam("login_account", inviteEdit.getText().toString().trim());
			request.addParam("uname", phoneEdit.getText().toString().trim());
			request.addParam("vcode", codeEdit.getText().toString().trim());
			request.addParam("password", passwordEdit.getText().toString().trim());
			request.addParam("name", nameEdit.getText().toString().trim());
			return request;
		}
	}

	private class SmsCodeCallback implements ApiCallback {
		@Override
		public void onResponse(String response) {
			try {
				JSONObject responseObj = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, responseObj)) {
					// A cancelled Timer cannot take new tasks, so any previous timer is cancelled
					// and replaced rather than reused.
					if (countdownTimer != null) {
						countdownTimer.cancel();
						countdownTimer = null;
					}
					if (countdownTask != null) {
						countdownTask = null;
					}
					countdownSeconds = 60;
					countdownTimer = new Timer();
					countdownTask = createCountdownTask();
					// Runs the first tick at once and then every 1000 ms.
					countdownTimer.schedule(countdownTask, 0, 1000);
					codeButton.setText("60");
					codeButton.setBackgroundResource(R.drawable.bg_goods_delect);
					codeButton.setTextColor(Color.parseColor("#ed6655"));

				} else {
					codeButton.setEnabled(true);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.send_vcode_sms");
			request.addParam("uname", phoneEdit.getText().toString().trim());
			return request;
		}
	}

	/**
	 * Starts as an unused Timer; the first successful code send cancels it and installs a
	 * scheduled one.
	 */
	Timer countdownTimer = new Timer();
	TimerTask countdownTask;

}
