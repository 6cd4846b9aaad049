/*
 * Adds to FlowView's change listener a layout callback and a setter that attaches the FlowView
 * being followed.
 */
package com.drararia.westore.ui;

public interface FlowViewChangeListener extends FlowView.OnFlowViewChangeListener {

    void onViewLayout(int w, int oldw, int h, int l);

    void setViewFlow(FlowView viewFlow);

}
