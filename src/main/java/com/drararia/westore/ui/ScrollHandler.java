/*
 * Polls the scroll view's vertical offset. While the offset keeps changing it re-posts itself
 * after 5 ms, and it reports the current offset to any listener on every message. Polling stops
 * once two reads match.
 */
package com.drararia.westore.ui;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
	final MyScrollView scrollView ;
	ScrollHandler(MyScrollView myscrollview) {
		 scrollView = myscrollview;
	}
	@Override
	public void handleMessage(Message message) {
		int i = scrollView.getScrollY();
		if (scrollView.lastScrollY != i) {
			scrollView.lastScrollY = i;
			scrollView.handler.sendMessageDelayed(scrollView.handler.obtainMessage(), (long) 5);
		}
		if (scrollView.onScrollListener != null) {
			scrollView.onScrollListener.onScroll(i);
		}
	}
}
