/*
 * TextWatcher that is bound to one EditText. The before-change and on-change callbacks are empty,
 * and only the after-change callback reads the field.
 */
package com.drararia.westore.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class TextLengthWatcher
        implements TextWatcher
{
    private final EditText editText;

    TextLengthWatcher(EditText editText)
    {
        this.editText = editText;
    }

    public void afterTextChanged(Editable s)
    {
        // Reads the field's current length after each edit.
        this.editText.getText().length();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
