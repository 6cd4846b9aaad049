/*
 * Resets the business (pay) password for the logged-in account. The phone field is filled from the
 * stored "logined_username" and locked, so the user can only send an SMS code to that account and
 * then submit the code with a new password entered twice. onClick sends each button to its own
 * path: a send-code button starts SendVcodeTask, and submit runs validateAndSubmit, which starts
 * SetPayPasswordTask only when every check passes. Both tasks read the EditTexts when their
 * request is built, and a successful code request hands over to countdownHandler.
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

import org.json.JSONObject;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

public class ForgetBusinessPasswordFragment extends BaseFragment {

	/**
	 * Starts at 120, but each successful code request sets it to 60 before countdownHandler is
	 * messaged, so every run after a send starts from 60.
	 */
	long countdown = 120L;
	Button sendCodeButton;
	private Button submitButton;
	private EditText newPasswordEdit;
	private EditText confirmEdit;
	private EditText phoneEdit;
	private EditText codeEdit;
	private String pendingPhone = "";
	private String pendingCode = "";
	/**
	 * The handler is built with this fragment and gets message 0 once a code has been sent.
	 */
	private Handler countdownHandler = new VerifyCodeCountdownHandler(this);

	@Override
	public void initView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// rootView is inflated before any of the findViewById lookups below.
		titleBar.setTitle(R.string.account_forget_business_password_title);
		rootView = inflater.inflate(
				R.layout.forget_deal_password, null);
		phoneEdit = (EditText) findViewById(R.id.account_forget_business_password_phone_number_et);
		confirmEdit = (EditText) findViewById(R.id.account_forget_business_password_new_password_again_et);
		newPasswordEdit = (EditText) findViewById(R.id.account_forget_business_password_new_password_et);
		codeEdit = (EditText) findViewById(R.id.account_forget_business_password_verify_code_et);
		submitButton = (Button) findViewById(R.id.account_forget_business_password_submit_et);
		sendCodeButton = (Button) findViewById(R.id.btn_get_vcode);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// The phone field is locked to the stored username, which is empty when no preference
		// exists, so codes and resets always name the logged-in account.
		phoneEdit.setEnabled(false);
		phoneEdit.setText(ApiHelper.getPreference(activity,
				"logined_username", ""));
	}

	@Override
	public void onClick(View view) {
		// Submit validates first. Send-code needs a non-empty number that passes isPhoneNumber;
		// otherwise a dialog asks for an 11-digit number and focus returns to the field. Any other
		// view goes to BaseFragment.
		if (submitButton == view) {
			validateAndSubmit();
		} else if (view == sendCodeButton) {
			String phoneNumber = phoneEdit.getText().toString();
			if ((!TextUtils.isEmpty(phoneNumber))
					&& (ApiHelper.isPhoneNumber(phoneNumber))) {
				ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new SendVcodeTask()});
			} else {
				DialogUtil.showDialog(activity, "请输入11位手机号码", "", "OK",
						null, null, false, null);
				phoneEdit.requestFocus();
			}
		} else {
			super.onClick(view);
		}
	}

	/**
	 * Checks run in a fixed order (phone, code, new password, confirmation, match) and stop at the
	 * first failure, so only one prompt shows at a time. For example, an empty code with
	 * mismatched passwords shows only the code prompt. A mismatch shows a toast instead of a
	 * dialog.
	 */
	private void validateAndSubmit() {
		if (TextUtils.isEmpty(phoneEdit.getText())) {
			phoneEdit.requestFocus();
			DialogUtil.showDialog(activity, "请输入11位手机号码", "", "OK", null, null,
					false, null);
		} else if (TextUtils.isEmpty(codeEdit.getText())) {
			codeEdit.requestFocus();
			DialogUtil.showDialog(activity, "请输入您收到的验证码", "", "OK", null, null,
					false, null);
		} else if (TextUtils.isEmpty(newPasswordEdit.getText())) {
			DialogUtil.showDialog(activity, "请输入新的交易密码", "", "OK", null, null,
					false, null);
			newPasswordEdit.requestFocus();
		} else if (TextUtils.isEmpty(confirmEdit.getText())) {
			DialogUtil.showDialog(activity, "请再次输入密码", "", "OK", null, null,
					false, null);
			confirmEdit.requestFocus();
		} else if (!TextUtils.equals(newPasswordEdit.getText(),
				confirmEdit.getText())) {
			ApiHelper.showToast(activity,
					R.string.account_reset_password_confirm_failed);
		} else {
			ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new SetPayPasswordTask()});
		}
	}

	private class SendVcodeTask implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Asks the server to text a code of type "activation" to the number in the phone
			// field.
			return new ApiRequest("http://shop.example/index.php/api",
					"mobileapi.passport.send_vcode_sms").addParam("uname",
					phoneEdit.getText().toString()).addParam("type",
					"activation");
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(response);
				// On an accepted response the countdown restarts at 60 and the button is disabled
				// so no second code is requested. A body that cannot be parsed shows the failure
				// dialog.
				if (ApiHelper.checkResponse(activity, json)) {
					countdown = 60L;
					countdownHandler.sendEmptyMessage(0);
					sendCodeButton.setEnabled(false);
				}
			} catch (Exception e) {
				DialogUtil.showDialog(activity, "验证码下发失败！", "", "OK", null,
						null, false, null);
			}
		}
	}

	/**
	 * 设置交易密码
	 */
	class SetPayPasswordTask implements ApiCallback {
		// lets the top-level dialog listener reach the fragment
		final ForgetBusinessPasswordFragment fragment = ForgetBusinessPasswordFragment.this;

		/**
		 * Private, but still reachable from the enclosing fragment, which creates it in
		 * validateAndSubmit.
		 */
		private SetPayPasswordTask() {
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Only the first password field is sent; the confirmation has already been matched
			// against it.
			return new ApiRequest("http://shop.example/index.php/api",
					"mobileapi.member.setpaypassword")
					.addParam("type", "setpaypassword")
					.addParam("verifycode", codeEdit.getText().toString())
					.addParam("uname", phoneEdit.getText().toString())
					.addParam("pay_password", newPasswordEdit.getText().toString());
		}

		@Override
		public void onResponse(String responseString) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(responseString);
				// On success the dialog's OK action is an ApiCallbackOk wrapping this task. On
				// rejection the server's "data" text is shown as the message.
				if (ApiHelper.checkResponse(activity, result, false)) {
					DialogUtil.showDialog(activity, "重置密码成功", "", "OK", null,
							new ApiCallbackOk(this), false, null);
				} else {
					DialogUtil.showDialog(activity,
							result.optString("data"), "", "OK", null, null,
							false, null);
				}

			} catch (Exception e) {

			}
		}

	}

}
