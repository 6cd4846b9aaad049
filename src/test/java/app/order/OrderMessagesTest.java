/*
 * Tests two order screens of AgentActivity for a member logged in before each test. The first is a
 * searchable list of completed customer orders whose rows copy the order number. The second is an
 * order-message list whose entries open a detail screen that dials the buyer. The helpers take a
 * PullToRefreshListView id and work on its inner ListView, binding rows through the adapter past
 * the header views and counting only data rows.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderMessagesTest {

	@Before
	public void login() throws Exception {
		// The returned server is not kept, because these tests only read the data it starts with.
		Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	private static View row(AgentActivity a, int listId, int i) {
		ListView list = ((PullToRefreshListView) a.findViewById(listId)).getRefreshableView();
		return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
	}

	private static int count(AgentActivity a, int listId) {
		ListView list = ((PullToRefreshListView) a.findViewById(listId)).getRefreshableView();
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void searchTheCompletedCustomerOrdersAndCopyAnOrderNumber() {
		AgentActivity a = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 594199)
				.putExtra("com.drararia.westore.EXTRA_DATA", true));
		// The right button shows one label while the search box is empty and changes to the search
		// label once text is typed.
		assertEquals("取消", a.getRightButton().getText().toString());
		((EditText) a.findViewById(R.id.goods_class_search)).setText("0002");
		assertEquals("搜索", a.getRightButton().getText().toString());
		a.getRightButton().performClick();
		// The search term matches exactly one order, whose three fields are then checked together.
		Shop.until(() -> count(a, R.id.listView1) == 1);
		View found = row(a, R.id.listView1, 0);
		assertEquals("13800000002 150303000003 158.00", text(found, R.id.item_view_custom_order1) + " "
				+ text(found, R.id.item_view_custom_order2) + " " + text(found, R.id.item_view_custom_order3));
		// Clicking the row asks for confirmation; confirming copies the order number to the
		// clipboard and shows a toast.
		found.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn).performClick();
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("150303000003", clip.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已将订单号复制到粘贴板", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderMessagesOpenTheirDetailWhichCallsTheBuyer() throws Exception {
		AgentActivity a = LoggedIn.open(4377);
		// Three messages are expected, and rows 0 and 1 are checked to confirm their order.
		Shop.until(() -> count(a, R.id.order_news_listview) == 3);
		View newest = row(a, R.id.order_news_listview, 0);
		assertEquals("王店主 218.00元 13800000001", text(newest, R.id.order_person_name) + " "
				+ text(newest, R.id.order_person_money) + " " + text(newest, R.id.order_person_photo));
		assertEquals("李代理", text(row(a, R.id.order_news_listview, 1), R.id.order_person_name));
		// Only the info view inside the row opens the detail, and the started Intent carries the
		// order as JSON under EXTRA_DATA.
		newest.findViewById(R.id.order_news_info).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(4384, detail.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("150305000005", new JSONObject(detail.getStringExtra("com.drararia.westore.EXTRA_DATA")).getString("order_id"));

		AgentActivity d = LoggedIn.open(detail);
		// Read without a wait, so the detail screen fills these fields from the JSON in its Intent
		// when it is created.
		assertEquals("218.00", ((TextView) d.findViewById(R.id.order_info_money)).getText().toString());
		assertEquals("广东省 深圳市 南山区 科技园1号", ((TextView) d.findViewById(R.id.order_info_addrss)).getText().toString());
		// The phone icon starts an ACTION_CALL Intent whose tel: URI is built from the buyer's
		// number.
		d.findViewById(R.id.order_info_photo_icon).performClick();
		Intent call = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13800000001", call.getDataString());
	}
}
