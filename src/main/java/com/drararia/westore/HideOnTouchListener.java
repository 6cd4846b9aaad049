/*
 * If the page's overlay is visible, hides it and consumes the touch; otherwise returns false so
 * the touch passes on.
 */
package com.drararia.westore;

import android.view.MotionEvent;
import android.view.View;

class HideOnTouchListener implements View.OnTouchListener {
	final SplashPage page;

	HideOnTouchListener(SplashPage page) {
		this.page = page;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (page.overlayView.getVisibility() == View.VISIBLE) {
			page.overlayView.setVisibility(View.GONE);
			return true;
		}
		return false;
	}
}
