package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class MemberRefreshListener implements PullToRefreshBase.b_2 {
	final MemberSelectFragment owner;

	MemberRefreshListener(MemberSelectFragment owner) {
		this.owner = owner;
	}

	// 下拉时从第一页重新加载
	@Override
	public void a() {
		this.owner.loadMembers(0);
	}

	@Override
	public void b() {
	}
}
