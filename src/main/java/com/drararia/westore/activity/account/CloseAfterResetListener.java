package com.drararia.westore.activity.account;

import android.app.Activity;
import android.view.View;

import com.drararia.westore.AgentApplication;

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
    AgentApplication.getConfigStore(owner.fragment.activity).setLoggedIn(true);
  }
}
