/*
 * Covers the business password screens: manager 4193 and the set, modify and forget forms it links
 * to. Member 13800000002 (1002) starts with no pay password, and member 13800000001 (1001) has
 * 654321. Local checks show a toast or dialog at once. A request shows a loading dialog first and
 * then a message dialog; submit waits for that message and returns its text, and payPassword reads
 * the outcome from the server's members table. confirm taps the message dialog's button, which
 * finishes the screen after a success.
 */
package com.drararia.westore.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;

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
public class BusinessPasswordTest {
	/**
	 * Each test logs in by itself, because the tests need different members.
	 */
	private ShopServer server;

	@Before
	public void start() throws Exception {
		server = Shop.start();
	}

	@After
	public void settle() {
		LoggedIn.settle();
	}

	/**
	 * Reads pay_password straight from the server; optString gives "" when the field is absent.
	 */
	private String payPassword(int member) {
		return server.find("members", "member_id", member).optString("pay_password");
	}

	/** Fills the fields, taps submit and waits for the message dialog, whose text it answers. */
	private static String submit(AgentActivity a, int button, int[] fields, String... values) {
		// Pairs fields and values by index, so values needs at least as many entries as fields.
		for (int i = 0; i < fields.length; i++) {
			((EditText) a.findViewById(fields[i])).setText(values[i]);
		}
		// Remembers the latest dialog so the wait ignores it. It also skips the loading dialog,
		// which has no dialog_message view.
		Dialog before = ShadowDialog.getLatestDialog();
		a.findViewById(button).performClick();
		// the loading dialog shows first; the message dialog follows the reply
		Shop.until(() -> ShadowDialog.getLatestDialog() != before
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
	}

	private static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
	}

