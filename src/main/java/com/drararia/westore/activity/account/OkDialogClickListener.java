/*
 * Click handler that gives the optional callback onFailure with an empty message before dismissing
 * the dialog.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.view.View;

class OkDialogClickListener
  implements View.OnClickListener
{
  private final GesturePasswordResultCallback callback;
  private final Dialog dialog;

  OkDialogClickListener(GesturePasswordResultCallback callback, Dialog dialog)
  {
    this.callback = callback;
    this.dialog = dialog;
  }

  public void onClick(View view)
  {
    // With no callback set, the click only dismisses the dialog.
    if (this.callback != null)
      this.callback.onFailure("");
    this.dialog.dismiss();
  }
}
