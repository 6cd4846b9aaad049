/*
 * Caps the owner's text field at 140 characters and shows how many remain in its counter view.
 */
package com.drararia.westore.activity.account;

import android.text.Editable;
import android.text.TextWatcher;

class TextLimitWatcher implements TextWatcher
{

	final TextInputFragment owner;

	TextLimitWatcher(TextInputFragment fragment)
	{
		this.owner = fragment;
	}

	@Override
	public void afterTextChanged(Editable pS)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence pS, int pStart, int pCount, int pAfter)
	{
	}

	@Override
	public void onTextChanged(CharSequence pS, int pStart, int pBefore, int pCount)
	{
		String s = owner.contentEdit.getText().toString();
		int curLength = 140 - s.length();
		// For 145 characters curLength is -5, so the text is cut to 140 and the counter shows 0.
		// The setText call fires this watcher again, which then finds exactly 140 characters.
		if (curLength < 0)
		{
			owner.contentEdit.setText(s.subSequence(0, 140));
			curLength = 0;
		}
		owner.countText.setText(String.valueOf(curLength));
	}

}
