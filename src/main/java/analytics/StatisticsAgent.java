/*
 * Writes each statistics call as one debug log line under the tag below: an activity's resume or
 * pause by its simple class name, an event by its id, and a page's start or end by its page id.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Usage statistics (screens shown, events with their ids such as "1_4_1"): written to the log. */
public class StatisticsAgent {
	private static final String TAG = "StatisticsAgent";

	public static void onResume(Activity activity) {
		Log.d(TAG, "resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		Log.d(TAG, "pause " + activity.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId) {
		Log.d(TAG, "event " + eventId);
	}

	public static void onPageStart(String pageId) {
		Log.d(TAG, "page start " + pageId);
	}

	public static void onPageEnd(String pageId) {
		Log.d(TAG, "page end " + pageId);
	}
}
