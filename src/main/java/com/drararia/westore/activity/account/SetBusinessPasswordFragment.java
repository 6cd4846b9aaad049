/*
 * Sets the business (pay) password using an SMS verification code sent to the logged-in phone
 * number. The send-code button runs SendVerifyCodeTask; its success starts CountdownHandler, which
 * disables the button and shows the seconds left until it can be pressed again. Submit checks the
 * fields in order and runs ResetPasswordTask. Its success dialog uses CloseAfterResetListener,
 * which finishes the activity and marks the stored login data as having a pay password.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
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

public class SetBusinessPasswordFragment extends BaseFragment {
  private Button submitButton;
  private EditText phoneInput, verifyCodeInput;
  private EditText newPasswordInput, confirmPasswordInput;
  /**
   * Package-private so CountdownHandler can update the button and the remaining seconds.
   */
  Button sendCodeButton;
  /**
   * The start value of 120 is replaced by 60 before each countdown starts.
   */
  long countdownSeconds = 120;
  private String tempPhone = "", tempCode = "";

  /**
   * Created with the fragment and bound to the looper of the thread that constructs it.
   */
  private Handler countdownHandler = new CountdownHandler(this);

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    titleBar.setTitle(R.string.account_setting_business_password_title);
    rootView = inflater.inflate(R.layout.setting_deal_password, null);
    phoneInput = (EditText) findViewById(R.id.account_setting_business_password_phone_number_et);
    confirmPasswordInput =
        (EditText) findViewById(R.id.account_setting_business_password_new_password_again_et);
    newPasswordInput = (EditText) findViewById(R.id.account_setting_business_password_new_password_et);
    verifyCodeInput = (EditText) findViewById(R.id.account_setting_business_password_verify_code_et);
    submitButton = (Button) findViewById(R.id.account_setting_business_password_submit_et);
    sendCodeButton = (Button) findViewById(R.id.btn_get_vcode);

    submitButton.setOnClickListener(this);
    sendCodeButton.setOnClickListener(this);
    // The number cannot be edited; it is the stored login name, which is also sent as uname.
    phoneInput.setEnabled(false);
    phoneInput.setText(ApiHelper.getPreference((Context) activity, "logined_username", ""));
  }

  @Override
  public void onClick(View v) {
    if (submitButton == v) {
      submitNewPassword();
    } else if (v == sendCodeButton) {

      String tempPhone = phoneInput.getText().toString();
      // An empty number or one rejected by isPhoneNumber shows the 11-digit prompt and sends
      // nothing.
      if (TextUtils.isEmpty(tempPhone) || !ApiHelper.isPhoneNumber(tempPhone)) {
        DialogUtil.showDialog(activity, "请输入11位手机号码", "", "OK", null, null, false, null);
        phoneInput.requestFocus();
        return;
      }
      ApiTask task = new ApiTask();
      ApiHelper.execute(task, new ApiCallback[] {new SendVerifyCodeTask()});

    } else {
      super.onClick(v);

    }
  }

  /**
   * Checks the phone, code, new password and confirmation in that order. The first empty one gets
   * a prompt and focus; a mismatch only toasts.
   */
  private void submitNewPassword() {
    if (TextUtils.isEmpty(phoneInput.getText())) {
      phoneInput.requestFocus();
      DialogUtil.showDialog(activity, "请输入11位手机号码", "", "OK", null, null, false, null);
    } else if (TextUtils.isEmpty(verifyCodeInput.getText())) {
      verifyCodeInput.requestFocus();
      DialogUtil.showDialog(activity, "请输入您收到的验证码", "", "OK", null, null, false, null);
    } else if (TextUtils.isEmpty(newPasswordInput.getText())) {
      DialogUtil.showDialog(activity, "请输入交易密码", "", "OK", null, null, false, null);
      newPasswordInput.requestFocus();
    } else if (TextUtils.isEmpty(confirmPasswordInput.getText())) {
      DialogUtil.showDialog(activity, "请再次输入密码", "", "OK", null, null, false, null);
      confirmPasswordInput.requestFocus();
    } else if (!TextUtils.equals(newPasswordInput.getText(), confirmPasswordInput.getText())) {
      ApiHelper.showToast(activity, R.string.account_reset_password_confirm_failed);
    } else {
      ApiTask task = new ApiTask();
      ApiHelper.execute(task, new ApiCallback[] {new ResetPasswordTask()});
    }
  }

  class ResetPasswordTask implements ApiCallback {
    // lets the top-level dialog listener reach the fragment
    final SetBusinessPasswordFragment fragment = SetBusinessPasswordFragment.this;

    private ResetPasswordTask() {
    }

    @Override
    public ApiRequest buildRequest() {
      showLoading();
      // Sends the SMS code, the phone number as uname and the new pay password in one
      // setpaypassword request.
      return new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.member.setpaypassword")
          .addParam("type", "setpaypassword")
          .addParam("verifycode", verifyCodeInput.getText().toString())
          .addParam("uname", phoneInput.getText().toString())
          .addParam("pay_password", newPasswordInput.getText().toString());
    }

    @Override
    public void onResponse(String responseStr) {
      hideLoading();
      try {
        JSONObject response = new JSONObject(responseStr);
        if (ApiHelper.checkResponse(activity, response, false)) {
          // The OK button finishes the activity and sets has_pay_password on the stored login
          // data.
          DialogUtil.showDialog(activity, "设置密码成功", "", "OK", null,
              new CloseAfterResetListener(this), false, null);
        } else {
          // On failure, the server's "data" text is shown; a reply that fails to parse is ignored
          // after the loading indicator is hidden.
          DialogUtil.showDialog(activity, response.optString("data"), "", "OK", null, null, false,
              null);
        }
      } catch (Exception ex) {
      }
    }
  }

  private class SendVerifyCodeTask implements ApiCallback {

    @Override
    public ApiRequest buildRequest() {
      showLoading();
      // Asks the server to send an SMS code of type "activation" to the phone number shown.
      return new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.passport.send_vcode_sms")
          .addParam("uname", phoneInput.getText().toString()).addParam("type", "activation");

    }

    @Override
    public void onResponse(String response) {
      hideLoading();

      try {
        JSONObject result = new JSONObject(response);
        // Only a successful reply starts the countdown; a failed check shows nothing here.
        if (ApiHelper.checkResponse((Context) activity, result)) {
          // Resetting to 60 before the first message makes the button show 59 at once and
          // re-enable after about 60 seconds.
          countdownSeconds = 60;
          countdownHandler.sendEmptyMessage(0);
          // Disabling the button stops a second code request, and a second countdown chain, while
          // one is running.
          sendCodeButton.setEnabled(false);
        }
      } catch (Exception e) {
        // Only a thrown error, such as an unparseable reply, shows the "verification code delivery
        // failed" dialog.
        DialogUtil.showDialog(activity, "验证码下发失败！", "", "OK", null, null, false, null);

      }
    }
  }
}
