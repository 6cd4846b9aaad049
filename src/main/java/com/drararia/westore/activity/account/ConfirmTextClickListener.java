/*
 * Click handler for a text-input dialog's confirm button: when the field is not empty, it passes
 * the text to the optional AccountActivity.InputCallback and dismisses the dialog, while an empty
 * field leaves the dialog open and reports nothing.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class ConfirmTextClickListener implements View.OnClickListener {
    private final EditText inputText;
    private final AccountActivity.InputCallback callback;
    private final Dialog dialog;

    ConfirmTextClickListener(EditText inputText, AccountActivity.InputCallback callback, Dialog dialog) {
        this.inputText = inputText;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(inputText.getText().toString())) {
            // A null callback is allowed; the dialog is still dismissed.
            if (callback != null) {
                callback.onInput(inputText.getText().toString());
            }
            dialog.dismiss();
        }
    }
}
