/*
 * Runs the forgotten-password screen, where onClick checks input before any network call. Asking
 * for a code sends an SMS request through SendVcodeCallback. On success it starts
 * CountdownHandler3, which shares countdownSeconds and getVcodeButton with this fragment.
 * Submitting checks each field and sends the reset through ResetPasswordCallback, whose success
 * dialog hands off to ResetSuccessClickListener. initView must run before any click, because it
 * assigns every field the handlers read.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

public class ForgetPasswordFragment extends BaseFragment{

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle(R.string.account_forget_password_title);
		rootView = inflater.inflate(R.layout.forget_login_password, null);
		phoneEdit = (EditText) findViewById(R.id.account_forget_password_phone_number_et);
		confirmPasswordEdit = (EditText) findViewById(R.id.account_forget_password_new_password_again_et);
		newPasswordEdit = (EditText) findViewById(R.id.account_forget_password_new_password_et);
		verifyCodeEdit= (EditText) findViewById(R.id.account_forget_password_verify_code_et);
		submitButton= (Button) findViewById(R.id.account_forget_password_submit_et);
		getVcodeButton = (Button) findViewById(R.id.btn_get_vcode);
		// Both buttons share this fragment as listener, so onClick tells them apart by reference.
		submitButton.setOnClickListener(this);
		getVcodeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (submitButton == v) {
			submitResetPassword();
		} else if (v == getVcodeButton) {
			String phone = phoneEdit.getText().toString();
			// The empty check short-circuits, so isPhoneNumber only sees non-empty text; either
			// failure shows the same prompt and focuses the phone field.
			if(TextUtils.isEmpty(phone) ||!ApiHelper.isPhoneNumber(phone)){
				DialogUtil.showDialog(activity, "请输入11位手机号码", "", "OK", null, null, false, null);
				phoneEdit.requestFocus();
			} else {
				ApiHelper.executeTask(new ApiTask(), new SendVcodeCallback());
			}
		} else {
			super.onClick(v);
		}
	}
	
	
	/**
	 * Seconds left before another code may be requested. It is set to 60 on each successful send
	 * and counted down by the handler.
	 */
	long countdownSeconds = 120;
	private Button submitButton;
	private EditText verifyCodeEdit;
	EditText newPasswordEdit;
	private EditText confirmPasswordEdit;
	private EditText phoneEdit;
	Button getVcodeButton;
	private Handler countdownHandler = new CountdownHandler3(this);
	
	/**
	 * Fields are checked top to bottom, and only the first empty one gets a dialog and focus. The
	 * request is sent only when all four are filled and both password entries match.
	 */
	private void submitResetPassword(){
		if (TextUtils.isEmpty(phoneEdit.getText())) {
			phoneEdit.requestFocus();
			DialogUtil.showDialog(activity, "请输入11位手机号码", "", "OK", null, null, false, null);
		} else if (TextUtils.isEmpty(verifyCodeEdit.getText())) {
			verifyCodeEdit.requestFocus();
			DialogUtil.showDialog(activity, "请输入您收到的验证码", "", "OK", null, null, false, null);
		} else if (TextUtils.isEmpty(newPasswordEdit.getText())) {
			DialogUtil.showDialog(activity, "请输入新的登陆密码", "", "OK", null, null, false, null);
			newPasswordEdit.requestFocus();
		} else if (TextUtils.isEmpty(confirmPasswordEdit.getText())) {
			DialogUtil.showDialog(activity, "请再次输入密码", "", "OK", null, null, false, null);
			confirmPasswordEdit.requestFocus();
		} else if (!TextUtils.equals(newPasswordEdit.getText(),
				confirmPasswordEdit.getText())) {
			// TextUtils.equals compares the two Editables character by character, so any differing
			// character lands here with a toast instead of a dialog.
			ApiHelper.showToast(activity, R.string.account_reset_password_confirm_failed);
		}else {
			ApiHelper.executeTask(new ApiTask(), new ResetPasswordCallback());
		} 
	}
	
	private String pendingPhone ="";
	private String pendingCode ="";
	
	/**
	 * The four form values are read when buildRequest runs. onResponse then shows either a success
	 * dialog or the server's data field as the message.
	 */
	class ResetPasswordCallback implements ApiCallback{

		// outer fragment, reached from ResetSuccessClickListener
		final ForgetPasswordFragment owner = ForgetPasswordFragment.this;

		private ResetPasswordCallback() {
		}
		
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.passport.resetpassword")
			.addParam("username",phoneEdit.getText().toString())
			.addParam("vcode", verifyCodeEdit
					.getText().toString())
			.addParam("login_password", newPasswordEdit.getText().toString())
			.addParam("psw_confirm", confirmPasswordEdit.getText().toString());
		};
		@Override
		public void onResponse(String response) {
			// Hidden before parsing, so the indicator from buildRequest closes even when the
			// response is not valid JSON.
			hideLoading();
			try{
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.checkResponse(activity,jsonObject,false)) {
					DialogUtil.showDialog(activity,
							"重置密码成功", "", "OK", null,
							new ResetSuccessClickListener(ResetPasswordCallback.this), false, null);
				} else {
					DialogUtil.showDialog(activity,
							jsonObject.optString("data"), "", "OK", null,
							null, false, null);
				}
			} catch (Exception e) {
			}
		}
	}

	private class SendVcodeCallback implements ApiCallback{
		
		@Override
			public ApiRequest buildRequest() {
				ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.passport.send_vcode_sms");
				request.addParam("uname", phoneEdit.getText().toString());
				request.addParam("type", "forgot");
				return request;
			};
			@Override
			public void onResponse(String response) {
				hideLoading();
					try{
						JSONObject jsonObject = new JSONObject(response);
						if (ApiHelper.checkResponse(activity,jsonObject)) {
							// Each successful send restarts at 60, and the immediate message below
							// makes the handler show 59 at once.
							countdownSeconds = 60;
							countdownHandler.sendEmptyMessage(0);
							getVcodeButton.setEnabled(false);
						} 
					} catch (Exception e) {
						// Shown only when parsing or handling throws; a response that
						// checkResponse rejects raises no dialog here.
						DialogUtil.showDialog(activity, "验证码下发失败！", "", "OK", null, null, false, null);
					}
			}
		}
}
