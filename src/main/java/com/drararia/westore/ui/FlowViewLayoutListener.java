/*
 * Runs once after the first global layout of a FlowView, then reapplies the current screen.
 */
package com.drararia.westore.ui;

import android.view.ViewTreeObserver;

class FlowViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FlowView flowView;

    FlowViewLayoutListener(FlowView flowView) {
        this.flowView = flowView;
    }

    public void onGlobalLayout() {
        // The listener is removed before selecting, so later layouts do not trigger this again.
        flowView.getViewTreeObserver().removeGlobalOnLayoutListener(flowView.layoutListener);
        // Selection waits until layout, when screen sizes exist.
        flowView.setSelection(flowView.currentScreen);
    }

}
