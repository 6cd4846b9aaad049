/*
 * Shows or hides the history ticket fragment's loading layout from a message: what 0 hides it,
 * what 1 shows it, and any other value changes nothing.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ProgressVisibilityHandler extends Handler {

    final HistoryTicketFragment fragment;

    ProgressVisibilityHandler(HistoryTicketFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                fragment.loadingLayout.setVisibility(View.GONE);
                break;
            case 1:
                fragment.loadingLayout.setVisibility(View.VISIBLE);
                break;
        }

    }
}
