/*
 * Shows the shop's QR code card and lets the user save it to the gallery or share it to WeChat
 * friends or Moments through ShareSDK. initView fills in the shop name and starts QrCodeRequest,
 * whose reply supplies qrUrl and loads the image. saveQrCode renders the qrLayout drawing cache to
 * a timestamped JPEG, registers it with MediaStore, asks the media scanner to index it, and leaves
 * the file in qrFile. Sharing reuses that file or creates it first. ShareSDK results arrive
 * through the PlatformActionListener methods and become toasts by posting notifier runnables to
 * the handler.
 */
package app.solvano;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 分享二维码
 */
public class ShopQrCodeFragment extends BaseFragment implements PlatformActionListener {
	private UserInfo userInfo;
	/**
	 * 二维码布局
	 */
	private View     qrLayout;
	/**
	 * 二维码
	 */
	private ImageView qrImage;
	/**
	 * 商铺名称
	 */
	private TextView shopNameText;
	/**
	 * 来自
	 */
	private TextView fromText;
	/**
	 * 微信好友
	 */
	private TextView wechatShareText;
	/**
	 * 微信朋友圈
	 */
	private TextView momentsShareText;
	private TextView hintText;
	/**
	 * 二维码地址
	 */
	public  String   qrUrl;
	/**
	 * 二维码保存的文件
	 */
	private File     qrFile;
	private String   qrText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// userInfo is loaded here so it is ready when initView reads the shop name from it.
		userInfo = AgentApplication.getConfigStore(activity);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle(R.string.shop_two_code_title);
		rootView = inflater.inflate(R.layout.fragment_shop_two_code_invite, null);
		findViewById(R.id.qrcode_save).setOnClickListener(this);

		qrImage = (ImageView) findViewById(R.id.user_two_code);

		qrLayout = findViewById(R.id.qrcode_layout);
		// Enables the drawing cache that saveQrCode reads as the bitmap it writes to disk.
		qrLayout.setDrawingCacheEnabled(true);
		shopNameText = (TextView) findViewById(R.id.shop_name);
		fromText = (TextView) findViewById(R.id.from);
		wechatShareText = (TextView) findViewById(R.id.share_wechat);
		momentsShareText = (TextView) findViewById(R.id.share_wechat_circle);

		wechatShareText.setOnClickListener(this);
		momentsShareText.setOnClickListener(this);

		shopNameText.setText(userInfo.getShopName());
		fromText.setText("From" + userInfo.getShopName());

		ApiHelper.execute(new ApiTask(), new ApiCallback[]{new QrCodeRequest()});
	}

	/**
	 * 获取二维码请求
	 * post data:
	 * 	type值为"shop"
	 * return:
	 * 	二维码地址
	 */
	private class QrCodeRequest implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("https://api.example/index.php/api", "mobileapi.QRcode.QRcode");
			request.addParam("type", "shop");
			return request;
		}

		@Override
		public void onResponse(String rspData) {
			try {
				JSONObject jsonObject = new JSONObject(rspData);
				if (!ApiHelper.checkResponse(activity, jsonObject)) {
					return;
				}
				// qrUrl is kept in a field because both share actions reuse it as the image URL
				// and the link URL.
				qrUrl = jsonObject.optString("data");
				loadImage(qrImage, qrUrl);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The finally block hides the loading view on every path, including the early
				// return for a rejected reply.
				hideLoading();
			}
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.qrcode_save) {
			// The toast appears only on success; saveQrCode shows its own message on each failure.
			if (v.getId() == R.id.qrcode_save && saveQrCode()) {
				ApiHelper.showToast(activity, "保存成功");
			}
		} else if (v == wechatShareText) {
			sharePlatform = ShareSDK.getPlatform(activity, Wechat.NAME);
			sharePlatform.setPlatformActionListener(this);
			Wechat.ShareParams sp = new Wechat.ShareParams();
			// A file saved earlier is reused. Otherwise the card is saved now, and the share is
			// skipped if that save fails.
			if (qrFile != null || saveQrCode()) {
				sp.setImageUrl(qrUrl);
				sp.setUrl(qrUrl);
				sp.setText("长按二维码识别或直接扫码进入哦");
				sp.setTitle(shopNameText.getText().toString() + "  " + "好货多多");
				sp.setShareType(Platform.SHARE_IMAGE);
				// The share carries the local JPEG as an image share, alongside the remote URL.
				sp.setImagePath(qrFile.getAbsolutePath());
				sharePlatform.share(sp);
			}
		} else if (v == momentsShareText) {
			sharePlatform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
			sharePlatform.setPlatformActionListener(this);
			WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
			if (qrFile != null || saveQrCode()) {
				sp.setImageUrl(qrUrl);
				sp.setUrl(qrUrl);
				sp.setText("长按二维码识别或直接扫码进入哦");
				sp.setTitle(shopNameText.getText().toString() + "  " + "好货多多");
				sp.setShareType(Platform.SHARE_IMAGE);
				sp.setImagePath(qrFile.getAbsolutePath());
				sharePlatform.share(sp);
			}
		}
	}

	boolean saveQrCode() {
		boolean result = false;
		Bitmap bitmap = qrLayout.getDrawingCache();

		// The folder sits at the external storage root. A folder that could not be created
		// surfaces as the FileNotFoundException handled below.
		File bmpDir = new File(Environment.getExternalStorageDirectory(), "Xyms-QrCode");
		if (!bmpDir.exists()) {
			bmpDir.mkdir();
		}
		// Each call writes a new file named by the current millisecond time, and qrFile points at
		// it before the write.
		String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
		qrFile = new File(bmpDir, fileName);
		try {
			FileOutputStream out = new FileOutputStream(qrFile);
			// Quality 100 is the highest JPEG setting, so the card is written with the least
			// compression.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ApiHelper.showToast(activity, e.getMessage());
			// result is still false here, so every failure path returns false after showing the
			// exception message.
			return result;
		} catch (IOException e) {
			ApiHelper.showToast(activity, e.getMessage());
			e.printStackTrace();
			return result;
		}
		try {
			// Adds the saved JPEG to the gallery through MediaStore; a missing file is reported
			// and returns false.
			MediaStore.Images.Media.insertImage(activity.getContentResolver(), qrFile.getAbsolutePath(), fileName, null);
		} catch (FileNotFoundException e) {
			ApiHelper.showToast(activity, e.getMessage());
			e.printStackTrace();
			return result;
		}
		// Asks the media scanner to index the file at its own path, then reports success.
		activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(qrFile)));
		return true;
	}

	// 分享接口集成方法
	Platform sharePlatform = null;

	private void showShareFailed(final String platform) {
		// The toast is posted to handler instead of being shown directly inside the ShareSDK
		// callback.
		handler.post(new ShareFailedNotifier(this, platform));
	}

	private void showShareSuccess(final String platform) {
		handler.post(new ShareSuccessNotifier(this, platform));
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Cancel is reported the same way as an error. Every callback passes the generic share
		// label rather than the platform's name.
		showShareFailed(activity.getString(R.string.share));
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		showShareSuccess(activity.getString(R.string.share));
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		showShareFailed(activity.getString(R.string.share));
	}
}
