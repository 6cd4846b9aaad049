package app.goods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.goods.Screens;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.Shop;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import network.ApiTask;
import shopserver.ShopServer;

/** My shop's goods (4369). */
@RunWith(RobolectricTestRunner.class)
public class GoodsShopFragmentTest {

	@After
	public void settle() {
		LoggedIn.settle();
	}

	@Test
	public void listsSortsPagesAddsToCartDeletesAndShares() throws Exception {
		ShopServer server = Screens.loggedIn();
		// The cart count is static and outlives a test, so it is reset for the badge to read 1
		// below.
		ApiHelper.cartCount = 0;
		JSONObject shop = server.find("shops", "shop_id", 1);
		for (int i = 0; i < 12; i++) {
			server.list("goods").put(new JSONObject().put("goods_id", 200 + i).put("name", "面膜" + i)
					.put("uptime", 1000 + i).put("products", new JSONArray()));
			shop.getJSONArray("goods").put(new JSONObject().put("goods_id", 200 + i).put("marketable", "true"));
		}
		GoodsShopFragment f = Screens.open(Screens.intent(4369));
		ListView list = ((PullToRefreshSwticListView) f.rootView.findViewById(R.id.goods_shop_listview))
				.getRefreshableView();
		Shop.until(() -> f.goodsList.size() >= 10);
		assertEquals("丝绒口红", name(list, 0));
		// what is left: its store (45, what sold counted in) less the 30 sold
		assertEquals("剩余15件", ((TextView) Screens.row(list, 0).findViewById(R.id.goods_item_surplus)).getText().toString());

		// to the end: 14 listed goods, the newest first
		list.setSelection(list.getCount() - 1);
		Shop.until(() -> f.goodsList.size() == 14);
		// the next page came back empty: the end
		Shop.until(() -> (Boolean) ReflectionHelpers.getField(f, "noMoreData"));
		// Newest first: 面膜0 has the oldest uptime, 1000, so it is last at index 13.
		assertEquals("面膜0", ((JSONObject) f.goodsList.get(13)).optJSONObject("detail").optString("name"));

		// sort by commission
		((View) f.marketText.getParent()).performClick();
		ListView menu = (ListView) f.sortPopup.getContentView().findViewById(R.id.goods_list_listview);
		// Menu position 2 is commission order.
		menu.performItemClick(null, 2, 2);
		Shop.until(() -> f.goodsList.size() >= 10);
		assertEquals("佣金排序", f.marketText.getText().toString());
		// The list is scrolled back to the top before row 0 is read.
		list.setSelection(0);
		assertEquals("保湿面霜", name(list, 0));

		// add to cart: the badge and the member's cart
		Screens.row(list, 0).findViewById(R.id.goods_item_car).performClick();
		Screens.untilToast("添加成功");
		TextView badge = (TextView) f.rootView.findViewById(R.id.goods_car_num);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", badge.getText().toString());
		// The line for product 1011 goes in member 1001's cart with quantity 1.
		JSONObject line = server.find("cart", "product_id", 1011);
		assertEquals(1001, line.getInt("member_id"));
		assertEquals(1, line.getInt("quantity"));

		// swipe delete takes the goods out of the shop
		Screens.swipeFirstMenuItem(list, 0);
		Screens.untilToast("删除成功");
		assertEquals("丝绒口红", name(list, 0));
		// After 保湿面霜 is deleted, 丝绒口红 is first, and 101 leaves the shop's hold.
		assertFalse(shop.getJSONArray("goods").toString().contains("\"goods_id\":101"));

		// the unlisted tab: no cart icon
		Shop.until(() -> !((ApiTask) ReflectionHelpers.getField(f, "currentRequest")).running);
		f.rootView.findViewById(R.id.goods_shop_listview).findViewById(R.id.goods_list_no_market).performClick();
		Shop.until(() -> f.goodsList.size() == 1);
		assertEquals("修护晚霜", name(list, 0));
		// Unlisted goods cannot be added to a cart.
		assertEquals(View.GONE, Screens.row(list, 0).findViewById(R.id.goods_item_car).getVisibility());

		// share the shop through the share panel
		f.rootView.findViewById(R.id.goods_shop_listview).findViewById(R.id.goods_shop_shared).performClick();
		View panel = f.rootView.findViewById(R.id.share_shop_new);
		assertEquals(View.VISIBLE, panel.getVisibility());
		// The first item of the panel's first row shares to WeChat friends.
		View wechat = ((android.view.ViewGroup) ((android.view.ViewGroup) panel).getChildAt(0)).getChildAt(0);
		wechat.performClick();
		Screens.untilToast("微信好友成功");

		// the header buttons
		int[] buttons = {R.id.goods_shop_search, R.id.goods_shop_preview, R.id.goods_car_linear, R.id.goods_shop_setting,
				R.id.goods_list_add_category, R.id.goods_list_manage};
		// The screen codes follow the order of the buttons above.
		int[] codes = {594197, 288, 593923, 326, 277, 4368};
		for (int i = 0; i < buttons.length; i++) {
			f.rootView.findViewById(buttons[i]).performClick();
			assertEquals(codes[i], Screens.nextCode());
		}
	}

	/** The unlisted tab tapped while the first page of listed goods loads: only unlisted goods show. */
	@Test
	public void aTabTappedWhileTheFirstPageLoadsShowsOnlyItsGoods() throws Exception {
		ShopServer server = Screens.loggedIn();
		GoodsShopFragment f = Screens.open(Screens.intent(4369));
		View tabs = f.rootView.findViewById(R.id.goods_shop_listview);
		// the stand-in answers under its lock: while the test holds it, the listed page is on its way
		synchronized (server) {
			tabs.findViewById(R.id.goods_list_to_market).performClick();
			// The loading dialog shows that the listed request is out and not yet answered.
			Shop.until(() -> f.getLoadingDialog() != null && f.getLoadingDialog().isShowing());
			tabs.findViewById(R.id.goods_list_no_market).performClick();
		}
		LoggedIn.settle();
		// The late listed page must not add its rows: only the one unlisted goods shows.
		assertEquals(1, f.goodsList.size());
		assertEquals("修护晚霜", ((JSONObject) f.goodsList.get(0)).optJSONObject("detail").optString("name"));
	}

	private static String name(ListView list, int position) {
		return ((TextView) Screens.row(list, position).findViewById(R.id.goods_item_name)).getText().toString();
	}
}
