/*
 * A broadcast receiver that keeps one MainTabFragment in a final field; its onReceive has an empty
 * body, so a delivered intent changes no state.
 */
package com.drararia.westore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainTabReceiver extends BroadcastReceiver {

	final MainTabFragment fragment;

	MainTabReceiver(MainTabFragment mainTabFragment) {
		fragment = mainTabFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
