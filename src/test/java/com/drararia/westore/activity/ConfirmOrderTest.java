/*
 * Robolectric tests of checkout and payment against the test ShopServer, logged in as member 1001,
 * whose deposit balance is 1280.50 at the start. The first test follows the cart into the confirm
 * screen. There it passes the real-name check, picks an express method, submits the order and pays
 * it from the deposit with the pay password. The other two tests open the payment screen for an
 * existing unpaid order through pay. One of them pays with a wrong and then the right password;
 * the other answers through Alipay without paying. The @After step sets PayTask's paid flag back
 * to false after each test.
 */
package com.drararia.westore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;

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
public class ConfirmOrderTest {
	private static final String EXTRA_DATA = "com.drararia.westore.EXTRA_DATA";
	private ShopServer server;

	@Before
	public void login() throws Exception {
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	@After
	public void unpaid() {
		PayTask.setPaid(false);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void typePayPassword(String password) {
		// Types into the first child of the latest dialog's password grid. No button is pressed;
		// the tests then wait for the outcome, so typing the password is what sends it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) dialog.findViewById(R.id.gridPasswordView1)).getChildAt(0)).setText(password);
	}

	/** The first list of the view tree. */
	private static ListView list(View v) {
		// Depth-first search that returns the first ListView it reaches, with or without an
		// adapter; null when there is none.
		for (int i = 0; !(v instanceof ListView) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView found = list(((ViewGroup) v).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return v instanceof ListView ? (ListView) v : null;
	}

	/** Opens the payment screen on the order, as my orders does, once its payment methods are there. */
	private AgentActivity pay(String orderId) throws Exception {
		// The order is taken from the server and passed as JSON text under EXTRA_DATA to payment
		// screen 594201.
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 594201)
				.putExtra(EXTRA_DATA, server.find("orders", "order_id", orderId).toString()));
		// The screen is ready once its four payment method rows have been added.
		Shop.until(() -> ((ViewGroup) a.findViewById(R.id.confirm_order_pay_items)).getChildCount() == 4);
		return a;
	}

	@Test
	public void checkOutWithRealNameAndExpressThenPayFromTheDeposit() throws Exception {
		server.list("cart").put(new JSONObject().put("member_id", 1001).put("obj_type", "goods")
				.put("obj_ident", "goods_101_1011").put("goods_id", 101).put("product_id", 1011).put("quantity", 1));
		Intent cartIntent = AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 593923);
		AgentActivity cart = LoggedIn.open(cartIntent);
		LoggedIn.settle();
		Shop.until(() -> cart.findViewById(R.id.shopping_car_toolbar).getVisibility() == View.VISIBLE);
		cart.findViewById(R.id.shopping_car_checkout).performClick();
		Shop.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
		Intent toConfirm = shadowOf(cart).getNextStartedActivity();

		AgentActivity c = LoggedIn.open(toConfirm);
		ViewGroup methods = c.findViewById(R.id.confirm_order_pay_items);
		Shop.until(() -> methods.getChildCount() == 4);
		// The first payment method, the deposit, is checked by default, and the single line at
		// ¥128.00 makes the total.
		assertTrue(((CheckBox) methods.getChildAt(0).findViewById(R.id.confirm_order_pay_checkbox)).isChecked());
		assertEquals("¥128.00", text(c, R.id.confirm_order_bottom_tprice));
		assertEquals("未实名验证请验证", text(c, R.id.confirm_order_idcard_tip));
		c.findViewById(R.id.confirm_order_submit).performClick();
		// Submitting without real-name verification only repeats the tip as a toast and places no
		// order.
		assertEquals("未实名验证请验证", ShadowToast.getTextOfLatestToast());

		c.findViewById(R.id.confirm_order_idcard).performClick();
		Intent toIdCard = shadowOf(c).getNextStartedActivity();
		AgentActivity id = LoggedIn.open(toIdCard);
		((EditText) id.findViewById(R.id.identity_name)).setText("王店主");
		((EditText) id.findViewById(R.id.identity_id)).setText("110105194912310021");
		id.findViewById(R.id.identity_but).performClick();
		// The waits and the sleep leave time for any request the click might have started, so the
		// toast shown is the local refusal and the server's idcard stays "".
		Shop.until(() -> true);
		Thread.sleep(300);
		Shop.until(() -> true);
		// refused here: a request would have brought the server's refusal instead
		assertEquals("身份证错误", ShadowToast.getTextOfLatestToast());
		assertEquals("", server.find("members", "member_id", 1001).optString("idcard"));
		((EditText) id.findViewById(R.id.identity_id)).setText("11010519491231002X");
		id.findViewById(R.id.identity_but).performClick();
		Shop.until(id::isFinishing);
		assertEquals("11010519491231002X", server.find("members", "member_id", 1001).getString("idcard"));
		shadowOf(c).receiveResult(toIdCard, shadowOf(id).getResultCode(), shadowOf(id).getResultIntent());
		// Once the ID screen's result is passed back, the confirm screen shows the verified state.
		Shop.until(() -> text(c, R.id.confirm_order_idcard_tip).equals("已实名验证"));

		c.findViewById(R.id.confirm_order_express_title).performClick();
		Intent toExpress = shadowOf(c).getNextStartedActivity();
		AgentActivity express = LoggedIn.open(toExpress);
		ListView choices = list(express.getWindow().getDecorView());
		assertEquals(2, choices.getAdapter().getCount());
		// The second of the two express methods costs ¥8.00 and is shown in the message after its
		// result comes back.
		choices.performItemClick(null, 1, 1);
		shadowOf(c).receiveResult(toExpress, shadowOf(express).getResultCode(), shadowOf(express).getResultIntent());
		assertEquals("圆通快递(￥8.00)", text(c, R.id.confirm_order_express_message));

		c.findViewById(R.id.confirm_order_submit).performClick();
		Shop.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		// The test reads the new order at index 5 of the orders table. Its total is 128.00 + 8.00
		// = 136.00, it is unpaid (status 0), the cart is emptied, and RESULT_OK is set before
		// payment.
		JSONObject order = server.list("orders").getJSONObject(5);
		assertEquals("136.00 0 1001", order.getString("total_amount") + " " + order.getString("pay_status") + " "
				+ order.getString("member_id"));
		assertEquals(0, server.list("cart").length());
		assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
		typePayPassword("654321");
		Shop.until(c::isFinishing);
		assertEquals("1", order.getString("pay_status"));
		// Paying from the deposit takes 136.00 off the balance: 1280.50 - 136.00 = 1144.50.
		assertEquals("1144.50", server.find("members", "member_id", 1001).getString("advance"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payAnOrderFromTheDepositOnlyWithTheRightPayPassword() throws Exception {
		AgentActivity a = pay("150304000004");
		assertEquals("¥89.00", text(a, R.id.confirm_order_bottom_tprice));
		a.findViewById(R.id.confirm_order_submit).performClick();
		typePayPassword("111111");
		// A wrong password leaves the order unpaid, the deposit at 1280.50, and no RESULT_OK.
		Shop.until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("0", server.find("orders", "order_id", "150304000004").getString("pay_status"));
		assertEquals("1280.50", server.find("members", "member_id", 1001).getString("advance"));
		assertNotEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

		// The right password typed into the same latest dialog pays the order: 1280.50 - 89.00 =
		// 1191.50.
		typePayPassword("654321");
		Shop.until(() -> a.findViewById(R.id.confirm_order_paystate).getVisibility() == View.VISIBLE);
		assertEquals("1", server.find("orders", "order_id", "150304000004").getString("pay_status"));
		assertEquals("1191.50", server.find("members", "member_id", 1001).getString("advance"));
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
	}

	@Test
	public void alipayAnsweringUnpaidShowsFailureAndNoResult() throws Exception {
		AgentActivity a = pay("150304000004");
		ViewGroup methods = a.findViewById(R.id.confirm_order_pay_items);
		// Row 1 selects Alipay. With the paid flag false, the screen shows its failure state, sets
		// no RESULT_OK, and the order stays unpaid.
		methods.getChildAt(1).performClick();
		a.findViewById(R.id.confirm_order_submit).performClick();
		Shop.until(() -> a.findViewById(R.id.confirm_order_paystate).getVisibility() == View.VISIBLE);
		assertEquals("支付失败", text(a, R.id.confirm_order_pay_state_text));
		assertNotEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("0", server.find("orders", "order_id", "150304000004").getString("pay_status"));
	}
}
