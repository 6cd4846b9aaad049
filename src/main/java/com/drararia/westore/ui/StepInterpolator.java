/*
 * Splits animation progress into 12 equal steps: input 0.5 gives floor(6)/12 = 0.5, and 0.49 gives
 * floor(5.88)/12 ≈ 0.417, so motion jumps between frames.
 */
package com.drararia.westore.ui;

import android.view.animation.Interpolator;

class StepInterpolator implements Interpolator {
	private final int frameCount ;
	final LoadingDialog dialog ;
	 StepInterpolator(LoadingDialog loadingDialog) {
		 dialog = loadingDialog;
		frameCount = 12;
	}
	 @Override
	 public float getInterpolation(float input) {
		 return (float) Math.floor(input * frameCount) / frameCount;
	 }
}
