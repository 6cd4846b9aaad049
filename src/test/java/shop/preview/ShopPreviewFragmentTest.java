/*
 * Opens fragment 288 as a logged-in member and checks its WebView: it loads the member's shop
 * page, keeps links inside the view, steps back through the page history on Back before finishing,
 * and opens a share panel from the right title button that shares to Wechat.
 */
package shop.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import cn.sharesdk.wechat.friends.Wechat;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShopPreviewFragmentTest {
	private ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
		// Logs in as the member whose shop page carries member_id=1001.
		LoggedIn.as("13800000001", "123456");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static void pressBack(AgentActivity activity) {
		// Both the down and the up event are sent, as a real key press would.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void showsTheShopPageGoesBackThroughItsHistoryAndShares() {
		AgentActivity preview = LoggedIn.open(AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 288));
		WebView web = (WebView) preview.findViewById(R.id.fragment_shop_preview_content01);
		String shopPage = "http://shop.example/index.php/wap/index-1.html?member_id=1001";
		assertEquals(shopPage, shadowOf(web).getLastLoadedUrl());
		// Robolectric's WebView loads no page; the history gets each page as a real one would.
		shadowOf(web).pushEntryToHistory(shopPage);

		String goods = "http://shop.example/index.php/wap/product-101.html";
		// True means the client took the link itself and loaded it in the same WebView instead of
		// passing it on to another app.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, goods));
		assertEquals(goods, shadowOf(web).getLastLoadedUrl());
		shadowOf(web).pushEntryToHistory(goods);
		// With two pages in the history, Back returns to the shop page and the activity stays
		// open; after the share, the next Back finishes it.
		pressBack(preview);
		assertEquals(shopPage, web.getUrl());
		assertFalse(preview.isFinishing());

		View shareView = preview.findViewById(R.id.share_view);
		preview.getRightImageButton().performClick();
		assertEquals(View.VISIBLE, shareView.getVisibility());
		shareView.findViewWithTag(Wechat.NAME).performClick();
		Shop.until(() -> "微信好友成功".equals(ShadowToast.getTextOfLatestToast()));

		pressBack(preview);
		assertTrue(preview.isFinishing());
	}
}
