/*
 * The detail activity's popup view is set to GONE only when the listened-to animation ends, so the
 * popup stays on screen while the animation runs.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.view.animation.Animation;

import com.drararia.westore.AnimationEndAdapter;

class HideViewAnimListenerAlt extends AnimationEndAdapter {
    final GoodsDetailActivity detailActivity;

    HideViewAnimListenerAlt(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.detailActivity.popupView.setVisibility(View.GONE);
    }
}
