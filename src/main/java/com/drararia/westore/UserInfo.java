package com.drararia.westore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in member and his shop: the login flag and the member data of
 * mobileapi.passport.post_login. The data is kept in the app's preferences; the flag lives in memory,
 * as long as the session cookie it stands for (a new process logs in again: gesture check or login).
 * Keys read from the data: member_id, member_code, uname, name, mobile, avatar, wxname, advance
 * (balance), has_pay_password, is_agent, shop_id, shop_name, info (notice), area, addr, cover (top
 * image), share_url, share_desc; the shop keys also inside microshop_info.
 */
public class UserInfo {
	/**
	 * One instance per process. release clears it, and the next getInstance starts logged out with
	 * a cart count of 0.
	 */
	private static UserInfo instance;

	private boolean loaded;
	private boolean loggedIn;
	private JSONObject data;
	private int cartCount;

	public static synchronized UserInfo getInstance() {
		if (instance == null) {
			instance = new UserInfo();
		}
		return instance;
	}

	public void release() {
		instance = null;
	}

	private SharedPreferences prefs() {
		Context context = AgentApplication.getCurrent();
		// null before the application context exists; load then tries again on its next call.
		return context == null ? null : context.getSharedPreferences(ApiHelper.PREFS, Context.MODE_PRIVATE);
	}

	/** Reads the stored data once the application is up. */
	private void load() {
		// The stored data is read at most once. If the application is not up yet, loaded stays
		// false and a later call retries.
		SharedPreferences prefs = loaded ? null : prefs();
		if (prefs != null) {
			loaded = true;
			try {
				// A missing key gives null, which JSONObject rejects with a NullPointerException;
				// that case and bad JSON both mean no data.
				data = new JSONObject(prefs.getString("user_data", null));
			} catch (JSONException | NullPointerException e) {
				data = null;
			}
		}
	}

	private void save() {
		SharedPreferences prefs = prefs();
		if (prefs != null) {
			// Marks the data as loaded, so a later load cannot replace what was just saved with
			// the older stored copy.
			loaded = true;
			// Saving null removes the key.
			prefs.edit().putString("user_data", data == null ? null : data.toString()).apply();
		}
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		// Kept only in memory, so it is false in every new process.
		this.loggedIn = loggedIn;
	}

	/** The member data of the login reply, null when logged out. */
	public JSONObject getData() {
		load();
		return data;
	}

	/** Stores the member data; null logs the data out. */
	public void setUserData(JSONObject data) {
		load();
		this.data = data;
		save();
	}

	/** A value of the member, or of his shop (microshop_info) when the member has none. */
	private String get(String key) {
		JSONObject d = getData();
		if (d == null) {
			return "";
		}
		String value = d.optString(key);
		JSONObject shop = d.optJSONObject("microshop_info");
		// The shop's value is used only when the member's own is empty, e.g. name "" with
		// microshop_info.name "A" gives "A". Both missing give "".
		return TextUtils.isEmpty(value) && shop != null ? shop.optString(key) : value;
	}

	private void set(String key, String value) {
		try {
			// When there is no data, setting one field creates data holding only that key. put
			// changes the current object itself before it is saved.
			JSONObject d = getData() == null ? new JSONObject() : getData();
			setUserData(d.put(key, value));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getMemberId() {
		return get("member_id");
	}

	public String getMemberCode() {
		return get("member_code");
	}

	/** The login name. */
	public String getAccount() {
		return get("uname");
	}

	/** The member's name, else his login name. */
	public String getDisplayName(Context context) {
		String name = get("name");
		// context is not used.
		return TextUtils.isEmpty(name) ? getAccount() : name;
	}

	public String getMobile() {
		return get("mobile");
	}

	public void setMobile(String mobile) {
		set("mobile", mobile);
	}

	public String getAvatarUrl() {
		return get("avatar");
	}

	public void setAvatarUrl(String url) {
		set("avatar", url);
	}

	public String getWechat() {
		return get("wxname");
	}

	public void setWechat(String wechat) {
		set("wxname", wechat);
	}

	/** The balance (pre-deposit), e.g. "120.00". */
	public String getBalance() {
		return get("advance");
	}

	/** Whether a business (pay) password is set, which withdrawals then ask for. */
	public boolean hasBusinessPassword() {
		// optBoolean accepts true or the string "true"; a missing or any other value gives false.
		return getData() != null && getData().optBoolean("has_pay_password");
	}

	public boolean isAgent() {
		return getData() != null && getData().optBoolean("is_agent");
	}

	public String getShopId() {
		return get("shop_id");
	}

	public String getShopName() {
		return get("shop_name");
	}

	public void setShopName(String shopName) {
		set("shop_name", shopName);
	}

	public String getNotice() {
		return get("info");
	}

	public void setNotice(String notice) {
		set("info", notice);
	}

	/** The region of the shop's address, e.g. "广东/深圳/南山区". */
	public String getArea() {
		return get("area");
	}

	public void setArea(String area) {
		set("area", area);
	}

	public String getAddressDetail() {
		return get("addr");
	}

	public void setAddressDetail(String address) {
		set("addr", address);
	}

	public String getTopImage() {
		return get("cover");
	}

	public void setTopImage(String url) {
		set("cover", url);
	}

	public String getShareUrl() {
		return get("share_url");
	}

	public String getShareDescription() {
		return get("share_desc");
	}

	public int getCartCount() {
		return cartCount;
	}

	public void setCartCount(int cartCount) {
		// Kept only in memory, not in preferences.
		this.cartCount = cartCount;
	}
}
