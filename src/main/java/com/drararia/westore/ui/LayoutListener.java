/*
 * Records the header view's height into the list's headerHeight once a layout pass has run, then
 * unregisters itself so this happens once.
 */
package com.drararia.westore.ui;

import android.view.ViewTreeObserver.OnGlobalLayoutListener;

@SuppressWarnings("deprecation")
class LayoutListener implements OnGlobalLayoutListener {
	final XPullDownListView listView ;
	LayoutListener(XPullDownListView xpulldownlistview) {
		listView = xpulldownlistview;
	}
	
	@Override
	public void onGlobalLayout() {
		listView.headerHeight  = listView.headerView.getHeight();
		listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
