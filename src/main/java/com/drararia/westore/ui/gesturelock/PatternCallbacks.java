package com.drararia.westore.ui.gesturelock;

/**
 * Callbacks of GestureLockView. A pattern is the digits of the cells in drawn order, the cells
 * numbered 1 to 9 row by row (for example "1235").
 */
public interface PatternCallbacks {

	interface Listener {
		/** Setting mode: a pattern was drawn. */
		void onPatternDrawn(String path);

		/** Checking mode: the pattern differs from the saved one. */
		void onPatternError();

		/** Checking mode: the pattern matches the saved one. */
		void onPatternReset();
	}
}
