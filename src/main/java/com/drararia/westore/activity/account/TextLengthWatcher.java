package com.drararia.westore.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watcher whose afterTextChanged reads the field's length and discards it; no state changes on any
 * edit.
 */
class TextLengthWatcher
        implements TextWatcher
{
    private final EditText editText;

    TextLengthWatcher(EditText paramEditText)
    {
        this.editText = paramEditText;
    }

    public void afterTextChanged(Editable paramEditable)
    {
        this.editText.getText().length();
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }
}
