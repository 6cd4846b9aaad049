/*
 * Zooms the canvas that SlidingMenu hands in, in proportion to the drawer offset it reports, about
 * a pivot that lies off the canvas's left side.
 */
package com.drararia.westore.activity;

import android.graphics.Canvas;
import android.view.animation.AlphaAnimation;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class FadeZoomTransformer implements SlidingMenu.CanvasTransformer {

    final MainTabFragmentActivity activity;
    FadeZoomTransformer(MainTabFragmentActivity mainTabFragmentActivity) {
        activity = mainTabFragmentActivity;
    }

    @Override   //缩放: 0.75 + 0.25*offset
    public void transformCanvas(Canvas canvas, float offset) {// 0.75~1.0
        // Offset 0 gives 0.75, offset 0.5 gives 0.875 and offset 1 gives 1.0.
        final float scale = (float) (0.75 + (1 - 0.75) * offset);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animation.startNow();
        // The pivot is half a canvas width left of the canvas, at its vertical centre.
        canvas.scale(scale, scale, -canvas.getWidth() / 2, canvas.getHeight() / 2);
    }

}
