/*
 * A Robolectric test of the older goods list (263): 12 goods are added to the two seeded ones, the
 * list is paged to its end, and the first row is deleted by swiping. It checks the rows, the page
 * count and the server's shop goods list.
 */
package app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopServer;

/** The older list of my goods (263). */
@RunWith(RobolectricTestRunner.class)
public class GoodsListFragmentTest {

	@After
	public void settle() {
		LoggedIn.settle();
	}

	@Test
	public void listsPagesToTheEndAndSwipeDeletes() throws Exception {
		ShopServer server = Screens.loggedIn();
		JSONObject shop = server.find("shops", "shop_id", 1);
		for (int i = 0; i < 12; i++) {
			server.list("goods").put(new JSONObject().put("goods_id", 200 + i).put("name", "面膜" + i)
					.put("uptime", 1000 + i).put("products", new JSONArray()));
			shop.getJSONArray("goods").put(new JSONObject().put("goods_id", 200 + i).put("marketable", "true"));
		}
		GoodsListFragment f = Screens.open(Screens.intent(263));
		ListView list = ((PullToRefreshSwticListView) f.rootView.findViewById(R.id.goods_list_listview)).getRefreshableView();
		// The first page holds ten or more goods; scrolling to the last row asks for more until
		// the private noMoreData flag, read by reflection, turns true.
		Shop.until(() -> f.goods.size() >= 10);
		assertEquals("丝绒口红", ((TextView) Screens.row(list, 0).findViewById(R.id.goods_item_name)).getText().toString());

		list.setSelection(list.getCount() - 1);
		Shop.until(() -> (Boolean) ReflectionHelpers.getField(f, "noMoreData"));
		// 12 added and 2 seeded give 14 goods, and pageNo 3 includes the last request.
		assertEquals(14, f.goods.size());
		assertEquals(3, f.pageNo);

		Screens.swipeFirstMenuItem(list, 0);
		Screens.untilToast("删除成功");
		assertEquals(13, f.goods.size());
		assertEquals("保湿面霜", ((TextView) Screens.row(list, 0).findViewById(R.id.goods_item_name)).getText().toString());
		// The swiped first row had goods_id 102, which must also be gone from the shop on the
		// server.
		assertFalse(shop.getJSONArray("goods").toString().contains("\"goods_id\":102"));
	}
}
