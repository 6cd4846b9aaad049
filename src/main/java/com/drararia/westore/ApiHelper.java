package com.drararia.westore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.SmsMessage;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONObject;

import util.BitmapCache;
import util.DisplayUtils;

/** Static helpers shared by every screen: running requests, checking replies, toasts, preferences. */
public class ApiHelper {
	/** Preference file of the app's settings (login name and password, gesture password, ...). */
	static final String PREFS = "westore";

	/** Goods count of the cart badge. */
	public static int cartCount;
	/** When the last SMS code was sent (ms), for the 60 s resend countdown. */
	public static long lastSendTime;
	/** Scratch folder of cropped photos before upload. */
	public static final File CACHE_DIR = folder("cache");
	/** Folder of the images handed to share targets. */
	public static final File SHARE_DIR = folder("share");

	/**
	 * Runs while the class is initialised. A failed mkdirs (no external storage or no permission)
	 * is ignored, so the returned folder may not exist.
	 */
	private static File folder(String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), "westore/" + name);
		dir.mkdirs();
		return dir;
	}

	public static void execute(ApiTask task, ApiCallback... callbacks) {
		task.execute(callbacks);
	}

	public static void executeTask(ApiTask task, ApiCallback... callbacks) {
		execute(task, callbacks);
	}

	/**
	 * True when the reply's rsp is "succ". Otherwise, unless showError is false, toasts the
	 * failure text: data itself when it is a string, else data.msg.
	 */
	public static boolean checkResponse(Context context, JSONObject response, boolean showError) {
		// Only the exact string "succ" counts as success; a missing rsp reads as "" and so counts
		// as a failure.
		if ("succ".equals(response.optString("rsp"))) {
			return true;
		}
		if (showError) {
			Object data = response.opt("data");
			// data is either an object carrying msg or a plain string. A missing value reads as
			// "", and the length check below then skips the toast rather than showing an empty
			// one.
			String msg = data instanceof JSONObject ? ((JSONObject) data).optString("msg") : response.optString("data");
			if (msg.length() > 0) {
				showToast(context, msg);
			}
		}
		return false;
	}

	public static boolean checkResponse(Context context, JSONObject response) {
		return checkResponse(context, response, true);
	}

	public static boolean isSuccess(Context context, JSONObject response, boolean showError) {
		return checkResponse(context, response, showError);
	}

	public static boolean isSuccess(Context context, JSONObject response) {
		return checkResponse(context, response, true);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, int resId) {
		// resId must be a string resource; getString throws for an id it cannot find.
		showToast(context, context.getString(resId));
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static String getPreference(Context context, String key, String def) {
		return prefs(context).getString(key, def);
	}

	public static boolean getBooleanPreference(Context context, String key, boolean def) {
		return prefs(context).getBoolean(key, def);
	}

	/** Stores a Boolean as a boolean and anything else as its string. */
	public static void setPreference(Context context, String key, Object value) {
		SharedPreferences.Editor editor = prefs(context).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			// A null value is stored as putString(key, null), which removes the key.
			editor.putString(key, value == null ? null : value.toString());
		}
		// apply writes to disk in the background; reads made right after it already see the new
		// value.
		editor.apply();
	}

	public static int getVersionCode(Context context) {
		try {
			// 0 when the package cannot be found, the same value getSavedVersionCode gives before
			// the first save.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** The version code last saved, 0 before the first run. */
	public static int getSavedVersionCode(Context context) {
		return prefs(context).getInt("version_code", 0);
	}

	public static void saveVersionCode(Context context, int versionCode) {
		prefs(context).edit().putInt("version_code", versionCode).apply();
	}

	public static void setLocale(Resources res, Locale locale) {
		Configuration config = res.getConfiguration();
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	public static BitmapCache createBitmapCache(Context context, Resources res) {
		// The budget is one eighth of the VM heap limit, e.g. a 268435456 limit gives 33554432.
		// context and res are not used.
		return new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	/** Puts a home-screen shortcut that starts the app. */
	public static void createShortcut(Activity activity) {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// Asks the launcher not to add a second icon when one with this name already exists.
		shortcut.putExtra("duplicate", false);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, activity.getApplicationInfo().icon));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		activity.sendBroadcast(shortcut);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService may return null; that case, like no active network, counts as offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The text of an SMS_RECEIVED broadcast, all parts joined. */
	public static String getSmsMessage(Intent intent) {
		StringBuilder text = new StringBuilder();
		// A long SMS arrives as several pdus; their bodies are joined in order. format selects the
		// decoding of each part.
		Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
		if (pdus != null) {
			for (Object pdu : pdus) {
				text.append(SmsMessage.createFromPdu((byte[]) pdu, intent.getStringExtra("format")).getMessageBody());
			}
		}
		return text.toString();
	}

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean isPhoneNumber(String phone) {
		// The second digit must be 3–9, followed by nine more digits. matches needs the whole
		// string, so spaces or a +86 prefix fail.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	public static void hideSoftInput(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void showSoftInput(Context context, View view) {
		// Focus comes first, because showSoftInput has no effect on a view that is not focused.
		view.requestFocus();
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	/** Takes a view out of its layout so that it can be put into another (title bar, list header). */
	public static void removeFromParent(View view) {
		// A view with no parent is left alone. Without this step, addView into the new layout
		// throws while the view still has its old parent.
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}

	public static String concat(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			// A null part is appended as the text "null".
			sb.append(part);
		}
		return sb.toString();
	}

	public static CharSequence formatText(String html) {
		// A null html string becomes empty text.
		return Html.fromHtml(html == null ? "" : html);
	}

	/** Date of a server time stamp in seconds, e.g. 2015-06-01. */
	public static String formatTime(long seconds) {
		// seconds * 1000 is computed as a long, so large time stamps do not overflow. The date
		// uses the device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
	}

	/** Amount with a sign and two decimals, e.g. "+12.50". */
	public static String formatMoney(String sign, double amount) {
		// Locale.US keeps the dot as the decimal mark on every device. Rounding is half-up, e.g.
		// "+" and 3.456 give "+3.46".
		return sign + String.format(Locale.US, "%.2f", amount);
	}

	public static Point getScreenSize(WindowManager wm) {
		Point size = new Point();
		wm.getDefaultDisplay().getSize(size);
		return size;
	}

	public static int dpToPx(Context context, float dp) {
		return DisplayUtils.dip2px(context, dp);
	}

	/** Cash on delivery / bank transfer: the order is placed but paid outside the app. */
	public static boolean isOfflinePayment(JSONObject payment) {
		// Only app_rpc_id "offline" counts; a null payment is not offline.
		return payment != null && "offline".equals(payment.optString("app_rpc_id"));
	}
}
