/*
 * An abstract base activity that registers itself in the application's shared activity list from
 * onCreate to onDestroy, so finishAllActivities can close every open screen. It sets a shared
 * layout, swaps ContentFragments into its container and forces the Chinese locale on each resume.
 * It shows, resets and dismisses the loading dialog by sending messages to ProgressDialogHandler.
 */
package com.drararia.westore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ui.LoadingDialog;
import com.drararia.westore.ui.ProgressDialog;

import util.DisplayUtils;

import java.util.Iterator;
import java.util.Locale;

public abstract class DoActivity extends TopActivity {
	public static final String EXTRA_SHOW_BACK = "EXTRA_SHOW_BACK";

	public AgentApplication app;
	private ProgressDialog progressDialog;
	/**
	 * 加载对话框
	 */
	LoadingDialog loadingDialog;

	// 加载对话停止
	private final int MSG_DISMISS_DIALOG = 100;
	// 加载对话显示
	private final int MSG_SHOW_DIALOG = 101;
	// 加载对话重置
	private final int MSG_RESET_DIALOG = 102;

	/**
	 * This Handler is created on the thread that constructs the activity, which is the main
	 * thread, so dialog work runs there. The codes it is sent must equal the literals 100–102 in
	 * ProgressDialogHandler.
	 */
	private Handler handler = new ProgressDialogHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = AgentApplication.getInstance(this);
		setContentView(R.layout.action_bar_activity);
		app.getActivities().add(this);
	}

	// 语言转换
	@Override
	protected void onResume() {
		super.onResume();
		ApiHelper.setLocale(getResources(), Locale.CHINA);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		app.getActivities().remove(this);
	}

	/**
	 * 结束所有 Activity
	 */
	public void finishAllActivities() {
		// finish() only asks the activity to close, and each activity leaves the list later in its
		// own onDestroy, so this loop does not change the list while walking it.
		Iterator iterator = app.getActivities().iterator();
		while (iterator.hasNext()) {
			((Activity) iterator.next()).finish();
		}
	}

	/**
	 * Because super is not called, the framework saves no view or fragment state for this
	 * activity.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(
				R.id.do_activity_fragment);
	}

	public SplashPage getPage() {
		Fragment fragment = getCurrentFragment();
		// Returns null when the container is empty or holds a fragment that is not a
		// ContentFragment.
		return (fragment != null && fragment instanceof ContentFragment) ? ((ContentFragment) fragment)
				.getPage() : null;
	}

	public void showFragment(ContentFragment frag) {
		showFragmentAnimated(frag, 0, 0);
	}

	public void showFragmentAnimated(ContentFragment frag, int inAnim, int outAnim) {
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		// Animations are applied only when both ids are non-zero, so showFragment (0, 0) swaps
		// without animation.
		if (inAnim != 0 && outAnim != 0) {
			trans.setCustomAnimations(inAnim, outAnim);
		}

		// Replace removes the previous fragment, and nothing is added to the back stack, so Back
		// does not return to it.
		trans.replace(
				R.id.do_activity_fragment, frag);
		trans.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			event.getRepeatCount();
		}
		return super.onKeyDown(keyCode, event);
	}

	// 隐藏键盘
	public void hideSoftInput() {
		DisplayUtils.hideSoftInput(this);
	}

	/** 显示加载对话框 */
	public void showLoading() {
		handler.sendEmptyMessage(MSG_SHOW_DIALOG);
	}

	/** 重置加载对话框 */
	public void resetLoading() {
		handler.sendEmptyMessage(MSG_RESET_DIALOG);
	}

	/** 稍后加载对话框消失 */
	public void dismissLoadingDelayed() {
		// Queued after any pending message. For example, dismissLoadingDelayed at 0 s followed by
		// showLoading at 0.5 s shows the dialog, which then closes at 1 s.
		handler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, 1000);

	}

	/** 加载对话马上消失 */
	public void dismissLoading() {
		// Runs directly instead of through the handler, so it does not wait behind queued show or
		// reset messages.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

}
