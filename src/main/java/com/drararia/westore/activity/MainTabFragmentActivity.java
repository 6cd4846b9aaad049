/*
 * Main screen that puts a MainTabFragment in content_frame and a MeFragment in the side menu,
 * styled with sliding-menu canvas transformers. Back presses go through a two-press exit, and
 * createIntent and finishInstance close the live instance kept in the static field.
 */
package com.drararia.westore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.beautymiracle.androidclient.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.drararia.westore.ApiHelper;

import java.util.Timer;

/**
 * Main screen with a sliding side menu; the content fragment, the menu and the sole instance are
 * held in static fields. A new screen gets its own content fragment; a recreated one gets back its saved one.
 */
public class MainTabFragmentActivity extends SlidingFragmentActivity {
	public static MainTabFragment contentFragment;
	public static SlidingMenu slidingMenu;
	private static MainTabFragmentActivity instance;

	/**
	 * Static, so the first-press state belongs to the class rather than to one screen; confirmExit
	 * sets it.
	 */
	static Boolean backPressed = false;
	private float lastX = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main);
		instance = this;

		// 设置slideMenu的view,通过查询确定是否有预设layout
		if (findViewById(R.id.menu_frame) == null) {
			setBehindContentView(R.layout.menu_frame);
			getSlidingMenu().setSlidingEnabled(true);
			getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		} else {

			// The layout already contains menu_frame, so a blank View fills the sliding menu and
			// both swiping and touch opening are turned off. menu_frame still receives a
			// MeFragment below.
			setBehindContentView(new View(this));
			getSlidingMenu().setSlidingEnabled(false);
			getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		}

		// 从bundle中获取关闭前的contentFragment
		if (savedInstanceState != null && getSupportFragmentManager() != null)
			contentFragment = (MainTabFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mContent");
		else
			contentFragment = null;

		// 设置contentFragment
		if (contentFragment == null)
			contentFragment = new MainTabFragment();
		// Runs on every create, so the restored or newly made fragment is always placed into
		// content_frame.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, contentFragment).commit();

		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new MeFragment()).commit();

		// configure the SlidingMenu 侧滑菜单控件设置
		slidingMenu = this.getSlidingMenu();
		WindowManager wm = instance.getWindowManager();
		// The behind offset is the part of the content left visible when the menu opens: on a
		// 1080-pixel-wide display it is 432, leaving 648 pixels for the menu.
		slidingMenu.setBehindOffset(wm.getDefaultDisplay().getWidth() * 2 / 5); // 菜单宽度
		slidingMenu.setFadeEnabled(false); // 是否淡入淡出
		slidingMenu.setBehindScrollScale(0.25f); // 菜单出现时滑动的动画宽度
		slidingMenu.setFadeDegree(0.25f); // 淡入淡出时的透明度
		slidingMenu.setBackgroundResource(R.drawable.img_menu_background);
		slidingMenu.setBehindCanvasTransformer(new FadeZoomTransformer(this));
		slidingMenu.setAboveCanvasTransformer(new ShrinkTransformer(this));
		
	}

	// 按两次返回退出程序
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmExit();
		}
		// Returns false and skips super.onKeyDown for every key, back included.
		return false;
	}

	private void confirmExit() {
		if (backPressed) {
			// A back press that arrives while backPressed is still true finishes the screen and
			// then ends the whole process.
			this.finish();
			System.exit(0);
		} else {
			backPressed = true;
			ApiHelper.showToast(this, "再按一次退出程序");
			// The first press only sets the flag, shows the toast and schedules a ResetFlagTask
			// 2000 ms later on a new Timer.
			new Timer().schedule(new ResetFlagTask(this), 2000);
		}
	}

	// 存储fragment
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same "mContent" key that onCreate reads back; changing one key without
		// the other loses the saved fragment.
		getSupportFragmentManager().putFragment(outState, "mContent", contentFragment);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, R.anim.custom_dialog_disappear);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public static Intent createIntent(Context context) {
		// Any live instance is finished first, and CLEAR_TOP on the new intent closes any
		// activities stacked above an existing one in the task.
		if (instance != null)
			instance.finish();
		Intent it = new Intent(context, MainTabFragmentActivity.class);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return it;
	}

	public static void finishInstance() {
		if (instance != null)
			instance.finish();
	}

}
