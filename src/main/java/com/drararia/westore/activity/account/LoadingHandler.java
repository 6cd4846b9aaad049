/*
 * Reacts to any message, whatever its code, by closing the progress dialog and then filling the
 * picker's grid and folder popup.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
	final PhotoPickerFragment owner;

	LoadingHandler(PhotoPickerFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.progressDialog.dismiss();
		owner.bindData();
		owner.initDirPopup();
	}
}
