/*
 * Tests the help centre (screen 325) and the college (screen 402) with its article screen
 * (1643058), using a started ShopServer and activities opened through LoggedIn. Help rows expand
 * one at a time: opening a row collapses the row that was open, and tapping an open row closes it.
 * College tabs are switched with real touch events, because a tap built by tap() reaches the tab
 * bar through dispatchTouchEvent. Rows are read by their visible child index, so each list must
 * fit on screen.
 */
package app.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

	@Before
	public void setUp() throws Exception {
		Shop.start();
	}

	@After
	public void settle() {
		LoggedIn.settle();
	}

	@Test
	public void helpCentreRowsOpenOneAtATime() {
		AgentActivity help = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 325));
		ListView list = (ListView) help.findViewById(R.id.fragment_helpcentre_listview);
		// Two articles load, each with its content WebView collapsed.
		Shop.until(() -> list.getChildCount() == 2);
		assertEquals("如何提现", title(list, 0));
		assertEquals("如何添加商品", title(list, 1));
		assertEquals(View.GONE, content(list, 0).getVisibility());

		list.performItemClick(list.getChildAt(0), 0, 0);
		Shop.until(() -> content(list, 0).getVisibility() == View.VISIBLE);
		// The article HTML is loaded with loadDataWithBaseURL; endsWith allows for markup placed
		// before it.
		assertEquals(true, shadowOf(content(list, 0)).getLastLoadDataWithBaseURL().data.endsWith("<p>在我的财富中申请提现。</p>"));
		list.performItemClick(list.getChildAt(1), 1, 1);
		// Opening row 1 collapses row 0, so at most one body shows.
		Shop.until(() -> content(list, 1).getVisibility() == View.VISIBLE && content(list, 0).getVisibility() == View.GONE);
		list.performItemClick(list.getChildAt(1), 1, 1);
		Shop.until(() -> content(list, 1).getVisibility() == View.GONE);
	}

	@Test
	public void collegeTabsListTheirArticlesWhichOpen() {
		AgentActivity college = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 402));
		assertEquals("学院", college.getTitle().toString());
		View tabs = college.findViewById(R.id.bar_list_view);
		ListView list = ((PullToRefreshListView) college.findViewById(R.id.listview)).getRefreshableView();
		// The article list and the tab bar load separately, so both are awaited.
		Shop.until(() -> list.getChildCount() == 1 && ((android.view.ViewGroup) tabs).getChildCount() == 2);
		TextView title = (TextView) list.getChildAt(0).findViewById(R.id.tv_title);
		assertEquals("如何开好一家微店", title.getText().toString());
		// The expected text comes from the app's own formatter, so the test does not depend on its
		// pattern or time zone.
		assertEquals(ApiHelper.formatTime(1425168000), ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
		assertEquals("开店第一步", ((TextView) list.getChildAt(0).findViewById(R.id.seo_description)).getText().toString());

		View second = ((android.view.ViewGroup) tabs).getChildAt(1);
		tap(tabs, second.getLeft() + second.getWidth() / 2f, second.getTop() + second.getHeight() / 2f);
		Shop.until(() -> list.getChildCount() == 1
				&& ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().equals("如何提高转化率"));
		// The read link starts the article screen, which is then opened with the same intent.
		list.getChildAt(0).findViewById(R.id.tv_read).performClick();
		Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(1643058, read.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		AgentActivity article = LoggedIn.open(read);
		assertEquals("如何提高转化率", article.getTitle().toString());
		WebView body = (WebView) article.findViewById(R.id.fragment_help_article_content01);
		Shop.until(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null
				&& shadowOf(body).getLastLoadDataWithBaseURL().data.equals("<p>设置限时活动。</p>"));
	}

	/** A tap at (x, y) in the view, with the screen coordinates the tab bar reads. */
	private static void tap(View view, float x, float y) {
		// Each event is built at screen coordinates and then offset back, so its local position is
		// (x, y) while its raw position is on screen. The 500 ms idle lets the bar finish handling
		// the tap.
		long now = SystemClock.uptimeMillis();
		int[] screen = new int[2];
		view.getLocationOnScreen(screen);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent ev = MotionEvent.obtain(now, now, action, x + screen[0], y + screen[1], 0);
			ev.offsetLocation(-screen[0], -screen[1]);
			view.dispatchTouchEvent(ev);
			ev.recycle();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * Uses child indexes, which match adapter positions only while the list is unscrolled and has
	 * no headers.
	 */
	private static String title(ListView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.item_help_centre_title)).getText().toString();
	}

	private static WebView content(ListView list, int row) {
		return (WebView) list.getChildAt(row).findViewById(R.id.item_help_centre_content_wv);
	}
}
