/*
 * Home screen fragment showing the shop header and a draggable three-column grid of function
 * shortcuts built from saved preferences. initView must run reloadFunctions before creating the
 * adapter, because that call loads the prefs the adapter is given. On each resume it requests read
 * counts, and that callback rebuilds the function list and the adapter. Resume also checks login,
 * which either loads shop info or starts an AgentActivity intent for result 17. Pull-to-refresh
 * logs in again with the stored credentials and redraws the header through loadShopInfo.
 */
package app.function;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MyChartActivity;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.activity.main.RefreshScrollView.RefreshableView;
import com.drararia.westore.ui.DragHeaderGridView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshDragHeaderGridView;

import loader.ImageLoaderOptions;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;
import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements RefreshableView.RefreshListener, FunctionGridAdapter.ItemActionListener {

	/**
	 * Ids stored in each FunctionItem and matched in onItemClick. addFunction maps each stored
	 * order value to the id with the same number; for example, order 3 becomes ITEM_ORDER.
	 */
	private static final int ITEM_GOODS = 1, ITEM_SHOP = 2, ITEM_ORDER = 3, ITEM_STATISTICS = 4, ITEM_BANK_CARD = 5, ITEM_COLLEGE =6;

	UserInfo userInfo;

	private float screenWidth;
	private Point screenSize;
	private LayoutInflater inflater;
	FunctionGridAdapter adapter;
	public static ImageView shopAvatar;
	SharedPreferences prefs;
	RefreshableView refreshView;
	/**
	 * Delay for message 0, which onResume schedules and onPause removes. handleMessage does
	 * nothing with it.
	 */
	private final int refreshDelayMillis = 5000;
	private boolean loggedIn = true;
	private boolean dataLoaded = false;
	DragHeaderGridView gridView;
	View headerView;

	DisplayImageOptions imageOptions;

	/**
	 * Sum of the pending and finished counts from ReadCountCallback. addFunction reads it only
	 * when building the order item, so a new value appears only after the next reloadFunctions.
	 */
	public int orderCount;

	/**
	 * List of FunctionItem that reloadFunctions refills in place. It is handed to each new adapter
	 * and read by FunctionDragListener.onDragItem.
	 */
	List functions = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userInfo = AgentApplication.getConfigStore(activity);
		screenSize = ApiHelper.getScreenSize(activity.getWindowManager());
		inflater = activity.getLayoutInflater();

		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = Float.valueOf(dm.widthPixels);


		// The flag is stored before the shortcut is created, so the shortcut is requested only on
		// a run where the flag is still unset.
		if (!ApiHelper.getBooleanPreference(activity, "shortcut_installed", false)) {
			ApiHelper.setPreference(activity, "shortcut_installed", true);
			ApiHelper.createShortcut(activity);
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (titleBar != null) { // a main tab has no title bar
			titleBar.setShowTitleBar(false);
			titleBar.setShowHomeView(false);
		}
		rootView = inflater.inflate(
				R.layout.fragment_xiyoumianshui_main, null);
		
		// Must come before the adapter is created, since it assigns prefs; otherwise prefs would
		// still be null when handed over.
		reloadFunctions();
		adapter = new FunctionGridAdapter(activity, functions, prefs);
		adapter.setListener(this);

		PullToRefreshDragHeaderGridView pullToRefreshGridView = (PullToRefreshDragHeaderGridView) findViewById(R.id.pull_refresh_gridview);
		gridView = (DragHeaderGridView) pullToRefreshGridView.getRefreshableView();
		gridView.setBackgroundResource(R.color.fragment_background_color);
		gridView.setSelector(R.color.transparent);
		gridView.setNumColumns(3);
		pullToRefreshGridView.setLongClickable(true);
		gridView.setHorizontalSpacing(DisplayUtils.dip2px(activity, 1
				));
		gridView.setVerticalSpacing(DisplayUtils.dip2px(activity, 1));
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		headerView = LayoutInflater.from(activity).inflate(
				R.layout.header_main_grid_function, null, true);
		gridView.addHeaderView(headerView);
		gridView.setAdapter(adapter);
		// Three top cells, matching the offset of 3 that FunctionDragListener subtracts from grid
		// indexes.
		gridView.setTopViewCount(3);
		// 拖拽视图监听
		gridView.setOnChangeListener(new FunctionDragListener(this));
		//下拉刷新监听
		pullToRefreshGridView.setOnRefreshListener(new RefreshListener(this, pullToRefreshGridView));
		pullToRefreshGridView.setOnScrollListener(new GridScrollListener(this));

		findViewById(R.id.fragment_main_set).setOnClickListener(this);
		headerView.findViewById(R.id.main_scan_btn).setOnClickListener(this);
		headerView.findViewById(R.id.main_good_add_btn).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics1_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics2_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics3_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics4_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_account_rl).setOnClickListener(this);
		findViewById(R.id.main_shop_avatar_rl).setOnClickListener(this);
		shopAvatar = (ImageView) findViewById(R.id.main_shop_avatar_iv);
		initAvatarOptions();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume fires a read-count request, whose callback rebuilds the grid. It then
		// schedules message 0 after refreshDelayMillis and verifies login.
		ApiHelper.execute(new ApiTask(), new ReadCountCallback());
		handler.sendEmptyMessageDelayed(0, refreshDelayMillis);
		checkLogin();
	}
	/**
	 * 加载商铺
	 */
	void loadShopInfo() {
		JSONObject shopDetail = userInfo.getData();
		// Without shop data, nothing is drawn and the message-count request below is skipped.
		if (shopDetail == null)
			return;
		((TextView) headerView.findViewById(R.id.main_account_tv)).setText(userInfo.getAccount());//店铺账号
		String address = shopDetail.optString("area");
		// A value that reads as the text "null" is shown as empty.
		if (address.equals("null"))
			address = "";
		((TextView) findViewById(R.id.main_address_tv)).setText(address);//店铺地址
		ImageLoader.getInstance().displayImage(userInfo.getAvatarUrl(), (ImageView)findViewById(R.id.main_shop_avatar_iv), ImageLoaderOptions.getDefaultOptions());//店铺头像
		((TextView) findViewById(R.id.main_shop_name_tv)).setText(userInfo.getShopName());//店铺名称
		((TextView) headerView.findViewById(R.id.main_statistics3_tv)).setText(userInfo.getBalance());//店铺余额
		JSONObject advance = shopDetail.optJSONObject("advances");
		// The advances block is optional. Without it, the three figures keep their previous text.
		if (advance != null) {
			((TextView) headerView.findViewById(R.id.main_statistics1_tv)).setText(advance.optString("advance_td"));//今日订单
			((TextView) headerView.findViewById(R.id.main_statistics2_tv)).setText(advance.optString("nums"));//下级代理
			((TextView) headerView.findViewById(R.id.main_month_sale_tv)).setText(advance.optString("month_sale"));//月营业额
		}
		ApiHelper.execute(new ApiTask(), new PayMessageCallback());//查询通知数目
	}

	void checkLogin(){
		loggedIn = userInfo.isLoggedIn();
		if (!loggedIn) {
			// When not logged in, request code 17 routes the outcome to onActivityResult.
			Intent intent = AgentActivity.createIntent(activity, 262);
			startActivityForResult(intent, 17);
		} else {
			loadShopInfo();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeMessages(0);
	}

	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 17) {
			// Any result other than RESULT_OK logs out, then finishes this activity and those
			// below it that share its affinity.
			if (resultCode == Activity.RESULT_OK) {
				loadShopInfo();
			} else {
				logout();
				activity.finishAffinity();
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.main_shop_avatar_rl:
				activity.finish();
				break;

			case R.id.fragment_main_set:
				//首页设置
				startActivity(AgentActivity.createIntent(activity, 276));
				break;
			case R.id.main_account_rl://顶部商铺信息
				startActivity(AgentActivity.createIntent(activity, 403));
				break;
			case R.id.main_statistics4_ll://站内信
				startActivity(AgentActivity.createIntent(activity, 4377));
				break;
			case R.id.main_statistics1_ll://今日订单
				// Opens the same screen code as the order item in onItemClick, with an added
				// detail-type extra of "3".
				startActivity(AgentActivity.createIntent(activity, 594211).putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", "3"));
				break;
			//首页快捷
			case R.id.main_scan_btn:
				startActivity(AgentActivity.createIntent(activity, 4929));
				break;
			case R.id.main_good_add_btn:
				startActivity(AgentActivity.createIntent(activity, 308));
				break;

			default:
				break;
		}
	}

	@Override
	public void handleMessage(int what, Message msg) {

	}
	
	void initAvatarOptions() {
		imageOptions = ImageLoaderOptions.getDefaultOptions();
	}


	@Override
	public void onRefresh(RefreshableView view) {
		// Logs in again with the username and password saved in preferences, using empty strings
		// when none are saved. The activity is passed only if it is a DoActivity, otherwise null.
		// ShopInfoResponseHandler applies the reply.
		ApiHelper.execute(new ApiTask(),
				new AccountActivity.LoginRequestParam(activity instanceof DoActivity ? (DoActivity) activity : null, ApiHelper.getPreference(activity, "logined_username", ""), ApiHelper.getPreference(activity, "logined_user_password", ""), "", new ShopInfoResponseHandler(this)));
	}

	/**
	 * Slots are filled in key order 0x01 to 0x06, and each key's stored value picks the function
	 * for that slot. The defaults 1 to 6 give the initial layout. For example, if 0x01 holds 3,
	 * the order item comes first.
	 */
	private void reloadFunctions() {
		functions.clear();
		// The adapter is null on the first call from initView. Later calls invalidate it while the
		// shared list is empty.
		if (adapter != null) adapter.notifyDataSetInvalidated();

		prefs = activity.getSharedPreferences("FunctBean",0);
		addFunction(prefs.getInt("0x01", 1), "0x01");
		addFunction(prefs.getInt("0x02", 2), "0x02");
		addFunction(prefs.getInt("0x03", 3), "0x03");
		addFunction(prefs.getInt("0x04", 4), "0x04");

		addFunction(prefs.getInt("0x05", 5), "0x05");
		addFunction(prefs.getInt("0x06", 6), "0x06");
	}

	/**
	 * 订单数刷新回调
	 */
	private class ReadCountCallback implements ApiCallback {

		/**
		 * A new callback starts both counts at 0. If parsing fails partway, the counts keep
		 * whatever was read before the failure.
		 */
		int pendingCount = 0;
		int finishedCount = 0;

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get_read");
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                if (ApiHelper.checkResponse(activity, json)) {
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        // Integer.valueOf throws NumberFormatException on a missing or non-numeric
                        // value, which the catch below absorbs.
                        pendingCount = Integer.valueOf(data.optString("nofin"));
                        finishedCount = Integer.valueOf(data.optString("fin"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
				//刷新订单数目并重建功能项
				orderCount = pendingCount + finishedCount;
				// This runs in finally, so every response, even an unparsable one, reloads the
				// list and replaces the grid's adapter with a new one.
				reloadFunctions();
				adapter = new FunctionGridAdapter(activity, functions, prefs);
				adapter.setListener(HomeFragment.this);
				gridView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
            }
        }
    }

	/**
	 * 隐藏功能项：将其序号取负后保存
	 */
	@Override
	public void onItemDelete(FunctionItem item, SharedPreferences sp) {
		// Example: order 4 is saved as -4, and reloadFunctions then adds nothing for that key.
		// Only the preference is written here; the list is left as it is.
		int order = item.order;
		String key = item.key;
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key,-order);
		editor.commit();
		adapter.notifyDataSetInvalidated();
	}

	/**
	 * 添加功能项
	 */
	public void addFunction(int order,String key) {
		// Values outside 1 to 6, including hidden negative orders, fall to default and add
		// nothing. If two keys hold the same value, the item is added twice.
		switch (order) {
			case 0x01:
				functions.add(new FunctionItem(ITEM_GOODS,R.drawable.main_good,"商品管理",key,false,order));
				break;
			case 0x02:
				functions.add(new FunctionItem(ITEM_SHOP,R.drawable.main_carrier,"我的店铺",key,false,order));
				break;
			case 0x03:
				// Only the order item carries orderCount, using the value current at the moment
				// this runs.
				functions.add(new FunctionItem(ITEM_ORDER,R.drawable.main_order,"订单管理",key,false,order,orderCount));
				break;
			case 0x04:
				functions.add(new FunctionItem(ITEM_STATISTICS,R.drawable.main_statistics,"统计",key,false,order));
				break;
			case 0x05:
				functions.add(new FunctionItem(ITEM_BANK_CARD,R.drawable.main_bankcard,"银行卡",key,false,order));
				break;
			case 0x06:
				functions.add(new FunctionItem(ITEM_COLLEGE,R.drawable.main_college,"学院",key,false,order));
				break;
			default:
				break;
		}

	}

	@Override
	public void onItemClick(View v, FunctionItem item) {
		// A checked item, which is the one FunctionDragListener.onDragItem marks when a drag
		// starts, opens nothing when tapped.
		if (!item.checked) {
			switch (item.id) {
				case ITEM_GOODS://商品管理
					startActivity(AgentActivity.createIntent(activity, 594195));
					break;
				case ITEM_SHOP://我的店铺

					startActivity(AgentActivity.createIntent(activity, 4369));
					break;
				case ITEM_ORDER://订单管理
					startActivity(AgentActivity.createIntent(activity, 594211));
					break;
				case ITEM_STATISTICS://统计
					// Statistics is the only entry that starts an activity class directly instead
					// of an AgentActivity intent.
					Intent intent2 = new Intent(getContext(), MyChartActivity.class);
					startActivity(intent2);

					break;
				case ITEM_BANK_CARD://银行卡
					startActivity(AgentActivity.createIntent(activity, 400));
					break;
				case ITEM_COLLEGE://学院
					startActivity(AgentActivity.createIntent(activity, 402));
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 站内信数目刷新回调
	 */
	public class PayMessageCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.mymessage.paymsg");
			// Asks for the message count for this member with type "0". The reply's data string is
			// shown as it is.
			request.addParam("member_id", userInfo.getMemberId());
			request.addParam("type", "0");
			return request;
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject json = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, json)) {
					String data = json.optString("data");
					((TextView) headerView.findViewById(R.id.main_statistics4_tv)).setText(data);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
