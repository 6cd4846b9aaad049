/*
 * Shows the account screen's clear button while the watched text field holds any text and hides it
 * when the field is emptied. Only afterTextChanged does work, reading the length of the final
 * text.
 */
package com.drararia.westore.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearButtonVisibilityWatcher implements TextWatcher
{
    final AccountActivity outerAccount;

    ClearButtonVisibilityWatcher(AccountActivity polymer) {
        outerAccount = polymer;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    public void afterTextChanged(Editable edt) {
        if (edt.length() > 0) {
            outerAccount.clearButton.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the field does not
        // shift when the button appears.
        outerAccount.clearButton.setVisibility(View.INVISIBLE);
    }
}
