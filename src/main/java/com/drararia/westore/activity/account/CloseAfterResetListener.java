package com.drararia.westore.activity.account;

import android.app.Activity;
import android.view.View;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.UserInfo;

/**
 * OK action of the set-pay-password success dialog. It finishes the activity with RESULT_OK, then
 * marks the stored user as logged in and flags a pay password.
 */
class CloseAfterResetListener implements View.OnClickListener {
  private final SetBusinessPasswordFragment.ResetPasswordTask owner;

  CloseAfterResetListener(
      com.drararia.westore.activity.account.SetBusinessPasswordFragment.ResetPasswordTask resetPasswordTask) {
    owner = resetPasswordTask;
  }

  @Override
  public void onClick(View v) {
    owner.fragment.activity.setResult(Activity.RESULT_OK);
    owner.fragment.activity.finish();
    UserInfo user = AgentApplication.getConfigStore(owner.fragment.activity);
    user.setLoggedIn(true);
    try {
      // the password manager and withdrawals read the flag of the login data
      user.setUserData(user.getData().put("has_pay_password", true));
    } catch (Exception e) {
      // no login data: the next login brings the flag
    }
  }
}
