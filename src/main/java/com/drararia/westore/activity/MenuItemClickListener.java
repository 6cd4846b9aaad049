/*
 * Handles taps on side menu rows by branching on the tapped item's action code. The address code
 * closes the sliding menu. Code 1085970 opens AgentActivity with the member details from
 * buildMemberInfo. Any other code opens AgentActivity with that code.
 */
package com.drararia.westore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.google.zxing.CaptureActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class MenuItemClickListener implements OnItemClickListener {

	final MeFragment fragment;

	MenuItemClickListener(MeFragment meFragment) {
		fragment = meFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int index,
			long arg3) {
		MeFragment.MenuItem2 menuItem = (MeFragment.MenuItem2) fragment.menuItems.get(index);
		// Codes 18 and 1085970 are handled ahead of the general login check, so the address row
		// never needs a login.
		if (menuItem.actionCode == 257) {
			fragment.startActivity(new Intent(fragment.activity, CaptureActivity.class));
		} else if(menuItem.actionCode == MeFragment.REQUEST_CODE_ADDRESS){
			SlidingMenu slidingMenu = MainTabFragmentActivity.slidingMenu;
			if(slidingMenu != null){
				slidingMenu.showContent();
			}
		}
		else if(menuItem.actionCode == 1085970){
			// When logged out, AgentActivity is opened with code 262 instead of the item's own
			// code.
			if(!fragment.user.isLoggedIn()){
				fragment.startActivity(AgentActivity.createIntent(fragment.activity, 262));
			}
			else{
				fragment.startActivity(AgentActivity.createIntent(fragment.activity, 1085970)
						.putExtra("com.drararia.westore.EXTRA_VALUE", false)
						.putExtra("old_address", "")
						.putExtra("MemberInfo", fragment.buildMemberInfo().toString()));
			}
		}
		else if (!fragment.user.isLoggedIn()) {
			fragment.startActivity(AgentActivity.createIntent(fragment.activity, 262));
			
		} else {
			fragment.startActivity(AgentActivity.createIntent(fragment.activity, menuItem.actionCode));
		}

	}
}