	/**
	 * Taps a row and returns the fragment code of the screen that the tap started.
	 */
	private static int opened(AgentActivity a, int row) {
		a.findViewById(row).performClick();
		return shadowOf(a).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0);
	}

	@Test
	public void managerOffersSetWithoutAPayPasswordElseModifyAndForget() throws Exception {
		// Member 1002 has no pay password, so the set entry is shown and the modify row is hidden;
		// the set entry leads to 4195.
		LoggedIn.as("13800000002", "123456");
		AgentActivity a = LoggedIn.open(4193);
		assertEquals(View.VISIBLE, a.findViewById(R.id.account_setting_password_manage_buissness_pw_tv).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.account_setting_password_manage_mod_buissness_pw_rl).getVisibility());
		assertEquals(4195, opened(a, R.id.account_setting_password_manage_buissness_pw_tv));

		// Member 1001 has a pay password, which flips this: modify 4194, forget 4196 and row 264
		// are reachable, and the set entry is hidden.
		LoggedIn.as("13800000001", "123456");
		AgentActivity b = LoggedIn.open(4193);
		assertEquals(View.GONE, b.findViewById(R.id.account_setting_password_manage_buissness_pw_tv).getVisibility());
		assertEquals(4194, opened(b, R.id.account_setting_password_manage_modify_buissness_pw_tv));
		assertEquals(4196, opened(b, R.id.account_setting_password_manage_lose_buissness_pw_tv));
		assertEquals(264, opened(b, R.id.account_setting_password_manage_modify_tv));
	}

	/**
	 * Field order matches submit's values: code, new password, then the repeat.
	 */
	private static final int[] SET = {R.id.account_setting_business_password_verify_code_et,
			R.id.account_setting_business_password_new_password_et,
			R.id.account_setting_business_password_new_password_again_et};

	@Test
	public void setWithAnSmsCode() throws Exception {
		LoggedIn.as("13800000002", "123456");
		AgentActivity a = LoggedIn.open(4195);
		EditText phone = a.findViewById(R.id.account_setting_business_password_phone_number_et);
		assertEquals("13800000002", phone.getText().toString());
		assertFalse(phone.isEnabled());
		a.findViewById(R.id.btn_get_vcode).performClick();
		// The code is read from the server's record of sent SMS under the "activation" kind. The
		// next wait sees the button disabled while it counts down.
		Shop.until(() -> server.smsCode("13800000002", "activation") != null);
		Shop.until(() -> !a.findViewById(R.id.btn_get_vcode).isEnabled());
		String code = server.smsCode("13800000002", "activation");

		// An empty code is refused locally with a message dialog rather than a toast.
		a.findViewById(R.id.account_setting_business_password_submit_et).performClick();
		assertEquals("请输入您收到的验证码",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
		((EditText) a.findViewById(SET[0])).setText(code);
		((EditText) a.findViewById(SET[1])).setText("123123");
		((EditText) a.findViewById(SET[2])).setText("123124");
		a.findViewById(R.id.account_setting_business_password_submit_et).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		// Builds a code that must differ from the real one: 000001 when the real code is 000000,
		// otherwise 000000.
		String wrong = code.equals("000000") ? "000001" : "000000";
		assertEquals("验证码错误", submit(a, R.id.account_setting_business_password_submit_et, SET, wrong, "123123", "123123"));
		// The refused code leaves the stored pay password empty.
		assertEquals("", payPassword(1002));

		assertEquals("设置密码成功", submit(a, R.id.account_setting_business_password_submit_et, SET, code, "123123", "123123"));
		assertEquals("123123", payPassword(1002));
		confirm();
		assertTrue(a.isFinishing());
		// A successful set also records in the app's config store that the member has a business
		// password.
		assertTrue(AgentApplication.getConfigStore(RuntimeEnvironment.getApplication()).hasBusinessPassword());
	}

	private static final int[] MODIFY = {R.id.account_setting_password_business_input_old_tv,
			R.id.account_setting_password_business_input_new_tv,
			R.id.account_setting_password_business_input_new_again_tv};

	@Test
	public void modifySendsTheOldPasswordAndStoresTheNewOne() throws Exception {
		LoggedIn.as("13800000001", "123456");
		AgentActivity a = LoggedIn.open(4194);
		// This local int shares its name with the submit helper; calls of the form submit(...)
		// still reach the method.
		int submit = R.id.account_setting_password_business_submit_btn;
		((EditText) a.findViewById(MODIFY[0])).setText("654321");
		((EditText) a.findViewById(MODIFY[1])).setText("12345");
		a.findViewById(submit).performClick();
		// A 5-digit new password is refused with the length toast before the repeat is compared.
		assertEquals("交易密码长度必须等于6位", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(MODIFY[1])).setText("112233");
		((EditText) a.findViewById(MODIFY[2])).setText("112234");
		a.findViewById(submit).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

		// The old password is checked by the server: 000000 is refused and 654321 stays stored.
		assertEquals("原交易密码错误", submit(a, submit, MODIFY, "000000", "112233", "112233"));
		assertEquals("654321", payPassword(1001));
		confirm();
		assertEquals("修改密码成功", submit(a, submit, MODIFY, "654321", "112233", "112233"));
		assertEquals("112233", payPassword(1001));
		confirm();
		assertTrue(a.isFinishing());
	}

	@Test
	public void forgetResetsWithAnSmsCode() throws Exception {
		LoggedIn.as("13800000001", "123456");
		AgentActivity a = LoggedIn.open(4196);
		// Forget uses the same "activation" SMS kind as set.
		a.findViewById(R.id.btn_get_vcode).performClick();
		Shop.until(() -> server.smsCode("13800000001", "activation") != null);
		String code = server.smsCode("13800000001", "activation");
		assertNotNull(code);
		assertEquals("重置密码成功", submit(a, R.id.account_forget_business_password_submit_et, new int[] {
				R.id.account_forget_business_password_verify_code_et, R.id.account_forget_business_password_new_password_et,
				R.id.account_forget_business_password_new_password_again_et}, code, "778899", "778899"));
		assertEquals("778899", payPassword(1001));
		confirm();
		assertTrue(a.isFinishing());
	}
}
