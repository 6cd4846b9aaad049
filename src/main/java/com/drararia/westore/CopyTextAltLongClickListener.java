/*
 * A long-click listener that copies a fixed string with the page's activity and returns false, so
 * the long click is not consumed.
 */
package com.drararia.westore;

import android.view.View;

import util.DisplayUtils;

class CopyTextAltLongClickListener implements View.OnLongClickListener {
	final SplashPage page;
	private final String text;

	CopyTextAltLongClickListener(SplashPage page, String text) {
		this.page = page;
		this.text = text;
	}

	@Override
	public boolean onLongClick(View v) {
		DisplayUtils.copyText(page.activity, text);
		return false;
	}
}
