/*
 * Shows a non-cancelable dialog with an animated loading image. Every constructor calls initViews
 * after the superclass, which inflates the layout, blocks back-key and outside-touch cancelling,
 * and starts the image animation.
 */
package com.drararia.westore.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.beautymiracle.androidclient.R;

public class LoadingDialog extends Dialog {

	ImageView loadingImage;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.initViews();
	}

	public LoadingDialog(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.initViews();
	}

	public LoadingDialog(Context context) {
		super(context, R.style.Loading_Dialog);
		this.initViews();
	}

	private void initViews() {
		this.setContentView(R.layout.dialog_loading);
		this.setCanceledOnTouchOutside(false);
		// This overrides the cancelable flag passed to the second constructor, so only dismiss()
		// closes the dialog.
		this.setCancelable(false);
		this.loadingImage = (ImageView) findViewById(R.id.loading_loading);
		Animation operatingAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.progress_anim);
		// Each 500 ms run is cut by StepInterpolator into 12 steps, so the image jumps about every
		// 42 ms instead of moving smoothly.
		operatingAnim.setDuration(500);
		operatingAnim.setInterpolator(new StepInterpolator(this));
		this.loadingImage.startAnimation(operatingAnim);
	}

}
