/*
 * Shows, schedules the closing of, or hides the fragment's dialogs by message code.
 */
package app.home;

import android.os.Handler;
import android.os.Message;

class DialogHandler extends Handler {
    final HomeFragment fragment;

    DialogHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 1 shows the dialog and has the dismiss handler close it after eight seconds with
        // code -1. Code 256 shows the loading dialog, and any other code closes an existing
        // dialog.
        if (msg.what == 1) {
            this.fragment.showDialog();
            Message dismissMsg = new Message();
            dismissMsg.what = -1;
            this.fragment.dismissHandler.sendMessageDelayed(dismissMsg, 8000);
        } else if (msg.what == 256) {
            this.fragment.loadingDialog.show();
        } else if (this.fragment.dialog != null) {
            this.fragment.dialog.dismiss();
        }
    }
}
