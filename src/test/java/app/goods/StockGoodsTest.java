/*
 * Tests stocking goods into the shop from the category screen (594195) and from the sub-category
 * screen it opens (594196). Each shelf button's label and the cart-style count badge are checked
 * against the shop's goods record on a local ShopServer. The steps run in order and share state:
 * the goods stocked on the first screen still counts on the badge of the second. held() is also
 * used by the other goods tests to read one goods' shop entry.
 */
package app.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** Stocking goods by category (594195) and by sub-category with sort tabs (594196). */
@RunWith(RobolectricTestRunner.class)
public class StockGoodsTest {

	@After
	public void settle() {
		LoggedIn.settle();
	}

	@Test
	public void stocksByCategoryAndSubCategory() throws Exception {
		ShopServer server = Screens.loggedIn();
		GoodClassFragment f = Screens.open(Screens.intent(594195));
		ListView list = ((PullToRefreshListView) f.rootView.findViewById(R.id.hot_class_list_view)).getRefreshableView();
		// Category 护肤 loads two goods, sorted by sales.
		Shop.until(() -> f.goodsItems.size() == 2);
		// category 护肤 (its goods by sales), its sub-category 面霜 in the hot grid
		assertEquals("护肤", ((JSONObject) f.categories.get(0)).optString("cat_name"));
		assertEquals("保湿面霜", title(list, 0));
		// A goods already in the shop offers 下架; one not yet stocked offers 进货.
		assertEquals("下架", shelf(list, 0));
		assertEquals("修护晚霜", title(list, 1));
		assertEquals("进货", shelf(list, 1));
		TextView badge = (TextView) f.rootView.findViewById(R.id.add_list_count);
		// The badge starts hidden. It shows 1 after one stock and hides again after one goods is
		// taken off, so stocking raises it and unstocking lowers it.
		assertEquals(View.GONE, badge.getVisibility());

		// stock 修护晚霜: on the shelf of my shop, the badge counts it
		Screens.row(list, 1).findViewById(R.id.goods_whether_on_the_shelf).performClick();
		Shop.until(() -> "下架".equals(shelf(list, 1)));
		assertEquals("true", held(server, 103).optString("marketable"));
		assertEquals("1", badge.getText().toString());
		assertEquals(View.VISIBLE, badge.getVisibility());

		// the other category
		ViewGroup bar = (ViewGroup) f.titleBar.getTitleBar().findViewById(R.id.bar_list_view);
		// The category bar is driven with touch events through Screens.tap; tab 1 is the other
		// category, which has a single goods.
		Screens.tap(bar, 1);
		Shop.until(() -> f.goodsItems.size() == 1 && "丝绒口红".equals(title(list, 0)));

		// a sub-category opens 594196 with it
		Screens.tap(bar, 0);
		Shop.until(() -> f.goodsItems.size() == 2);
		// The hot grid's item starts 594196 and passes the sub-category as JSON.
		f.rootView.findViewById(R.id.hot_grid_view).findViewById(R.id.item_good_hot_ll).performClick();
		Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("面霜", new JSONObject(next.getStringExtra("com.drararia.westore.EXTRA_DATA")).optString("cat_name"));

		GoodsClassAddListFragment sub = Screens.open(next);
		assertEquals("面霜", sub.activity.getTitle().toString());
		ListView subList = ((PullToRefreshListView) sub.rootView.findViewById(R.id.listView1)).getRefreshableView();
		// newest first, then by sales
		Shop.until(() -> "修护晚霜".equals(title(subList, 0)));
		TextView subBadge = (TextView) sub.rootView.findViewById(R.id.add_list_count);
		// The count from the first screen carries over to this screen.
		assertEquals("1", subBadge.getText().toString());
		sub.rootView.findViewById(R.id.add_list_sales_rl).performClick();
		Shop.until(() -> "保湿面霜".equals(title(subList, 0)));

		// take 保湿面霜 off the shelf: the badge goes
		Screens.row(subList, 0).findViewById(R.id.goods_whether_on_the_shelf).performClick();
		Shop.until(() -> "进货".equals(shelf(subList, 0)));
		assertEquals("false", held(server, 101).optString("marketable"));
		assertEquals(View.GONE, subBadge.getVisibility());
	}

	private static String title(ListView list, int position) {
		return ((TextView) Screens.row(list, position).findViewById(R.id.goods_title)).getText().toString();
	}

	private static String shelf(ListView list, int position) {
		return ((TextView) Screens.row(list, position).findViewById(R.id.goods_shelf_statue_text)).getText().toString();
	}

	/** The shop's hold of the goods. */
	static JSONObject held(ShopServer server, int goodsId) throws Exception {
		org.json.JSONArray goods = server.find("shops", "shop_id", 1).getJSONArray("goods");
		for (int i = 0; i < goods.length(); i++) {
			if (goods.getJSONObject(i).getInt("goods_id") == goodsId) {
				return goods.getJSONObject(i);
			}
		}
		return new JSONObject();
	}
}
