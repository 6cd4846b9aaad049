/*
 * On long click, waits one second and then opens the main tab activity and finishes the page's
 * activity.
 */
package com.drararia.westore;

import android.view.View;

import com.drararia.westore.activity.MainTabFragmentActivity;

class SkipOnLongClickListener implements View.OnLongClickListener {
	final SplashPage page;

	SkipOnLongClickListener(SplashPage page) {
		this.page = page;
	}

	@Override
	public boolean onLongClick(View v) {
		try {
			// Long clicks are delivered on the UI thread, so this sleep freezes the UI for one
			// second; an interrupt skips the navigation.
			Thread.sleep(1000);
			page.activity.startActivity(MainTabFragmentActivity
					.createIntent(page.activity));
			page.activity.finish();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return false;
	}
}
