/*
 * Robolectric tests, with native graphics, of the shop setting screens against the test
 * ShopServer, logged in as member 1001; the server is stopped after each test. Editor screens are
 * opened from their settings row with openFrom. Each edit is submitted with submit, which requires
 * the editor to finish with RESULT_OK. The test then reads the saved value from the server's shops
 * or members tables, from the UserInfo store, and from the settings screen once it resumes. Image
 * tests answer the gallery or camera request and the crop screen through pickAndCrop, then wait on
 * the server's images table and the image loader's memory cache.
 */
package app.solvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.activity.MainTabFragmentActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopSettingTest {
	private ShopServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
		app = RuntimeEnvironment.getApplication();
		LoggedIn.as("13800000001", "123456");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Clicks the row and opens the screen it starts. */
	private static AgentActivity openFrom(Activity from, int row) {
		from.findViewById(row).performClick();
		// The screen started by the click is opened from its intent, so it runs as a separate
		// activity, as it would on a device.
		return LoggedIn.open(shadowOf(from).getNextStartedActivity());
	}

	private static void submit(AgentActivity editor, int button) {
		editor.findViewById(button).performClick();
		// Waits for the editor to finish before reading its result code; a refused input leaves it
		// open and the wait does not end.
		Shop.until(editor::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
	}

	private JSONObject shop() {
		// The member id is matched as the string "1001".
		return server.find("shops", "member_id", "1001");
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Opens the region list of a picker row and picks its first entry. */
	private static void pickFirst(Activity picker, int row) {
		// The earlier dialog is kept so that the wait cannot end on a dialog left over from a
		// previous row.
		Dialog before = ShadowDialog.getLatestDialog();
		picker.findViewById(row).performClick();
		// The new region dialog must be showing and contain a list that already has an adapter
		// before its first entry is clicked.
		Shop.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
				&& findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
		findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
	}

	private static ListView findList(View v) {
		// A ListView with no adapter yet is not accepted; as a ViewGroup, its children are still
		// searched.
		if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
			return (ListView) v;
		}
		// Depth-first in child order, returning the first match; null when the tree has no such
		// list.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView found = findList(((ViewGroup) v).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void eachEditorSavesItsSettingAndTheSettingsScreenShowsIt() {
		// Built through a controller so the settings screen can later be paused and resumed to
		// reload the saved values.
		ActivityController<AgentActivity> controller = Robolectric.buildActivity(AgentActivity.class,
				AgentActivity.createIntent(app, 326)).setup();
		AgentActivity settings = controller.get();
		assertEquals("王店主的微店", text(settings, R.id.shop_setting_name_tv));

		AgentActivity name = openFrom(settings, R.id.shop_setting_name_rl);
		type(name, R.id.shop_setting_name_tv, "王店主的新店");
		submit(name, R.id.shop_setting_name_submit_btn);

		AgentActivity address = openFrom(settings, R.id.shop_setting_address_rl);
		address.findViewById(R.id.shop_setting_address_Provnice_tv).performClick();
		// The address field starts the region picker for a result, and that result is later handed
		// back through receiveResult.
		Intent pick = shadowOf(address).getNextStartedActivityForResult().intent;
		AgentActivity picker = LoggedIn.open(pick);
		// Province, city, town and area are picked in that order. Each list comes from the
		// previous choice, so the order matters.
		for (int row : new int[] {R.id.region_province, R.id.region_city, R.id.region_town, R.id.region_area}) {
			pickFirst(picker, row);
		}
		picker.getRightButton().performClick();
		shadowOf(address).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("广东省 深圳市 南山区 粤海街道", text(address, R.id.shop_setting_address_Provnice_tv));
		type(address, R.id.shop_setting_address_Detail_address_et, "科技园2号");
		submit(address, R.id.shop_setting_address_submit_btn);

		AgentActivity notice = openFrom(settings, R.id.shop_setting_notice_rl);
		type(notice, R.id.shop_setting_notice_tv, "全场包邮");
		submit(notice, R.id.shop_setting_notice_submit_btn);

		AgentActivity wechat = openFrom(settings, R.id.shop_setting_wechat_rl);
		type(wechat, R.id.shop_setting_wechat_tv, "wang2015");
		submit(wechat, R.id.shop_setting_wechat_submit_btn);

		AgentActivity phone = openFrom(settings, R.id.shop_setting_phone_number_rl);
		type(phone, R.id.shop_setting_phone_et, "13900000009");
		phone.findViewById(R.id.btn_get_Code).performClick();
		// Requesting a code disables the button, which shows the countdown from 60, and locks the
		// phone field.
		Shop.until(() -> !phone.findViewById(R.id.btn_get_Code).isEnabled());
		assertEquals(app.getString(R.string.account_regist_verify_code_countdown, 60L), text(phone, R.id.btn_get_Code));
		assertFalse(phone.findViewById(R.id.shop_setting_phone_et).isEnabled());
		// The code the server issued for this number and purpose is typed, so submitting succeeds.
		type(phone, R.id.et_vcode, server.smsCode("13900000009", "activation"));
		submit(phone, R.id.shop_setting_phone_submit_btn);

		JSONObject member = server.find("members", "member_id", "1001");
		assertEquals("王店主的新店", shop().optString("shop_name"));
		assertEquals("广东省 深圳市 南山区 粤海街道", shop().optString("area"));
		assertEquals("科技园2号", shop().optString("addr"));
		assertEquals("全场包邮", shop().optString("info"));
		assertEquals("wang2015", member.optString("wx_name"));
		assertEquals("13900000009", member.optString("mobile"));
		// The notice is also kept in the local UserInfo store, not only on the server.
		UserInfo user = AgentApplication.getConfigStore(app);
		assertEquals("全场包邮", user.getNotice());

		// Resuming the settings screen reloads every value. The phone number is shown in 3-4-4
		// groups, and the address joins the region with the detail.
		controller.pause().resume();
		assertEquals("王店主的新店", text(settings, R.id.shop_setting_name_tv));
		assertEquals("广东省 深圳市 南山区 粤海街道 科技园2号", text(settings, R.id.shop_setting_address_tv));
		assertEquals("wang2015", text(settings, R.id.shop_setting_wechat_tv));
		assertEquals("139 0000 0009", text(settings, R.id.shop_setting_phone_number_tv));
	}

	/**
	 * Answers the gallery or camera that the screen started with a 300x200 photo, crops it in the
	 * CropperActivity the screen then starts, and hands the crop back.
	 */
	private void pickAndCrop(Activity host) throws Exception {
		ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
		// A camera request carries EXTRA_OUTPUT. The photo is then written to that path and the
		// result carries no data. A gallery request has none, so the photo goes to the cache
		// directory and its file Uri comes back as the result data.
		Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		File photo = output != null ? new File(output.getPath()) : new File(app.getCacheDir(), "photo.jpg");
		// A 300x200 red JPEG at quality 90 gives the cropper a non-square image to reduce to the
		// screen's shape.
		Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
				output != null ? null : new Intent().setData(Uri.fromFile(photo)));
		// Receiving the photo makes the host start the CropperActivity for a result; its confirm
		// click produces the crop that is handed back.
		Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
		CropperActivity cropper = Robolectric.buildActivity(CropperActivity.class, crop).setup().get();
		cropper.findViewById(R.id.btn_sure).performClick();
		shadowOf(host).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
	}

	/** Waits for the upload, checks the stored image's size and owner, and that it is shown. */
	private JSONObject uploaded(int count, String field, int width, int height) throws Exception {
		// The images table grows by one per upload, so count is also the position after this one;
		// the newest entry is at count - 1.
		Shop.until(() -> server.list("images").length() == count);
		JSONObject image = server.list("images").getJSONObject(count - 1);
		assertEquals(field, image.getString("field"));
		// Width and height are compared as one string, e.g. 150x150 for an avatar or 640x224 for
		// the banner cropped from the 300x200 photo.
		assertEquals(width + "x" + height, image.getInt("width") + "x" + image.getInt("height"));
		shown(image.getString("url"));
		return image;
	}

	/** Waits until the image at url was fetched and shown (held in the loader's memory cache). */
	private static void shown(String url) {
		// The loader's memory cache keys begin with the image URL followed by an underscore and
		// the size, so a key with this prefix means the image was loaded and decoded for display.
		Shop.until(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(url + "_")));
	}

	@Test
	public void shopAvatarBannerAndSideMenuAvatarAreCroppedUploadedAndShown() throws Exception {
		UserInfo user = AgentApplication.getConfigStore(app);
		AgentActivity settings = LoggedIn.open(AgentActivity.createIntent(app, 326));
		settings.findViewById(R.id.shop_setting_avatar_rl).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
		pickAndCrop(settings);
		// The shop avatar is stored as shop_cover on the shop and also saved as the avatar URL in
		// UserInfo.
		JSONObject avatar = uploaded(1, "shop_cover", 150, 150);
		assertEquals(avatar.getString("url"), shop().getString("shop_cover"));
		assertEquals(avatar.getString("url"), user.getAvatarUrl());
		// A repeated login must keep the same avatar URL in UserInfo.
		LoggedIn.as("13800000001", "123456"); // a new login brings it back
		assertEquals(avatar.getString("url"), user.getAvatarUrl());

		AgentActivity decoration = openFrom(settings, R.id.shop_setting_decoration_rl);
		decoration.findViewById(R.id.shop_decoration_modify_iv).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
		pickAndCrop(decoration);
		// The banner from the decoration screen comes second in the images table, as field cover,
		// and is stored as the UserInfo top image.
		JSONObject banner = uploaded(2, "cover", 640, 224);
		assertEquals(banner.getString("url"), shop().getString("cover"));
		assertEquals(banner.getString("url"), user.getTopImage());

		MainTabFragmentActivity main = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
		main.findViewById(R.id.account_header_view_avatar).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
		pickAndCrop(main);
		// The side menu avatar is the member's own avatar, stored on the member record, not on the
		// shop.
		JSONObject own = uploaded(3, "avatar", 150, 150);
		assertEquals(own.getString("url"), server.find("members", "member_id", "1001").getString("avatar"));
	}

	/** The system recreates the main screen while the camera is open: the photo taken is still cropped and uploaded. */
	@Test
	public void aPhotoTakenWhileTheMainScreenIsRecreatedIsStillUploaded() throws Exception {
		ActivityController<MainTabFragmentActivity> main = Robolectric.buildActivity(MainTabFragmentActivity.class).setup();
		main.get().findViewById(R.id.account_header_view_avatar).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
		// Recreating between the camera request and its answer means pickAndCrop works on the new
		// instance, which must still carry on to crop and upload.
		main.recreate();
		pickAndCrop(main.get());
		uploaded(1, "avatar", 150, 150);
	}

	@Test
	public void shopQrCodeIsShownSavedAndSharedToWechat() {
		AgentActivity qr = LoggedIn.open(AgentActivity.createIntent(app, 5218));
		assertEquals("王店主的微店", text(qr, R.id.shop_name));
		String url = server.url() + "/images/qrcode-shop-1.png";
		shown(url);

		// Saving writes one file into the named folder on external storage and ends with a media
		// scanner broadcast.
		qr.findViewById(R.id.qrcode_save).performClick();
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		File saved = new File(android.os.Environment.getExternalStorageDirectory(), "Xyms-QrCode");
		assertEquals(1, saved.list().length);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());

		String shared = app.getString(R.string.share_success, app.getString(R.string.share));
		for (int target : new int[] {R.id.share_wechat, R.id.share_wechat_circle}) {
			// The toast is reset before each target, so the second wait cannot end on the toast
			// left by the first share.
			ShadowToast.reset();
			qr.findViewById(target).performClick();
			Shop.until(() -> shared.equals(ShadowToast.getTextOfLatestToast()));
		}
	}

	@Test
	public void emptyFieldsInvalidPhoneAndWrongCodeAreRefused() {
		AgentActivity name = LoggedIn.open(AgentActivity.createIntent(app, 327));
		// An emptied name and a wechat field cleared by its delete icon are both refused: neither
		// editor finishes, and the shop name is unchanged.
		type(name, R.id.shop_setting_name_tv, "");
		name.findViewById(R.id.shop_setting_name_submit_btn).performClick();
		AgentActivity wechat = LoggedIn.open(AgentActivity.createIntent(app, 337));
		wechat.findViewById(R.id.shop_setting_wechat_del_iv).performClick();
		wechat.findViewById(R.id.shop_setting_wechat_submit_btn).performClick();
		Shop.until(() -> true);
		assertFalse(name.isFinishing() || wechat.isFinishing());
		assertEquals("王店主的微店", shop().optString("shop_name"));

		AgentActivity phone = LoggedIn.open(AgentActivity.createIntent(app, 329));
		// A number too short to be valid opens a dialog instead of sending: the button stays
		// enabled and the server has issued no code for it.
		type(phone, R.id.shop_setting_phone_et, "1390000");
		phone.findViewById(R.id.btn_get_Code).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(phone.findViewById(R.id.btn_get_Code).isEnabled());
		assertNull(server.smsCode("1390000", "activation"));

		type(phone, R.id.shop_setting_phone_et, "13900000009");
		phone.findViewById(R.id.btn_get_Code).performClick();
		Shop.until(() -> server.smsCode("13900000009", "activation") != null);
		// The typed code is chosen to differ from the issued one: "111111" if the server issued
		// "000000", otherwise "000000".
		type(phone, R.id.et_vcode, "000000".equals(server.smsCode("13900000009", "activation")) ? "111111" : "000000");
		phone.findViewById(R.id.shop_setting_phone_submit_btn).performClick();
		Shop.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(phone.isFinishing());
		// The refused code leaves the member's mobile at the login number.
		assertEquals("13800000001", server.find("members", "member_id", "1001").optString("mobile"));
	}
}
