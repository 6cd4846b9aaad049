/*
 * Click handler that closes the dialog passed in at construction; the clicked view is not used.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener
  implements View.OnClickListener
{
  private final Dialog dialog;

  CloseDialogClickListener(Dialog dialog)
  {
    this.dialog = dialog;
  }

  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
