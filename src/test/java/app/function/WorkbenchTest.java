/*
 * Robolectric tests of the workbench tab of MainTabFragmentActivity, its function grid and the
 * More and chart screens, run against a ShopServer that each test seeds before logging in.
 * openWorkbench opens the tab and waits until its requests answer. The touch helpers send
 * synthetic MotionEvents to long-press, drag or pull, while labels and cellFrame find grid cells
 * by their label text. The tests check the figures and buttons, a failed re-login, deleting and
 * restoring a function, drag order kept across restarts, and chart totals by period.
 */
package app.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;
import com.drararia.westore.activity.MyChartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * A 1000dp-tall screen lays out every grid cell, since a GridView only has child views for the
 * cells it shows, and labels and cellFrame read those children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WorkbenchTest {
	private ShopServer server;
	private Context app;
	/**
	 * Kept so tests can pause, resume or destroy the main activity after openWorkbench.
	 */
	private ActivityController<MainTabFragmentActivity> main;

	@Before
	public void setUp() throws Exception {
		// No login here: tests seed orders first and then call LoggedIn.as.
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void settle() {
		LoggedIn.settle();
	}

	/**
	 * Waits for the tab fragment, then for more than three grid cells, before handing the fragment
	 * back.
	 */
	private HomeFragment openWorkbench() {
		main = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().visible();
		main.get().findViewById(R.id.tabbar2).performClick();
		Shop.until(() -> main.get().getSupportFragmentManager().findFragmentByTag("tabbar2") != null);
		HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentByTag("tabbar2");
		Shop.until(() -> home.gridView.getChildCount() > 3);
		LoggedIn.settle(); // the screen's own requests answer before a test touches it
		return home;
	}

	/**
	 * Times are in seconds and set to now, so the order falls within this week, month and year.
	 * pay_status 1 marks a paid order and 0 an unpaid one.
	 */
	private void order(int id, String pay, String amount) throws Exception {
		long now = System.currentTimeMillis() / 1000;
		server.list("orders").put(new JSONObject().put("order_id", id).put("shop_id", 1).put("member_id", 1003)
				.put("createtime", now).put("last_modify", now).put("status", "active").put("pay_status", pay)
				.put("ship_status", "0").put("total_amount", amount).put("ship_name", "张会员").put("ship_mobile", "13800000003"));
	}

	@Test
	public void workbenchShowsTheShopOpensItsButtonsAndRefreshes() throws Exception {
		order(1, "1", "128.00");
		order(2, "0", "89.00");
		LoggedIn.as("13800000001", "123456");
		HomeFragment home = openWorkbench();
		// Paid orders of the shop: three seeded and one new; partner orders paid or finished: two seeded, one new.
		Shop.until(() -> text(home, R.id.main_statistics4_tv).equals("4") && home.orderCount == 3);
		assertEquals("王店主的微店", text(home, R.id.main_shop_name_tv));
		assertEquals("广东省 深圳市 南山区", text(home, R.id.main_address_tv));
		assertEquals("13800000001", text(home, R.id.main_account_tv));
		assertEquals("1280.50", text(home, R.id.main_statistics3_tv));
		assertEquals("2", text(home, R.id.main_statistics1_tv));
		assertEquals("2", text(home, R.id.main_statistics2_tv));
		// Only the paid 128.00 order counts toward the month's sales; the unpaid 89.00 one does
		// not.
		assertEquals("128.00", text(home, R.id.main_month_sale_tv));
		assertEquals(3, ((FunctionItem) home.functions.get(2)).count);

		// Pairs of view id and the fragment number its click must start; started() consumes each
		// intent, so every assertion sees the click just made.
		int[][] buttons = {{R.id.main_statistics4_ll, 4377}, {R.id.main_statistics1_ll, 594211}, {R.id.main_account_rl, 403},
				{R.id.main_scan_btn, 4929}, {R.id.main_good_add_btn, 308}, {R.id.fragment_main_set, 276}};
		for (int[] button : buttons) {
			home.rootView.findViewById(button[0]).performClick();
			assertEquals(button[1], started().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		}
		cell(home.gridView, "学院").performClick();
		assertEquals(402, started().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		cell(home.gridView, "统计").performClick();
		assertEquals(MyChartActivity.class.getName(), started().getComponent().getClassName());

		// A pull logs in again and shows what the server holds now.
		server.find("shops", "shop_id", 1).put("shop_name", "王店主的新店");
		pull(home.gridView);
		Shop.until(() -> text(home, R.id.main_shop_name_tv).equals("王店主的新店"));
		assertEquals("王店主的新店", AgentApplication.getConfigStore(app).getShopName());
	}

	@Test
	public void aFailedReLoginShowsTheServersMessageAndNoLoginLeavesTheApp() throws Exception {
		LoggedIn.as("13800000001", "123456");
		HomeFragment home = openWorkbench();
		// Changing the password makes the re-login on pull fail; the dialog is found by its text,
		// and the old shop name stays.
		server.find("members", "member_id", 1001).put("password", "changed");
		pull(home.gridView);
		Shop.until(() -> ShadowDialog.getShownDialogs().stream()
				.anyMatch(d -> d.isShowing() && dialogText(d).contains("用户名或密码错误")));
		assertEquals("王店主的微店", text(home, R.id.main_shop_name_tv));

		// With the logged-in flag cleared, resuming starts login (262) for a result. Cancelling it
		// must finish the main activity and clear the stored data.
		AgentApplication.getConfigStore(app).setLoggedIn(false);
		main.pause().resume();
		Intent login = shadowOf(main.get()).getNextStartedActivityForResult().intent;
		assertEquals(262, login.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		shadowOf(main.get()).receiveResult(login, android.app.Activity.RESULT_CANCELED, null);
		assertTrue(main.get().isFinishing());
		assertEquals(null, AgentApplication.getConfigStore(app).getData());
	}

	/**
	 * Walks the dialog's views breadth-first, since poll takes from the head and children go to
	 * the tail. Every TextView's text is joined with '|'.
	 */
	private static String dialogText(android.app.Dialog dialog) {
		StringBuilder all = new StringBuilder();
		java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
		views.add(dialog.getWindow().getDecorView());
		while (!views.isEmpty()) {
			View v = views.poll();
			if (v instanceof TextView) {
				all.append(((TextView) v).getText()).append('|');
			}
			if (v instanceof android.view.ViewGroup) {
				for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
					views.add(((android.view.ViewGroup) v).getChildAt(i));
				}
			}
		}
		return all.toString();
	}

	@Test
	public void aDeletedFunctionShowsUnderMoreAndComesBack() throws Exception {
		LoggedIn.as("13800000001", "123456");
		HomeFragment home = openWorkbench();
		// A long press shows the cell's delete button; deleting stores -5 under 0x05. The default
		// of 5 means a missing key would fail the assertion.
		longPress(home.gridView, "银行卡");
		View delete = cellFrame(home.gridView, "银行卡").findViewById(R.id.iv_main_delect);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		assertEquals(-5, app.getSharedPreferences("FunctBean", 0).getInt("0x05", 5));
		// The deleted cell leaves the grid, and a 更多 cell is added at the end.
		Shop.until(() -> labels(home.gridView).equals("[商品管理, 我的店铺, 订单管理, 统计, 学院, 更多]"));

		cell(home.gridView, "更多").performClick();
		Intent more = started();
		assertEquals(4385, more.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		AgentActivity moreScreen = Robolectric.buildActivity(AgentActivity.class, more).setup().visible().get();
		GridView moreGrid = (GridView) moreScreen.findViewById(R.id.more_grid);
		assertEquals("[银行卡]", labels(moreGrid));
		longPress(moreGrid, "银行卡");
		cellFrame(moreGrid, "银行卡").findViewById(R.id.iv_main_add).performClick();
		// Adding it back from the More grid stores 5 again and empties the More grid; after a
		// resume the main grid shows it again and 更多 is gone.
		assertEquals(5, app.getSharedPreferences("FunctBean", 0).getInt("0x05", 0));
		Shop.until(() -> labels(moreGrid).equals("[]"));

		main.pause().resume();
		Shop.until(() -> labels(home.gridView).equals("[商品管理, 我的店铺, 订单管理, 统计, 银行卡, 学院]"));
	}

	@Test
	public void draggedOrderIsKeptAcrossRestartsOnBothGrids() throws Exception {
		LoggedIn.as("13800000001", "123456");
		HomeFragment home = openWorkbench();
		// Dropping 商品管理 on 订单管理 moves it to just after that cell, shifting 我的店铺 and 订单管理 up by
		// one.
		drag(home.gridView, "商品管理", "订单管理");
		Shop.until(() -> labels(home.gridView).equals("[我的店铺, 订单管理, 商品管理, 统计, 银行卡, 学院]"));
		for (String gone : new String[] {"统计", "银行卡"}) {
			longPress(home.gridView, gone);
			cellFrame(home.gridView, gone).findViewById(R.id.iv_main_delect).performClick();
			Shop.until(() -> !labels(home.gridView).contains(gone));
		}
		// The 更多 cell neither drags nor takes a dragged cell; a tap still opens More.
		longPress(home.gridView, "更多");
		drag(home.gridView, "学院", "更多");
		// After destroy, a new workbench must rebuild the same order from what was stored.
		main.destroy();

		HomeFragment again = openWorkbench();
		Shop.until(() -> labels(again.gridView).equals("[我的店铺, 订单管理, 商品管理, 学院, 更多]"));
		cell(again.gridView, "更多").performClick();
		Intent more = started();
		GridView moreGrid = (GridView) Robolectric.buildActivity(AgentActivity.class, more).setup().visible().get()
				.findViewById(R.id.more_grid);
		// The More grid lists the removed cells in the order they were deleted; a second activity
		// built from the same intent shows the dragged order.
		Shop.until(() -> labels(moreGrid).equals("[统计, 银行卡]"));
		drag(moreGrid, "统计", "银行卡");
		Shop.until(() -> labels(moreGrid).equals("[银行卡, 统计]"));
		GridView reopened = (GridView) Robolectric.buildActivity(AgentActivity.class, more).setup().visible().get()
				.findViewById(R.id.more_grid);
		Shop.until(() -> labels(reopened).equals("[银行卡, 统计]"));
	}

	@Test
	public void chartShowsIncomeOrdersAndVisitorsByPeriod() throws Exception {
		order(1, "1", "128.00");
		order(2, "0", "89.00");
		long now = System.currentTimeMillis() / 1000;
		// The visit from 400 days ago is outside any week, month or year, so every visitor figure
		// counts only the two from now.
		for (long time : new long[] {now, now, now - 400L * 24 * 3600}) {
			server.list("shop_visits").put(new JSONObject().put("shop_id", 1).put("time", time));
		}
		LoggedIn.as("13800000001", "123456");
		HomeFragment home = openWorkbench();
		cell(home.gridView, "统计").performClick();
		MyChartActivity chart = Robolectric.buildActivity(MyChartActivity.class, started()).setup().visible().get();
		TextView tip = (TextView) chart.findViewById(R.id.tv_tip);
		Shop.until(() -> tip.getText().toString().equals("本周收入 (￥128.00)"));
		// The visitor figures come in a second reply: switch the period until they show.
		Shop.until(() -> {
			// The three radios are checked in turn so each pass ends on the week, which rebuilds
			// the tip until the second reply has arrived.
			check(chart, "rb_visitor");
			check(chart, "rb_month");
			check(chart, "rb_week");
			return tip.getText().toString().equals("本周的访客 (共2)");
		});
		// Both orders count in the order totals, while income counts only the paid 128.00.
		String[][] shown = {
				{"rb_order", "rb_week", "本周的订单 (共2)"},
				{"rb_order", "rb_month", "本月的订单 (共2人)"}, {"rb_in_come", "rb_year", "本年的收入 (￥128.00)"},
				{"rb_visitor", "rb_year", "本年的访客 (共2人)"}, {"rb_visitor", "rb_month", "本月的访客 (共2人)"}};
		for (String[] s : shown) {
			check(chart, s[0]);
			check(chart, s[1]);
			assertEquals(s[2], tip.getText().toString());
		}
	}

	/**
	 * The radio id is looked up by its resource name at run time.
	 */
	private void check(MyChartActivity chart, String radio) {
		((RadioButton) chart.findViewById(app.getResources().getIdentifier(radio, "id", app.getPackageName()))).setChecked(true);
	}

	/**
	 * Reads the next start recorded on the application and consumes it, so each call returns a
	 * different intent.
	 */
	private Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The labels of the grid's cells, in order. */
	private static String labels(GridView grid) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.tv_main_funct_name);
			if (name != null && grid.getChildAt(i).getVisibility() == View.VISIBLE) {
				labels.add(name.getText().toString());
			}
		}
		return labels.toString();
	}

	/** The grid cell whose label is the text. */
	private static View cellFrame(GridView grid, String label) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.tv_main_funct_name);
			if (name != null && name.getText().toString().equals(label)) {
				return grid.getChildAt(i);
			}
		}
		throw new AssertionError("no cell " + label);
	}

	private static View cell(GridView grid, String label) {
		return cellFrame(grid, label).findViewById(R.id.ll_main_funct);
	}

	/** Presses the cell for a second (which starts its drag) and lets go. */
	private static void longPress(GridView grid, String label) {
		View c = cellFrame(grid, label);
		float x = (c.getLeft() + c.getRight()) / 2f, y = (c.getTop() + c.getBottom()) / 2f;
		touch(grid, MotionEvent.ACTION_DOWN, x, y);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		touch(grid, MotionEvent.ACTION_UP, x, y);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Long-presses one cell, moves it over another and lets go. */
	private static void drag(GridView grid, String from, String to) {
		View a = cellFrame(grid, from), b = cellFrame(grid, to);
		float x = (a.getLeft() + a.getRight()) / 2f, y = (a.getTop() + a.getBottom()) / 2f;
		float toX = (b.getLeft() + b.getRight()) / 2f, toY = (b.getTop() + b.getBottom()) / 2f;
		touch(grid, MotionEvent.ACTION_DOWN, x, y);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		for (int i = 1; i <= 10; i++) {
			touch(grid, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10);
		}
		touch(grid, MotionEvent.ACTION_UP, toX, toY);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(ev);
		ev.recycle();
	}

	/**
	 * Events go to the grid's parent: down at y 100, moves every 50 px to 600, then up at 600.
	 */
	private static void pull(View grid) {
		View parent = (View) grid.getParent();
		touch(parent, MotionEvent.ACTION_DOWN, 100, 100);
		for (int y = 150; y <= 600; y += 50) {
			touch(parent, MotionEvent.ACTION_MOVE, 100, y);
		}
		touch(parent, MotionEvent.ACTION_UP, 100, 600);
	}

	private static String text(HomeFragment f, int id) {
		return ((TextView) f.rootView.findViewById(id)).getText().toString();
	}
}
