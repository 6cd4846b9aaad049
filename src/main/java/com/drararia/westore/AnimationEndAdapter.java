package com.drararia.westore;

import android.view.animation.Animation;

/**
 * Animation listener whose subclasses act only at the end of the animation.
 */
public abstract class AnimationEndAdapter implements Animation.AnimationListener {

	/**
	 * Left empty so that subclasses only need to implement onAnimationEnd.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
