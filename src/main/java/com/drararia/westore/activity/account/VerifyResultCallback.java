/*
 * Takes the raw server reply to a pay password check started by PasswordLengthWatcher. It passes
 * the reply unparsed to the caller's onSuccess when a callback was given, then dismisses the
 * verify dialog. The dialog is dismissed whatever the reply says, so the callback must read the
 * reply itself to tell a right password from a wrong one.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;

import network.ApiRequest;

class VerifyResultCallback implements ApiRequest.RequestListener {
  private final PasswordLengthWatcher owner;
  private final GesturePasswordResultCallback callback;
  private final Dialog dialog;

  VerifyResultCallback(PasswordLengthWatcher passwordLengthWatcher,
      GesturePasswordResultCallback callback, Dialog dialog) {
    owner = passwordLengthWatcher;
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onResponse(String response) {

    if (callback != null) {
      callback.onSuccess(response);
    }
    dialog.dismiss();
  }
}
