/*
 * When run by its java.util.Timer, clears the static backPressed flag of MainTabFragmentActivity
 * on the timer's own thread.
 */
package com.drararia.westore.activity;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {

	final MainTabFragmentActivity activity;

	ResetFlagTask(MainTabFragmentActivity mainTabFragmentActivity) {
		activity = mainTabFragmentActivity;
	}

	@Override
	public void run() {
		MainTabFragmentActivity.backPressed = false;
	}

}
