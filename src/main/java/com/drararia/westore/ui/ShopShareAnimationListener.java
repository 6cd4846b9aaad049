/*
 * Sets the shop share view to GONE once its animation ends. Unlike ShareAnimationListener, no hide
 * callback is notified first.
 */
package com.drararia.westore.ui;

import android.view.View;
import android.view.animation.Animation;

import com.drararia.westore.AnimationEndAdapter;

class ShopShareAnimationListener extends AnimationEndAdapter {

    final ShopShareView shopShareView;

    ShopShareAnimationListener(ShopShareView shareView2) {
        this.shopShareView = shareView2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.shopShareView.setVisibility(View.GONE);
    }

}
