/*
 * Exercises account screens hosted by AgentActivity, each chosen by a fragment number in its
 * intent, against the ShopServer returned by Shop.start(). Every test first logs in as
 * PasswordJobsTest.OWNER, whose member id the assertions expect to be 1001. It then types and
 * taps, and waits through Shop.until for the server's answer to reach views or toasts. Tests seed
 * the server's members, orders and addresses lists and afterwards query them with find and where,
 * to check what the screen sent. The helpers list, text and confirmLatestDialog read adapters,
 * labels and dialogs for all tests.
 */
package com.drararia.westore.activity.account;

import static com.drararia.westore.activity.account.PasswordJobsTest.login;
import static com.drararia.westore.activity.account.PasswordJobsTest.next;
import static com.drararia.westore.activity.account.PasswordJobsTest.open;
import static com.drararia.westore.activity.account.PasswordJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import org.json.JSONArray;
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

/** Add a member (151), the upgrade list (150), customers (4400, 149) and the address book (1085970). */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
	ShopServer server;
	Application app;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
		login(app, PasswordJobsTest.OWNER, "123456");
	}

	/**
	 * Unwraps a PullToRefreshListView to its inner ListView; any other non-ListView throws
	 * ClassCastException. The adapter is fetched once, and callers keep polling its count.
	 */
	static ListAdapter list(Activity a, int id) {
		View v = a.findViewById(id);
		ListView list = v instanceof ListView ? (ListView) v : (ListView) ((PullToRefreshListView) v).getRefreshableView();
		return list.getAdapter();
	}

	static String text(Activity a, int id) {
		// Searches from the decor view, so ids anywhere in the activity's window are found.
		return text(a.getWindow().getDecorView(), id);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Taps the button of the latest dialog that reads "OK" (R.string.ok). */
	void confirmLatestDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText matches text that contains the query, ignoring case, so the loop keeps
		// only an exact match; if none matches, nothing is clicked and later waits fail.
		d.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.ok), View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (((TextView) v).getText().toString().equals(app.getString(R.string.ok))) {
				v.performClick();
				return;
			}
		}
	}

	@Test
	public void addVipMemberUnderTheAgent() throws Exception {
		Activity screen = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_151));
		type(screen, R.id.phone, "13900000009");
		screen.findViewById(R.id.send_code).performClick();
		// The disabled phone field marks the code request's answer; the send button is disabled
		// along with it.
		Shop.until(() -> !screen.findViewById(R.id.phone).isEnabled());
		assertFalse(screen.findViewById(R.id.send_code).isEnabled());
		// Types the code the server holds for this number under "signup".
		type(screen, R.id.code_number, server.smsCode("13900000009", "signup"));
		type(screen, R.id.password, "abc123");
		type(screen, R.id.nick_name, "小新");
		screen.findViewById(R.id.confirm).performClick();
		// Peeks so the intent stays queued for getNextStartedActivity below.
		Shop.until(() -> shadowOf(app).peekNextStartedActivity() != null);

		JSONObject added = server.find("members", "mobile", "13900000009");
		// The new member's parent is the logged-in account 1001.
		assertEquals("1001", added.getString("parent_id"));
		assertEquals("小新", added.getString("name"));
		assertEquals(AgentActivity.FRAGMENT_308,
				shadowOf(app).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void addVipMemberChecksItsFields() throws Exception {
		Activity screen = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_151));
		type(screen, R.id.phone, "1390000");
		screen.findViewById(R.id.send_code).performClick();
		// A 7-digit number is refused by the screen before any request.
		assertEquals(app.getString(R.string.account_regist_phone_number_invalid), ShadowToast.getTextOfLatestToast());

		type(screen, R.id.phone, "13900000009");
		type(screen, R.id.password, "abc");
		type(screen, R.id.code_number, "000000");
		type(screen, R.id.nick_name, "小新");
		screen.findViewById(R.id.confirm).performClick();
		// The 3-character password is refused locally; the wrong code 000000 only reaches the
		// server once the password passes.
		assertEquals(app.getString(R.string.account_regist_password_error), ShadowToast.getTextOfLatestToast());

		type(screen, R.id.password, "abc123");
		screen.findViewById(R.id.confirm).performClick();
		Shop.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The server rejected the code, so no member was stored.
		assertNull(server.find("members", "mobile", "13900000009"));
	}

	@Test
	public void upgradeListPagesAndUpgradesAMember() throws Exception {
		// Twelve members under 1001, plus the one already there, make 13 rows.
		for (int i = 0; i < 12; i++) {
			server.list("members").put(new JSONObject().put("member_id", 2000 + i).put("name", "会员" + i)
					.put("mobile", "1370000000" + i).put("member_lv_id", 1).put("parent_id", 1001));
		}
		Activity screen = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_150));
		ListAdapter rows = list(screen, R.id.invite_member_listview);
		// The first page holds 10 rows.
		Shop.until(() -> rows.getCount() == 10);
		// scrolled to the end of the first page, the next one loads once laid out (a frame)
		((ListView) ((PullToRefreshListView) screen.findViewById(R.id.invite_member_listview)).getRefreshableView())
				.setSelection(9);
		// Each poll advances the looper 20 ms so the layout frame that loads the next page can
		// run: 10 + 3 = 13.
		Shop.until(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			return rows.getCount() == 13;
		});
		View first = rows.getView(0, null, null);
		assertEquals("张会员", text(first, R.id.name));
		assertEquals("等级:会员", text(first, R.id.grade));

		// Upgrading row 0, member 1003, drops it from the list (13 → 12) and raises its level on
		// the server from 1 to "2".
		first.findViewById(R.id.upgrade).performClick();
		Shop.until(() -> "升级成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(12, rows.getCount());
		assertEquals("2", server.find("members", "member_id", 1003).getString("member_lv_id"));
	}

	/** Back on the screen before an upgrade is answered: the list reloads, the upgrade is told, the others stay. */
	@Test
	public void anUpgradeAnsweredAfterTheListReloadsKeepsTheOtherMembers() throws Exception {
		// Two members plus the existing one give 3 rows.
		for (int i = 0; i < 2; i++) {
			server.list("members").put(new JSONObject().put("member_id", 2000 + i).put("name", "会员" + i)
					.put("mobile", "1370000000" + i).put("member_lv_id", 1).put("parent_id", 1001));
		}
		ActivityController<AgentActivity> screen = Robolectric.buildActivity(AgentActivity.class,
				AgentActivity.createIntent(app, AgentActivity.FRAGMENT_150)).setup().visible();
		ListAdapter rows = list(screen.get(), R.id.invite_member_listview);
		Shop.until(() -> rows.getCount() == 3);
		// Holding the server's lock keeps the upgrade unanswered while pause and resume ask for a
		// reload.
		synchronized (server) { // the stand-in answers under its lock: the upgrade is still on its way
			rows.getView(1, null, null).findViewById(R.id.upgrade).performClick();
			screen.pause().resume();
		}
		Shop.until(() -> "升级成功".equals(ShadowToast.getTextOfLatestToast()));
		// Only the upgraded row 1 disappears (3 → 2); the first and last rows remain.
		Shop.until(() -> rows.getCount() == 2);
		assertEquals("张会员", text(rows.getView(0, null, null), R.id.name));
		assertEquals("会员1", text(rows.getView(1, null, null), R.id.name));
	}

	@Test
	public void teamMemberCustomersAndTheirDetail() throws Exception {
		// an agent with one customer of its own, each with a paid order
		server.list("members").put(new JSONObject().put("member_id", 3001).put("name", "孙代理")
				.put("mobile", "13700000001").put("member_lv_id", 2).put("parent_id", 1001));
		// Customer of agent 3001, so it counts toward that agent's team.
		server.list("members").put(new JSONObject().put("member_id", 3002).put("name", "周会员")
				.put("mobile", "13700000002").put("member_lv_id", 1).put("parent_id", 3001));
		// The customer's paid order, 2 items for 88.00.
		server.list("orders").put(new JSONObject().put("order_id", "9001").put("member_id", 3002).put("pay_status", "1")
				.put("total_amount", "88.00").put("items", new JSONArray().put(new JSONObject().put("quantity", 2))));
		// The agent's own paid order, 1 item for 20.00.
		server.list("orders").put(new JSONObject().put("order_id", "9002").put("member_id", 3001).put("pay_status", "1")
				.put("total_amount", "20.00").put("items", new JSONArray().put(new JSONObject().put("quantity", 1))));
		server.list("addresses").put(new JSONObject().put("addr_id", 9).put("member_id", 3001).put("name", "孙代理")
				.put("area", "浙江省 杭州市 西湖区").put("addr", "文三路2号"));
		Activity team = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_4400));
		ListAdapter members = list(team, R.id.listView1);
		// The agent joins two existing rows and sits at index 2.
		Shop.until(() -> members.getCount() == 3);
		assertEquals("孙代理", text(members.getView(2, null, null), R.id.name));
		ListView listView = (ListView) ((PullToRefreshListView) team.findViewById(R.id.listView1)).getRefreshableView();
		// Clicks position 2 on the inner list, opening the detail screen that next(app) returns.
		listView.performItemClick(null, 2, 2);

		Activity detail = next(app);
		assertEquals("孙代理", text(detail, R.id.txt_name));
		// Only order 9002 belongs to the agent itself: 1 order, ¥20.00.
		assertEquals("订单数：1 销售额：¥20.00", text(detail, R.id.txt_order_detail));
		assertEquals("上线：王店主 团队：1人", text(detail, R.id.txt_order_top));
		Shop.until(() -> text(detail, R.id.address).contains("浙江省"));
		ListAdapter customers = list(detail, R.id.listView1);
		Shop.until(() -> customers.getCount() == 1);
		assertEquals("周会员", text(customers.getView(0, null, null), R.id.name));

		detail.findViewById(R.id.customer_st).performClick();
		// The team view counts order 9001 from the customer: 1 order of quantity 2, ¥88.00.
		Shop.until(() -> text(detail, R.id.txt_group_order).equals("团队订单：1单，共2件"));
		assertEquals("直属会员：1人", text(detail, R.id.txt_directly_ren));
		assertEquals("团队销售额：¥88.00", text(detail, R.id.txt_total_money));
		assertEquals("孙代理：团队订单2单，直属订单1单", text(detail, R.id.txt_total));

		detail.findViewById(R.id.dial_call).performClick();
		// Confirming the dialog starts ACTION_CALL with the agent's mobile as a tel: URI.
		confirmLatestDialog();
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13700000001", call.getDataString());
	}

	@Test
	public void addressBookListsAndDeletes() throws Exception {
		// Extras the address book screen reads: a false flag, an empty old address and the member
		// whose book is shown.
		Activity screen = open(AgentActivity.createIntent(app, AgentActivity.FRAGMENT_1085970)
				.putExtra("com.drararia.westore.EXTRA_VALUE", false).putExtra("old_address", "")
				.putExtra("MemberInfo", new JSONObject().put("member_id", "1001").toString()));
		ListAdapter rows = list(screen, R.id.my_address_book_list);
		// Member 1001 starts with one address in the server's data.
		Shop.until(() -> rows.getCount() == 1);
		// A parent is passed so the row inflates with list layout params.
		View row = rows.getView(0, null, (ListView) screen.findViewById(R.id.my_address_book_list));
		assertEquals("广东省 深圳市 南山区科技园1号", text(row, R.id.my_address_book_item_addr));

		row.findViewById(R.id.my_address_book_item_delete).performClick();
		confirmLatestDialog();
		Shop.until(() -> rows.getCount() == 0);
		// Deleting removes the server row as well, and the empty view shows.
		assertTrue(server.where("addresses", "member_id", 1001).isEmpty());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.my_address_book_item_emptyview).getVisibility());
	}
}
