/*
 * Loads the next customer page in CustomerManageFragment when the list is scrolled near its end,
 * but only once the list holds at least 5 rows.
 */
package com.drararia.westore.activity.account;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class MemberScrollListener implements OnScrollListener {
	final CustomerManageFragment fragment;

	MemberScrollListener(CustomerManageFragment f) {
		fragment = f;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 判断是否滚动到底部
		if(totalItemCount < 5){
			return;
		}
		boolean scrollEnd = false;
		// For example, with 20 rows, the first visible row at 12 and 4 rows visible, 20 - 16 = 4,
		// which is at most 5, so the next page loads.
		if (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5) {
			scrollEnd = true;
		}
		// This only calls loadPage while no request is running, so each page is requested
		// once.
		if (scrollEnd && (fragment.pendingRequest == null || !fragment.pendingRequest.running)) {
			fragment.loadPage(fragment.pageIndex);
		}
	}
}
