package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells of a newer app version and offers its download; when the update is required (isMust 1)
 * the dialog cannot be put aside and the screen closes after the download starts.
 */
public class VersionUpdateDialog {
	private final Activity activity;

	public VersionUpdateDialog(Activity activity) {
		this.activity = activity;
	}

	public void showUpdate(final String url, final int isMust, String info) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("发现新版本").setMessage(info)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						if (isMust == 1) {
							activity.finish();
						}
					}
				});
		if (isMust == 1) {
			builder.setCancelable(false);
		} else {
			builder.setNegativeButton("以后再说", null);
		}
		builder.show();
	}
}
