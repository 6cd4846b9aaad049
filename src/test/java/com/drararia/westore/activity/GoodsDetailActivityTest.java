/*
 * Tests the goods detail screen, opened by code 259 through Screens, against the ShopServer that
 * Screens.loggedIn returns, with member 1001 logged in. The detail helper waits until the
 * activity's goods field has been filled from the reply. The pick helper taps a value in the buy
 * panel's first spec group, and that tap updates the panel's price and store lines. Each test
 * confirms the panel and then checks the toast together with the server's cart or fastbuy table.
 */
package com.drararia.westore.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.goods.Screens;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Goods detail (259). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

	@After
	public void settle() {
		LoggedIn.settle();
	}

	/**
	 * Passes the goods id and key "1" as extras. goods stays null until the detail reply arrives,
	 * so every read of the views has to wait for it.
	 */
	private static GoodsDetailActivity detail(String goodsId) {
		GoodsDetailActivity f = Screens.open(Screens.intent(259)
				.putExtra("com.drararia.westore.EXTRA_CLASS_ID", goodsId).putExtra("key", "1"));
		Shop.until(() -> f.goods != null);
		return f;
	}

	/** Taps an option of the buy panel's first spec group. */
	private static void pick(GoodsDetailActivity f, String value) {
		// Walks the layout: the first child of the spec container is a group row, and child 1 of
		// that row holds the option views.
		ViewGroup group = (ViewGroup) ((ViewGroup) ((ViewGroup) f.findViewById(R.id.goods_detail_buy_specs)).getChildAt(0))
				.getChildAt(1);
		// Clicks every option whose text matches. If nothing matches, it clicks nothing and the
		// panel stays unpicked.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (((TextView) group.getChildAt(i)).getText().toString().equals(value)) {
				group.getChildAt(i).performClick();
			}
		}
	}

	private static String text(GoodsDetailActivity f, int id) {
		return ((TextView) f.findViewById(id)).getText().toString();
	}

	@Test
	public void showsPicksAddsToCartAndBuysNow() throws Exception {
		ShopServer server = Screens.loggedIn();
		GoodsDetailActivity f = detail("101");
		assertEquals("保湿面霜", text(f, R.id.goods_detail_name));
		assertEquals("¥128.00", text(f, R.id.goods_detail_price));

		// add to cart: a spec is needed
		f.findViewById(R.id.goods_detail_addcart).performClick();
		// Add to cart only opens the buy panel. Confirming before a spec is picked is refused with
		// a toast.
		assertEquals(View.VISIBLE, f.popupView.getVisibility());
		f.findViewById(R.id.goods_detail_buy_confirm).performClick();
		assertEquals("请选择商品规格", Screens.toast());
		pick(f, "100ml");
		// Picking 100ml moves the panel's price from the goods' 128.00 to 218.00 and shows that
		// option's store of 8.
		assertEquals("¥218.00", text(f, R.id.goods_detail_buy_price));
		assertEquals("库存8件", text(f, R.id.goods_detail_buy_store));
		f.findViewById(R.id.goods_detail_buy_confirm).performClick();
		Screens.untilToast("已加入购物车");
		// The 100ml option is product 1012; the cart line holds one unit for member 1001.
		JSONObject line = server.find("cart", "product_id", 1012);
		assertEquals(1001, line.getInt("member_id"));
		assertEquals(1, line.getInt("quantity"));
		Shop.until(() -> f.popupView.getVisibility() == View.GONE);

		// buy now: the member's buy-now item, apart from the cart
		f.findViewById(R.id.goods_detail_justbuy).performClick();
		pick(f, "50ml");
		f.findViewById(R.id.goods_detail_buy_confirm).performClick();
		// Buy now writes to the fastbuy table and not to the cart, so product 1011 (50ml) has to
		// be missing from the cart.
		Shop.until(() -> server.find("fastbuy", "member_id", 1001) != null);
		assertEquals(1011, server.find("fastbuy", "member_id", 1001).getInt("product_id"));
		assertEquals(null, server.find("cart", "product_id", 1011));
		// then checked out: the confirm-order screen with what the order would be
		Shop.until(() -> Screens.nextCode() == AgentActivity.FRAGMENT_4608);

		// the title bar's menu shares the goods
		f.titleBar.getRightImageButton().performClick();
		assertEquals(View.VISIBLE, f.rightMenu.getVisibility());
	}

	@Test
	public void anEmptyStoreAndMoreThanIsLeftAreRefused() throws Exception {
		ShopServer server = Screens.loggedIn();
		GoodsDetailActivity f = detail("102");
		f.findViewById(R.id.goods_detail_addcart).performClick();
		pick(f, "豆沙色");
		// This colour's store is 0, so confirming is refused and nothing reaches the cart.
		assertEquals("库存0件", text(f, R.id.goods_detail_buy_store));
		f.findViewById(R.id.goods_detail_buy_confirm).performClick();
		Screens.untilToast("库存不足");
		assertEquals(0, server.list("cart").length());

		// 正红色's store of 45 counts the goods' 30 sold: with 15 in the cart, a 16th is refused
		server.list("cart").put(new JSONObject().put("member_id", 1001).put("product_id", 1021).put("quantity", 15));
		pick(f, "正红色");
		// Clears the toasts so the wait below cannot match the earlier refusal.
		ShadowToast.reset();
		f.findViewById(R.id.goods_detail_buy_confirm).performClick();
		Screens.untilToast("库存不足");
		// The refused add leaves the seeded quantity unchanged.
		assertEquals(15, server.find("cart", "product_id", 1021).getInt("quantity"));
	}
}
