package com.drararia.westore.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position to a listener while the finger moves and, after it
 * lifts, until the scroll comes to rest.
 */
public class MyScrollView extends ScrollView {

	public interface OnScrollListener {
		void onScroll(int scrollY);
	}

	OnScrollListener onScrollListener;
	int lastScrollY;
	Handler handler = new ScrollHandler(this);

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {
			// Every touch event reports the current position, which is also kept in lastScrollY.
			onScrollListener.onScroll(lastScrollY = getScrollY());
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			// After the finger lifts, the view may still be flinging, so a message is sent 5 ms
			// later to follow the scroll until it stops.
			handler.sendMessageDelayed(handler.obtainMessage(), 5);
		}
		return super.onTouchEvent(ev);
	}
}
