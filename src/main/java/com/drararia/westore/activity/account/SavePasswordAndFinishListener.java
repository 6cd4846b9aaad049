/*
 * Handles the OK button of SettingPasswordFragment.SavePasswordTask's success dialog. It stores
 * the fragment's password field text under the "logined_user_password" preference, then finishes
 * the activity with RESULT_OK so the caller learns the change succeeded.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.drararia.westore.ApiHelper;

class SavePasswordAndFinishListener implements View.OnClickListener {
  private final SettingPasswordFragment.SavePasswordTask owner;

  SavePasswordAndFinishListener(SettingPasswordFragment.SavePasswordTask savePasswordTask) {
    owner = savePasswordTask;
  }

  @Override
  public void onClick(View v) {
    ApiHelper.setPreference((Context) owner.fragment.activity, "logined_user_password",
            (Object) owner.fragment.passwordInput.getText().toString());
    owner.fragment.activity.setResult(Activity.RESULT_OK);
    owner.fragment.activity.finish();
  }
}
