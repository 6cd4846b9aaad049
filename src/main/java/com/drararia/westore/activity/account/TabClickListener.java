/*
 * Handles taps on CustomerManageFragment's tabs and action views, telling them apart by object
 * identity. The all and new-member tabs become selectedTab, with the invite layout hidden or
 * shown. shareLayout opens ShareView, and shareQrcodeLayout and addMemberLayout start
 * AgentActivity screens 148 and 151 without changing the tab.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.view.View.OnClickListener;

import com.drararia.westore.activity.AgentActivity;

class TabClickListener implements OnClickListener{
	final CustomerManageFragment fragment;
	TabClickListener(CustomerManageFragment f) {
		fragment = f;
	}
	@Override
	public void onClick(View v) {
		fragment.selectedTab.setSelected(false);
		fragment.selectedTab.getChildAt(1).setVisibility(View.GONE);
		if (v == fragment.allTab) {
			fragment.inviteLayout.setVisibility(View.GONE);
			fragment.selectedTab = fragment.allTab;
		} else if (v == fragment.newMemberTab) {
			fragment.selectedTab = fragment.newMemberTab;
			fragment.inviteLayout.setVisibility(View.VISIBLE);
		} else if (v == fragment.shareLayout) {
			fragment.shareView.show();
		}else if(v == fragment.shareQrcodeLayout){
			fragment.startActivity(AgentActivity.createIntent(fragment.activity, 148));
		} else if (v == fragment.addMemberLayout) {
			fragment.startActivity(AgentActivity.createIntent(fragment.activity, 151));
		}
		// Every tap, including the share and screen-opening ones, ends by reselecting selectedTab,
		// showing loading and reloading the list from page 1.
		fragment.selectedTab.setSelected(true);
		fragment.selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
		fragment.showLoading();
		fragment.loadPage(0);
	}
}
