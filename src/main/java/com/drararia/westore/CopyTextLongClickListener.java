/*
 * Copies a fixed string with the page's activity on long click, returning false so the event stays
 * unconsumed.
 */
package com.drararia.westore;

import android.view.View;

import util.DisplayUtils;

class CopyTextLongClickListener implements View.OnLongClickListener {
	final SplashPage page;
	private final String text;

	CopyTextLongClickListener(SplashPage page, String text) {
		this.page = page;
		this.text = text;
	}

	@Override
	public boolean onLongClick(View v) {
		DisplayUtils.copyText(page.activity, text);
		return false;
	}
}
