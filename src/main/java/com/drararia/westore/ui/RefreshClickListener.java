/*
 * Triggers XPullDownListView.refresh on any click, whichever view was tapped.
 */
package com.drararia.westore.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	 final XPullDownListView listView ;
	RefreshClickListener(XPullDownListView xpulldownlistview) {
		listView = xpulldownlistview;
	}
		@Override
		public void onClick(View arg0) {
			listView.refresh();
		}
	}
