/*
 * Shrinks the canvas that SlidingMenu passes in as the drawer offset grows, pivoting on the left
 * edge at half the canvas height, and logs each offset it receives.
 */
package com.drararia.westore.activity;

import android.graphics.Canvas;
import android.util.Log;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class ShrinkTransformer implements SlidingMenu.CanvasTransformer {

    final MainTabFragmentActivity activity;
    ShrinkTransformer(MainTabFragmentActivity mainTabFragmentActivity) {
        activity = mainTabFragmentActivity;
    }

    @Override   //缩放: 1 - 0.1*offset
    public void transformCanvas(Canvas canvas, float offset) {// 0~1
        Log.v("TAG", "滑动距离=" + offset);
        // Offset 0 leaves full size, 0.5 gives 0.95 and 1 gives 0.9.
        final float scale = (float) (1 - offset * 0.1);
        canvas.scale(scale, scale, 0, canvas.getHeight() / 2);
    }

}
