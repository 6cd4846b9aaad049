/*
 * Starts loading the next member page when the list is scrolled to within five rows of its end,
 * unless a load is still running.
 */
package app.member;

import android.widget.AbsListView;

class MemberScrollListener implements AbsListView.OnScrollListener {
	final MemberSelectFragment owner;

	MemberScrollListener(MemberSelectFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: 20 items, first visible 10, 6 visible leaves 4 below, so loadMembers(pageNo) is
		// called and requests page pageNo + 1. A null loadTask means no load has started yet.
		if ((totalItemCount >= 5) && (this.owner.loadTask != null) && (!this.owner.loadTask.running) && (totalItemCount - (firstVisibleItem + visibleItemCount) <= 5)) {
			this.owner.loadMembers(this.owner.pageNo);
		}
	}
}
