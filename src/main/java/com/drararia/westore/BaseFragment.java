package com.drararia.westore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ui.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Base of the app's screens: it keeps the host activity, its title bar and the root view that
 * initView inflates, and gives the screens loading, image and page helpers.
 */
public class BaseFragment extends ContentFragment implements View.OnClickListener {

	public FragmentActivity activity;
	/** The host's title bar; null when the host has none (the main tabs). */
	public TopActivity titleBar;
	public View rootView;
	/** Messages sent here reach handleMessage(what, msg) on the main thread. */
	public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			BaseFragment.this.handleMessage(msg.what, msg);
			return true;
		}
	});

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a FragmentActivity; any other host throws ClassCastException here.
		this.activity = (FragmentActivity) activity;
		titleBar = activity instanceof TopActivity ? (TopActivity) activity : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initView must set rootView; if it stays null the fragment has no view.
		initView(inflater, container, savedInstanceState);
		return rootView;
	}

	/** Inflates the screen into rootView. */
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	}

	@Override
	public void onClick(View v) {
	}

	public void handleMessage(int what, Message msg) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// onReload runs on every resume, including the first, so data reloads on each return from
		// another screen.
		onReload();
	}

	/** Reloads the screen's data; runs each time the screen is shown. */
	public void onReload() {
	}

	public void onFirstShow() {
	}

	public void refreshItems() {
	}

	public void bindHeader(View header, UserInfo user) {
	}

	public View findViewById(int id) {
		// Works only once initView has set rootView.
		return rootView.findViewById(id);
	}

	public Context getContext() {
		return activity;
	}

	public LayoutInflater getInflater() {
		return activity.getLayoutInflater();
	}

	public void showLoading() {
		// Does nothing when the host is not a DoActivity.
		if (activity instanceof DoActivity) {
			((DoActivity) activity).showLoading();
		}
	}

	public void hideLoading() {
		if (activity instanceof DoActivity) {
			((DoActivity) activity).dismissLoading();
		}
	}

	public void resetLoading() {
		((DoActivity) activity).resetLoading();
	}

	public LoadingDialog getLoadingDialog() {
		return ((DoActivity) activity).loadingDialog;
	}

	public void loadImage(ImageView view, String url) {
		loadImage(view, url, 0, ImageScaleType.IN_SAMPLE_POWER_OF_2);
	}

	public void loadImage(ImageView view, String url, ImageScaleType scaleType) {
		loadImage(view, url, 0, scaleType);
	}

	/** Shows the image at url; defaultRes, when not 0, stands while loading and on failure. */
	public void loadImage(ImageView view, String url, int defaultRes, ImageScaleType scaleType) {
		// One defaultRes covers loading, an empty url and a failure. Each image is cached both in
		// memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(defaultRes)
				.showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).imageScaleType(scaleType)
				.cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoader.getInstance().displayImage(url, view, options);
	}

	public void loadAvatar(ImageView view, String url) {
		loadImage(view, url, R.drawable.avatar_default, ImageScaleType.IN_SAMPLE_POWER_OF_2);
	}

	public void startPage(Intent intent) {
		// Started from the fragment, so the result is delivered to this fragment's
		// onActivityResult.
		startActivity(intent);
	}

	public void startPage(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}

	/** Forgets the logged-in member. */
	public void logout() {
		// Clears the in-memory login flag and the member data saved in preferences.
		UserInfo user = AgentApplication.getConfigStore(activity);
		user.setLoggedIn(false);
		user.setUserData(null);
	}
}
