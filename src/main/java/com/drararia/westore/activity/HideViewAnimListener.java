/*
 * When the animation it listens to ends, the detail activity's popup view is set to GONE, so the
 * popup stays visible until the animation completes.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.view.animation.Animation;

import com.drararia.westore.AnimationEndAdapter;

class HideViewAnimListener extends AnimationEndAdapter {
    final GoodsDetailActivity detailActivity;

    HideViewAnimListener(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.detailActivity.popupView.setVisibility(View.GONE);
    }
}
