/*
 * Handles the loading dialog for DoActivity on the handler's thread: 100 dismisses it, 101 shows
 * it and 102 resets it, writing the activity's package-private loadingDialog field.
 */
package com.drararia.westore;

import android.os.Handler;
import android.os.Message;

import com.drararia.westore.ui.LoadingDialog;

class ProgressDialogHandler extends Handler {

	final DoActivity activity;

	ProgressDialogHandler(DoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		// 稍后加载对话框消失
		case 100:
			if (activity.loadingDialog != null) {
				activity.loadingDialog.dismiss();
			}
			break;
		case 101:// 显示对话
			// 对话不存在时新建; a dialog already showing is reused, so one dismiss closes it
			if (activity.loadingDialog == null) {
				activity.loadingDialog = new LoadingDialog(
						this.activity);
			}
			activity.loadingDialog.show();

			// Set after show(), so a dialog shown by this message cannot be cancelled with Back.
			activity.loadingDialog.setCancelable(false);
			break;
		case 102:// 重置对话
			// 1.对话框存在。2.对话框快显示
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}
			// Reset always builds a fresh dialog and drops the old reference, even if that dialog
			// was not showing; the new one can be cancelled.
			activity.loadingDialog = new LoadingDialog(
					this.activity);
			activity.loadingDialog.show();
			activity.loadingDialog.setCancelable(true);
			break;
		default:
			break;
		}
	}
}
