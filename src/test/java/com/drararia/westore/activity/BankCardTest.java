/*
 * Drives the bank-card screens against the test shop server. Before each test a fresh server is
 * started and member 13800000001 (member_id 1001) is logged in. Screens are opened through
 * LoggedIn.open, either by fragment code or by the intent an earlier screen started. Shop.until
 * pumps the main looper until a reply has reached the views. Each test checks what the screen
 * shows and also the server's bank_cards table, so it proves the request was sent as well as
 * displayed.
 */
package com.drararia.westore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
	/**
	 * This test's server; its bank_cards table is seeded and read directly, without going through
	 * the app.
	 */
	private ShopServer server;

	@Before
	public void login() throws Exception {
		// Has to run before the login, because start points the app's API URLs at the new server
		// and clears the in-memory login state.
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	@After
	public void settle() {
		LoggedIn.settle();
	}

	/**
	 * Asks the adapter for a fresh view of row i instead of reading the list's child, so it also
	 * works for rows that are not laid out. For example, the seeded second card reads
	 * "13900000001" followed by its bank name.
	 */
	private static String title(ListView list, int i) {
		View row = list.getAdapter().getView(i, null, list);
		return ((TextView) row.findViewById(R.id.tv_title)).getText() + " "
				+ ((TextView) row.findViewById(R.id.tv_content)).getText();
	}

	@Test
	public void listAndSwipeDelete() throws Exception {
		// Adds a second card for member 1001 straight into the server's table. Together with the
		// card the server already holds, the list then has two rows.
		server.list("bank_cards").put(new JSONObject().put("member_bank_id", 2).put("member_id", 1001)
				.put("bank_name", "支付宝").put("bank_num", "13900000001").put("bank_type", "2").put("real_name", "王店主"));
		AgentActivity a = LoggedIn.open(400);
		ListView list = a.findViewById(R.id.listView);
		// Waits for both the adapter count and the laid-out children, because the swipe below
		// needs getChildAt(0) to be a measured view.
		Shop.until(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
		assertEquals("6217 0000 1111 2222 333 中国银行", title(list, 0));
		assertEquals("13900000001 支付宝", title(list, 1));

		// swipe the first row to the left, then tap its delete button
		View row = list.getChildAt(0);
		// Touches at the vertical middle of the row; every event has the same time, so the drag
		// takes no time.
		float y = row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		int right = row.getWidth() - 10;
		// Sweeps from 10 px inside the right edge to the left in 20 px steps. The first event is
		// DOWN, any x under 20 is UP, and the rest are MOVE. For a 480 px row, x runs 470, 450,
		// ..., 30, 10, so only the last event is UP.
		for (int x = right; x >= 0; x -= 20) {
			MotionEvent ev = MotionEvent.obtain(now, now, x == right ? MotionEvent.ACTION_DOWN
					: x < 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y, 0);
			list.dispatchTouchEvent(ev);
			ev.recycle();
		}
		// Takes the swipe menu as the row's last child and its first child as the delete button,
		// which ties this step to the row layout's child order.
		ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
		menu.getChildAt(0).performClick();
		// The delete is a request; waiting on the adapter count covers both the reply and the list
		// refresh.
		Shop.until(() -> list.getAdapter().getCount() == 1);
		assertEquals("13900000001 支付宝", title(list, 0));
		// On the server, only the card seeded above is left for member 1001.
		assertEquals(1, server.where("bank_cards", "member_id", 1001).size());
		assertEquals("支付宝", server.find("bank_cards", "member_id", 1001).getString("bank_name"));
	}

	@Test
	public void addABankCardWithTheBankPicked() throws Exception {
		AgentActivity cards = LoggedIn.open(400);
		// The right title button starts the add-card screen. The started intent is taken from the
		// shadow and then opened explicitly.
		cards.getRightButton().performClick();
		Intent toAdd = shadowOf(cards).getNextStartedActivity();
		assertEquals(401, toAdd.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		AgentActivity form = LoggedIn.open(toAdd);
		View card = form.findViewById(R.id.withdraw_card_form);
		((EditText) card.findViewById(R.id.et_bank_num)).setText("6225880012345678");
		((EditText) card.findViewById(R.id.et_bank_name)).setText("王店主");
		// Submitting before a bank is picked is refused locally with a toast, without sending any
		// request.
		card.findViewById(R.id.btn_next).performClick();
		assertEquals("请选择发卡银行", ShadowToast.getTextOfLatestToast());

		card.findViewById(R.id.tv_choose_bank).performClick();
		Intent toBanks = shadowOf(form).getNextStartedActivity();
		assertEquals(65571, toBanks.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		AgentActivity banks = LoggedIn.open(toBanks);
		ListView list = banks.findViewById(R.id.listview);
		// The bank list is filled from a reply, so its adapter stays null until that reply
		// arrives.
		Shop.until(() -> list.getAdapter() != null);
		assertEquals(5, list.getAdapter().getCount());
		// Finds the bank's row by its name rather than by a fixed position, so the order of the
		// five banks does not matter.
		int pick = 0;
		while (!"招商银行".equals(((TextView) list.getAdapter().getView(pick, null, list).findViewById(R.id.tv_name))
				.getText().toString())) {
			pick++;
		}
		// Picking a row finishes the bank list with a result. The next lines hand that result
		// intent to the form by hand.
		list.performItemClick(null, pick, pick);
		assertTrue(banks.isFinishing());
		shadowOf(form).receiveResult(toBanks, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
		assertEquals("招商银行", ((TextView) card.findViewById(R.id.tv_choose_bank)).getText().toString());

		card.findViewById(R.id.btn_next).performClick();
		// The form finishes only once the server has stored the card.
		Shop.until(form::isFinishing);
		JSONObject added = server.find("bank_cards", "bank_num", "6225880012345678");
		// Joins four fields into one string so a single assertion covers them all; the form stores
		// bank_type 1 for a card.
		assertEquals("招商银行 1 王店主 1001", added.getString("bank_name") + " " + added.getString("bank_type") + " "
				+ added.getString("real_name") + " " + added.getString("member_id"));
	}

	@Test
	public void alipayFormChecksItsFields() throws Exception {
		AgentActivity form = LoggedIn.open(401);
		// Switches the form to its second panel, which has its own account field and its own next
		// button.
		form.findViewById(R.id.bank_card_alipay).performClick();
		View alipay = form.findViewById(R.id.withdraw_alipay_form);
		assertEquals(View.VISIBLE, alipay.getVisibility());
		alipay.findViewById(R.id.btn_next).performClick();
		assertEquals("请输入支付宝帐号", ShadowToast.getTextOfLatestToast());
		((EditText) alipay.findViewById(R.id.et_account)).setText("13900000001");
		alipay.findViewById(R.id.btn_next).performClick();
		assertEquals("请输入帐号的名字", ShadowToast.getTextOfLatestToast());
		// Both refusals happen locally: the server still holds only its one seeded card.
		assertEquals(1, server.list("bank_cards").length());
	}
}
