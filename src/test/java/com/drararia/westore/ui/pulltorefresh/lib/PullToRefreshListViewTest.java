/*
 * Checks that PullToRefreshListView calls its OnRefreshListener2 for a pull made by touch but not
 * when setRefreshing is called from code, counting pull-down callbacks in pulls.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

	private int pulls;

	private void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, 100, y, 0);
		view.dispatchTouchEvent(ev);
		// Each event comes from the shared pool and is returned to it once dispatched.
		ev.recycle();
	}

	@Test
	public void setRefreshingDoesNotCallTheListenerButAPullDoes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PullToRefreshListView view = new PullToRefreshListView(activity);
		view.getRefreshableView().setAdapter(
				new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			public void onPullDownToRefresh() {
				pulls++;
			}

			public void onPullUpToRefresh() {
			}
		});
		// The view is attached and laid out at 480 by 800 so its list is at the top and touch
		// dispatch reaches it like on screen.
		activity.setContentView(view);
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);

		// loadPage(0) calls setRefreshing(); a call back would load the page again.
		view.setRefreshing();
		assertTrue(view.isRefreshing());
		assertEquals(0, pulls);
		view.onRefreshComplete();
		assertFalse(view.isRefreshing());

		// A press at y 100, moves down in 50 px steps to 500 and a release make a 400 px drag from
		// the top of the list: one pull down, which calls the listener once and leaves the view
		// refreshing.
		touch(view, MotionEvent.ACTION_DOWN, 100);
		for (int y = 150; y <= 500; y += 50) {
			touch(view, MotionEvent.ACTION_MOVE, y);
		}
		touch(view, MotionEvent.ACTION_UP, 500);
		assertEquals(1, pulls);
		assertTrue(view.isRefreshing());
	}
}
