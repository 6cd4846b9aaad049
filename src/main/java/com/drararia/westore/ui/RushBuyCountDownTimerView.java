package com.drararia.westore.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;

/**
 * Hours, minutes and seconds counting down once a second until zero.
 */
public class RushBuyCountDownTimerView extends LinearLayout {

	Handler handler = new CountDownHandler(this);
	private final TextView timeView;
	private Timer timer;
	private int secondsLeft;

	public RushBuyCountDownTimerView(Context context) {
		this(context, null);
	}

	public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		timeView = new TextView(context);
		addView(timeView);
		show();
	}

	public void setTime(int hours, int minutes, int seconds) {
		// For example, 1 hour, 2 minutes and 5 seconds give 3725.
		secondsLeft = hours * 3600 + minutes * 60 + seconds;
		show();
	}

	public void start() {
		// Any running timer is stopped first, so calling start twice never leaves two timers
		// ticking.
		stop();
		timer = new Timer();
		// The first tick comes one second after start. Timer runs its tasks on its own thread.
		timer.schedule(new CountDownTask(this), 1000, 1000);
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/** One tick: a second less, stopping at zero. */
	void updateTime() {
		if (secondsLeft > 0) {
			secondsLeft--;
		}
		if (secondsLeft == 0) {
			stop();
		}
		show();
	}

	private void show() {
		// Hours do not wrap, so 100 hours shows as "100:00:00".
		timeView.setText(String.format("%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
	}
}
