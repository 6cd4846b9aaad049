package com.drararia.westore;

import android.app.Activity;
import android.view.View;

/**
 * A page shown over a screen: its activity and the overlay view that the copy, skip and hide
 * listeners act on.
 */
public class SplashPage {
	public Activity activity;
	/**
	 * A plain holder with public fields and no constructor; both fields stay null until assigned.
	 */
	public View overlayView;
}
