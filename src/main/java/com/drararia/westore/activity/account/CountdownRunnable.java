/*
 * Shows a countdown value on the owner's owner's codeButton and then decrements it. Once the value
 * drops below zero, the button is enabled again with a white-text "send verification code" label.
 */
package com.drararia.westore.activity.account;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.beautymiracle.androidclient.R;

class CountdownRunnable implements Runnable {
  private final CountdownTask owner;

  CountdownRunnable(CountdownTask countdownTask) {
    owner = countdownTask;
  }

  @Override
  @SuppressLint("ResourceAsColor")
  public void run() {

    owner.owner.codeButton.setText(owner.owner.countdownSeconds
        + "");
    // The decrement comes after the display, so a value of 0 still shows "0", becomes -1 and then
    // restores the button; run does not reschedule itself.
    owner.owner.countdownSeconds--;
    if (owner.owner.countdownSeconds < 0) {
      owner.owner.codeButton.setBackgroundResource(R.drawable.but_click);
      owner.owner.codeButton.setTextColor(Color.parseColor("#ffffff"));
      owner.owner.codeButton.setText("发送验证码");
      owner.owner.codeButton.setEnabled(true);
    }
  }
}
