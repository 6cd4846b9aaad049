package app.defaults;

import android.content.Context;

import com.drararia.westore.ApiHelper;

/**
 * The stored app list: its name and its packages (one comma-separated string), kept in the app's
 * preferences.
 */
final class ClassUpClickListener {
	private static final String KEY_LIST_NAME = "app_list_name", KEY_APP_LIST = "app_list";

	static String getListName(Context context) {
		// "" is passed as the default when the key has never been set.
		return ApiHelper.getPreference(context, KEY_LIST_NAME, "");
	}

	static String getAppList(Context context) {
		return ApiHelper.getPreference(context, KEY_APP_LIST, "");
	}

	static void setListName(Context context, String name) {
		ApiHelper.setPreference(context, KEY_LIST_NAME, name);
	}

	/**
	 * packages must already be one comma-separated string; it is stored exactly as given, with no
	 * joining or checking.
	 */
	static void setAppList(Context context, String packages) {
		ApiHelper.setPreference(context, KEY_APP_LIST, packages);
	}
}
