/*
 * A TextView that adds nothing: its three constructors pass straight to TextView's, for use from
 * code or layout XML.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's plain text view for list rows.
 */
public class CommonTextView extends TextView {

	public CommonTextView(Context context) {
		super(context);
	}

	public CommonTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommonTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
