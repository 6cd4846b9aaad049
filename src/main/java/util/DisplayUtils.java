/*
 * Static helpers for an activity's soft keyboard and clipboard, dp-to-pixel sizing, and saving
 * share images; saveBitmap writes into the folder that getImageDir returns, and the other helpers
 * stand alone.
 */
package util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.drararia.westore.ApiHelper;

import java.io.File;
import java.io.FileOutputStream;

public class DisplayUtils {

	/**
	 * Hiding the keyboard needs a window token, so with no focused view nothing is done.
	 */
	public static void hideSoftInput(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public static void copyText(Activity activity, String text) {
		((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
				.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds positive sizes to the nearest pixel: 3 dp at density
		// 1.5 is 4.5, plus 0.5 gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Folder of the images handed to share targets. */
	public static String getImageDir() {
		return ApiHelper.SHARE_DIR.getPath();
	}

	/** Writes the bitmap as JPEG to the file name in {@link #getImageDir()}. */
	public static boolean saveBitmap(String name, Bitmap bitmap) {
		// Try-with-resources closes the stream on every path; any failure, such as a missing
		// folder, is printed and returns false.
		try (FileOutputStream out = new FileOutputStream(new File(getImageDir(), name))) {
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
