/*
 * Drives the send-code button countdown of SetBusinessPasswordFragment, one message per second,
 * reading and writing the fragment's countdownSeconds and sendCodeButton directly.
 */
package com.drararia.westore.activity.account;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.beautymiracle.androidclient.R;

class CountdownHandler extends Handler {
  private final SetBusinessPasswordFragment owner;

  CountdownHandler(SetBusinessPasswordFragment setBusinessPasswordFragment) {
    owner = setBusinessPasswordFragment;
  }

  @Override
  public void handleMessage(Message msg) {
    // The value drops before it is shown, so a start of 60 first displays 59; the chain ends when
    // the value reaches 0, about 60 seconds after the first message.
    --owner.countdownSeconds;
    if (owner.countdownSeconds <= 0) {
      owner.sendCodeButton.setEnabled(true);
      owner.sendCodeButton.setText(R.string.account_regist_get_verify_code);
      owner.sendCodeButton.setBackgroundResource(R.drawable.bg_verify_code_red);
      owner.sendCodeButton.setTextColor(Color.WHITE);
    } else {
      // Still counting, so the button gets the grey look and the remaining seconds.
      owner.sendCodeButton.setBackgroundResource(R.drawable.bg_verify_code);
      owner.sendCodeButton.setTextColor(owner.activity.getResources().getColor(
          R.color.default_page_bgcolor_3));
      owner.sendCodeButton.setText(owner.activity.getString(
          R.string.account_forget_password_step2_countdown, owner.countdownSeconds));
      // Each message posts the next one, so a single sendEmptyMessage keeps the countdown going
      // until it reaches zero.
      sendEmptyMessageDelayed(0, 1000);
    }
  }
}
