/*
 * Robolectric tests of the agent's wealth screens against a ShopServer that each test seeds and
 * reads back. LoggedIn.open starts a screen by its fragment number. The tests check that the 403
 * screen shows the figures and leads to 404 and 400, that the 404 bill list pages, filters and
 * pulls to refresh, and that the 400, 407 and 408 screens pick a card, withdraw and confirm.
 * Requests are awaited through Shop.until and LoggedIn.settle before asserting.
 */
package app.agent.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import model.BankCard;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class WealthTest {
	/**
	 * Set before each test; tests seed rows into it and read changed rows back after the screens
	 * act.
	 */
	private ShopServer server;

	/**
	 * The ShopServer from Shop.start is opened before the session that LoggedIn.as sets up, which
	 * is the session the opened screens use.
	 */
	@Before
	public void login() throws Exception {
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	/**
	 * Lets outstanding requests answer, so a test's late replies do not reach the next test.
	 */
	@After
	public void settle() {
		LoggedIn.settle();
	}

	private static String text(AgentActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The advance is set to 999.00 before the screen opens, while other tests read 1280.50. Seeing
	 * 999.00 proves the figure is read from the server at open time. Two labels are awaited
	 * together because each is filled separately.
	 */
	@Test
	public void myWealthShowsTheFiguresAndTheBalanceOfTheSilentLoginAndOpensBillsAndWithdrawal() throws Exception {
		server.find("members", "member_id", 1001).put("advance", "999.00");
		AgentActivity a = LoggedIn.open(403);
		Shop.until(() -> text(a, R.id.tv_advance).equals("999.00") && text(a, R.id.tv_commission_sum).equals("38.40"));
		assertEquals("15.80", text(a, R.id.tv_wait_sure));
		assertEquals("200.00", text(a, R.id.tv_withdraw_already));
		assertEquals("0.00", text(a, R.id.tv_withdraw_now));

		a.findViewById(R.id.tv_wealth_bill).performClick();
		// getNextStartedActivity consumes the intent, so the withdraw click below is read on its
		// own.
		assertEquals(404, shadowOf(a).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		a.findViewById(R.id.btn_withdraw).performClick();
		Intent withdraw = shadowOf(a).getNextStartedActivity();
		assertEquals(400, withdraw.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("提现方式", withdraw.getStringExtra("com.drararia.westore.EXTRA_TITLE"));
	}

	/**
	 * The list is wrapped in a pull-to-refresh view; rows are read from the inner ListView.
	 */
	private static ListView bills(AgentActivity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
	}

	/** The row's title, money, date and status icon. */
	private static String row(AgentActivity a, int i) {
		ListView list = bills(a);
		// Adapter positions count header views, so the row index is shifted past them. A null
		// convertView makes the adapter build a fresh row to read.
		View v = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
		ImageView icon = v.findViewById(R.id.iv_bill_statu);
		return ((TextView) v.findViewById(R.id.tv_goods_title)).getText() + " "
				+ ((TextView) v.findViewById(R.id.tv_goods_money)).getText() + " "
				+ ((TextView) v.findViewById(R.id.tv_goods_time)).getText() + " "
				+ (icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	/**
	 * Counts bill rows only. Example: an adapter count of 9 with one header and one footer gives
	 * 7.
	 */
	private static int rows(AgentActivity a) {
		return bills(a).getAdapter().getCount() - bills(a).getHeaderViewsCount() - bills(a).getFooterViewsCount();
	}

	@Test
	public void billsPageFilterAndRefresh() throws Exception {
		AgentActivity a = LoggedIn.open(404);
		// the first page holds six; the rows end within five of the bottom, so the second page follows
		Shop.until(() -> rows(a) == 7);
		// the third page comes back empty, and then no more are asked for
		BillFragment bills = (BillFragment) a.getSupportFragmentManager().findFragmentById(R.id.do_activity_fragment);
		// Waits for the fragment's ended flag, then settles so no page request is still pending.
		Shop.until(() -> bills.ended);
		LoggedIn.settle();
		// pageNo 3 counts the empty third page as well as the two with rows.
		assertEquals(3, bills.pageNo);
		// The day is formatted here because the MM-dd of that instant depends on the JVM's default
		// time zone.
		String day = new SimpleDateFormat("MM-dd").format(new Date(1425686400000L));
		assertEquals("保湿面霜 +168.00 " + day + " " + R.drawable.icon_in_bill, row(a, 0));
		assertTrue(row(a, 1).startsWith("提现到中国银行 -200.00 ") && row(a, 1).endsWith(" " + R.drawable.icon_out_bill));
		assertTrue(row(a, 2).startsWith("修护晚霜 +15.80 ") && row(a, 2).endsWith(" " + R.drawable.icon_wait_sure));
		assertTrue(row(a, 3).endsWith(" " + R.drawable.icon_commission));

		// The checkbox opens the filter panel; ll_view4 closes it, renames the checkbox to the
		// filter's name and leaves the two commission bills, the newest one being +12.80.
		CheckBox all = a.findViewById(R.id.rb_all_bill);
		all.performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.view_wealth_all_bill).getVisibility());
		a.findViewById(R.id.ll_view4).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.view_wealth_all_bill).getVisibility());
		assertEquals("佣金账单", all.getText().toString());
		Shop.until(() -> rows(a) == 2);
		assertTrue(row(a, 0).startsWith("修护晚霜 +12.80"));

		// The new commission row's mtime is one day (86400000 ms) later than the other seeded
		// bill, so after the refresh it is the first row.
		server.list("advlogs").put(new JSONObject().put("log_id", 9).put("member_id", 1001).put("is_fx", true)
				.put("is_finish", true).put("import_money", "3.00").put("message", "推广佣金").put("mtime", 1425772800000L));
		PullToRefreshListView pull = a.findViewById(R.id.listview);
		long now = SystemClock.uptimeMillis();
		// Sends a vertical drag: down at y 100, moves every 50 px up to 550, and up at 600, which
		// is 11 events in all. Each event is recycled after dispatch.
		for (int y = 100; y <= 600; y += 50) {
			MotionEvent ev = MotionEvent.obtain(now, now, y == 100 ? MotionEvent.ACTION_DOWN
					: y == 600 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0);
			pull.dispatchTouchEvent(ev);
			ev.recycle();
		}
		// Requires the refresh to have ended as well, so the row count is not read while the
		// reload is still in progress.
		Shop.until(() -> rows(a) == 3 && !pull.isRefreshing());
		assertTrue(row(a, 0).startsWith("推广佣金 +3.00"));

		// 出账单, and 出账单 again while it is the current filter: the list stays
		for (int i = 0; i < 2; i++) {
			all.performClick();
			a.findViewById(R.id.ll_view3).performClick();
			Shop.until(() -> rows(a) == 2);
		}
	}

	/** A filter picked while the first page still loads shows its own bills, once each. */
	@Test
	public void aFilterPickedWhileThePageLoadsShowsOnlyItsBills() throws Exception {
		// Inside the lock, the filter is picked before any reply can arrive. Exactly two rows
		// after settling means neither the unfiltered first page nor a second copy of the filtered
		// rows reached the list.
		AgentActivity a;
		// the stand-in answers under its lock: while the test holds it, the first page is still on its way
		synchronized (server) {
			a = LoggedIn.open(404);
			((CheckBox) a.findViewById(R.id.rb_all_bill)).performClick();
			a.findViewById(R.id.ll_view4).performClick();
		}
		LoggedIn.settle();
		assertEquals(2, rows(a));
		assertTrue(row(a, 0).startsWith("修护晚霜 +12.80"));
	}

	/**
	 * Intent key under which a BankCard is handed to the 407 screen.
	 */
	private static final String EXTRA_DATA = "com.drararia.westore.EXTRA_DATA";

	/** Types the amount on the withdraw screen and taps next; the pay-password prompt when it shows. */
	private static Dialog next(AgentActivity a, String amount) {
		((EditText) a.findViewById(R.id.et_money)).setText(amount);
		a.findViewById(R.id.btn_next).performClick();
		// An always-true condition just runs pending work once, so a dialog opened by the click is
		// recorded.
		Shop.until(() -> true);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void withdrawToAnAlipayAccountPicked() throws Exception {
		// A second card of bank_type 2 next to the seeded one gives the list two entries; position
		// 1 is this card, as the later bank name check confirms.
		server.list("bank_cards").put(new JSONObject().put("member_bank_id", 2).put("member_id", 1001)
				.put("bank_name", "支付宝").put("bank_num", "13900000001").put("bank_type", "2").put("real_name", "王店主"));
		AgentActivity cards = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 400)
				.putExtra("com.drararia.westore.EXTRA_TITLE", "提现方式"));
		ListView list = cards.findViewById(R.id.listView);
		Shop.until(() -> list.getAdapter().getCount() == 2);
		list.performItemClick(null, 1, 1);
		Intent toWithdraw = shadowOf(cards).getNextStartedActivity();
		assertEquals(407, toWithdraw.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));

		AgentActivity w = LoggedIn.open(toWithdraw);
		// The seeded balance is 1280.50; withdrawing 100 should leave 1180.50, which is checked on
		// the server after confirming.
		assertEquals("1280.50", text(w, R.id.tv_adv_usefull));
		Dialog prompt = next(w, "100");
		EditText password = prompt.findViewById(R.id.password_text2);
		// Entering the six digits is enough to submit; no button is pressed, yet the confirm
		// screen starts.
		password.setText("654321");
		Shop.until(() -> shadowOf(w).peekNextStartedActivity() != null);
		Intent toConfirm = shadowOf(w).getNextStartedActivity();
		assertEquals(408, toConfirm.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));

		AgentActivity c = LoggedIn.open(toConfirm);
		assertEquals("支付宝", text(c, R.id.tv_bank_name));
		assertEquals("100", text(c, R.id.tv_withdraw_money));
		c.findViewById(R.id.btn_sure).performClick();
		Shop.until(() -> c.findViewById(R.id.scuess).getVisibility() == View.VISIBLE);
		assertEquals("1180.50", server.find("members", "member_id", 1001).getString("advance"));
		// The account shows as its last four digits: 13900000001 gives 0001.
		assertEquals("支付宝(0001)", text(c, R.id.tv_withdraw_type));
		// The shown withdrawal number must match the one stored on the new advlogs row for card 2.
		assertEquals(server.where("advlogs", "member_bank_id", 2).get(0).getString("withdrawal_no"),
				text(c, R.id.tv_withdraw_num));
		c.findViewById(R.id.btn_next).performClick();
		assertTrue(c.isFinishing());
		// Returning RESULT_OK from the confirm screen must also finish the withdraw screen.
		shadowOf(w).receiveResult(toConfirm, Activity.RESULT_OK, new Intent());
		assertTrue(w.isFinishing());

		AgentActivity bills = LoggedIn.open(404);
		Shop.until(() -> rows(bills) > 0);
		assertTrue(row(bills, 0).startsWith("提现到支付宝 -100.00 "));
	}

	@Test
	public void withdrawRefusesABadAmountAndAWrongPayPassword() throws Exception {
		// Opening 407 directly with this card in EXTRA_DATA skips the card list.
		BankCard card = new BankCard("1", "6217000011112222333", "中国银行", "王店主", "");
		card.setBankType("1");
		AgentActivity w = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 407)
				.putExtra(EXTRA_DATA, card));
		// An empty amount and a non-numeric amount get the same toast, and no prompt opens.
		for (String amount : new String[] {"", "abc"}) {
			assertNull(next(w, amount));
			assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
		}
		// One cent above the 1280.50 balance is refused.
		assertNull(next(w, "1280.51"));
		assertTrue(ShadowToast.showedToast("您输入的金额大于您现在的余额!"));

		EditText password = next(w, "100").findViewById(R.id.password_text2);
		// A wrong password shows a toast, starts no screen and leaves the balance untouched.
		password.setText("111111");
		Shop.until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(w).getNextStartedActivity());
		assertEquals("1280.50", server.find("members", "member_id", 1001).getString("advance"));
	}
}
