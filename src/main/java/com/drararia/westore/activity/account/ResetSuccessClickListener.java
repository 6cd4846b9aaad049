/*
 * Handles OK on the reset-success dialog: it saves the new password field's text as a preference,
 * then reports RESULT_OK and finishes the fragment's activity.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.view.View;

import com.drararia.westore.ApiHelper;

class ResetSuccessClickListener implements View.OnClickListener {
  final ForgetPasswordFragment.ResetPasswordCallback callback1;
  
  ResetSuccessClickListener(ForgetPasswordFragment.ResetPasswordCallback callback){
    this.callback1 = callback;
  }

  @Override
  public void onClick(View v) {
    ApiHelper.setPreference(callback1.owner.activity, "logined_user_password", callback1.owner.newPasswordEdit.getText().toString());
    // Set before finish so the result reaches the calling activity.
    callback1.owner.activity.setResult(Activity.RESULT_OK);
    callback1.owner.activity.finish();
  }
  

}
