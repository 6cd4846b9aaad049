/*
 * Dismisses the dialog held by the given DialogHost.DialogHolder when the clicked view is tapped.
 */
package com.drararia.westore.activity.account;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
  private final DialogHost.DialogHolder owner;

  DialogCloseListener(DialogHost.DialogHolder dialogHolder) {
    owner = dialogHolder;
  }

  @Override
  public void onClick(View v) {
    owner.dialog.dismiss();
  }
}
