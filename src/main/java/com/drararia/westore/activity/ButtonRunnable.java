/*
 * Runnable that calls the fragment's pulseButton on one stored button, so that call can be handed
 * off and run later.
 */
package com.drararia.westore.activity;

import android.widget.Button;

class ButtonRunnable implements Runnable {
	final WithdrawFragment outer;
	private final Button button;

	ButtonRunnable(final WithdrawFragment outer, Button button) {
		this.outer = outer;

		this.button = button;
	}

	@Override
	public void run() {
		outer.pulseButton(button);
	}
}
