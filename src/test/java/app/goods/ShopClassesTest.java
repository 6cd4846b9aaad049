/*
 * Tests the shop class list (screen 277) and the screen that picks a class's goods and renames it
 * (4371), checking each change against the shop's specials and goods held by a local ShopServer.
 * The first test runs in order: add a class, reorder and save, swipe-delete the added class, then
 * open a class. That last step relies on the reorder having put 热卖 at row 1. The second test saves
 * a pick twice and reopens the screen to read the saved state back.
 */
package app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import shopserver.ShopServer;

/** Shop classes (277) and picking a class's goods (4371). */
@RunWith(RobolectricTestRunner.class)
public class ShopClassesTest {

	@After
	public void settle() {
		LoggedIn.settle();
	}

	@Test
	public void listsAddsReordersDeletesAndOpensAClass() throws Exception {
		ShopServer server = Screens.loggedIn();
		// This array is read before any change and asserted on after the save and the delete, so
		// those checks rely on the server editing this same array in place.
		JSONArray specials = server.find("shops", "shop_id", 1).getJSONArray("specials");
		GoodsClassifyFragment f = Screens.open(Screens.intent(277));
		ListView list = (ListView) f.rootView.findViewById(R.id.goods_class_listview);
		// The shop starts with two classes; 热卖 is first and holds one goods.
		Shop.until(() -> f.classItems.size() == 2);
		assertEquals("热卖", text(list, 0, R.id.class_name));
		assertEquals("(1件商品)", text(list, 0, R.id.class_goods_num));

		// add: a name is needed
		f.rootView.findViewById(R.id.goods_class_add).performClick();
		Screens.inDialog(R.id.goods_class_submit).performClick();
		// An empty name only shows the toast asking for one.
		assertEquals("请输入分类名称", Screens.toast());
		((TextView) Screens.inDialog(R.id.goods_class_content)).setText("促销");
		Screens.inDialog(R.id.goods_class_submit).performClick();
		Screens.untilToast("添加成功");
		Shop.until(() -> f.classItems.size() == 3);
		assertEquals("促销", text(list, 2, R.id.class_name));

		// reorder: the first class down, saved
		f.rootView.findViewById(R.id.goods_class_edit).performClick();
		// The down arrows show only in edit mode, and only after the mode switch, so the test
		// waits for them.
		Shop.until(() -> Screens.row(list, 0).findViewById(R.id.class_item_down).isShown());
		Screens.row(list, 0).findViewById(R.id.class_item_down).performClick();
		Shop.until(() -> "新品".equals(text(list, 0, R.id.class_name)));
		f.rootView.findViewById(R.id.goods_class_save).performClick();
		Screens.untilToast("保存成功");
		// Moving 热卖 down puts 新品 first; after the save, the second stored special gets ordernum 1
		// and the first (热卖) gets 2.
		assertEquals(1, server.find("shops", "shop_id", 1).getJSONArray("specials").getJSONObject(1).getInt("ordernum"));
		assertEquals(2, specials.getJSONObject(0).getInt("ordernum"));

		// swipe delete
		Screens.swipeFirstMenuItem(list, 2);
		Screens.untilToast("删除成功");
		assertEquals(2, f.classItems.size());
		assertFalse(specials.toString().contains("促销"));

		// a class opens the pick of its goods
		Screens.clickRow(list, 1);
		JSONObject special = new JSONObject(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.getStringExtra("com.drararia.westore.EXTRA_DATA"));
		assertEquals("热卖", special.getString("special_name"));
	}

	@Test
	public void picksAClassesGoodsAndRenamesIt() throws Exception {
		ShopServer server = Screens.loggedIn();
		GoodsEditFragment f = Screens.open(Screens.intent(4371).putExtra("com.drararia.westore.EXTRA_DATA",
				new JSONObject().put("special_id", 1).put("special_name", "热卖").toString()));
		ListView list = (ListView) f.rootView.findViewById(R.id.goods_edit_listview);
		Shop.until(() -> f.goodsList.size() == 3);
		// The title counts picked goods out of all goods: one of the three is in class 1.
		assertEquals("选择商品(1/3)", f.titleView.getText().toString());

		// 修护晚霜 in, 保湿面霜 out, a new name
		Screens.row(list, 2).performClick();
		Screens.row(list, 0).performClick();
		// One goods is added and one removed, so the count returns to 1/3.
		Shop.until(() -> "选择商品(1/3)".equals(f.titleView.getText().toString()));
		TextView name = (TextView) f.rootView.findViewById(R.id.goods_edit_name);
		name.setText("");
		f.rootView.findViewById(R.id.goods_edit_save).performClick();
		assertEquals("类名不能为空", Screens.toast());
		// An empty name toasts 类名不能为空, yet the screen still finishes and the goods picks are
		// saved; only the rename is skipped.
		Shop.until(() -> f.activity.isFinishing());
		assertEquals(1, StockGoodsTest.held(server, 103).getInt("special_id"));
		assertEquals(0, StockGoodsTest.held(server, 101).getInt("special_id"));
		assertEquals("热卖", server.find("shops", "shop_id", 1).getJSONArray("specials").getJSONObject(0).getString("special_name"));

		GoodsEditFragment again = Screens.open(Screens.intent(4371).putExtra("com.drararia.westore.EXTRA_DATA",
				new JSONObject().put("special_id", 1).put("special_name", "热卖").toString()));
		// Reopening reads the saved picks back, which again gives 1/3.
		Shop.until(() -> again.goodsList.size() == 3);
		assertEquals("选择商品(1/3)", again.titleView.getText().toString());
		((TextView) again.rootView.findViewById(R.id.goods_edit_name)).setText("爆款");
		again.rootView.findViewById(R.id.goods_edit_save).performClick();
		Screens.untilToast("修改类名成功");
		assertTrue(again.activity.isFinishing());
		assertEquals("爆款", server.find("shops", "shop_id", 1).getJSONArray("specials").getJSONObject(0).getString("special_name"));
	}

	/**
	 * Reads a row's text through Screens.row, which first scrolls the row into view.
	 */
	private static String text(ListView list, int position, int id) {
		return ((TextView) Screens.row(list, position).findViewById(id)).getText().toString();
	}
}
