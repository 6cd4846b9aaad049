package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class CustomerRefreshListener implements PullToRefreshBase.b_2{
	final CustomerListFragment owner;
	CustomerRefreshListener(CustomerListFragment parent){
		owner=parent;
	}

	@Override
	public void a() {
		owner.loadPage(0);
	}

	@Override
	public void b() {
	}
}
