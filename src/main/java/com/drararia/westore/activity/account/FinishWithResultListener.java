/*
 * Ends the activity behind ResetBusinessPasswordFragment with RESULT_OK when clicked. The success
 * dialog of VerifyOldPasswordTask uses it for its OK button, so the caller learns that the change
 * succeeded.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.view.View;

class FinishWithResultListener implements View.OnClickListener {
  private final ResetBusinessPasswordFragment.VerifyOldPasswordTask owner;

  FinishWithResultListener(ResetBusinessPasswordFragment.VerifyOldPasswordTask verifyOldPasswordTask) {
    owner = verifyOldPasswordTask;
  }

  @Override
  public void onClick(View v) {
    owner.fragment.activity.setResult(Activity.RESULT_OK);
    owner.fragment.activity.finish();
  }
}
