package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class MemberListRefreshListener implements PullToRefreshBase.b_2 {
	final PartnerSearchFragment2 partnerFragment;
	MemberListRefreshListener(PartnerSearchFragment2 partnerFragment) {
		this.partnerFragment = partnerFragment;
	}
	@Override
	public void a() {
		partnerFragment.loadMembers(0);
		
	}

	@Override
	public void b() {

	}
}
