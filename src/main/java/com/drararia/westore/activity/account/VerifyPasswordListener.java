/*
 * Handles the verify-mode lock view. Wrong patterns count down the owner's attempts exactly as in
 * modify mode, ending in LogoutTask at zero. onPatternReset restores the count and chooses where
 * to go next from the owner's flags and login state.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.text.Html;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.gesturelock.PatternCallbacks;

import network.ApiCallback;
import network.ApiTask;

class VerifyPasswordListener
  implements PatternCallbacks.Listener
{
  final GesturePasswordFragment owner;
  
  VerifyPasswordListener(GesturePasswordFragment param)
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
    this.owner.gestureView.resetAfter(500);
    // Traced from 4: at 3 and 2 "wrong" shows and the prompt returns after 500 ms. At 1 a final
    // warning stays. At 0 logout starts.
    this.owner.remainingAttempts--;
    if (this.owner.remainingAttempts > 1)
      this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>密码错误</font>"));
    else if (this.owner.remainingAttempts == 1)
      this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>还有1次输入机会，如果再次输入错误将直接跳到登陆画面，并清除手势密码</font>"));
    if (this.owner.remainingAttempts > 1)
    {
      new Handler().postDelayed(new VerifyHintResetTask(this), 500);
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
    // With the title bar shown, the stored pattern and its show flag are cleared and the screen
    // closes. Otherwise skipLogin or an existing login opens the main screen, and only a
    // logged-out user triggers a login with the stored credentials.
    if (this.owner.showTitleBar)
    {
      ApiHelper.setPreference(this.owner.activity, "gesture_password", "");
      ApiHelper.setPreference(this.owner.activity, "gesture_pw_show", Boolean.valueOf(false));
      this.owner.activity.finish();
    }
    else if (this.owner.skipLogin)
      this.owner.goToMain();
    else if (this.owner.userInfo.isLoggedIn())
      this.owner.goToMain();
    else
      new ApiTask().execute(this.owner.new LoginCallback());
  }
}
