/*
 * Runs the once-a-second countdown on the send-code button of ForgetBusinessPasswordFragment. Each
 * message decrements the fragment's countdown, shows the seconds left with an alternate background
 * and text color, and schedules the next message. When the countdown reaches zero, the button is
 * restored.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.os.Message;

import com.beautymiracle.androidclient.R;

class VerifyCodeCountdownHandler extends Handler {
    final ForgetBusinessPasswordFragment owner;

    VerifyCodeCountdownHandler(ForgetBusinessPasswordFragment verifyCodeActivity) {
        this.owner = verifyCodeActivity;
    }

    public void handleMessage(Message msg) {
        ForgetBusinessPasswordFragment verifyCodeActivity = this.owner;
        // The decrement comes first, so a countdown starting at 60 shows 59 after the first
        // message, and a value of 1 goes straight to the re-enable branch.
        verifyCodeActivity.countdown--;
        if (this.owner.countdown <= 0) {
            this.owner.sendCodeButton.setEnabled(true);
            this.owner.sendCodeButton.setText(R.string.account_regist_get_verify_code);
            this.owner.sendCodeButton.setBackgroundResource(R.drawable.bg_verify_code_red);
            // -1 is the ARGB int for opaque white.
            this.owner.sendCodeButton.setTextColor(-1);
            return;
        }
        this.owner.sendCodeButton.setBackgroundResource(R.drawable.bg_verify_code);
        this.owner.sendCodeButton.setTextColor(this.owner.activity.getResources().getColor(R.color.default_page_bgcolor_3));
        this.owner.sendCodeButton.setText(this.owner.activity.getString(R.string.account_forget_password_step2_countdown, new Object[]{Long.valueOf(this.owner.countdown)}));
        // Each message schedules the next one, and the chain stops only through the zero branch.
        sendEmptyMessageDelayed(0, 1000);
    }
}
