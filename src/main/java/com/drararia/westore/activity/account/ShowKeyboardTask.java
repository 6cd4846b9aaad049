/*
 * Runs once on the Timer started by showVerifyDialog, about 200 ms after the dialog is shown. It
 * makes the static password field focusable, focuses it and asks the input method service to show
 * the soft keyboard for it. If the field is null, it does nothing.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
  @Override
  public void run() {
    if (ResetBusinessPasswordFragment.passwordInput != null) {
      ResetBusinessPasswordFragment.passwordInput.setFocusable(true);
      ResetBusinessPasswordFragment.passwordInput.setFocusableInTouchMode(true);
      ResetBusinessPasswordFragment.passwordInput.requestFocus();
      InputMethodManager inputManager =
          (InputMethodManager) ResetBusinessPasswordFragment.passwordInput.getContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.showSoftInput(ResetBusinessPasswordFragment.passwordInput, 0);
    }
  }
}
