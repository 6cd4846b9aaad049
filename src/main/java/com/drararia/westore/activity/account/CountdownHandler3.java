/*
 * Drives the code button's countdown. Each message lowers the owning fragment's countdownSeconds
 * by one and redraws its getVcodeButton, then reposts itself every second until the count reaches
 * zero.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.os.Message;

import com.beautymiracle.androidclient.R;

class CountdownHandler3 extends Handler {
    final ForgetPasswordFragment owner;
    
    CountdownHandler3(ForgetPasswordFragment owner){
      this.owner = owner;
    }

    @Override
    public void handleMessage(final Message pMsg) {
      owner.countdownSeconds --;
      // At zero or below, the button is enabled again with its red background and white text.
      if(owner.countdownSeconds <= 0){
          owner.getVcodeButton.setEnabled(true);
          owner.getVcodeButton.setText(R.string.account_regist_get_verify_code);
          owner.getVcodeButton.setBackgroundResource(R.drawable.bg_verify_code_red);
          owner.getVcodeButton.setTextColor(0xffffffff);
      } else{
          owner.getVcodeButton.setBackgroundResource(R.drawable.bg_verify_code);
          owner.getVcodeButton.setTextColor(owner.activity.getResources().getColor(R.color.default_page_bgcolor_3));
          owner.getVcodeButton.setText(owner.activity.getString(R.string.account_forget_password_step2_countdown, owner.countdownSeconds));
        // Example: starting from 60, the first message shows 59, and the 60th message, about 59
        // seconds later, reaches 0.
        sendEmptyMessageDelayed(0, 1000);
      }
    }
}
