/*
 * Drives a goods category screen. onFirstShow runs CategoryLoader, whose response splitCategories
 * divides into top-level categories and per-parent child lists; loadGoods(0, true) then starts the
 * first goods page. loadGoods numbers pages from 1, empties goodsCache on page 1, and starts
 * CategoryCallback only when no categoryTask is running. The scroll and refresh listener classes
 * call back into loadGoods to fetch more pages or to reload. The three adapters read the shared
 * lists directly, so each list change is followed by notifyDataSetChanged on the adapters that
 * show it.
 */
package app.goods;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.HorizontalListView;
import com.drararia.westore.ui.MyGridView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category screen: the category bar shows top-level entries, the hot grid renders visibleGoods,
 * which holds the selected category and its children, and the goods list renders goodsCache,
 * which holds the goods appended by CategoryCallback.
 */
public class GoodsClassFragment extends BaseFragment {

	// 一级分类
	List categories = new ArrayList();
	// 当前显示的分类及其下级
	List visibleGoods = new ArrayList();
	//分类后的下级
	Map childCategories = new HashMap();

	/**
	 * Package-visible like categoryTask, loadedPage and selectedCatId, because
	 * CategoryItemClickListener and GoodsScrollListener read and notify these members directly.
	 */
	GoodsAdapter goodsAdapter;
	private PullToRefreshListView refreshListView;
	// 加载分类商品api
	ApiTask categoryTask;

	CategoryAdapter categoryAdapter;
	private HorizontalListView categoryBar;

	private LinearLayout classBarLayout;

	// 热销
	HotAdapter hotAdapter;
	private MyGridView hotGrid;

	/**
	 * Header of the goods ListView that holds the hot grid; CategoryItemClickListener calls
	 * requestLayout on it when the grid contents change.
	 */
	LinearLayout hotHeaderLayout;
	//缓存的产品
	private List goodsCache = new ArrayList();

	// 加载到的商品所在页码，用于滚动加载更多
	int loadedPage = 0;

	/**
	 * Reset to 1 when loadGoods loads the first page; the goods request takes its page number from
	 * loadedPage instead.
	 */
	private int pageNumber = 1;

	// 当前选中的分类位置
	private int selectedPosition = 0;
	// 当前商品的分类
	String selectedCatId;

	/**
	 * Hides the right-hand area of the title bar; initView later places the category bar in the
	 * title position.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar.getTitleBar().findViewById(
				R.id.action_bar_titlebar_right_layout).setVisibility(View.GONE);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The category bar and the hot header are both inflated inside this layout and then moved
		// to other parents.
		rootView = inflater.inflate(R.layout.fragment_good_class_add_lists, null);
		classBarLayout = (LinearLayout) findViewById(R.id.good_class_bar);
		// A view can have only one parent, so the bar is detached here before setCustomTitleView
		// adopts it.
		ApiHelper.removeFromParent(classBarLayout);
		//使用撑开布局
		classBarLayout.setLayoutParams(new AbsListView.LayoutParams(classBarLayout.getLayoutParams()));
		titleBar.setCustomTitleView(classBarLayout);
		categoryBar = (HorizontalListView) classBarLayout.findViewById(R.id.bar_list_view);
		//热销头布局
		hotHeaderLayout = (LinearLayout) findViewById(R.id.hot_head_ll);
		// ListView header views take AbsListView.LayoutParams; copying the inflated params keeps
		// the width and height but gives the required type. The header is added before setAdapter,
		// which older ListView versions require.
		ApiHelper.removeFromParent(hotHeaderLayout);
		//使用撑开布局
		hotHeaderLayout.setLayoutParams(new AbsListView.LayoutParams(hotHeaderLayout.getLayoutParams()));
		hotGrid = (MyGridView) hotHeaderLayout.findViewById(R.id.hot_grid_view);
		//listview
		refreshListView = (PullToRefreshListView) findViewById(R.id.hot_class_list_view);
		
		((ListView)refreshListView.getRefreshableView()).addHeaderView(hotHeaderLayout, null, false);
		
		
		
		//设置分类选项listview adapter
		categoryBar.setAdapter(categoryAdapter = new CategoryAdapter());
		//设置热门商品 gridview adapter
		hotGrid.setAdapter(hotAdapter = new HotAdapter());
		//设置商品详情 listview adapter
		((ListView)refreshListView.getRefreshableView()).setAdapter(goodsAdapter = new GoodsAdapter());
		
		
		((ListView) refreshListView.getRefreshableView())
				.setOnScrollListener(new GoodsScrollListener(this));
		// Pull-down reloads from page 1 through GoodsRefreshListener, while the scroll listener
		// set above fetches later pages as the list nears its end.
		refreshListView.setOnRefreshListener(new GoodsRefreshListener(this));

		categoryBar.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	@Override
	public void onFirstShow() {
		// CategoryLoader's constructor clears selectedCatId, so each category load reselects the
		// first top-level category.
		ApiHelper.execute(new ApiTask(), new CategoryLoader());
		super.onFirstShow();
	}

	/**
	 * page is the number of pages already loaded: loadGoods(0, true) requests page_no 1, and a
	 * later scroll call with loadedPage 1 requests page_no 2. refresh only decides whether
	 * CategoryCallback shows the loading view.
	 */
	void loadGoods(int page, boolean refresh) {
		loadedPage = page + 1;
		// On the first page the cache is emptied and the adapters are notified before the request
		// starts, so old goods disappear and the list shows its refreshing state.
		if (loadedPage == 1) {
			goodsCache.clear();
			hotAdapter.notifyDataSetChanged();
			goodsAdapter.notifyDataSetChanged();
			refreshListView.setRefreshing();
			pageNumber = 1;
		}

		// Only one goods request runs at a time. A call made while categoryTask is running starts
		// nothing, but loadedPage has already been advanced above.
		if (categoryTask == null || !categoryTask.running) {
			categoryTask = new ApiTask();
			ApiHelper.execute(
					categoryTask,
					new CategoryCallback(refresh));
		}
	}

