/*
 * Shows the shop owner's goods list inside a pull-to-refresh list. Above the goods sit a header of
 * four function buttons and a tab bar that switches between on-shelf and off-shelf goods and opens
 * a sort dropdown; a floating copy of the tab bar is kept in the same state. onResume refreshes
 * the cart badge and calls loadGoods(0, true), which clears goodsList and starts a
 * GoodsListCallback. That callback reads pageNo, onlyMarketable and sortType when its request is
 * built, appends the returned rows and shows the empty footer only while goodsList is empty.
 * SortClickListener changes those fields and reloads from the first page, while the delete and
 * add-to-cart callbacks edit goodsList and the shared cart count.
 */
package app.goods.shop;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.ShopShareView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import util.DisplayUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the data source of shareView: the four share getters below supply its title, image
 * path, link and text.
 */
public class GoodsShopFragment extends BaseFragment implements ShopShareView.ShareDataSource {

	private ShopShareView shareView;
	private UserInfo shopInfo;
	/**
	 * Side length in pixels of each square function button: a quarter of the screen width, so 1080
	 * px gives 270.
	 */
	private int itemSize;
	private int screenWidth;

	private TextView cartCountText;
	private ImageView shopLogo;
	private TextView titleText;
	private TextView subtitleText;
	/**
	 * Pull-to-refresh wrapper; goodsListView is the list it wraps, and the headers and footer are
	 * added to that inner list.
	 */
	private PullToRefreshSwticListView refreshListView;
	private SwipeMenuListView goodsListView;
	private RelativeLayout cartLayout;
	private View floatingView;
	private View shopFunctionHeader;
	private View headerView;
	private View marketHeader;
	/**
	 * Placeholder row that is attached as a footer only while goodsList is empty.
	 */
	private View emptyFooter;
	private ListView listView;
	/**
	 * Task of the latest goods request. GoodsListCallback compares against it to drop replies for
	 * a replaced task, and loadGoods checks its running flag to avoid overlapping page loads.
	 */
	private ApiTask currentRequest;

	private BaseAdapter goodsAdapter;
	/**
	 * Set when a page comes back empty. It blocks further page loads until loadGoods is called
	 * with page 0 or less.
	 */
	private boolean noMoreData;

	/**
	 * One-based number of the page last requested, sent as page_no when the request is built.
	 */
	int pageNo;
	boolean onlyMarketable = true;	//是否只过滤已上架
	/**
	 * Rows of the list as JSONObject, appended page by page and indexed directly by
	 * GoodsListAdapter.
	 */
	ArrayList goodsList = new ArrayList();	//所有的商品

	private LayoutInflater inflater;

	private TextView toMarketText;
	private TextView noMarketText;
	private LinearLayout marketSearchLayout;
	TextView marketText;
	
	TextView floatMarketText;

	/**
	 * Copies of the header tab views inside floatingView; SortClickListener treats each copy the
	 * same as its header twin.
	 */
	private TextView floatToMarketText;
	private TextView floatNoMarketText;
	private LinearLayout floatSearchLayout;

	SortMenuAdapter sortAdapter;
	ArrayList sortItems = new ArrayList();		//下拉菜单的排序选项
	// 0已上架 1未上架 2排序下拉菜单
	private int sortMode = 0;	
	int sortIndex = 0;		//当前选中的排序项下标
	String sortType = "time";	//排序方式

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Supplies the share link and description returned by getShareLink and getShareText.
		shopInfo = AgentApplication.getConfigStore(activity);
		
		titleBar.setShowTitleBar(false);

