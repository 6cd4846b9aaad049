/*
 * Sets up process-wide services when the app starts: ShareSDK, registration with the Tencent XG
 * push service and its background service, the default avatar bitmap, the crash handler, and a
 * default cookie manager for java.net connections. It also creates the UserInfo config store, the
 * bitmap cache, the request queue and Universal Image Loader. Other components reach these shared
 * objects through the static getInstance(Context), which casts the application context, or through
 * getCurrent(), which returns the instance saved near the end of onCreate. uploadPushToken sends
 * the XG token to the server through ApiTask and PushTokenCallback, and onTerminate stops ShareSDK
 * and releases the config store.
 */
package com.drararia.westore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.beautymiracle.androidclient.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;

import loader.ImageLoaderOptions;
import loader.RequestQueue;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;
import util.BitmapCache;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentApplication extends Application {

	/**
	 * Assigned only near the end of onCreate, so it is null for any code that reads it earlier in
	 * startup.
	 */
	public static Context context;
	public static String currentUser;

	public static String sessionKey = "";

	public static boolean isInitialized = false;

	public Bitmap defaultAvatar;
	public Bitmap placeholderBitmap;

	private BitmapCache bitmapCache;

	private BitmapCache imageCache;

	private RequestQueue requestQueue;

	private ImageLoader imageLoader;

	private Typeface typeface;
	/**
	 * Set after every service in onCreate is built, so getCurrent() and uploadPushToken depend on
	 * onCreate having finished.
	 */
	private static AgentApplication instance;

	// 是否登录
	public boolean islogin = false;

	/**
	 * Raw list of open DoActivity screens: each adds itself in onCreate and removes itself in
	 * onDestroy, and finishAllActivities walks it.
	 */
	private ArrayList activities = new ArrayList();
	// 当前用户
	public String currentUserName;
	public String currentUserNick;
	/** The withdrawal amount handed from the withdraw screen to its confirm screen. */
	public String appVersion;
	@Override
	public void onCreate() {
		super.onCreate();
		ShareSDK.initSDK(this);

		// 启动xg
		Context context = getApplicationContext();
		XGPushManager.registerPush(context);
		Intent service = new Intent(context, XGPushService.class);
		context.startService(service);
		// 初始化
		XGPushConfig.enableDebug(instance, true);
		Resources res = getResources();
		defaultAvatar = BitmapFactory.decodeResource(res,
				R.drawable.avatar_default);// 默认头像
		// 错误报告，回调处理
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());

		// With a null store and a null policy, CookieManager keeps cookies in memory and accepts
		// only those from the original server; as the process default, it lets HttpURLConnection
		// requests share cookies such as a session.
		CookieHandler.setDefault(new CookieManager(null, null));
		// Must be set before onTerminate calls release() and before any getConfigStore caller
		// runs.
		configStore = UserInfo.getInstance();

		bitmapCache = ApiHelper.createBitmapCache(this, res);
		requestQueue = RequestQueue.getInstance(this);
		imageLoader = ImageLoader.getInstance();
		// Universal Image Loader must be initialised once before any image is displayed through
		// it.
		imageLoader.init(ImageLoaderOptions.createConfiguration(this));
		checkLoginState();
		AgentApplication.context = this;
		instance = this;
		typeface = Typeface.DEFAULT;
	}

	@Override
	public void onTerminate() {
		ShareSDK.stopSDK(this);
		configStore.release();
		super.onTerminate();
	}

	public static BitmapCache getBitmapCache(Context con) {
		return getInstance(con).bitmapCache;
	}

	public Typeface getTypeface() {
		return typeface;
	}


	public BitmapCache getImageCache() {
		return imageCache;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	/**
	 * 检查User 状态信息
	 */
	public void checkLoginState() {
		String usr = ApiHelper.getPreference(this, "logined_username", "");
		if (!TextUtils.isEmpty(usr))
		{
			TextUtils.isEmpty(ApiHelper.getPreference(this, "logined_user_password", ""));
		}
	}

	/**
	 * 用户 登录
	 */
	public void setUserInfo(JSONObject userInfo) {
		this.userInfo = userInfo;
	}
	/**
	 * Raw JSON stored by setUserInfo; it is separate from the UserInfo object that the static
	 * getUserInfo(Context) returns.
	 */
	public JSONObject userInfo;

	public ArrayList getActivities() {
		return activities;
	}

	/**
	 * Throws ClassCastException if the application context is not an AgentApplication.
	 */
	public static AgentApplication getInstance(Context context) {
		return (AgentApplication) context.getApplicationContext();
	}

	private UserInfo configStore;

	public UserInfo getConfigStore() {
		return configStore;
	}

	public static UserInfo getConfigStore(Context context) {
		return getInstance(context).getConfigStore();
	}

	/**
	 * Alias for getConfigStore(context): it returns the UserInfo store, not the userInfo JSON
	 * field.
	 */
	public static UserInfo getUserInfo(Context context) {
		return getConfigStore(context);
	}


	public static AgentApplication getCurrent() {
		return instance;
	}

	// 提交移动设备推送服务对应的Token
	public void uploadPushToken() {
		String atoken = XGPushConfig.getToken(instance);
		// TextUtils.isEmpty covers both null and "", so nothing is sent until XG has issued a
		// token.
		if (TextUtils.isEmpty(atoken)) {
			return;
		}
		Log.i("", "---<<-->>---" + atoken);
		new ApiTask().execute(new PushTokenCallback(atoken));
	}

	/**
	 * Builds the set_token request with the token and parses the reply; a reply that is not valid
	 * JSON is printed and otherwise ignored.
	 */
	private class PushTokenCallback implements ApiCallback {
		private String token;
		public PushTokenCallback(String token2) {
			token = token2;
		}
		@Override
		public void onResponse(String result) {
			try {
				JSONObject dt = new JSONObject(result);
				if (ApiHelper.checkResponse(instance, dt)) {
					/**
					 * 提交数据跟新成功
					 */
					System.out.println();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// The token is sent under the parameter key "atoken".
			return new ApiRequest("http://shop.example/index.php/api",
					"mobileapi.member.set_token").addParam("atoken", token);
		}
	}
}
