/*
 * Closes the folder popup when the view it is attached to is clicked.
 */
package com.drararia.westore.activity.account;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {

	final PhotoPickerFragment owner;

	PopupCancelListener(PhotoPickerFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		owner.dirPopupWindow.dismiss();
	}
}
