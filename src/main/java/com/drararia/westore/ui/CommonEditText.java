package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's plain text input for search and form fields.
 */
public class CommonEditText extends EditText {

	/**
	 * The three constructors match EditText's, so the view works from code and from XML, with or
	 * without a style.
	 */
	public CommonEditText(Context context) {
		super(context);
	}

	public CommonEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommonEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
