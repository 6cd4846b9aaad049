/*
 * Checks ApiHelper.checkResponse on hand-written JSON replies under a plain Application. A "succ"
 * reply returns true and shows no toast; a "fail" reply returns false and toasts either the data
 * string or data.msg; and passing false as the third argument suppresses that toast.
 */
package com.drararia.westore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void successIsSuccWithoutToast() throws Exception {
		assertTrue(ApiHelper.checkResponse(context, new JSONObject("{\"rsp\":\"succ\",\"data\":\"ok\"}")));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failureToastsDataStringOrDataMsg() throws Exception {
		assertFalse(ApiHelper.checkResponse(context, new JSONObject("{\"rsp\":\"fail\",\"data\":\"密码错误\"}")));
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		// The second failure's toast replaces the first as the latest toast, so this check reads
		// the message nested in the data object.
		assertFalse(ApiHelper.checkResponse(context, new JSONObject("{\"rsp\":\"fail\",\"data\":{\"msg\":\"余额不足\",\"error_code\":\"1\"}}")));
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failureIsQuietWhenAskedTo() throws Exception {
		assertFalse(ApiHelper.checkResponse(context, new JSONObject("{\"rsp\":\"fail\",\"data\":\"x\"}"), false));
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
