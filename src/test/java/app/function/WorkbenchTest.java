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
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.Shop;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;
import com.drararia.westore.activity.MyChartActivity;
import com.drararia.westore.activity.account.AccountActivity;

import java.time.Duration;

import network.ApiTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WorkbenchTest {
	private ShopServer server;
	private Context app;
	private ActivityController<MainTabFragmentActivity> main;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
		MainTabFragmentActivity.contentFragment = null;
	}

	/** Logs in as the shop owner through the stand-in's session, keeping what the login screen keeps. */
	private void login() throws Exception {
		String[] reply = new String[1];
		ApiHelper.execute(new ApiTask(), new AccountActivity.LoginRequestParam(null, "13800000001", "123456", "",
				r -> reply[0] = r));
		Shop.until(() -> reply[0] != null);
		ApiHelper.setPreference(app, "logined_username", "13800000001");
		ApiHelper.setPreference(app, "logined_user_password", "123456");
		UserInfo user = AgentApplication.getConfigStore(app);
		user.setLoggedIn(true);
		user.setUserData(new JSONObject(reply[0]).getJSONObject("data"));
	}

	private HomeFragment openWorkbench() {
		main = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().visible();
		main.get().findViewById(R.id.tabbar2).performClick();
		Shop.until(() -> main.get().getSupportFragmentManager().findFragmentByTag("tabbar2") != null);
		HomeFragment home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentByTag("tabbar2");
		Shop.until(() -> home.gridView.getChildCount() > 3);
		return home;
	}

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
		login();
		HomeFragment home = openWorkbench();
		Shop.until(() -> text(home, R.id.main_statistics4_tv).equals("1") && home.orderCount == 2);
		assertEquals("王店主的微店", text(home, R.id.main_shop_name_tv));
		assertEquals("广东省 深圳市 南山区", text(home, R.id.main_address_tv));
		assertEquals("1280.50", text(home, R.id.main_statistics3_tv));
		assertEquals("2", text(home, R.id.main_statistics1_tv));
		assertEquals("2", text(home, R.id.main_statistics2_tv));
		assertEquals("128.00", text(home, R.id.main_month_sale_tv));
		assertEquals("1", text(home, R.id.main_statistics4_tv));
		assertEquals(2, home.orderCount);
		assertEquals(2, ((FunctionItem) home.functions.get(2)).count);

		int[][] buttons = {{R.id.main_statistics4_ll, 4377}, {R.id.main_statistics1_ll, 594211}, {R.id.main_account_rl, 403},
				{R.id.main_scan_btn, 4929}, {R.id.main_good_add_btn, 308}, {R.id.fragment_main_set, 276}};
		for (int[] button : buttons) {
			home.rootView.findViewById(button[0]).performClick();
			assertEquals(button[1], started().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		}
		cell(home, "学院").performClick();
		assertEquals(402, started().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		cell(home, "统计").performClick();
		assertEquals(MyChartActivity.class.getName(), started().getComponent().getClassName());

		// A pull logs in again and shows what the server holds now.
		server.find("shops", "shop_id", 1).put("shop_name", "王店主的新店");
		pull(home.gridView);
		Shop.until(() -> text(home, R.id.main_shop_name_tv).equals("王店主的新店"));
		assertEquals("王店主的新店", AgentApplication.getConfigStore(app).getShopName());
	}

	private Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The grid cell whose label is the text. */
	private static View cell(HomeFragment home, String label) {
		for (int i = 0; i < home.gridView.getChildCount(); i++) {
			View c = home.gridView.getChildAt(i);
			TextView name = (TextView) c.findViewById(R.id.tv_main_funct_name);
			if (name != null && name.getText().toString().equals(label)) {
				return c.findViewById(R.id.ll_main_funct);
			}
		}
		throw new AssertionError("no cell " + label);
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(ev);
		ev.recycle();
	}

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
