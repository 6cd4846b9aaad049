package app.defaults;

import android.content.Context;

/**
 * Holds the context that DefaultAppListTask reads and writes the stored app list with.
 */
final class AppDefaults {
	/**
	 * Final, so the task always works with the context it was built with.
	 */
	final Context context;

	AppDefaults(Context context) {
		this.context = context;
	}
}
