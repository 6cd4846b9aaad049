/*
 * Updates the real-name area of the order activity when it receives message 4104. A non-empty
 * realName hides the input layout, shows the verified status text, disables the button and sets
 * realNameVerified. Otherwise all four are reversed.
 */
package com.drararia.westore.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

class RealNameHandler extends Handler {

    final ConfirmOrderActivity activity;

    RealNameHandler(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only this message code is handled. Any other message passes through with no effect.
        if (msg.what == 4104) {
            // TextUtils.isEmpty treats null and "" alike, so both take the unverified branch.
            if (!TextUtils.isEmpty(activity.realName)) {
                activity.realNameLayout.setVisibility(View.GONE);
                activity.realNameStatus.setText("已实名验证");
                activity.realNameButton.setEnabled(false);
                // The flag is set in both branches to keep it in step with what the UI shows.
                activity.realNameVerified = true;
            } else {
                activity.realNameLayout.setVisibility(View.VISIBLE);
                activity.realNameStatus.setText("未实名验证请验证");
                activity.realNameButton.setEnabled(true);
                activity.realNameVerified = false;
            }
        }
    }

}
