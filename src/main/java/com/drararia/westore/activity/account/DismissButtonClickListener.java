/*
 * Click handler whose only effect is to dismiss the dialog it was built with.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.view.View;

class DismissButtonClickListener implements View.OnClickListener
{
    private final Dialog dialog;

    DismissButtonClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
