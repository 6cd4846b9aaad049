package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

/**
 * The share panel of the shop page: the same panel as ShareView, fed by the shop's data source and
 * opened with share().
 */
public class ShopShareView extends ShareView {

	public interface ShareDataSource {
		String getShareTitle();

		String getShareImagePath();

		String getShareLink();

		String getShareText();
	}

	public ShopShareView(Context context) {
		super(context);
	}

	public ShopShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataSource(final ShareDataSource source) {
		setDataSource(new ShareViewDataSource() {
			public String getShareTitle() {
				return source.getShareTitle();
			}

			public String getShareContent() {
				return source.getShareText();
			}

			public String getShareImagePath() {
				return source.getShareImagePath();
			}

			public String getShareUrl() {
				return source.getShareLink();
			}
		});
	}

	/** Opens the panel. */
	public void share() {
		show();
	}

	@Override
	Animation.AnimationListener hideAnimationListener() {
		return new ShopShareAnimationListener(this);
	}

	@Override
	Runnable resultMessage(boolean success, String platformLabel) {
		return success ? new ShopShareSuccessRunnable(this, getContext(), platformLabel)
				: new ShopShareFailureRunnable(this, getContext(), platformLabel);
	}
}
