/*
 * Tests the order hub screen (code 594211) of AgentActivity for a member logged in through
 * LoggedIn.as before each test, against a fresh ShopServer. The helpers read the order ListView
 * through its adapter: row() binds a row view by position past the header views, count() returns
 * only the data rows, and confirm() presses the confirm button of the latest dialog. The tests
 * cover pending orders with tab badges, the distributor view with its express-number dialog, the
 * member's own orders with filters, search, logistics and receipt, and the order detail screen.
 * Server-side effects are checked by reading the order back with order().
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.BadgeView;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderHubTest {
	/**
	 * The pay screen receives the order here as a JSON string.
	 */
	private static final String EXTRA_DATA = "com.drararia.westore.EXTRA_DATA";
	private ShopServer server;

	@Before
	public void login() throws Exception {
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	static ListAdapter rows(Activity a) {
		return ((ListView) a.findViewById(R.id.customer_order_listview)).getAdapter();
	}

	/** Row i of the order list, bound by its adapter. */
	static View row(Activity a, int i) {
		ListView list = a.findViewById(R.id.customer_order_listview);
		// Passing null as convertView makes the adapter inflate and bind a new view, so assertions
		// do not depend on what the ListView has laid out; header views are added to the position
		// because the adapter's positions include them.
		return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static int count(Activity a) {
		ListView list = a.findViewById(R.id.customer_order_listview);
		// Subtracts header and footer rows so an empty list counts as 0 even when those rows are
		// present.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static void confirm() {
		// Acts on whichever dialog was shown last, so the caller must first click the button that
		// opens the confirm dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
	}

	static JSONObject order(ShopServer server, String id) {
		return server.find("orders", "order_id", id);
	}

	@Test
	public void partnerPendingOrdersWithBadgesCancelAndPayOnBehalf() throws Exception {
		// Copies an existing order into a second pending order with a new id and an amount of
		// 60.00; this gives the list two rows, and the pay step below acts on the copy after the
		// original is cancelled.
		server.list("orders").put(new JSONObject(order(server, "150301000001").toString())
				.put("order_id", "150301000009").put("total_amount", "60.00").put("cur_amount", "60.00"));
		AgentActivity a = LoggedIn.open(594211);
		Shop.until(() -> count(a) == 2);
		View first = row(a, 0);
		assertEquals("张会员\t13800000003", text(first, R.id.order_tv_consignee));
		assertEquals("待付款", text(first, R.id.order_tv_statue));
		assertEquals("¥128.00", text(first, R.id.order_tv_paid_price));
		assertEquals("¥12.80", text(first, R.id.order_tv_commission));
		assertEquals("待付款订单共计佣金： ", ((TextView) a.findViewById(R.id.order_statue_stutas)).getText());
		// The totals fit a commission of a tenth on each order: 12.80 on 128.00 plus 6.00 on 60.00
		// gives 18.80.
		assertEquals("¥18.80", ((TextView) a.findViewById(R.id.order_statue_summonney)).getText());
		// get_read: one paid open order (to the unfinished tab) and one finished (to the completed tab)
		Shop.until(() -> badge(a, R.id.bt3) != null && badge(a, R.id.bt3).getVisibility() == View.VISIBLE);
		assertEquals("1", badge(a, R.id.bt3).getText().toString());
		assertEquals("1", badge(a, R.id.bt2).getText().toString());

		// Cancelling asks for confirmation; after it is confirmed, the server marks the order dead
		// and the list drops to one row.
		first.findViewById(R.id.order_bt_cancel).performClick();
		confirm();
		Shop.until(() -> count(a) == 1);
		assertEquals("dead", order(server, "150301000001").getString("status"));

		// After the cancel, row 0 is the copied order; paying through the confirm dialog starts
		// the pay screen, with the order nested under an "order" key.
		row(a, 0).findViewById(R.id.order_bt_pay).performClick();
		confirm();
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(594201, pay.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("150301000009", new JSONObject(pay.getStringExtra(EXTRA_DATA)).getJSONObject("order").getString("order_id"));
		// The count is read without a wait, so delivering RESULT_OK from the pay screen must empty
		// the list immediately.
		shadowOf(a).receiveResult(pay, Activity.RESULT_OK, new Intent());
		assertEquals(0, count(a));
	}

	@Test
	public void distributorOrdersShowAgentsCopyTheExpressNumberAndSearch() throws Exception {
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 594211)
				.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", "2"));
		Shop.until(() -> count(a) == 1);
		View completed = row(a, 0);
		assertEquals("李代理", text(completed, R.id.item_order_statue_other_name));
		assertEquals("150303000003", text(completed, R.id.item_order_statue_other_billno));
		assertEquals("15.80", text(completed, R.id.item_order_statue_other_commission));
		completed.performClick();
		// The row click shows a dialog, and texts() collects every text in its decor view so the
		// test can check the agent and express lines.
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertTrue(texts(dialog).contains("一级代理商：王店主\n\n顺丰快递\t\tSF1234567890"));
		click(dialog, "复制快递单号");
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("SF1234567890", clip.getPrimaryClip().getItemAt(0).getText().toString());

		// Switching to the order_statue_3 tab reloads the list; the wait also checks the name so
		// the previous tab's row cannot pass it.
		a.findViewById(R.id.order_statue_3).performClick();
		Shop.until(() -> count(a) == 1 && text(row(a, 0), R.id.item_order_statue_other_name).equals("赵会员"));
		assertEquals("8.90", text(row(a, 0), R.id.item_order_statue_other_commission));
		EditText search = a.findViewById(R.id.order_customer_search);
		search.setText("李");
		// Search runs from the keyboard's search action; the first term matches nothing in this
		// tab, and the second matches the one order.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Shop.until(() -> count(a) == 0);
		search.setText("赵");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Shop.until(() -> count(a) == 1);
		assertEquals("150302000002", text(row(a, 0), R.id.item_order_statue_other_billno));
	}

	@Test
	public void myOrdersFilterCancelPayConfirmReceiptAndSearch() throws Exception {
		AgentActivity a = LoggedIn.open(594211);
		a.findViewById(R.id.order_radioBtn_my).performClick();
		// The status group exists only after the own-orders view loads, hence the null check
		// inside the wait.
		Shop.until(() -> a.findViewById(R.id.order_statue_group) != null && count(a) == 1);
		assertEquals("150304000004", text(row(a, 0), R.id.order_tv_consignee));
		assertEquals("¥89.00", ((TextView) a.findViewById(R.id.order_statue_summonney)).getText());
		row(a, 0).findViewById(R.id.order_bt_pay).performClick();
		Intent pay = shadowOf(a).getNextStartedActivity();
		// Here the order JSON is the top-level extra and no confirm dialog comes before the pay
		// screen starts, unlike in the pending-orders flow.
		assertEquals("150304000004", new JSONObject(pay.getStringExtra(EXTRA_DATA)).getString("order_id"));
		row(a, 0).findViewById(R.id.order_bt_cancel).performClick();
		confirm();
		Shop.until(() -> count(a) == 0);
		assertEquals("dead", order(server, "150304000004").getString("status"));

		a.findViewById(R.id.order_statue_3).performClick();
		Shop.until(() -> count(a) == 1);
		EditText search = a.findViewById(R.id.order_customer_search);
		// Typing into the search box changes the title bar's right button into a search button,
		// and clicking it runs the search.
		search.setText("150305");
		assertEquals("搜索", a.getRightButton().getText().toString());
		a.getRightButton().performClick();
		Shop.until(() -> count(a) == 1);
		View receive = row(a, 0);
		assertEquals("待收货", text(receive, R.id.order_tv_statue));
		receive.findViewById(R.id.order_bt_logistics).performClick();
		Intent logistics = shadowOf(a).getNextStartedActivity();
		assertEquals(1532434, logistics.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("150305000005", logistics.getStringExtra("orderId"));
		// Robolectric only records started activities, so the test opens the logistics Intent
		// itself to check the route screen.
		AgentActivity route = LoggedIn.open(logistics);
		Shop.until(() -> ((ListView) route.findViewById(R.id.account_logistics_routes)).getCount() == 1);
		assertEquals("运单编号：YT998877", ((TextView) route.findViewById(R.id.account_logistics_id)).getText().toString());
		View step = ((ListView) route.findViewById(R.id.account_logistics_routes)).getChildAt(0);
		// Only the first nine characters of the route time are compared, so the expected string
		// holds in any time zone.
		assertEquals("2015-03-0 圆通快递已揽件，运单号YT998877 广东省 深圳市 南山区 科技园1号", text(step, R.id.tv_route_time)
				.substring(0, 9) + " " + text(step, R.id.tv_route_info) + " " + text(step, R.id.tv_route_address));
		// Reopening with an order id the server does not have checks the error toast shown for it.
		LoggedIn.open(new Intent(logistics).putExtra("orderId", "150300000000"));
		Shop.until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
		// receive is the row bound before the logistics screens were opened; confirming receipt
		// sets the server status to finish, and a success dialog follows.
		receive.findViewById(R.id.order_bt_affirm).performClick();
		Shop.until(() -> "finish".equals(order(server, "150305000005").optString("status")));
		Shop.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认收货成功！"));
	}

	@Test
	public void myOrderRowsOpenTheirOwnDetail() throws Exception {
		AgentActivity a = LoggedIn.open(594211);
		a.findViewById(R.id.order_radioBtn_my).performClick();
		Shop.until(() -> a.findViewById(R.id.order_statue_group) != null && count(a) == 1);
		a.findViewById(R.id.order_statue_5).performClick();
		Shop.until(() -> count(a) == 2);
		String[] shown = {"89.00 2015-03-0", "218.00 2015-03-0"}; // the month and decade of days in any time zone
		for (int i = 0; i < 2; i++) {
			row(a, i).performClick();
			Intent open = shadowOf(a).getNextStartedActivity();
			// Every row opens the same detail screen code; both orders share one delivery address,
			// so only the money and time differ between them.
			assertEquals(24449554, open.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
			AgentActivity d = LoggedIn.open(open);
			// Waits until the money field is filled, which happens once the detail request
			// returns.
			Shop.until(() -> !text(d.getWindow().getDecorView(), R.id.order_info_money).isEmpty());
			View v = d.getWindow().getDecorView();
			assertEquals(shown[i], text(v, R.id.order_info_money) + " " + text(v, R.id.order_info_time).substring(0, 9));
			assertEquals("王店主 13800000001 广东省 深圳市 南山区 科技园1号", text(v, R.id.order_info_name) + " "
					+ text(v, R.id.order_info_photo) + " " + text(v, R.id.order_info_addrss));
		}
	}

	/** Every text of the view tree, one per line. */
	static String texts(View v) {
		// A TextView, including subclasses such as Button or EditText, ends the recursion with its
		// text and a newline.
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "\n";
		}
		StringBuilder out = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			out.append(texts(((ViewGroup) v).getChildAt(i)));
		}
		return out.toString();
	}

	/** Clicks the view that shows the text. */
	static void click(View root, String text) {
		ArrayList<View> found = new ArrayList<>();
		// Matches views by their shown text; when nothing matches, found.get(0) throws and the
		// test fails at that step.
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/** The badge over the view, once one is there. */
	static BadgeView badge(Activity a, int id) {
		// Expects the BadgeView to be the second child of the tab button's parent; the method
		// returns null until it is added, which the badge wait relies on.
		View over = ((ViewGroup) a.findViewById(id).getParent()).getChildAt(1);
		return over instanceof BadgeView ? (BadgeView) over : null;
	}
}
