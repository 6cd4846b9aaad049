/*
 * Robolectric tests of the shopping cart screen against the test ShopServer. Before each test,
 * member 1001 logs in and gets two cart lines on the server: product 1011 once and product 1021
 * twice. open builds the cart screen through an ActivityController and keeps the controller in
 * cart, so tests can run it through pause, stop and restart. The list helpers count and read data
 * rows past the headers, and quantities prints the server cart for comparison. The checkout helper
 * leaves one line unchecked; the tests then check that this set-aside line comes back to the
 * server only for the member who owned it, and that the set-aside preference ends empty.
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
	/**
	 * Preference key under which the screen keeps the lines set aside at checkout; both tests
	 * expect it to be "" once the screen has come back.
	 */
	private static final String SET_ASIDE = "com.drararia.westore.STROE_DELETE_GOODS";
	private ShopServer server;
	private ActivityController<AgentActivity> cart;

	@Before
	public void fillTheCart() throws Exception {
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
		put(101, 1011, 1);
		put(102, 1021, 2);
	}

	/**
	 * Writes one line straight into the server's cart table, with obj_ident built as
	 * goods_<goods>_<product>, e.g. goods_101_1011.
	 */
	private void put(int goods, int product, int quantity) throws Exception {
		server.list("cart").put(new JSONObject().put("member_id", 1001).put("obj_type", "goods")
				.put("obj_ident", "goods_" + goods + "_" + product).put("goods_id", goods).put("product_id", product)
				.put("quantity", quantity));
	}

	private AgentActivity open() {
		cart = Robolectric.buildActivity(AgentActivity.class,
				AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 593923)).setup().visible();
		return cart.get();
	}

	private static ListView list(AgentActivity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.listView1)).getRefreshableView();
	}

	private static int count(AgentActivity a) {
		// Data rows only: with one header, two lines and one footer the adapter count is 4, and
		// this returns 2.
		return list(a).getAdapter().getCount() - list(a).getHeaderViewsCount() - list(a).getFooterViewsCount();
	}

	private static View row(AgentActivity a, int i) {
		return list(a).getAdapter().getView(i + list(a).getHeaderViewsCount(), null, list(a));
	}

	private static String total(AgentActivity a) {
		// Builds the first row and passes through Shop.until once before reading the totals. The
		// result is price and saving joined by a space.
		row(a, 0);
		Shop.until(() -> true);
		return ((TextView) a.findViewById(R.id.shopp_car_total_price)).getText() + " "
				+ ((TextView) a.findViewById(R.id.shopp_car_total_save)).getText();
	}

	private String quantities() {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < server.list("cart").length(); i++) {
			JSONObject line = server.list("cart").optJSONObject(i);
			// Each server line prints as member:productxquantity, e.g. 1001:1011x2, in server
			// order, so a test can compare the whole cart as one string.
			out.append(line.optString("member_id")).append(':').append(line.optString("product_id")).append('x')
					.append(line.optString("quantity")).append(' ');
		}
		return out.toString().trim();
	}

	private void plusOnTheFirstLine(AgentActivity a) {
		row(a, 0).findViewById(R.id.shopping_car_item_plus).performClick();
		// The plus click must reach both the server and the screen: the server shows quantity 2
		// for the first line, the list still has two rows, and the row's quantity text reads 2.
		Shop.until(() -> quantities().equals("1001:1011x2 1001:1021x2") && count(a) == 2
				&& ((TextView) row(a, 0).findViewById(R.id.shopping_car_item_quantity)).getText().toString().equals("2"));
	}

	/** Unchecks the second line and checks out: it is set aside, and the confirm-order screen opens. */
	private Intent checkOutTheFirstLine(AgentActivity a) throws Exception {
		row(a, 1).findViewById(R.id.shopping_car_item_selected).performClick();
		// Only the first line is counted: two units give ¥256.00 with ¥80.00 saved, so one unit is
		// ¥128.00 with ¥40.00 saved.
		assertEquals("¥256.00 ¥80.00", total(a));
		a.findViewById(R.id.shopping_car_checkout).performClick();
		Shop.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent confirm = shadowOf(a).getNextStartedActivity();
		assertEquals(4608, confirm.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		// The confirm screen, fragment 4608, receives the checked total, and the server cart now
		// holds only the checked line.
		assertEquals("256.00", new JSONObject(confirm.getStringExtra("com.drararia.westore.EXTRA_DATA")).getString("total_amount"));
		assertEquals("1001:1011x2", quantities());
		return confirm;
	}

	@Test
	public void listChangeQuantityRemoveAndCheckOutPartOfTheCart() throws Exception {
		put(103, 1031, 1);
		AgentActivity a = open();
		LoggedIn.settle();
		Shop.until(() -> count(a) == 3);
		// Three lines total ¥464.00 with ¥100.00 saved before anything changes.
		assertEquals("¥464.00 ¥100.00", total(a));
		assertEquals("修护晚霜", ((TextView) row(a, 2).findViewById(R.id.shopping_car_item_title)).getText().toString());
		row(a, 2).findViewById(R.id.shopping_car_item_remove).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
		Shop.until(() -> count(a) == 2);
		plusOnTheFirstLine(a);

		checkOutTheFirstLine(a);
		// Restarting the screen brings the set-aside line back to the server at its old quantity
		// and clears the preference.
		cart.pause().stop().restart().start().resume();
		Shop.until(() -> quantities().equals("1001:1011x2 1001:1021x2") && count(a) == 2);
		assertEquals("", ApiHelper.getPreference(a, SET_ASIDE, null));
	}

	@Test
	public void setAsideGoodsComeBackOnlyForTheSameMemberAndCheckoutNeedsACheckedLine() throws Exception {
		AgentActivity a = open();
		LoggedIn.settle();
		Shop.until(() -> count(a) == 2);
		// With the select-all box clicked, checkout shows a toast asking the user to choose goods
		// and starts no screen.
		a.findViewById(R.id.shopping_car_select_all).performClick();
		total(a);
		a.findViewById(R.id.shopping_car_checkout).performClick();
		assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(a).peekNextStartedActivity() == null);
		plusOnTheFirstLine(a);

		checkOutTheFirstLine(a);
		// After another member logs in, the restarted cart is empty and shows the empty view. The
		// set-aside line is not put back under the new member, and the server keeps only the
		// checked line.
		LoggedIn.as("13800000002", "123456");
		cart.pause().stop().restart().start().resume();
		Shop.until(() -> count(a) == 0 && a.findViewById(R.id.shopping_rel).getVisibility() == View.VISIBLE);
		assertEquals("1001:1011x2", quantities());
		assertEquals("", ApiHelper.getPreference(a, SET_ASIDE, null));
	}
}
