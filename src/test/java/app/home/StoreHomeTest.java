/*
 * Exercises the home tab of MainTabFragmentActivity under Robolectric on a fixed 360×640 dp
 * screen, against a ShopServer that is started again before each test. openHome() builds the
 * activity and waits for the fragment tagged "tabbar1". The tests then advance the main looper
 * with idle() to drive timed banner turns, and read each started Intent with started(). The second
 * test feeds touch() a down, move and up sequence to trigger a pull refresh, scrolls to load the
 * next page, and uses the go-to-top button.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StoreHomeTest {
	private ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
	}

	@After
	public void settle() {
		LoggedIn.settle();
	}

	private HomeFragment openHome() {
		MainTabFragmentActivity main = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().visible().get();
		// The fragment is looked up by tag only after the wait, because it is not yet there when
		// setup() returns.
		Shop.until(() -> main.getSupportFragmentManager().findFragmentByTag("tabbar1") != null);
		return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tabbar1");
	}

	@Test
	public void bannersTurnWithoutOpeningAndTapsOpenTheirTargets() throws Exception {
		HomeFragment home = openHome();
		// Waits for both banners and for the latest dialog, which is the popup this test expects
		// to show once home loads.
		Shop.until(() -> home.bannerViews.size() == 2 && ShadowDialog.getLatestDialog() != null);
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		assertEquals(0, home.bannerView.getCurrentItem());
		// Each 5 s of looper time moves the banner one page: with two banners it goes from 0 to 1
		// and then wraps back to 0, and the 10 s in total also passes the popup's timeout.
		idle(5000);
		assertEquals(1, home.bannerView.getCurrentItem());
		idle(5000);
		assertEquals(0, home.bannerView.getCurrentItem());
		// The popup closed itself after 8 s; turning pages opened nothing.
		assertFalse(popup.isShowing());
		assertNull(started());

		home.bannerViews.get(0).performClick();
		Intent cat = started();
		assertEquals(258, cat.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("1", cat.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID"));
		assertEquals("护肤专场", cat.getStringExtra("com.drararia.westore.EXTRA_TITLE"));
		home.bannerViews.get(1).performClick();
		Intent article = started();
		assertEquals(307, article.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("1", article.getStringExtra("com.drararia.westore.EXTRA_ARTICLE_ID"));

		// The ad row is taken as the second child of the banner's parent, so this depends on the
		// layout keeping that order.
		ViewGroup ads = (ViewGroup) home.bannerView.getParent();
		ViewGroup adRow = (ViewGroup) ads.getChildAt(1);
		adRow.getChildAt(0).performClick();
		Intent virtual = started();
		assertEquals(258, virtual.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("1", virtual.getStringExtra("com.drararia.westore.EXTRA_VITUAL_CATE"));
		adRow.getChildAt(1).performClick();
		Intent goods = started();
		assertEquals(259, goods.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("101", goods.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID"));
	}

	@Test
	public void goodsArePagedRefreshedAndTheTopButtonReturns() throws Exception {
		// The 22 extra goods give enough rows for a second page; adapter counts include the header
		// at position 0, giving 21 after the first load and 26 after the next.
		for (int i = 0; i < 22; i++) {
			server.list("goods").put(new JSONObject().put("goods_id", 200 + i).put("cat_id", 4).put("name", "口红" + i)
					.put("price", "59.00").put("image_default_id", ""));
		}
		HomeFragment home = openHome();
		PullToRefreshListView pull = (PullToRefreshListView) home.rootView.findViewById(R.id.listview);
		ListView list = pull.getRefreshableView();
		Shop.until(() -> list.getAdapter().getCount() == 21);
		assertEquals("保湿面霜", ((JSONObject) list.getAdapter().getItem(1)).optString("title"));
		// A pull loads the first page again.
		server.find("goods", "goods_id", 101).put("name", "保湿面霜（新）");
		touch(pull, MotionEvent.ACTION_DOWN, 100);
		// Drags 400 px downward in 50 px steps before releasing, to simulate a full pull gesture.
		for (int y = 150; y <= 500; y += 50) {
			touch(pull, MotionEvent.ACTION_MOVE, y);
		}
		touch(pull, MotionEvent.ACTION_UP, 500);
		Shop.until(() -> ((JSONObject) list.getAdapter().getItem(1)).optString("title").equals("保湿面霜（新）"));
		assertEquals(21, list.getAdapter().getCount());

		// Selecting row 18 brings the list near its end; this loads the next page and shows
		// gotoTopView.
		list.setSelection(18);
		Shop.until(() -> list.getAdapter().getCount() == 26);
		assertEquals(View.VISIBLE, home.gotoTopView.getVisibility());
		home.gotoTopView.performClick();
		// Lets the scroll that the go-to-top click posted run before positions are read.
		idle(100);
		// Back at the first row of goods (the header above them is not selectable).
		assertEquals(1, list.getFirstVisiblePosition());
		assertEquals(View.GONE, home.gotoTopView.getVisibility());

		// Converts adapter position 1 to a child index, because getChildAt counts from the first
		// visible row.
		list.performItemClick(list.getChildAt(1 - list.getFirstVisiblePosition()), 1, 1);
		Intent goods = started();
		assertEquals(259, goods.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("101", goods.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID"));

	}

	private static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// A single-pointer event at x = 100 and the given y, using the current uptime as both the
		// down time and the event time.
		MotionEvent ev = MotionEvent.obtain(now, now, action, 100, y, 0);
		view.dispatchTouchEvent(ev);
		ev.recycle();
	}

	private static void idle(long millis) {
		// Advances the paused main looper's clock and runs the tasks that fall due in that span,
		// so timed banner and popup behaviour is reached without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
