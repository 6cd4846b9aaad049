/*
 * Starts the app by setting a hint flag in the FUNHINT preferences. When the saved version code is
 * below the installed one it shows SplashFragment; otherwise it paints the launcher image and
 * posts message 0 to handler2 for 1500 ms later. finish() withdraws that pending message before
 * closing with a fade. Static helpers turn the gap between two Dates into whole seconds, minutes,
 * hours or days, all built on secondsBetween.
 */
package com.drararia.westore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.DoActivity;
import com.drararia.westore.activity.account.SplashFragment;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import analytics.StatisticsAgent;

/**
 * Entry screen: on first run after an upgrade it shows the splash fragment, otherwise shows the
 * launcher image for 1.5 seconds and then lets LaunchHandler open the main tab screen, the login
 * screen or the gesture check.
 */
public class LauncherActivity extends DoActivity {

	@Override
	protected void onCreate(Bundle arg0) {
		// 窗口特性、属性要设置在这里，不能调用setContentView()之后
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(arg0);

		SharedPreferences shaf = getSharedPreferences("FUNHINT", MODE_PRIVATE);
		// commit() writes synchronously, and this runs on every launch, so HintStatue is true
		// after any start.
		shaf.edit().putBoolean("HintStatue", true).commit();

		int oldversion = ApiHelper.getSavedVersionCode(this);
		int newversion = ApiHelper.getVersionCode(this);

		// For example, a saved code of 3 with an installed code of 4 takes the splash path; equal
		// codes take the timed path.
		if (oldversion < newversion) {
			SharedPreferences shaf2 = getSharedPreferences("FUNHINT", 0);
			shaf2.edit().putBoolean("FristStatus", true).commit();
			SplashFragment spFragment=new SplashFragment();
			showFragment(spFragment);
		} else {
			// 启动任务, 停留1.5秒
			handler2.sendEmptyMessageDelayed(0, 1500);
			// No layout is inflated on this path; the launcher image is set as the window
			// background.
			getWindow().getDecorView().setBackgroundResource(R.drawable.launcher);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatisticsAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatisticsAgent.onPause(this);
	}

	@Override
	public void finish() {
		// Removes the delayed message so it is not delivered after the screen has finished, for
		// instance when finish() runs before the 1.5 seconds pass.
		handler2.removeMessages(0);
		super.finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	private Handler handler2 = new com.drararia.westore.activity.LaunchHandler(this);

	/** When this process first started the launcher; the gesture check is skipped within 5 minutes of it. */
	static Date startTime = new Date();

	private class LaunchHandler extends Handler {

		private WeakReference<Context> context;

		public LaunchHandler(Context context) {
			this.context = new WeakReference<Context>(context);
		}

		@Override
		public void handleMessage(Message msg) {
			Context ctx = context.get();
			if (ctx instanceof LauncherActivity) {
				switch (msg.what) {
				case 0:
					if (!isFinishing()) {
						Intent it = MainTabFragmentActivity.createIntent(ctx);
						startActivity(it);
						finish();
					}

					break;
				}
			}
		}
	}

	/**
	 * Whole minutes since startTime, truncated: 150 seconds gives 2.
	 */
	int minutesSince() {
		Date now = new Date();
		return minutesBetween(startTime, now);
	}

	/**
	 * 计算两个日期相隔几天
	 * 
	 * @param first
	 *            第一个比较日期
	 * @param second
	 *            第二个被比较的日期
	 * @return 相隔的天数
	 */
	public static int daysBetween(Date first, Date second) {
		// Integer division truncates at each step: 169200 seconds is 47 hours and gives 1 day.
		return secondsBetween(first, second) / 60 / 60 / 24;
	}

	public static int minutesBetween(Date smdate, Date bdate) {
		return secondsBetween(smdate, bdate) / 60;
	}

	public static int hoursBetween(Date smdate, Date bdate) {
		return secondsBetween(smdate, bdate) / 60 / 60;
	}

	public static int secondsBetween(Date smdate, Date bdate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(smdate);
		long time1 = cal.getTime().getTime();
		cal.setTime(bdate);
		long time2 = cal.getTime().getTime();

		// The Calendar round trip yields each Date's own millisecond value. The result is negative
		// when bdate is earlier, division truncates toward zero (-1500 ms gives -1), and the int
		// cast wraps for gaps of about 68 years or more.
		return (int) ((time2 - time1) / 1000);
	}

}
