/*
 * Drives the goods management screens in Robolectric against a local ShopServer, and after each
 * action checks both the screen and the shop record the server holds. The single-goods test
 * reaches the screen the way a user would: it searches, taps the one result row, and opens the
 * activity that row starts. Its steps share one screen and one server, so each step relies on the
 * state the previous one left (shelf status, class, share grid, deletion last). The bulk test
 * opens screen 4368 directly and drives its filter popup, its selection and its three bulk
 * actions.
 */
package app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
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
import org.robolectric.Shadows;

import shopserver.ShopServer;

/** Manage one goods (4372) and bulk manage (4368). */
@RunWith(RobolectricTestRunner.class)
public class ManageGoodsTest {

	/**
	 * Runs after every test so that requests still in flight answer before the next test starts
	 * its own server and screens.
	 */
	@After
	public void settle() {
		LoggedIn.settle();
	}

	/** Opens a goods' management as the search screen's row does. */
	private static GoodsManageFragment manage(String name) {
		// Opens the search screen, types the name and searches with the title bar's right button.
		GoodsSearchFragment search = Screens.open(Screens.intent(594197));
		search.searchEdit.setText(name);
		search.titleBar.getRightButton().performClick();
		ListView list = ((PullToRefreshListView) search.rootView.findViewById(R.id.listView1)).getRefreshableView();
		// The name must match exactly one goods, because only row 0 is tapped.
		Shop.until(() -> search.items.size() == 1);
		Screens.clickRow(list, 0);
		// The row tap starts a new activity rather than swapping fragments, so its intent is taken
		// from the shadow application and opened to get the management fragment.
		return Screens.open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void managesOneGoods() throws Exception {
		ShopServer server = Screens.loggedIn();
		// 保湿 finds goods 101 (保湿面霜), which is on the shelf and in class 热卖, so the shelf button
		// offers 下架.
		GoodsManageFragment f = manage("保湿");
		assertEquals("下架", f.undercarriageText.getText().toString());
		assertEquals("热卖", ((TextView) f.rootView.findViewById(R.id.goods_mange_class_name)).getText().toString());

		// off the shelf
		f.rootView.findViewById(R.id.goods_manage_undercarriage).performClick();
		Screens.untilToast("下架成功");
		// The label is polled rather than asserted, since it may change only after the toast has
		// shown.
		Shop.until(() -> "上架".equals(f.undercarriageText.getText().toString()));
		// The server stores marketable as the string "false", not as a boolean.
		assertEquals("false", StockGoodsTest.held(server, 101).optString("marketable"));

		// into the other class
		f.rootView.findViewById(R.id.goods_manage_class_rel).performClick();
		ListView classes = (ListView) Screens.inDialog(R.id.goods_dialog_listview);
		// The dialog shows before its class list arrives, so two classes are awaited; the goods'
		// current class 热卖 is preselected at index 0.
		Shop.until(() -> f.classList.size() == 2);
		assertEquals(0, f.selectedClass);
		// Row 1 is 新品; once confirmed, goods 101's special_id on the server becomes 2.
		Screens.row(classes, 1).performClick();
		Shop.until(() -> f.selectedClass == 1);
		Screens.inDialog(R.id.goods_new_class_confirm).performClick();
		Screens.untilToast("修改分类成功");
		assertEquals("新品", ((TextView) f.rootView.findViewById(R.id.goods_mange_class_name)).getText().toString());
		assertEquals(2, StockGoodsTest.held(server, 101).getInt("special_id"));

		// a new class: a name is needed
		f.rootView.findViewById(R.id.goods_manage_class_rel).performClick();
		Screens.inDialog(R.id.goods_new_class_line).performClick();
		// Submitting with no name only shows the toast asking for one.
		Screens.inDialog(R.id.goods_class_submit).performClick();
		assertEquals("请输入分类名称", Screens.toast());
		Screens.inDialog(R.id.goods_new_class_line).performClick();
		((TextView) Screens.inDialog(R.id.goods_class_content)).setText("促销");
		Screens.inDialog(R.id.goods_class_submit).performClick();
		Screens.untilToast("添加成功");
		// The new class is checked in the server's specials array, not on screen.
		assertTrue(server.find("shops", "shop_id", 1).getJSONArray("specials").toString().contains("促销"));

		// share targets: copy the link, a message, the QR code
		GridView grid = (GridView) f.rootView.findViewById(R.id.goods_manage_grid);
		// The grid fills after layout; seven children must exist before positions 2, 5 and 6 are
		// used.
		Shop.until(() -> grid.getChildCount() == 7);
		// Position 5 copies the goods' wap link, which carries goods_id=101.
		grid.performItemClick(grid.getChildAt(5), 5, 5);
		Screens.untilToast("复制成功");
		String link = "http://shop.example/index.php/wap/agoods-info.html?goods_id=101";
		assertEquals(link, ((ClipboardManager) f.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
		// Position 6 starts an ACTION_SENDTO intent whose sms_body ends with the goods name, a
		// prompt and that same link.
		grid.performItemClick(grid.getChildAt(6), 6, 6);
		Intent sms = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertTrue(sms.getStringExtra("sms_body").endsWith("保湿面霜点击链接直接去购买:" + link));
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		// Position 2 starts screen 148; nextCode reads that screen code from the intent's
		// extra_fragment.
		assertEquals(148, Screens.nextCode());

		// preview and detail
		f.rootView.findViewById(R.id.goods_manage_preview).performClick();
		Intent preview = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(4370, preview.getIntExtra("extra_fragment", 0));
		// The goods id travels as the string "101", not as an int.
		assertEquals("101", preview.getStringExtra("com.drararia.westore.EXTRA_DATA"));
		f.rootView.findViewById(R.id.goods_manage_info).performClick();
		assertEquals(259, Screens.nextCode());

		// delete
		f.rootView.findViewById(R.id.goods_manage_delect).performClick();
		Screens.untilToast("删除成功");
		// A successful delete finishes the activity and removes 101 from the shop, so held() falls
		// back to an empty JSONObject.
		assertTrue(f.activity.isFinishing());
		assertEquals(new JSONObject().toString(), StockGoodsTest.held(server, 101).toString());
	}

	@Test
	public void aClassMustBePicked() throws Exception {
		Screens.loggedIn();
		GoodsManageFragment f = manage("晚霜");
		// 晚霜 finds an unlisted goods, so its shelf button offers 上架.
		assertEquals("上架", f.undercarriageText.getText().toString());
		f.rootView.findViewById(R.id.goods_manage_class_rel).performClick();
		// The class list must be loaded before confirming; with no row picked, confirm gives the
		// pick-a-class toast.
		Shop.until(() -> f.classList.size() == 2);
		Screens.inDialog(R.id.goods_new_class_confirm).performClick();
		assertEquals("请选择商品分类", Screens.toast());
	}

	@Test
	public void bulkManages() throws Exception {
		ShopServer server = Screens.loggedIn();
		GoodsManageFragment2 f = Screens.open(Screens.intent(4368));
		ListView list = ((PullToRefreshListView) f.rootView.findViewById(R.id.goods_all_manage_listview)).getRefreshableView();
		// The unfiltered list holds all three of the shop's goods.
		Shop.until(() -> f.goodsList.size() == 3);
		// nothing picked: each bulk action asks for a pick
		int[] buttons = {R.id.goods_all_manage_delect, R.id.goods_all_manage_putaway, R.id.goods_all_manage_undercarriage};
		// Paired by index with buttons: with nothing picked, each bulk action only toasts its own
		// request to pick.
		String[] asks = {"请选择要删除的商品", "请选择要上架的商品", "请选择要下架的商品"};
		for (int i = 0; i < buttons.length; i++) {
			f.rootView.findViewById(buttons[i]).performClick();
			assertEquals(asks[i], Screens.toast());
		}

		// the unlisted goods: pick it, put it on the shelf, it leaves the filtered list
		f.titleView.performClick();
		((ListView) f.sortPopup.getContentView().findViewById(R.id.goods_list_listview)).performItemClick(null, 2, 2);
		// Popup row 2 filters to unlisted goods, which leaves only goods 103.
		Shop.until(() -> f.goodsList.size() == 1);
		assertEquals("未上架商品", f.titleView.getText().toString());
		assertEquals("未上架", ((TextView) Screens.row(list, 0).findViewById(R.id.goods_list_item_status)).getText().toString());
		Screens.row(list, 0).performClick();
		// Once its only row is picked, the select-all icon's tag becomes TRUE.
		Shop.until(() -> Boolean.TRUE.equals(f.selectAllIcon.getTag()));
		f.rootView.findViewById(R.id.goods_all_manage_putaway).performClick();
		Screens.untilToast("上架成功");
		// On the shelf, 103 no longer fits the unlisted filter, so the list empties on screen.
		assertEquals(0, f.goodsList.size());
		assertEquals("true", StockGoodsTest.held(server, 103).optString("marketable"));

		// all goods: select all, off the shelf, then delete them all
		f.titleView.performClick();
		((ListView) f.sortPopup.getContentView().findViewById(R.id.goods_list_listview)).performItemClick(null, 0, 0);
		// Popup row 0 shows all three goods again.
		Shop.until(() -> f.goodsList.size() == 3);
		f.selectAllIcon.performClick();
		assertEquals(3, f.selectedPositions.size());
		f.rootView.findViewById(R.id.goods_all_manage_undercarriage).performClick();
		Screens.untilToast("下架成功");
		// A successful bulk action clears the picks, so select-all is tapped again before the
		// delete.
		assertEquals(0, f.selectedPositions.size());
		// No goods entry holds the string "true" any more, so all three are off the shelf.
		assertFalse(server.find("shops", "shop_id", 1).getJSONArray("goods").toString().contains("\"true\""));
		f.selectAllIcon.performClick();
		f.rootView.findViewById(R.id.goods_all_manage_delect).performClick();
		Screens.untilToast("删除成功");
		assertEquals(0, f.goodsList.size());
		assertEquals(0, server.find("shops", "shop_id", 1).getJSONArray("goods").length());
	}
}
