/*
 * Shows a share-failed toast by formatting the stored platform label into the share_failed string.
 * The toast runs wherever the fragment's handler executes it.
 */
package app.solvano;

import com.beautymiracle.androidclient.R;

import com.drararia.westore.ApiHelper;

// 分享失败
 class ShareFailedNotifier implements Runnable {
	final ShopQrCodeFragment fragment; private final String platform;
	ShareFailedNotifier(ShopQrCodeFragment frag, String pf) {
		fragment = frag; platform = pf;
	}
	public void run() {
		ApiHelper.showToast(fragment.activity, fragment.activity.getString(R.string.share_failed, platform));
	}
}
