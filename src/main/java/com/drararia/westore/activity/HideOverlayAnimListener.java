/*
 * When a hide animation ends, the activity's translucent overlay and the target view given at
 * construction are both set to GONE, so neither vanishes before the animation completes.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.view.animation.Animation;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AnimationEndAdapter;

class HideOverlayAnimListener extends AnimationEndAdapter {
    final GoodsDetailActivity detailActivity;
    private final View targetView;

    /**
     * The target view is fixed per listener instance, so each hidden view needs its own listener.
     */
    HideOverlayAnimListener(GoodsDetailActivity aDetailActivity, View aTargetView) {
        this.detailActivity = aDetailActivity;
        this.targetView = aTargetView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.detailActivity.findViewById(R.id.translucent).setVisibility(View.GONE);
        this.targetView.setVisibility(View.GONE);
    }
}
