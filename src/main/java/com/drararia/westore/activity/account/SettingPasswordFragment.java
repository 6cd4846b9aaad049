/*
 * Checks the password form on submit and, when every check passes, sends a password-change request
 * for the logged-in user name, then reports the server's answer in a dialog. initView makes this
 * fragment the submit button's listener. onClick tests the fields in order and stops at the first
 * failure. SavePasswordTask builds the request while showing the loading indicator, and its
 * onResponse hides it and picks the success or error dialog.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

/**
 * 修改登录密码: old password, new password and its confirmation; the new one is kept for the next
 * login (SavePasswordAndFinishListener).
 */
public class SettingPasswordFragment extends BaseFragment {
	private EditText oldPasswordInput, confirmInput;
	EditText passwordInput;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle("修改登录密码");
		rootView = inflater.inflate(R.layout.fragment_account_reset_password, null);
		oldPasswordInput = (EditText) findViewById(R.id.account_reset_password_input_old_tv);
		passwordInput = (EditText) findViewById(R.id.account_reset_password_input_new_tv);
		confirmInput = (EditText) findViewById(R.id.account_reset_password_input_new_again_tv);
		// The fragment is the submit button's click listener, so submit taps arrive in onClick
		// below.
		findViewById(R.id.account_reset_password_submit_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.account_reset_password_submit_btn) {
			super.onClick(v);
		} else if (TextUtils.isEmpty(oldPasswordInput.getText())) {
			DialogUtil.showDialog(activity, "请输入原密码", "", "OK", null, null, false, null);
			oldPasswordInput.requestFocus();
		} else if (passwordInput.getText().length() < 6 || passwordInput.getText().length() > 20) {
			DialogUtil.showDialog(activity, getString(R.string.account_regist_password_error), "", "OK", null, null, false, null);
			passwordInput.requestFocus();
		} else if (!TextUtils.equals(passwordInput.getText(), confirmInput.getText())) {
			ApiHelper.showToast(activity, R.string.account_reset_password_confirm_failed);
		} else {
			ApiHelper.execute(new ApiTask(), new SavePasswordTask());
		}
	}

	class SavePasswordTask implements ApiCallback {
		// lets the top-level dialog listener reach the fragment
		final SettingPasswordFragment fragment = SettingPasswordFragment.this;

		@Override
		public ApiRequest buildRequest() {
			// Loading starts when the request is built and ends at the top of onResponse.
			showLoading();
			// The user name comes from the "logined_username" preference, and is empty when none
			// is stored.
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.passport.modifypassword")
					.addParam("uname", ApiHelper.getPreference(activity, "logined_username", ""))
					.addParam("old_password", oldPasswordInput.getText().toString())
					.addParam("login_password", passwordInput.getText().toString())
					.addParam("psw_confirm", confirmInput.getText().toString());
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, result, false)) {
					DialogUtil.showDialog(activity, "修改密码成功", "", "OK", null,
							new SavePasswordAndFinishListener(this), false, null);
				} else {
					// On refusal the server's "data" text becomes the message; optString gives an
					// empty string when it is absent.
					DialogUtil.showDialog(activity, result.optString("data"), "", "OK", null, null, false, null);
				}
			} catch (Exception e) {
			}
		}
	}
}
