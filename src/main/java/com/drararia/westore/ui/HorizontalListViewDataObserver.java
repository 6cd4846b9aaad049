/*
 * Bridges adapter data events to HorizontalListView: a change marks the data dirty and forces a
 * redraw and a new layout, while an invalidation resets the view before redrawing.
 */
package com.drararia.westore.ui;

import android.database.DataSetObserver;

class HorizontalListViewDataObserver extends DataSetObserver {
	final HorizontalListView listView;

	HorizontalListViewDataObserver(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		// Locks the same monitor as the scroll offset updates, so layout reads both consistently.
		synchronized(listView){
            listView.dataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
	
}
