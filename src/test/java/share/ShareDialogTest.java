/*
 * Opens the share screen, AgentActivity with fragment 4374, given a title, the shop url and an
 * image, then taps cells of its share_pics grid. Positions 0, 1, 3 and 4 share to Wechat,
 * WechatMoments, QZone and QQ, whose listeners collect what each platform was given; position 2
 * starts fragment 148, 5 copies the url to the clipboard and 6 starts an SMS intent. With neither
 * title nor image, the copy and SMS taps do nothing that is seen.
 */
package share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final String url = "http://shop.example/index.php/wap/index-1.html?member_id=1001";

	/** Drops the platforms, with the listeners set here. */
	@After
	public void tearDown() {
		ShareSDK.stopSDK(app);
	}

	private AgentActivity open(String title, String imagePath) {
		Intent intent = AgentActivity.createIntent(app, 4374).putExtra("com.drararia.westore.EXTRA_TITLE", title)
				.putExtra("com.drararia.westore.EXTRA_URL", url)
				.putExtra("com.drararia.westore.EXTRA_IMAGE_PATH", imagePath);
		return Robolectric.buildActivity(AgentActivity.class, intent).setup().get();
	}

	private static void tap(AgentActivity dialog, int position) {
		GridView grid = (GridView) dialog.findViewById(R.id.share_pics);
		// The view passed is a new one from the adapter, not the one on screen, and the position
		// doubles as the row id.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void sharesToEachTargetCopiesTheLinkAndOpensQrAndSms() throws Exception {
		File image = new File(app.getCacheDir(), "goods.jpg");
		Files.write(image.toPath(), new byte[] {1, 2, 3});
		AgentActivity dialog = open("王店主的微店", image.getPath());

		Map<String, HashMap<String, Object>> shared = new HashMap<>();
		// The array follows the grid's order; null at index 2 skips the cell that opens another
		// screen, keeping each index equal to its grid position.
		String[] targets = {Wechat.NAME, WechatMoments.NAME, null, QZone.NAME, QQ.NAME};
		for (int i = 0; i < targets.length; i++) {
			if (targets[i] == null) {
				continue;
			}
			// The listener is set before the tap; onError turns any failed share into a test
			// failure.
			ShareSDK.getPlatform(app, targets[i]).setPlatformActionListener(new PlatformActionListener() {
				public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
					shared.put(platform.getName(), res);
				}

				public void onError(Platform platform, int action, Throwable t) {
					throw new AssertionError(t);
				}

				public void onCancel(Platform platform, int action) {
				}
			});
			tap(dialog, i);
			String name = targets[i];
			// The platform reports back later, so each name is waited for before its title is
			// read.
			Shop.until(() -> shared.containsKey(name));
			assertEquals("王店主的微店", shared.get(name).get("title"));
		}
		// The image is shared as a copy named share_image.jpg under SHARE_DIR, byte for byte the
		// original, and Wechat is given the copy's path.
		File copy = new File(ApiHelper.SHARE_DIR, "share_image.jpg");
		assertEquals(copy.getPath(), shared.get(Wechat.NAME).get("imagePath"));
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
		// Each platform gets the shop url under its own key: url, titleUrl or siteUrl.
		assertEquals(url, shared.get(WechatMoments.NAME).get("url"));
		assertEquals(url, shared.get(QQ.NAME).get("titleUrl"));
		assertEquals(url, shared.get(QZone.NAME).get("siteUrl"));

		tap(dialog, 2);
		assertEquals(148, shadowOf(dialog).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));

		tap(dialog, 5);
		Shop.until(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(url, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

		tap(dialog, 6);
		Intent sms = shadowOf(dialog).getNextStartedActivity();
		assertEquals("smsto:", sms.getDataString());
		// The SMS has no fixed recipient (smsto:) and its body is the title, a colon and the url.
		assertEquals("王店主的微店:" + url, sms.getStringExtra("sms_body"));
	}

	@Test
	public void withNeitherTitleNorImageATapSharesNothing() {
		AgentActivity dialog = open(null, null);
		tap(dialog, 5);
		tap(dialog, 6);
		Shop.until(() -> true);
		// After both taps no toast is shown and no activity is started.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(dialog).getNextStartedActivity());
	}
}