	/**
	 * splitCategories runs only when checkResponse passes and data.datas is an array. Any
	 * exception is caught silently, and the finally block notifies the category and hot adapters
	 * on every path, including the early returns.
	 */
	private void handleCategoryResponse(String resultString) {
		try {
			JSONObject resultJson = new JSONObject(resultString);
			if (ApiHelper.checkResponse((Context) activity, resultJson)) {
				JSONObject responseJson = resultJson.optJSONObject("data");
				if (responseJson == null
						|| responseJson.optJSONArray("datas") == null) {
					return;
				}
				splitCategories(responseJson.optJSONArray("datas"));
				return;
			}
		} catch (Exception e) {
		} finally {
			categoryAdapter.notifyDataSetChanged();
			hotAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 区分一级和二级目录
	 * @param categoryArray
	 * @throws JSONException
	 */
	private void splitCategories(JSONArray categoryArray) throws JSONException {
		// Rebuilds all three category structures from scratch. Entries with pid 0 are top-level,
		// and the others are grouped under the String form of their pid. For example, {cat_id 3,
		// pid 0} and {cat_id 8, pid 3} give categories [3] and childCategories {"3": [8]}.
		categories.clear();
		visibleGoods.clear();
		childCategories.clear();
		if (categoryArray != null && categoryArray.length() > 0) {
			int count = categoryArray.length();
			JSONObject itemJson;
			for (int index = 0; index < count; index++) {
				itemJson = categoryArray.getJSONObject(index);
				int parentId = itemJson.optInt("pid");
				if (parentId == 0) {
					categories.add(itemJson);
					continue;
				}
				String parentKey = String.valueOf(parentId);
				if (childCategories.containsKey(parentKey)) {
					((List) childCategories.get(parentKey)).add(itemJson);
				} else {
					List childList = new ArrayList();
					childList.add(itemJson);
					childCategories.put(parentKey, childList);
				}
			}
		}

		// With no selection yet, the first top-level category becomes selected and heads
		// visibleGoods. Its children are then looked up by selectedCatId, which matches when the
		// cat_id text equals the pid string. If selectedCatId was already set, only the children
		// are added.
		if (!categories.isEmpty()) {
			if (TextUtils.isEmpty(selectedCatId)) {
				String catId = ((JSONObject)categories.get(0)).optString("cat_id");
				visibleGoods.add((JSONObject)categories.get(0));
				selectedCatId = catId;
			}
			visibleGoods.addAll((Collection)childCategories.get(selectedCatId));

		}
	}

	/**
	 * 顶部分类目录适配器
	 * @Model Adapter
	 * @ActivityName GoodsClassFragment
	 *
	 */
	class CategoryAdapter extends BaseAdapter {

		private class CategoryHolder {
			View colorView;
			TextView titleView;
		}

		/**
		 * A scratch reference that getView reassigns on every call; it carries nothing from one
		 * row to the next.
		 */
		private CategoryHolder holderRef;

		@Override
		public int getCount() {
			return categories.size();
		}

		@Override
		public Object getItem(int index) {
			return categories.get(index);
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			// Recycled rows carry their holder in the view tag, so findViewById runs only when a
			// row is first inflated.
			if (convertView == null) {
				holderRef = new CategoryHolder();
				convertView = View.inflate(activity, R.layout.item_good_bar_view, null);
				holderRef.titleView = (TextView) convertView.findViewById(R.id.textView1);
				holderRef.colorView = convertView.findViewById(R.id.view_color);
				convertView.setTag(holderRef);
			} else {
				holderRef = (CategoryHolder) convertView.getTag();
			}

			// The colour strip follows selectedPosition, while the title's selected state follows
			// selectedCatId as the click listener sets it.
			if(selectedPosition == index){
				holderRef.colorView.setBackgroundColor(getResources().getColor(R.color.list_select));
			}else{
				holderRef.colorView.setBackgroundColor(getResources().getColor(R.color.white));
			}
			//同级的一组json对象
			JSONObject itemJson = (JSONObject) getItem(index);
			if (itemJson != null) {
				//与当前选中的分类id对比
				boolean isSelected = TextUtils.equals(selectedCatId,
						itemJson.optString("cat_id"));
				holderRef.titleView.setText(itemJson.optString("cat_name"));
				holderRef.titleView.setSelected(isSelected);
			}
			return convertView;
		}

	}

	/**
	 * Grid View 热销
	 *
	 */
	class HotAdapter extends BaseAdapter implements View.OnClickListener {

		private class HotHolder {
			LinearLayout itemContainer;
			ImageView picture;
			TextView titleView;
		}

		private HotHolder categoryRef;

		@Override
		public int getCount() {
			return visibleGoods.size();
		}

		@Override
		public Object getItem(int index) {
			return visibleGoods.get(index);
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			if (convertView == null) {
				categoryRef = new HotHolder();
				convertView = View.inflate(activity, R.layout.item_good_hot_view, null);

				categoryRef.itemContainer = (LinearLayout) convertView
						.findViewById(R.id.item_good_hot_ll);
				categoryRef.picture = (ImageView) convertView
						.findViewById(R.id.imageView1);
				categoryRef.titleView = (TextView) convertView
						.findViewById(R.id.textView1);
				// The adapter itself is the listener for every cell. Each getView stores that
				// row's JSON on itemContainer's tag, so a recycled cell reports the category it
				// currently shows.
				categoryRef.itemContainer.setOnClickListener(this);
				convertView.setTag(categoryRef);
			} else {
				categoryRef = (HotHolder) convertView.getTag();
			}

			// 图片设置
			JSONObject hotJson = (JSONObject) visibleGoods.get(index);
			if (hotJson != null) {
				categoryRef.itemContainer.setTag(hotJson);
				// Only picture values containing "http" are loaded. Otherwise the bitmap is
				// cleared, so a recycled cell does not keep an earlier image.
				if (!hotJson.optString("picture").contains("http")) {
					categoryRef.picture.setImageBitmap(null);
				} else {
					loadImage(categoryRef.picture,
							hotJson.optString("picture"));
				}
				categoryRef.titleView.setText(hotJson.optString("cat_name"));
			}
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Passes the tapped category's JSON as a string extra to the activity built by
			// AgentActivity.createIntent.
			JSONObject goodsDetailJosn = (JSONObject) v.getTag();
			startActivity(AgentActivity.createIntent(activity, 594196).putExtra("com.drararia.westore.EXTRA_DATA", goodsDetailJosn.toString()));
		}
	}

	/**
	 *  List 商品详情 适配器
	 * @Model adapter
	 * @ActivityName GoodsClassFragment
	 *
	 */
	class GoodsAdapter extends BaseAdapter implements View.OnClickListener{
		private class GoodsHolder {
			public ImageView icon;
			public TextView title;
			public TextView price;
			public TextView commission;
			public TextView salesVolume;
			public TextView collectionCount;
			public LinearLayout shelfContainer;
			public ImageView shelfIcon;
			public TextView shelfText;
		}

		private GoodsHolder holderRef;

		@Override
		public int getCount() {
			return goodsCache.size();
		}

		@Override
		public Object getItem(int index) {
			return goodsCache.get(index);
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holderRef = new GoodsHolder();
				convertView = View.inflate(activity, R.layout.item_good_class_add_list_detail, null);
				holderRef.icon = (ImageView) convertView.findViewById(R.id.goods_icon);
				holderRef.title = (TextView) convertView.findViewById(R.id.goods_title);
				holderRef.price = (TextView) convertView.findViewById(R.id.goods_price);
				holderRef.commission = (TextView) convertView.findViewById(R.id.goods_commission);
				holderRef.salesVolume = (TextView) convertView.findViewById(R.id.goods_sales_volume);
				holderRef.collectionCount = (TextView) convertView.findViewById(R.id.goods_collection);
				holderRef.shelfContainer = (LinearLayout) convertView.findViewById(R.id.goods_whether_on_the_shelf);
				
				holderRef.shelfIcon = (ImageView) convertView.findViewById(R.id.goods_shelf_statue_icon);
				holderRef.shelfText = (TextView) convertView.findViewById(R.id.goods_shelf_statue_text);

				holderRef.shelfContainer.setOnClickListener(this);
				convertView.setTag(holderRef);
			} else {
				holderRef = (GoodsHolder) convertView.getTag();
			}
			JSONObject object = (JSONObject)goodsCache.get(index);
			loadImage(holderRef.icon, object.optString("ipad_image_url"));
			holderRef.title.setText(object.optString("title"));
			holderRef.price.setText(getResources().getString(R.string.confirm_order_fee, object.optString("price")));
			holderRef.commission.setText(getResources().getString(R.string.confirm_order_fee, object.optString("fx_1_price")));
			holderRef.salesVolume.setText(object.optString("buy_count"));
			holderRef.collectionCount.setText(object.optString("goods_favorite_count"));
			//是否上架状态
			if ("true".trim().equals(object.optString("marketable").trim())) {
				holderRef.shelfText.setText("下架");
				holderRef.shelfIcon.setImageResource(R.drawable.icon_shopp_off_the_shelf);
			}else{
				holderRef.shelfText.setText("上架");
				holderRef.shelfIcon.setImageResource(R.drawable.icon_shopp_the_shelves);
			}
			// The row index is stored on the shelf button so that onClick can find the goods
			// object in goodsCache.
			holderRef.shelfContainer.setTag(Integer.valueOf(index));
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Reads marketable the same way getView does and only shows the result in a toast.
			Integer index = (Integer)v.getTag();
			JSONObject object = (JSONObject)goodsCache.get(index);
			int id = v.getId();
			switch (id) {
			case R.id.goods_whether_on_the_shelf:
				//是否上架状态
				boolean statue = "true".trim().equals(object.optString("marketable").trim());
				Toast.makeText(activity, "(正在建设)是否上架: "+statue, Toast.LENGTH_SHORT).show();
				
				break;
			default:
				break;
			}

		}

	}

	/**
	 * 回调接口 在线获取类目
	 *
	 */
	private class CategoryLoader implements ApiCallback {

		private CategoryLoader() {
			selectedCatId = "";
		}

		@Override
		public ApiRequest buildRequest() {
			// 添加loading视图
			showLoading();

			// page_size Integer.MAX_VALUE asks for every category in a single page.
			ApiRequest requestelment = new ApiRequest(
					"http://shop.example/index.php/api", "mobileapi.goods.get_cat")
					.addParam("page_no", "1").addParam("page_size",
							String.valueOf(Integer.MAX_VALUE));
			return requestelment;
		}

		@Override
		public void onResponse(String resultString) {
			hideLoading();
			handleCategoryResponse(resultString);
			// The first goods page is loaded with refresh only after the categories are in place.
			loadGoods(0, true);
		}

	}

	// 回调接口 在线获取分类商品
	private class CategoryCallback implements ApiCallback {

		/**
		 * True for first-page reloads; decides whether buildRequest shows the loading view.
		 */
		private boolean refreshFlag;

		public CategoryCallback(boolean refresh) {
			refreshFlag = refresh;
		}

		@Override
		public ApiRequest buildRequest() {
			if (refreshFlag) {
				showLoading();
			}

			ApiRequest requestelment = new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_all_list");
			requestelment.addParam("cid", "7");
			// page_no is loadedPage as loadGoods set it just before this task started.
			requestelment.addParam("page_no", String.valueOf(loadedPage));
			requestelment.addParam("son_object", "json");
			return requestelment;
		}

		@Override
		public void onResponse(String resultString) {
			// Goods from data.items.item are appended to goodsCache, so pages build up until
			// loadGoods clears the cache for page 1. Whatever the response, the finally block ends
			// the pull-to-refresh state, hides the loading view and notifies the list adapter.
			try {
				JSONObject resultJson = new JSONObject(resultString);
				if (ApiHelper.checkResponse((Context) activity, resultJson)) {
					JSONObject responses = resultJson.optJSONObject("data");
					if (responses != null) {
						JSONObject dataJson = responses.optJSONObject("items");
						if (dataJson != null) {
							JSONArray goodsArray = dataJson
									.optJSONArray("item");
							if (goodsArray != null && goodsArray.length() > 0) {
								JSONObject goodJson;
								for (int index = 0; index < goodsArray.length(); index++) {
									goodJson = goodsArray.optJSONObject(index);
									// Goods are appended to goodsCache. optJSONObject can return
									// null here, and a null goes into the list.
									goodsCache.add(goodJson);
								}
							}
						}
					}
				}
			} catch (Exception e) {
			} finally {
				refreshListView.onRefreshComplete();
				hideLoading();
				// 列表数据加载完成
				goodsAdapter.notifyDataSetChanged();
			}
		}

		
	}

}
