/*
 * Restores full window opacity whenever the folder popup closes, undoing the dimming applied when
 * it opened.
 */
package com.drararia.westore.activity.account;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final PhotoPickerFragment owner;

	PopupDismissListener(PhotoPickerFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onDismiss() {
		final WindowManager.LayoutParams lp = owner.activity.getWindow().getAttributes();
		lp.alpha = 1.0f;
		// The new alpha only takes effect once the attributes are set back on the window.
		owner.activity.getWindow().setAttributes(lp);
	}
}
