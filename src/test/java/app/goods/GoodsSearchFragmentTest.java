/*
 * Robolectric tests of goods search (594197), with goods added to the server under one shared
 * name. The tests check that the title bar's right button changes between cancel and search as the
 * box fills, that results page to their end, that a row opens its goods, and that a search with no
 * hits shows the empty view. They also check that an empty box finishes the screen without
 * starting a search.
 */
package app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** Search goods (594197). */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchFragmentTest {

	@After
	public void settle() {
		LoggedIn.settle();
	}

	@Test
	public void searchesLoadsMoreAndOpensAGoods() throws Exception {
		ShopServer server = Screens.loggedIn();
		JSONObject shop = server.find("shops", "shop_id", 1);
		for (int i = 0; i < 12; i++) {
			server.list("goods").put(new JSONObject().put("goods_id", 200 + i).put("name", "面膜" + i)
					.put("products", new JSONArray()));
			shop.getJSONArray("goods").put(new JSONObject().put("goods_id", 200 + i).put("marketable", "true"));
		}
		GoodsSearchFragment f = Screens.open(Screens.intent(594197));
		TextView button = f.titleBar.getRightButton();
		// With the box empty, the right button reads 取消; typing switches it to 搜索, and the click
		// then runs the search.
		assertEquals("取消", button.getText().toString());
		f.searchEdit.setText("面膜");
		assertEquals("搜索", button.getText().toString());
		button.performClick();
		ListView list = ((PullToRefreshListView) f.rootView.findViewById(R.id.listView1)).getRefreshableView();
		// All 12 added goods match 面膜; at least ten arrive first, and scrolling to the last row
		// loads the other two.
		Shop.until(() -> f.items.size() >= 10);
		assertEquals("面膜0", ((TextView) Screens.row(list, 0).findViewById(R.id.goods_item_name)).getText().toString());

		// load more: the second page, then the end
		list.setSelection(list.getCount() - 1);
		Shop.until(() -> f.items.size() == 12);

		// a row opens its management with the row
		Screens.clickRow(list, 1);
		// The started intent carries the row as JSON in EXTRA_DATA, and its detail name must be
		// that of row 1.
		assertEquals("面膜1", new JSONObject(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getStringExtra("com.drararia.westore.EXTRA_DATA")).getJSONObject("detail").getString("name"));

		// nothing found
		f.searchEdit.setText("口红面膜");
		button.performClick();
		// A term that matches nothing clears the earlier results and shows the empty view.
		Shop.until(() -> f.emptyView.getVisibility() == View.VISIBLE);
		assertEquals(0, f.items.size());
	}

	@Test
	public void anEmptyBoxCancels() throws Exception {
		Screens.loggedIn();
		GoodsSearchFragment f = Screens.open(Screens.intent(594197));
		f.searchEdit.setText("面");
		// Clearing the box turns the button back to 取消, so the click finishes the activity, and no
		// search task was ever created.
		f.searchEdit.setText("");
		assertEquals("取消", f.titleBar.getRightButton().getText().toString());
		assertFalse(f.activity.isFinishing());
		f.titleBar.getRightButton().performClick();
		assertTrue(f.activity.isFinishing());
		assertEquals(null, f.task);
	}
}
