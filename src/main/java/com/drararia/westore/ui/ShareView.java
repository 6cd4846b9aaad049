package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Share panel that slides in from the bottom: one button per platform and a cancel button. A tap
 * on a platform shares what the data source gives at that moment, hides the panel and later shows
 * whether the share worked.
 */
public class ShareView extends LinearLayout implements View.OnClickListener, PlatformActionListener {

	public interface ShareViewDataSource {
		String getShareTitle();

		String getShareContent();

		/** A local image file, or null. */
		String getShareImagePath();

		String getShareUrl();
	}

	public interface OnHideListener {
		void onHide();
	}

	private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
	/**
	 * Labels pair with PLATFORMS by index, so both arrays must keep the same order and length.
	 */
	private static final String[] LABELS = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间"};

	OnHideListener hideListener;
	private ShareViewDataSource dataSource;
	/** Label of the platform of the last share, for the result message. */
	private String sharingLabel = "";
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ShareView(Context context) {
		this(context, null);
	}

	public ShareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);
		int pad = (int) (14 * getResources().getDisplayMetrics().density);
		LinearLayout row = new LinearLayout(context);
		for (int i = 0; i < PLATFORMS.length; i++) {
			TextView button = new TextView(context);
			button.setText(LABELS[i]);
			// The tag holds the platform name. The cancel button has no tag, so a tap on it only
			// hides the panel.
			button.setTag(PLATFORMS[i]);
			button.setGravity(Gravity.CENTER);
			button.setPadding(0, pad, 0, pad);
			button.setOnClickListener(this);
			// A width of 0 with weight 1 gives each platform button an equal share of the row.
			row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		addView(row);
		TextView cancel = new TextView(context);
		cancel.setText("取消");
		cancel.setGravity(Gravity.CENTER);
		cancel.setPadding(0, pad, 0, pad);
		cancel.setOnClickListener(this);
		addView(cancel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The panel starts hidden, and show makes it visible before sliding it in.
		setVisibility(View.GONE);
	}

	public void setDataSource(ShareViewDataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void show() {
		setVisibility(View.VISIBLE);
		// The panel slides from one full height below its place up into position. hide reverses
		// this.
		slide(1, 0, null);
	}

	public void hide() {
		slide(0, 1, hideAnimationListener());
	}

	private void slide(float from, float to, Animation.AnimationListener listener) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
		animation.setDuration(250);
		animation.setAnimationListener(listener);
		startAnimation(animation);
	}

	Animation.AnimationListener hideAnimationListener() {
		return new ShareAnimationListener(this);
	}

	/** The message shown once a share finished or failed. */
	Runnable resultMessage(boolean success, String platformLabel) {
		return success ? new ShareSuccessRunnable(this, getContext(), platformLabel)
				: new ShareFailureRunnable(this, getContext(), platformLabel);
	}

	@Override
	public void onClick(View v) {
		Object platform = v.getTag();
		// Without a data source, a tap on a platform only hides the panel.
		if (platform != null && dataSource != null) {
			// The label is kept because the result callbacks receive only the Platform. A second
			// share before the first result replaces it.
			sharingLabel = ((TextView) v).getText().toString();
			share((String) platform);
		}
		hide();
	}

	private void share(String name) {
		String title = dataSource.getShareTitle();
		String text = dataSource.getShareContent();
		String imagePath = dataSource.getShareImagePath();
		String url = dataSource.getShareUrl();
		Platform platform = ShareSDK.getPlatform(getContext(), name);
		platform.setPlatformActionListener(this);
		if (Wechat.NAME.equals(name) || WechatMoments.NAME.equals(name)) {
			Platform.ShareParams sp = new Platform.ShareParams();
			sp.setTitle(title);
			sp.setText(text);
			sp.setImagePath(imagePath);
			sp.setUrl(url);
			sp.setShareType(4);
			platform.share(sp);
		} else if (QQ.NAME.equals(name)) {
			QQ.ShareParams sp = new QQ.ShareParams();
			sp.setTitle(title);
			sp.setText(text);
			sp.setImagePath(imagePath);
			sp.setTitleUrl(url);
			platform.share(sp);
		} else {
			QZone.ShareParams sp = new QZone.ShareParams();
			sp.setTitle(title);
			sp.setText(text);
			sp.setTitleUrl(url);
			sp.setSite(title);
			sp.setSiteUrl(url);
			platform.share(sp);
		}
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		// The handler is bound to the main looper, so the result message runs on the UI thread
		// whichever thread calls back.
		handler.post(resultMessage(true, sharingLabel));
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		handler.post(resultMessage(false, sharingLabel));
	}

	/**
	 * A cancelled share shows no message.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
	}
}
