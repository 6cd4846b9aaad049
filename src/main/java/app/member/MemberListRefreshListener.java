/*
 * Connects a pull-to-refresh list to PartnerSearchFragment2: pulling down calls loadMembers with
 * 0, and pulling up does nothing.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class MemberListRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	final PartnerSearchFragment2 partnerFragment;
	MemberListRefreshListener(PartnerSearchFragment2 partnerFragment) {
		this.partnerFragment = partnerFragment;
	}
	@Override
	public void onPullDownToRefresh() {
		partnerFragment.loadMembers(0);
		
	}

	@Override
	public void onPullUpToRefresh() {

	}
}
