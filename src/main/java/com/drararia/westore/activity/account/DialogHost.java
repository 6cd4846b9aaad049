package com.drararia.westore.activity.account;

import android.app.Dialog;

/**
 * Keeps the dialog a screen has open, so a listener (DialogCloseListener) can close it.
 */
class DialogHost {

  static class DialogHolder {
    /**
     * Null until a screen stores its dialog; readers must check.
     */
    Dialog dialog;
  }
}
