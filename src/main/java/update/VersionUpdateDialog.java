package update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells of a newer version with its notes and opens its download address; a required update
 * (ismust 1) can be neither put off nor cancelled.
 */
public class VersionUpdateDialog {
	private final Context context;

	public VersionUpdateDialog(Context context) {
		this.context = context;
	}

	public void showUpdate(final String downloadUrl, int isMust, String info) {
		// Any isMust other than 1 counts as optional.
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("发现新版本").setMessage(info)
				.setCancelable(isMust != 1)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_VIEW hands the address to whichever installed app handles that
						// URL.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
					}
				});
		// With no negative button and cancelling turned off, a required update offers no way out
		// except the download.
		if (isMust != 1) {
			builder.setNegativeButton("以后再说", null);
		}
		builder.show();
	}
}
