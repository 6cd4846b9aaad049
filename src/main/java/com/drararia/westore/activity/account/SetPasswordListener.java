/*
 * Handles the set-mode lock view. A new pattern must be drawn twice identically before it is saved
 * as "gesture_password" with its show flag turned on. The owner's firstInput and firstGesture
 * fields hold the first drawing between the two callbacks.
 */
package com.drararia.westore.activity.account;

import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.gesturelock.PatternCallbacks;

import network.ApiTask;

class SetPasswordListener
  implements PatternCallbacks.Listener
{
  final GesturePasswordFragment owner;
  
  SetPasswordListener(GesturePasswordFragment param)
  {
    this.owner = param;
  }
  
  @Override
  public void onPatternDrawn(String param)
  {
    // A pattern string shorter than 4 characters is rejected without touching firstInput, so the
    // next drawing still counts as the first.
    if (param.length() < 4)
    {
      this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>手势密码至少需要4个点，请重新设置</font>"));
      this.owner.gestureView.resetAfter(100);
    }
    else
    {
      // The first valid drawing is kept, shown on the indicator, and the view is cleared at once
      // for the second drawing.
      if (this.owner.firstInput)
      {
        this.owner.gestureView.resetAfter(0);
        this.owner.tipText.setText("再次绘制解锁图案");
        this.owner.firstGesture = param;
        this.owner.lockIndicator.setPath(param);
      }
      else if (TextUtils.equals(this.owner.firstGesture, param))
      {
        ApiHelper.setPreference(this.owner.activity, "gesture_password", param);
        ApiHelper.setPreference(this.owner.activity, "gesture_pw_show", Boolean.valueOf(true));
        Toast.makeText(this.owner.activity, "设置成功", Toast.LENGTH_SHORT).show();
        this.owner.gestureView.resetAfter(0);
        // With no title bar, skipLogin goes straight to the main screen; otherwise the stored
        // credentials are used to log in. The activity is finished in every case.
        if (!this.owner.showTitleBar)
        {
          if (this.owner.skipLogin)
            this.owner.goToMain();
          else
            new ApiTask().execute(this.owner.new LoginCallback());
        }
        this.owner.activity.finish();
      }
      else
      {
        // A mismatch keeps firstGesture, so each later drawing is compared with that same first
        // pattern.
        this.owner.tipText.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新设置</font>"));
        this.owner.gestureView.resetAfter(100);
      }
      // Set after every valid drawing, so from the second drawing on each one is compared rather
      // than stored.
      this.owner.firstInput = false;
    }
  }
  
  @Override
  public void onPatternReset()
  {
  }
  
  @Override
  public void onPatternError()
  {
  }
}
