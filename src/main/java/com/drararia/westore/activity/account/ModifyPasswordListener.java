/*
 * Handles the callbacks from the modify-mode lock view. Each wrong pattern lowers the owner's
 * remaining attempts; after the fourth the fragment logs out through LogoutTask, which clears the
 * credentials. onPatternReset restores the attempt count and swaps in a set-mode lock view so a
 * new pattern can be drawn.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.text.Html;
import android.view.View;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.gesturelock.PatternCallbacks;

import network.ApiCallback;
import network.ApiTask;

class ModifyPasswordListener implements PatternCallbacks.Listener
  {
  final GesturePasswordFragment owner;
  
  ModifyPasswordListener(GesturePasswordFragment param)
  {
    this.owner = param;
  }
  
  @Override
  public void onPatternDrawn(String param)
  {
  }
  
  @Override
  public void onPatternError()
  {
    // Traced from 4: the count drops to 3 and then 2, each showing "wrong" with the prompt
    // restored after 500 ms. At 1 the final warning stays on screen. At 0 the logout message shows
    // and LogoutTask runs.
    this.owner.gestureView.resetAfter(500);
    this.owner.remainingAttempts = (-1 + this.owner.remainingAttempts);
    if (this.owner.remainingAttempts > 1)
      this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>密码错误</font>"));
    else if (this.owner.remainingAttempts == 1)
      this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>还有1次输入机会，输入错误将直接跳到登陆画面，并清除手势密码</font>"));
    if (this.owner.remainingAttempts > 1)
    {
      new Handler().postDelayed(new ModifyHintResetTask(this), 500);
    }
    else if (this.owner.remainingAttempts <= 0)
    {
      this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>已经连续4次输错手势密码，系统正在退出登陆并跳到登陆画面、清除手势密码</font>"));
      ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{this.owner.new LogoutTask()});
    }
  }
  
  @Override
  public void onPatternReset()
  {
    this.owner.remainingAttempts = 4;
    this.owner.tipText.setText("绘制新解锁图案");
    this.owner.skipView.setVisibility(View.VISIBLE);
    this.owner.lockIndicator.setVisibility(View.VISIBLE);
    // Clearing the container first leaves only the new set-mode view in it.
    this.owner.gestureContainer.removeAllViews();
    this.owner.gestureView = this.owner.createSetLockView();
    this.owner.gestureView.setParentView(this.owner.gestureContainer);
  }
}
