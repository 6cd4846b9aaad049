/*
 * Asks the horizontal list view for a new layout pass whenever it is run.
 */
package com.drararia.westore.ui;

class LayoutRequester implements Runnable {
	final HorizontalListView listView;

	LayoutRequester(HorizontalListView horizontalListView) {
		super();
		this.listView = horizontalListView;
	}

	@Override
	public void run() {
		this.listView.requestLayout();
	}
}
