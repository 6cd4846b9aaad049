package app.agent.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class WealthTest {
	private ShopServer server;

	@Before
	public void login() throws Exception {
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	private static String text(AgentActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void myWealthShowsTheFiguresAndTheBalanceOfTheSilentLoginAndOpensBillsAndWithdrawal() throws Exception {
		server.find("members", "member_id", 1001).put("advance", "999.00");
		AgentActivity a = LoggedIn.open(403);
		Shop.until(() -> text(a, R.id.tv_advance).equals("999.00") && text(a, R.id.tv_commission_sum).equals("38.40"));
		assertEquals("15.80", text(a, R.id.tv_wait_sure));
		assertEquals("200.00", text(a, R.id.tv_withdraw_already));
		assertEquals("0.00", text(a, R.id.tv_withdraw_now));

		a.findViewById(R.id.tv_wealth_bill).performClick();
		assertEquals(404, shadowOf(a).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		a.findViewById(R.id.btn_withdraw).performClick();
		Intent withdraw = shadowOf(a).getNextStartedActivity();
		assertEquals(400, withdraw.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("提现方式", withdraw.getStringExtra("com.drararia.westore.EXTRA_TITLE"));
	}
}
