/*
 * When the animation it is attached to ends, notifies the share view's hideListener if one is set,
 * then sets the view to GONE so it no longer takes space or touches.
 */
package com.drararia.westore.ui;

import android.view.View;
import android.view.animation.Animation;

import com.drararia.westore.AnimationEndAdapter;

class ShareAnimationListener extends AnimationEndAdapter {

    final ShareView shareView;

    ShareAnimationListener(ShareView shareView2) {
        this.shareView = shareView2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.shareView.hideListener != null) {
            this.shareView.hideListener.onHide();
        }
        this.shareView.setVisibility(View.GONE);
    }

}
