/*
 * On each timer run, posts an empty message to the view's handler so updateTime runs there.
 */
package com.drararia.westore.ui;

import java.util.TimerTask;

class CountDownTask extends TimerTask {
	final RushBuyCountDownTimerView view ;
	CountDownTask(RushBuyCountDownTimerView rushbuycountdowntimerview) {
		view = rushbuycountdowntimerview;
	}

	public void run() {
		view.handler.sendEmptyMessage(0);
	}
}
