/*
 * On each timer tick, hands a countdown step to the registration screen's UI thread.
 */
package com.drararia.westore.activity.account;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final RegisterFragment owner;

	CountdownTask(RegisterFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new CountdownRunnable(this));
	}
}
