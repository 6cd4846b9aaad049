package com.drararia.westore.activity.account;

import android.app.Activity;
import android.view.View;

/**
 * OK of the "reset" dialog: closes the forgotten-business-password screen with RESULT_OK.
 */
class ApiCallbackOk implements View.OnClickListener {
  private final ForgetBusinessPasswordFragment.SetPayPasswordTask owner;

  ApiCallbackOk(ForgetBusinessPasswordFragment.SetPayPasswordTask setPayPasswordTask) {
    owner = setPayPasswordTask;
  }

  @Override
  public void onClick(View v) {
    // The result must be set before finish so the opener receives RESULT_OK.
    owner.fragment.activity.setResult(Activity.RESULT_OK);
    owner.fragment.activity.finish();
  }
}
