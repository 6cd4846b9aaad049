/*
 * After every global layout pass, the scroll view's current vertical offset is fed through the
 * activity's onScrollChanged, so scroll-driven views update even when the layout changes without a
 * scroll.
 */
package com.drararia.westore.activity;

import android.view.ViewTreeObserver;

class ScrollPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GoodsDetailActivity detailActivity;

    ScrollPositionListener(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onGlobalLayout() {
        this.detailActivity.onScrollChanged(0, this.detailActivity.scrollView.getScrollY(), 0, 0);
    }
}