		DisplayMetrics phone = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(phone);
		this.screenWidth = phone.widthPixels;
		// Four buttons fill one row, so each gets screenWidth / 4; any remainder pixels are
		// dropped by integer division.
		this.itemSize = screenWidth / 4;
	}
	
	@Override
	public void onDestroyView() {
		// Both popups are anchored to views in this fragment's layout, so they are dismissed
		// before that layout is torn down.
		if (sortPopup != null && sortPopup.isShowing()) {
			sortPopup.dismiss();
		}
		if (categoryPopup != null && categoryPopup.isShowing()) {
			categoryPopup.dismiss();
		}
		super.onDestroyView();
	}
	
	/**
	 * Anchor under which showCategoryPopup opens its dropdown.
	 */
	View floatBar;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_goods_shop_main, null);
		
		floatBar = findViewById(R.id.float_bar);
		refreshListView = (PullToRefreshSwticListView)findViewById(R.id.goods_shop_listview);
		floatingView = findViewById(R.id.goods_shop_floating);
		cartLayout = (RelativeLayout)findViewById(R.id.goods_car_linear);
		cartCountText = (TextView)findViewById(R.id.goods_car_num);
		shareView = (ShopShareView)findViewById(R.id.share_shop_new);
		shareView.setDataSource(GoodsShopFragment.this);
		
		cartLayout.setOnClickListener(GoodsShopFragment.this);
		
		// 店铺设置等按钮
		shopFunctionHeader = inflater.inflate(R.layout.fragment_shop_function, refreshListView, false);
		// 三个标签
		marketHeader = inflater.inflate(R.layout.fragment_goods_hander_two, refreshListView, false);
		// 没有数据视图
		emptyFooter = inflater.inflate(R.layout.goods_list_null, refreshListView, false);

		goodsListView = (SwipeMenuListView)refreshListView.getRefreshableView();
		
		ApiHelper.removeFromParent(emptyFooter);
		
		// ListView headers and footers need AbsListView.LayoutParams. The inflated views carry
		// params built for refreshListView, so they are rewrapped here, keeping their width and
		// height.
		shopFunctionHeader.setLayoutParams(new AbsListView.LayoutParams(shopFunctionHeader.getLayoutParams()));
		marketHeader.setLayoutParams(new AbsListView.LayoutParams(marketHeader.getLayoutParams()));
		emptyFooter.setLayoutParams(new AbsListView.LayoutParams(emptyFooter.getLayoutParams()));
		
		goodsListView = (SwipeMenuListView)refreshListView.getRefreshableView();
		// Headers are added before setAdapter at the end of initView. ListView counts these two
		// headers in the positions it hands to its listeners, so the first goods row is position
		// 2.
		goodsListView.addHeaderView(shopFunctionHeader, null, false);
		goodsListView.addHeaderView(marketHeader, null, false);
		// The footer starts attached, so the empty view shows until the first page arrives;
		// passing false makes it unselectable.
		goodsListView.addFooterView(emptyFooter, null, false);
		
		((ListView) refreshListView.getRefreshableView()).setOnScrollListener(new ListScrollListener(this));
		goodsListView.setOnItemClickListener(new GoodsItemClickListener(this));
		refreshListView.setOnRefreshListener(new RefreshListener(this));

		this.goodsAdapter = new GoodsListAdapter();
		
		//工具栏
		toMarketText = (TextView) marketHeader.findViewById(R.id.goods_list_to_market);
		noMarketText = (TextView) marketHeader.findViewById(R.id.goods_list_no_market);
		marketText = (TextView) marketHeader.findViewById(R.id.goods_list_market_tex);
		floatMarketText = (TextView) floatingView.findViewById(R.id.goods_list_market_tex);
		marketSearchLayout = (LinearLayout) marketHeader.findViewById(R.id.goods_list_market_sear);
		
		floatToMarketText = (TextView) floatingView.findViewById(R.id.goods_list_to_market);
		floatNoMarketText = (TextView) floatingView.findViewById(R.id.goods_list_no_market);
		floatSearchLayout = (LinearLayout) floatingView.findViewById(R.id.goods_list_market_sear);
		
		// One listener serves both the header and the floating tab bars and tells them apart by
		// view identity.
		SortClickListener l = new SortClickListener();
		toMarketText.setOnClickListener(l);
		noMarketText.setOnClickListener(l);
		marketSearchLayout.setOnClickListener(l);
		
		floatToMarketText.setOnClickListener(l);
		floatNoMarketText.setOnClickListener(l);
		floatSearchLayout.setOnClickListener(l);
		
		// Matches the starting filter: onlyMarketable is true and sortMode is 0, so the on-shelf
		// tab shows as selected.
		toMarketText.setSelected(true);
		floatToMarketText.setSelected(true);
		
		findViewById(R.id.goods_shop_search).setOnClickListener(GoodsShopFragment.this);
		findViewById(R.id.goods_shop_preview).setOnClickListener(GoodsShopFragment.this);
		findViewById(R.id.goods_shop_back).setOnClickListener(GoodsShopFragment.this);
		
		//功能按钮
		LinearLayout settingLayout = (LinearLayout) shopFunctionHeader.findViewById(R.id.goods_shop_setting); 
		LinearLayout categoryLayout = (LinearLayout) shopFunctionHeader.findViewById(R.id.goods_list_add_category); 
		LinearLayout manageLayout = (LinearLayout) shopFunctionHeader.findViewById(R.id.goods_list_manage);
		LinearLayout shareLayout = (LinearLayout) shopFunctionHeader.findViewById(R.id.goods_shop_shared);
		
		settingLayout.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
		categoryLayout.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
		manageLayout.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
		shareLayout.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
		
		settingLayout.setOnClickListener(GoodsShopFragment.this);
		categoryLayout.setOnClickListener(GoodsShopFragment.this);
		manageLayout.setOnClickListener(GoodsShopFragment.this);
		shareLayout.setOnClickListener(GoodsShopFragment.this);

		// The adapter reads goodsList directly, so every later change to goodsList must be
		// followed by notifyDataSetChanged.
		goodsListView.setAdapter(goodsAdapter);
		
		sortAdapter = new SortMenuAdapter();
		
		initSwipeMenu();
		// Must run before the two lines below, which read sortItems.get(0) for the dropdown label.
		initSortItems();
		
		marketText.setText(((JSONObject)sortItems.get(0)).optString("name"));
		floatMarketText.setText(((JSONObject)sortItems.get(0)).optString("name"));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The cart count is fetched again on every resume, so the badge reflects changes made on
		// other screens.
		ApiHelper.execute(new ApiTask(), new CartCountCallback());
		// Clearing noMoreData and loading page 0 on each resume rebuilds the list from its first
		// page whenever the screen returns.
		noMoreData = false;
		loadGoods(0, true);
	}
	
	/**
	 * page is the zero-based index of the page to fetch. With showProgress true, GoodsListCallback
	 * shows the loading dialog; with false, the first page shows the pull-to-refresh spinner
	 * instead.
	 */
	void loadGoods(int page, boolean showProgress) {
		if (page<=0) {
			noMoreData = false;
		}
		// Only one goods request at a time. A later page asked for while one is running, or after
		// the last page, is dropped and not queued; a fresh load replaces the running request.
		if ((page <= 0 || currentRequest == null || !currentRequest.running) && !noMoreData) {
			// Example: loadGoods(0, …) sets pageNo to 1 and clears the list; loadGoods(3, …) with
			// no request running asks for page 4 and appends.
			pageNo = page + 1;
			// The first page empties the list before the request goes out, so rows from an earlier
			// filter or sort are not mixed with the new ones.
			if(pageNo==1){
				goodsList.clear();
				goodsAdapter.notifyDataSetChanged();
				if (!showProgress) {
					refreshListView.setRefreshing();
				}
			}
			// The new task must be stored before the callback is constructed, because
			// GoodsListCallback copies currentRequest into its task field at construction.
			currentRequest = new ApiTask();
			ApiHelper.execute(currentRequest, new GoodsListCallback(showProgress));
		}
	}

	// 初始化排序菜单项
	public void initSortItems () {
		try {
			sortItems.add(new JSONObject().put("name", "最新排序").put("isSelect", true).put("type", "time"));
			sortItems.add(new JSONObject().put("name", "销量排序").put("isSelect", false).put("type", "buy"));
			sortItems.add(new JSONObject().put("name", "佣金排序").put("isSelect", false).put("type", "fx"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.goods_shop_back:
			getActivity().finish();

			break;
		case R.id.goods_shop_search:
			startActivity(AgentActivity.createIntent(activity, 594197));
			break;
		case R.id.goods_shop_preview:
			startActivity(AgentActivity.createIntent(activity, 288));
			break;
		case R.id.goods_car_linear:
			startActivity(AgentActivity.createIntent(activity, 593923));
			break;
		case R.id.goods_shop_setting:
			startActivity(AgentActivity.createIntent(activity, 326));
			break;
		case R.id.goods_list_manage:
			startActivity(AgentActivity.createIntent(activity, 4368));
			break;
		case R.id.goods_list_add_category:
			startActivity(AgentActivity.createIntent(activity, 277));
			
			break;
		case R.id.goods_shop_shared:
			shareView.share();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Gives goodsListView its swipe-menu builder and the handler for the swiped row's menu
	 * actions.
	 */
	private void initSwipeMenu () {
		SwipeMenuCreatorListener menuListener = new SwipeMenuCreatorListener(this);
		
		goodsListView.setMenuCreator(menuListener);
		goodsListView.setOnMenuItemClickListener(new SwipeMenuItemClickListener(this));
	}
	
	/**
	 * Converts dp to pixels with the current density, truncating the result; 10 dp at density 2.0
	 * gives 20.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}
	
	PopupWindow sortPopup;
	PopupWindow categoryPopup;	//两个都是下拉菜单
	/**
	 * Builds a new full-screen dropdown of the sort options on each call and anchors it under
	 * marketHeader, 10 px in from the left. Tapping the transparent area or choosing an item goes
	 * to the listeners attached here.
	 */
	private void showSortPopup () {
		View popupView = inflater.inflate(R.layout.fragment_goods_list, null);
		ListView popupListView = (ListView) popupView.findViewById(R.id.goods_list_listview);
		popupListView.setAdapter(sortAdapter);
		
		sortPopup = new PopupWindow(activity);
		sortPopup.setOnDismissListener(new DropdownArrowResetListener(this));
		popupListView.setOnItemClickListener(new SecondaryDropdownItemClickListener(this));
		popupView.setOnClickListener(new SecondaryPopupCloseClickListener(this));
		
		sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		sortPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A fully transparent background; together with outside-touchable and focusable, it lets
		// outside taps and the back key dismiss the popup.
		sortPopup.setBackgroundDrawable(new ColorDrawable(0));
		sortPopup.setContentView(popupView);
		sortPopup.setOutsideTouchable(true);
		sortPopup.setFocusable(true);
		sortPopup.showAsDropDown(marketHeader, 10, 0);
	}

	/**
	 * Same dropdown as showSortPopup, backed by the same sortAdapter so both show the same
	 * selection, but anchored under floatBar and using its own item, close and dismiss listeners.
	 */
	private void showCategoryPopup () {
		View popupView = inflater.inflate(R.layout.fragment_goods_list, null);
		ListView popupListView = (ListView) popupView.findViewById(R.id.goods_list_listview);
		popupListView.setAdapter(sortAdapter);
		
		categoryPopup = new PopupWindow(activity);
		categoryPopup.setOnDismissListener(new ArrowResetDismissListener(this));
		
		categoryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		categoryPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		categoryPopup.setBackgroundDrawable(new ColorDrawable(0));
		categoryPopup.setContentView(popupView);
		popupListView.setOnItemClickListener(new DropdownItemClickListener(this));
		popupView.setOnClickListener(new PopupCloseClickListener(this));
		
		categoryPopup.setOutsideTouchable(true);
		categoryPopup.setFocusable(true);
		
		categoryPopup.showAsDropDown(floatBar, 10, 0);
	}

	@Override
	public String getShareTitle() {
		return "遇见你是最美的奇迹";
	}

	@Override
	public String getShareImagePath() {
		DisplayUtils.saveBitmap("share_image",
				BitmapFactory.decodeResource(activity.getResources(),
						R.drawable.ic_launcher_new));
		return DisplayUtils.getImageDir() + "/share_image";
	}

	@Override
	public String getShareLink() {
		return shopInfo.getShareUrl();
	}

	@Override
	public String getShareText() {
		return shopInfo.getShareDescription();
	}
	
	/**
	 * 获取购物车列表
	 *
	 */
	class CartCountCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.cart.get_list");
		}

		@Override
		public void onResponse(String result) {
			try {
				JSONObject response = new JSONObject(result);
				if(ApiHelper.checkResponse(activity, response)){
					// If data or object is absent, optJSONObject returns null and the next call
					// throws; the catch below then leaves the badge unchanged.
					JSONObject object = response.optJSONObject("data").optJSONObject("object");
					JSONArray jFenxiaoGoods = object.optJSONArray("goods");
					int cartCount = jFenxiaoGoods == null ? 0 : jFenxiaoGoods.length();
					
					int totalNum = 0;
					for(int i = 0; i < cartCount; i++) {
						JSONObject jGoods = jFenxiaoGoods.getJSONObject(i);
						totalNum += jGoods.optInt("quantity");
					}
					// The count is kept in a static field on ApiHelper, so requestListener can add
					// to it after adding to the cart.
					ApiHelper.cartCount = totalNum;
					if(ApiHelper.cartCount > 0){
						cartCountText.setVisibility(View.VISIBLE);
						cartCountText.setText(String.valueOf(ApiHelper.cartCount));
					}else{
						cartCountText.setVisibility(View.INVISIBLE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Handles one page of goods: it sends the current filter and sort, appends the returned rows,
	 * and syncs the empty footer with goodsList.
	 */
	class GoodsListCallback implements ApiCallback {

		private boolean showProgress;
		// The task this callback was made for; replies for a replaced task are ignored.
		private final ApiTask task = currentRequest;

		public GoodsListCallback(boolean showProgress) {
			this.showProgress = showProgress;
		}

		@Override
		public ApiRequest buildRequest() {
			// The loading dialog opens when the request is built and is hidden again in
			// onResponse.
			if (showProgress) {
				showLoading();
			}
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.screen");
			// Sent as true or false; together with sortType and pageNo, these values are read at
			// build time and not at construction.
			request.addParam("marketable", onlyMarketable + "");
			request.addParam("page_no", pageNo+"");
			request.addParam("type", sortType);
			request.addParam("sort", "desc");
			return request;
		}

		@Override
		public void onResponse(String result) {
			if (task != currentRequest) {
				return;
			}
			try {
				// The spinner and dialog are stopped before parsing, so they close even when the
				// reply cannot be parsed.
				refreshListView.onRefreshComplete();
				hideLoading();
				JSONObject response = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, response)) {
					JSONArray goodsArray = response.optJSONArray("data");
					// Only an empty or missing data array marks the end. A short but non-empty
					// page leaves noMoreData false, so one more request is needed to reach the
					// end.
					if (goodsArray!=null && goodsArray.length()>0) {
						for (int i = 0 ; i < goodsArray.length(); i ++) {
							goodsList.add(goodsArray.optJSONObject(i));
						}
					} else {
						noMoreData = true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even on a parse failure. The footer-count checks stop emptyFooter from
				// being added twice or removed when it is absent.
				if (goodsList.size() > 0) {
					if (goodsListView.getFooterViewsCount() >= 1) {
						goodsListView.removeFooterView(emptyFooter);
					}
				} else {
					if (goodsListView.getFooterViewsCount() <= 0) {
						goodsListView.addFooterView(emptyFooter, null, false);
					}
				}
				goodsAdapter.notifyDataSetChanged();
			}
		}
		
	}
	
	/**
	 * Reusable add-to-cart request for any DoActivity. It sends product_id and num, adds btype
	 * only when it is non-empty, and passes the raw reply to listener only when checkResponse
	 * accepts it.
	 */
	public static class CartAddRequest implements ApiCallback {
		private String productId;
		private int num;
		private String btype;
		private ApiRequest.RequestListener listener;
		private DoActivity activity;

		public CartAddRequest(DoActivity mActivity, ApiRequest.RequestListener listener, String productId, int num, String btype) {
			this.listener = listener;
			this.activity = mActivity;
			this.productId = productId;
			this.num = num;
			this.btype = btype;
		}
		
		@Override
		public ApiRequest buildRequest() {
			// The activity's loading state is reset when the request is built and dismissed on the
			// reply, whatever the outcome.
			activity.resetLoading();
			ApiRequest apiRequest = new ApiRequest("http://shop.example/index.php/api", "mobileapi.cart.add").addParam("product_id", productId).addParam("num", String.valueOf(num));
			if (!TextUtils.isEmpty(btype)) {
				apiRequest.addParam("btype", btype);
			}
			return apiRequest;
		}

		@Override
		public void onResponse(String result) {
			// A reply that is not valid JSON is dropped silently and listener is not called.
			activity.dismissLoading();
			try {
				JSONObject jsonObject = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, jsonObject)) {
					if (null != listener) {
						listener.onResponse(result);
					}
				}
			} catch (Exception e) {}
		}
	
		
	}
	/**
	 * Listener handed to CartAddRequest. On an accepted reply it adds one to the shared cart count
	 * and shows the badge.
	 */
	ApiRequest.RequestListener requestListener = new ApiRequest.RequestListener() {

		@Override
		public void onRequest() {
			showLoading();
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, jsonObject)) {
					ApiHelper.showToast(activity, "添加成功");
					ApiHelper.cartCount += 1;
					cartCountText.setText(String.valueOf(ApiHelper.cartCount));
					cartCountText.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {}
		}
		
	};

	/**
	 * Deletes one goods row on the server. It keeps the row object taken at construction and
	 * removes that same object on success, so a list that shifted in between still loses the right
	 * row.
	 */
	class DeleteGoodsCallback implements ApiCallback {

		private String goodsId;
		private int position;
		private final Object row;

		public DeleteGoodsCallback(String goodsId, int position) {
			this.goodsId = goodsId;
			this.position = position;
			// position must be an index into goodsList, not a ListView position that counts the
			// two headers; an out-of-range index throws here.
			this.row = goodsList.get(position);
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.edit_products");
			request.addParam("marketable", "del");
			request.addParam("goods_id", goodsId);
			return request;
		}

		@Override
		public void onResponse(String result) {
			hideLoading();
			try {
				JSONObject response = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, response)) {
					ApiHelper.showToast(activity, "删除成功");
					// JSONObject does not override equals, so this removes by identity; if the
					// list was reloaded meanwhile, nothing is removed.
					goodsList.remove(row);
					if (goodsList.size() > 0) {
						if (goodsListView.getFooterViewsCount() >= 1) {
							goodsListView.removeFooterView(emptyFooter);
						}
					} else {
						if (goodsListView.getFooterViewsCount() <= 0) {
							goodsListView.addFooterView(emptyFooter, null, false);
						}
					}
					goodsAdapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * Binds goodsList rows to goods_list_item views, using holders stored in the view tags.
	 */
	class GoodsListAdapter extends BaseAdapter{
		final GoodsShopFragment fragment = GoodsShopFragment.this;

		@Override
		public Object getItem(int position) {
			return getGoods(position);
		}

		@Override
		public int getCount() {
			return goodsList.size();
		}
		
		public JSONObject getGoods(int position) {
			return (JSONObject) goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GoodsItemHolder holder;
			if (convertView == null) {
				holder = new GoodsItemHolder();
				
				convertView = inflater.inflate(R.layout.goods_list_item, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.goods_list_item_icon);
				holder.nameText = (TextView) convertView.findViewById(R.id.goods_item_name);
				holder.cartIcon = (ImageView) convertView.findViewById(R.id.goods_item_car);
				holder.priceText = (TextView) convertView.findViewById(R.id.goods_item_price);
				holder.marketPriceText = (TextView) convertView.findViewById(R.id.goods_item_mktprice);
				holder.commissionText = (TextView) convertView.findViewById(R.id.goods_item_commission);
				holder.surplusText = (TextView) convertView.findViewById(R.id.goods_item_surplus);
				holder.salesText = (TextView) convertView.findViewById(R.id.goods_item_market);
				holder.collectText = (TextView) convertView.findViewById(R.id.goods_item_collect);

				convertView.setTag(holder);
			} else {
				holder = (GoodsItemHolder) convertView.getTag();
			}
			
			JSONObject object = getGoods(position);
			// Stores the bound row on the row view under tag_object so that code handling the row
			// view can read it.
			convertView.setTag(R.id.tag_object, object);
			
			// The cart icon shows only while the on-shelf filter is active.
			if (onlyMarketable) {
				holder.cartIcon.setVisibility(View.VISIBLE);
			}else{
				holder.cartIcon.setVisibility(View.GONE);
			}
			// For non-null rows this tag is replaced below by the row's sku array, which is null
			// when the row has no sku.
			holder.cartIcon.setTag(R.id.tag_second, object);
			
			if (object!=null) {
				JSONObject detailObject = object.optJSONObject("detail");
				JSONArray jSku = object.optJSONArray("sku");
				holder.cartIcon.setTag(R.id.tag_second, jSku);
				// Listeners are set again on every bind because recycled views would otherwise
				// keep a listener for an earlier row.
				holder.icon.setOnClickListener(new ProductClickListener(this, object));

				holder.cartIcon.setOnClickListener(new AddToCartClickListener(
						this));

				if (detailObject != null) {
					JSONObject imageObject = detailObject.optJSONObject("images");
					if (imageObject != null) {
						loadImage(holder.icon, imageObject.optString("big_url"));
					}
					holder.collectText.setText("收藏：" + detailObject.optString("fav_num"));
					holder.nameText.setText(detailObject.optString("name"));
					holder.commissionText.setText("￥" + detailObject.optString("fx_1_price"));
					// Remaining stock is store minus buy_count, with missing fields read as 0;
					// store 50 and buy_count 12 show 38 in the accent color.
					String text1 = "剩余<font color='#ed6653'>"
							+ (detailObject.optInt("store") - detailObject.optInt("buy_count"))
							+ "</font>件";
					holder.surplusText.setText(Html.fromHtml(text1));
					text1 = "销量：<font color='#ed6653'>"
							+ detailObject.optString("buy_count") + "</font>";
					holder.salesText.setText(Html.fromHtml(text1));
					holder.priceText.setText("￥" + detailObject.optString("price"));
					holder.marketPriceText.setText("￥" + detailObject.optString("mktprice"));
					// setFlags replaces the paint's flags with strike-through alone, and this runs
					// on every bind.
					holder.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				}
			}
			
			return convertView;
		}
	}
	
	
	private class GoodsItemHolder{
		private ImageView icon;
		private TextView nameText;
		private TextView priceText;
		private TextView marketPriceText;
		private TextView commissionText;
		private TextView surplusText;
		private TextView salesText;
		private TextView collectText;
		private ImageView cartIcon;
	}
	
	/**
	 * 下拉菜单的adapter 两个使用
	 */
	class SortMenuAdapter extends BaseAdapter{

		@Override
		public Object getItem(int position) {
			return getSortItem(position);
		}

		private SortMenuAdapter() {}

		@Override
		public int getCount() {
			return sortItems.size();
		}
		
		public JSONObject getSortItem(int position) {
			return (JSONObject) sortItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MarketItemHolder holder;
			if (convertView == null) {
				holder = new MarketItemHolder();
				
				convertView = inflater.inflate(R.layout.goods_market_item, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.goods_market_icon); 
				holder.name = (TextView) convertView.findViewById(R.id.goods_market_name); 
				
				convertView.setTag(holder);
			} else {
				holder = (MarketItemHolder) convertView.getTag();
			}
			
			JSONObject object = getSortItem(position);
			if (object!=null) {
				holder.name.setText(object.optString("name"));
				if (object.optBoolean("isSelect")) {
					holder.icon.setImageResource(R.drawable.goods_market_select);
				} else {
					holder.icon.setImageDrawable(null);
				}
			}
			
			return convertView;
		}
		
		class MarketItemHolder {
			private ImageView icon;
			private TextView name;
		}
	}
	
	// 切换已上架/未上架或打开排序菜单, 更新标签状态以及商品显示
	private class SortClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (v == floatNoMarketText || v == noMarketText) {
				// Moves the check mark from the current option to option 0. When sortIndex is
				// already 0, both names point to one object, which ends up true because the true
				// put comes last. With sortIndex 2, option 2 becomes false and option 0 becomes
				// true.
				JSONObject oldObject = (JSONObject) sortItems.get(0);
				JSONObject newObject = (JSONObject) sortItems.get(sortIndex);
				
				sortType = oldObject.optString("type");
				sortIndex = 0;
				
				newObject.remove("isSelect");
				oldObject.remove("isSelect");
				try {
					newObject.put("isSelect", false);
					oldObject.put("isSelect", true);
					sortAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Empties the list at once; loadGoods(0, …) would clear it too, but only when its
				// guard lets the load through.
				goodsList.clear();
				goodsAdapter.notifyDataSetChanged();
				
				sortMode = 1;
				onlyMarketable = false;
				loadGoods(0, true);
			}else if (v == floatToMarketText || v == toMarketText) {
				JSONObject oldObject = (JSONObject) sortItems.get(0);
				JSONObject newObject = (JSONObject) sortItems.get(sortIndex);
				
				sortType = oldObject.optString("type");

				sortIndex = 0;
				
				newObject.remove("isSelect");
				oldObject.remove("isSelect");
				try {
					newObject.put("isSelect", false);
					oldObject.put("isSelect", true);
					sortAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				goodsList.clear();
				goodsAdapter.notifyDataSetChanged();
				
				sortMode = 0;
				onlyMarketable = true;
				loadGoods(0, true);
			}else if (v == floatSearchLayout || v == marketSearchLayout) {
				marketText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_up, 0);
				floatMarketText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_up, 0);
				sortMode = 2;
			}
			
			// The active tab is disabled so tapping it again cannot trigger a reload. In mode 2,
			// the header's search area opens the sort popup and the floating one opens the
			// category popup.
			switch (sortMode) {
			case 0:
				floatToMarketText.setSelected(true);
				toMarketText.setSelected(true);
				floatNoMarketText.setSelected(false);
				noMarketText.setSelected(false);
				
				floatToMarketText.setEnabled(false);
				toMarketText.setEnabled(false);
				floatNoMarketText.setEnabled(true);
				noMarketText.setEnabled(true);
				break;
			case 1:
				floatToMarketText.setSelected(false);
				toMarketText.setSelected(false);
				floatNoMarketText.setSelected(true);
				noMarketText.setSelected(true);
				
				floatToMarketText.setEnabled(true);
				toMarketText.setEnabled(true);
				floatNoMarketText.setEnabled(false);
				noMarketText.setEnabled(false);
				break;
			case 2:
				if (v == marketSearchLayout) {
					showSortPopup();
				} else {
					showCategoryPopup();
				}
				break;

			default:
				break;
			}
		}
	}
}
