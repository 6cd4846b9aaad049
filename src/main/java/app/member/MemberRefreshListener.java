/*
 * Sends a pull-down gesture on the member list to MemberSelectFragment, which reloads from the
 * first page; pull-up does nothing.
 */
package app.member;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;

class MemberRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	final MemberSelectFragment owner;

	MemberRefreshListener(MemberSelectFragment owner) {
		this.owner = owner;
	}

	// 下拉时从第一页重新加载
	@Override
	public void onPullDownToRefresh() {
		this.owner.loadMembers(0);
	}

	@Override
	public void onPullUpToRefresh() {
	}
}
