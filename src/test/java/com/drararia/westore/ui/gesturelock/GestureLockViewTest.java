/*
 * Feeds synthetic touches straight to GestureLockView.onTouchEvent and records the listener's
 * calls in one StringBuilder, so a test reads the whole sequence of callbacks as a string. In draw
 * mode the view reports the cells in the order drawn; in verify mode it compares the drawing with
 * the saved pattern, calling onPatternReset on a match and onPatternError otherwise.
 */
package com.drararia.westore.ui.gesturelock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureLockViewTest {

	private final StringBuilder calls = new StringBuilder();

	private final PatternCallbacks.Listener listener = new PatternCallbacks.Listener() {
		public void onPatternDrawn(String path) {
			calls.append("drawn:").append(path);
		}

		public void onPatternError() {
			calls.append("error");
		}

		public void onPatternReset() {
			calls.append("ok");
		}
	};

	/** Draws through the centres of the given cells (1-9, row by row) on a 300 px lock. */
	private void draw(boolean verify, String saved, String cells) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each call builds a new activity and view, so a second drawing in a test starts on a
		// clean lock while calls keeps both results.
		GestureLockView view = new GestureLockView(activity, verify, saved, listener);
		view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 300, 300);
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length(); i++) {
			int cell = cells.charAt(i) - '1';
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			// The 300 px view is three 100 px cells; for '3', cell is 2, so x = 2 * 100 + 50 = 250
			// and y = 0 * 100 + 50 = 50.
			view.onTouchEvent(MotionEvent.obtain(now, now, action, cell % 3 * 100 + 50, cell / 3 * 100 + 50, 0));
		}
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	@Test
	public void reportsTheCellsInDrawnOrder() {
		draw(false, "", "32147");
		assertEquals("drawn:32147", calls.toString());
	}

	@Test
	public void checkingModeComparesWithTheSavedPattern() {
		draw(true, "1235", "1235");
		// The same cells in reverse order do not match 1235, so order counts as well as the set of
		// cells.
		draw(true, "1235", "5321");
		assertEquals("okerror", calls.toString());
	}
}
