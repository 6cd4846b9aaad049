/*
 * Watches the pay password field of the verify dialog and sends it to the server once it holds six
 * characters. It reads the field through the static ResetBusinessPasswordFragment.passwordInput
 * rather than the Editable passed in, so it checks the field most recently set by
 * showVerifyDialog. The reply goes to VerifyResultCallback, which hands it to the caller's
 * callback and closes the dialog.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;

import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

class PasswordLengthWatcher implements TextWatcher {
  private final GesturePasswordResultCallback callback;
  private final Dialog dialog;

  PasswordLengthWatcher(GesturePasswordResultCallback callback, Dialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // This runs after every edit that leaves exactly six characters. The task gets a null
    // activity, so no loading indicator is shown.
    if (ResetBusinessPasswordFragment.passwordInput.getText().length() == 6) {
      ApiTask task = new ApiTask();
      ApiHelper.execute(task, new ApiCallback[] {new ResetBusinessPasswordFragment.VerifyPayPasswordTask(null,
          ResetBusinessPasswordFragment.passwordInput.getText().toString(),
          new VerifyResultCallback(this, callback, dialog))});
    }
  }
}
