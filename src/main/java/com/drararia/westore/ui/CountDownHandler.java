/*
 * Calls RushBuyCountDownTimerView.updateTime on the handler's thread for every message, whatever
 * its content.
 */
package com.drararia.westore.ui;

import android.os.Handler;
import android.os.Message;

class CountDownHandler extends Handler {
	final RushBuyCountDownTimerView view ;
	CountDownHandler(RushBuyCountDownTimerView rushbuycountdowntimerview) {
		view = rushbuycountdowntimerview;
	}

	public void handleMessage(Message msg) {
		view.updateTime();
	}
}
