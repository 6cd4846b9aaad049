/*
 * Calls PartnerSearchFragment2.loadMembers with its current pageNo when the user scrolls near the
 * end of a list of at least five items, but only when pendingRequest exists and is not running.
 */
package app.member;

import android.widget.AbsListView;

class MemberListScrollListener implements AbsListView.OnScrollListener {
	final PartnerSearchFragment2 partnerFragment;
	MemberListScrollListener(PartnerSearchFragment2 partnerFragment) {
		this.partnerFragment = partnerFragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: 20 items, first visible 12 and 4 visible leaves 4 below, which is within 5, so
		// a load starts.
		if (totalItemCount>=5&&null!=partnerFragment.pendingRequest&&!partnerFragment.pendingRequest.running&&(totalItemCount-(firstVisibleItem+visibleItemCount))<=5) {
			partnerFragment.loadMembers(partnerFragment.pageNo);
		}
	}
}
