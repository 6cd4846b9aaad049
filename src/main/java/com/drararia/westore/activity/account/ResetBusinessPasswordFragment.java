/*
 * Lets a user change the business (pay) password by entering the old password and the new one
 * twice, and hosts the static pay password verify dialog. Submission checks the fields in order
 * and then runs VerifyOldPasswordTask, whose reply opens a success or error dialog.
 * showVerifyDialog stores its password field in the static passwordInput, which
 * PasswordLengthWatcher and ShowKeyboardTask read. A six-character entry is sent through
 * VerifyPayPasswordTask, and the raw reply goes back to the caller's callback.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;

import java.util.Timer;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

public class ResetBusinessPasswordFragment extends BaseFragment {

  private Button submitButton;
  private EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    titleBar.setTitle(R.string.account_reset_business_password_title);
    rootView = inflater.inflate(R.layout.fragment_account_reset_business_password, null);

    oldPasswordInput = (EditText) findViewById(R.id.account_setting_password_business_input_old_tv);
    newPasswordInput = (EditText) findViewById(R.id.account_setting_password_business_input_new_tv);
    confirmPasswordInput =
        (EditText) findViewById(R.id.account_setting_password_business_input_new_again_tv);

    submitButton = (Button) findViewById(R.id.account_setting_password_business_submit_btn);
    submitButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (submitButton == v) {
      validateAndSubmit();
    } else {
      super.onClick(v);
    }
  }

  /**
   * Checks run in order and stop at the first failure, which focuses that field. For example, a
   * 5-character new password gets the "must be 6 digits" toast. A confirmation that differs only
   * toasts and moves no focus.
   */
  private void validateAndSubmit() {
    if (TextUtils.isEmpty(oldPasswordInput.getText())) {
      oldPasswordInput.requestFocus();
    } else if (TextUtils.isEmpty(newPasswordInput.getText())) {
      newPasswordInput.requestFocus();
    } else if (newPasswordInput.getText().length() != 6) {
      ApiHelper.showToast((Context) activity, "交易密码长度必须等于6位");
      newPasswordInput.requestFocus();
    } else if (TextUtils.isEmpty(confirmPasswordInput.getText())) {
      confirmPasswordInput.requestFocus();
    } else if (!TextUtils.equals(newPasswordInput.getText(), confirmPasswordInput.getText())) {
      ApiHelper.showToast(activity, R.string.account_reset_password_confirm_failed);
    } else {
      // Only reached when every check passes; the server then checks the old password and stores
      // the new one in one request.
      ApiTask task = new ApiTask();
      ApiHelper.execute(task, new ApiCallback[] {new VerifyOldPasswordTask()});
    }
  }

  class VerifyOldPasswordTask implements ApiCallback {
    // lets the top-level dialog listener reach the fragment
    final ResetBusinessPasswordFragment fragment = ResetBusinessPasswordFragment.this;

    private VerifyOldPasswordTask() {
    }

    @Override
    public ApiRequest buildRequest() {
      // The loading indicator is shown here and hidden in onResponse.
      showLoading();
      // The username comes from the stored "logined_username" preference and defaults to empty.
      return new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.member.setpaypassword")
          .addParam("type", "verifypaypassword")
          .addParam("uname", ApiHelper.getPreference((Context) activity, "logined_username", ""))
          .addParam("old_pay_password", oldPasswordInput.getText().toString())
          .addParam("pay_password", newPasswordInput.getText().toString());
    }

    @Override
    public void onResponse(String responseStr) {
      hideLoading();
      try {
        JSONObject response = new JSONObject(responseStr);
        // On success, the dialog's OK button finishes the activity with RESULT_OK. On failure, the
        // server's "data" text is shown and the user stays on the page.
        if (ApiHelper.checkResponse(activity, response, false)) {

          DialogUtil.showDialog(activity, "修改密码成功", "", "OK", null,
              new FinishWithResultListener(this), false, null);
        } else {
          DialogUtil.showDialog(activity, response.optString("data"), "", "OK", null, null, false,
              null);
        }
      } catch (Exception ex) {
      }
    }
  }

  /**
   * The static field holds the password field of the dialog shown last, so a newer dialog replaces
   * the one seen by PasswordLengthWatcher and ShowKeyboardTask.
   */
  static EditText passwordInput;

  /**
   * Builds and shows the verify dialog, with the amount shown after a yuan sign. A null left
   * listener makes cancel dismiss the dialog, and a null right listener makes confirm do nothing.
   * The dialog is returned so the caller can close it.
   */
  public static Dialog showVerifyDialog(final Context act, String message, String amount,
      int layoutId, int passwordViewLabelId, final View.OnClickListener leftListener,
      final View.OnClickListener rightListener, final GesturePasswordResultCallback callback) {

    final Dialog dialog = new Dialog(act, R.style.Theme_dialog);
    View view = null;
    try {
      view = LayoutInflater.from(act).inflate(R.layout.custom_business_password_verfiy_view, null);
      TextView messageTextView = (TextView) view.findViewById(R.id.dialog_message);
      messageTextView.setText(message);
      TextView amountTextView = (TextView) view.findViewById(R.id.dialog_amount);
      amountTextView.setText("￥" + amount);
      passwordInput = (EditText) view.findViewById(R.id.password_text2);
      passwordInput.requestFocus();
      // Entering six characters triggers verification, and callback gets the reply.
      passwordInput.addTextChangedListener(new PasswordLengthWatcher(callback, dialog));
      TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel_top_tv);
      if (leftListener != null) {
        cancel.setOnClickListener(leftListener);
      } else {
        cancel.setOnClickListener(new DialogDismissListener(dialog));
      }

      TextView conform = (TextView) view.findViewById(R.id.dialog_conform_btn);
      if (rightListener != null) {
        conform.setOnClickListener(rightListener);
      } else {
        conform.setOnClickListener(new NoOpClickListener());
      }

    } catch (Exception e) {

      Log.w("storeapp", e.getStackTrace().toString());
    }
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(true);
    // Touching outside the dialog cancels it.
    dialog.show();

    // The keyboard is requested 200 ms after show, on the Timer's thread, once the dialog's field
    // exists.
    Timer timer = new Timer();
    timer.schedule(new ShowKeyboardTask(), 200);

    return dialog;
  }

  /**
   * Sends a pay password to the verify endpoint and passes the raw reply, unparsed, to the
   * listener. The loading calls are skipped when the activity is null, as with
   * PasswordLengthWatcher.
   */
  public static class VerifyPayPasswordTask implements ApiCallback {
    private DoActivity activity;
    private String payPassword;
    private ApiRequest.RequestListener callback;

    public VerifyPayPasswordTask(DoActivity activity, String payPassword,
        ApiRequest.RequestListener callback) {
      this.activity = activity;
      this.payPassword = payPassword;
      this.callback = callback;
    }

    @Override
    public ApiRequest buildRequest() {
      if (activity != null) {
        activity.resetLoading();
      }
      return new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.member.verifyPayPassword")
          .addParam("pay_password", payPassword);
    }

    @Override
    public void onResponse(String response) {
      if (activity != null) {
        activity.dismissLoading();
      }
      // The listener gets the reply whether it reports success or failure.
      if (callback != null) {
        callback.onResponse(response);
      }
    }

  }
}
