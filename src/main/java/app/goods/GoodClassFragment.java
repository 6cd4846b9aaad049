/*
 * Shows a screen for adding goods: a horizontal bar of top-level categories, a grid of the
 * selected category's sub-categories as a list header, and a paged pull-to-refresh goods list
 * where each item can be shelved or unshelved. Each resume fetches the full category list. Its
 * callback groups categories by parent id, fills the grid for currentCatId, and then asks for
 * goods page 1. GoodsListCallback appends each page to goodsItems and sets noMoreData once the
 * reported total is reached, and currentTask lets it drop replies from superseded requests. The
 * package-private fields are shared with the category click and refresh listeners, which change
 * them directly.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Point;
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

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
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
 * 添加商品列表
 */
public class GoodClassFragment extends BaseFragment {

	private LayoutInflater inflater;
	private TextView countText;
	private View searchButton;
	private View listButton;

	private LinearLayout categoryBar;
	private HorizontalListView categoryList;
	private LinearLayout hotHeader;
	private MyGridView hotGrid;

	private PullToRefreshListView refreshList;

	CategoryAdapter categoryAdapter;
	HotAdapter hotAdapter;
	GoodsAdapter goodsAdapter;
	/**
	 * Task of the most recent goods request; GoodsListCallback compares against it to ignore stale
	 * replies, and loadGoodsPage checks its running flag.
	 */
	ApiTask currentTask;
	/**
	 * cat_id of the category whose children and goods are shown; the first category load sets it
	 * to the first top-level category if it is still empty.
	 */
	String currentCatId;

	/**
	 * Set once goodsItems holds at least the server's total_results; loadGoodsPage then refuses
	 * requests until a refresh or a new category clears it.
	 */
	boolean noMoreData;
	private List pendingHotItems = new ArrayList();
	/**
	 * One-based page number sent with the next goods request; loadGoodsPage(0, …) makes it 1.
	 */
	int pageNo = 0;
	/**
	 * Position in categories whose bar item gets the highlight colour; currentCatId separately
	 * drives each label's selected state.
	 */
	int selectedIndex = 0;
	private int hotImageSize;

	/**
	 * Top-level category JSON objects (pid 0) in server order.
	 */
	List categories = new ArrayList();
	/**
	 * Children of currentCatId, shown in the header grid.
	 */
	List hotItems = new ArrayList();
	/**
	 * Goods from every loaded page of the current category, in arrival order.
	 */
	List goodsItems = new ArrayList();
	/**
	 * Maps a parent id, as a string so it matches optString("cat_id"), to the list of its child
	 * category objects.
	 */
	Map subCategories = new HashMap();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		titleBar.getTitleBar().findViewById(R.id.action_bar_titlebar_right_layout)
				.setVisibility(View.GONE);

		Point screenSize = ApiHelper.getScreenSize(activity
				.getWindowManager());
		// Side of each square sub-category image, so four fit across the screen after 45dp of
		// spacing; e.g. if that is 135px on a 1080px-wide screen, (1080 − 135) / 4 = 236px with
		// integer division.
		hotImageSize = (screenSize.x - util.DisplayUtils.dip2px(activity, 45.0F)) / 4;
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_good_class_add_lists,
				null);
		this.inflater = inflater;
		countText = (TextView) rootView
				.findViewById(R.id.add_list_count);
		searchButton = rootView.findViewById(R.id.add_list_search);
		listButton = rootView
				.findViewById(R.id.add_list);
		searchButton.setOnClickListener(this);
		listButton.setOnClickListener(this);

		categoryBar = (LinearLayout) findViewById(R.id.good_class_bar);
		// A View can have only one parent, so the bar is detached from the inflated layout before
		// it becomes the title bar's custom view.
		ApiHelper.removeFromParent(categoryBar);
		categoryBar
				.setLayoutParams(new AbsListView.LayoutParams(categoryBar.getLayoutParams()));
		titleBar.setCustomTitleView(categoryBar);

		categoryList = (HorizontalListView) categoryBar
				.findViewById(R.id.bar_list_view);

		hotHeader = (LinearLayout) findViewById(R.id.hot_head_ll);
		// ListView headers need AbsListView.LayoutParams, and the header is added as
		// non-selectable before setAdapter is called on the list.
		ApiHelper.removeFromParent(hotHeader);
		hotHeader
				.setLayoutParams(new AbsListView.LayoutParams(hotHeader.getLayoutParams()));
		hotGrid = (MyGridView) hotHeader.findViewById(R.id.hot_grid_view);

		refreshList = (PullToRefreshListView) findViewById(R.id.hot_class_list_view);
		((ListView) refreshList.getRefreshableView())
				.addHeaderView(hotHeader, null, false);

		// Adapters are kept in fields because the listeners and callbacks notify them; they exist
		// before onResume starts any request.
		categoryList.setAdapter(categoryAdapter = new CategoryAdapter());
		hotGrid.setAdapter(hotAdapter = new HotAdapter());
		((ListView) refreshList.getRefreshableView())
				.setAdapter(goodsAdapter = new GoodsAdapter());
		((ListView) refreshList.getRefreshableView())
				.setOnScrollListener(new GoodsScrollListener(this));
		refreshList.setOnRefreshListener(new CategoryRefreshListener(this));

		categoryList.setOnItemClickListener(new CategoryItemClickListener2(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Categories are fetched again on every resume, and their callback reloads goods page 1,
		// so returning to the screen normally resets the goods list.
		ApiHelper.execute(new ApiTask(), new CategoryListCallback());
		updateCountBadge();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == searchButton) {
			// 搜索
			startPage(AgentActivity.createIntent(activity,
					594197).putExtra(
					"com.drararia.westore.EXTRA_VALUE", true));
		} else if (v == listButton) {
			startPage(AgentActivity.createIntent(activity,
					4369));
		}
	}

	private void updateCountBadge() {
		int cartCount = AgentApplication.getConfigStore(activity)
				.getCartCount();
		// A count of zero or below hides the badge instead of showing that number.
		if (cartCount < 1) {
			countText.setVisibility(View.GONE);
		} else {
			countText.setText(String.valueOf(cartCount));
			countText.setVisibility(View.VISIBLE);
		}
	}

	boolean hasGoods() {
		return !goodsItems.isEmpty();
	}

	/**
	 * Requests page page + 1 of currentCatId's goods. It returns early while a request is still
	 * running or after the last page, so repeated scroll or pull triggers do not overlap. Page 1
	 * first empties the goods list and starts the refresh spinner, and later pages append. The
	 * refreshList parameter shadows the view field, hence this.refreshList below.
	 */
	void loadGoodsPage(int page, boolean refreshList) {
		if (currentTask != null && currentTask.running) {
			return;
		}
		if (noMoreData) {
			return;
		}

		pageNo = page + 1;
		if (pageNo == 1) {
			pendingHotItems.clear();
			hotAdapter.notifyDataSetChanged();
			goodsItems.clear();
			goodsAdapter.notifyDataSetChanged();
			this.refreshList.setRefreshing();
		}

		// The new task is stored before the callback is created so the callback captures it.
		currentTask = new ApiTask();
		ApiHelper.execute(currentTask, new GoodsListCallback(refreshList));
	}

	/**
	 * Parses the category reply. A failed status, a missing data or datas entry, or a parse error
	 * leaves the lists as they were (exceptions are swallowed), while the finally block refreshes
	 * both adapters in every case.
	 */
	private void handleCategoryResponse(String responseText) {
		try {
			JSONObject response = new JSONObject(responseText);
			if (!ApiHelper.isSuccess(activity, response)) {
				return;
			}

			JSONObject data = response.optJSONObject("data");
			if (data == null) {
				return;
			}

			JSONArray datas = data.optJSONArray("datas");
			if (datas == null) {
				return;
			}

			buildCategories(datas);
		} catch (Exception e) {
		} finally {
			categoryAdapter.notifyDataSetChanged();
			hotAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Splits the flat category array by pid. Entries with pid 0, or with no pid because optInt
	 * defaults to 0, become top-level categories, and the rest are grouped under their parent id.
	 * E.g. [{cat_id 1, pid 0}, {cat_id 5, pid 1}, {cat_id 6, pid 1}] gives categories [1] and
	 * subCategories {"1": [5, 6]}.
	 */
	private void buildCategories(JSONArray categoryArray) throws JSONException {
		categories.clear();
		hotItems.clear();
		subCategories.clear();

		if (categoryArray == null || categoryArray.length() <= 0) {
			return;
		}

		int count = categoryArray.length();
		for (int index = 0; index < count; index++) {
			JSONObject category = categoryArray.getJSONObject(index);
			int parentId = category.optInt("pid");
			if (parentId == 0) {
				categories.add(category);
				continue;
			}

			String key = String.valueOf(parentId);
			if (subCategories.containsKey(key)) {
				((List) subCategories.get(key)).add(category);
				continue;
			}

			List children = new ArrayList();
			children.add(category);
			subCategories.put(key, children);
		}

		if (!categories.isEmpty()) {
			// An existing selection is kept across reloads, so only the first load picks the first
			// category.
			if (TextUtils.isEmpty(currentCatId)) {
				currentCatId = ((JSONObject) categories.get(0))
						.optString("cat_id");
			}
			hotItems.addAll((Collection) subCategories.get(currentCatId));
		}
	}

	private class CategoryListCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// A page_size of Integer.MAX_VALUE asks for every category in one page.
			return new ApiRequest("http://api.shop.example/index.php/api",
					"mobileapi.goods.get_cat").addParam("page_no", "1")
					.addParam("page_size", String.valueOf(Integer.MAX_VALUE));
		}

		@Override
		public void onResponse(String responseText) {
			handleCategoryResponse(responseText);
			// Clears the end-of-data flag left by an earlier category so loadGoodsPage is not
			// blocked.
			GoodClassFragment.this.noMoreData = false;
			GoodClassFragment.this.loadGoodsPage(0, true);
		}
	}

	@SuppressLint("ResourceAsColor")
	class CategoryAdapter extends BaseAdapter {
		private CategoryHolder holder;

		@Override
		public int getCount() {
			return categories.size();
		}

		@Override
		public Object getItem(int position) {
			return categories.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@SuppressLint("ResourceAsColor")
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new CategoryHolder();
				convertView = View.inflate(activity,
						R.layout.item_good_bar_view, null);
				holder.label = (TextView) convertView
						.findViewById(R.id.textView1);
				holder.colorView = convertView.findViewById(R.id.view_color);
				convertView.setTag(holder);
			} else {
				holder = (CategoryHolder) convertView.getTag();
			}

			// Recycled rows keep their old colour, so both branches set it.
			if (selectedIndex == position) {
				holder.colorView.setBackgroundColor(0xfff0483f);
			} else {
				holder.colorView
						.setBackgroundColor(Color.WHITE); 
			}
			JSONObject item = (JSONObject) getItem(position);
			if (item != null) {
				// The label's selected state follows currentCatId rather than selectedIndex.
				boolean selected = TextUtils.equals(currentCatId,
						item.optString("cat_id"));
				holder.label.setText(item.optString("cat_name"));
				holder.label.setSelected(selected);
			}

			return convertView;
		}

		private class CategoryHolder {
			public TextView label;
			public View colorView;
		}
	}

	class HotAdapter extends BaseAdapter implements View.OnClickListener {
		private HotHolder holder;

		@Override
		public int getCount() {
			return hotItems.size();
		}

		@Override
		public Object getItem(int position) {
			return hotItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new HotHolder();
				convertView = inflater.inflate(R.layout.item_good_hot_view,
						null);
				holder.container = (LinearLayout) convertView
						.findViewById(R.id.item_good_hot_ll);
				holder.image = (ImageView) convertView
						.findViewById(R.id.imageView1);
				holder.title = (TextView) convertView
						.findViewById(R.id.textView1);

				ViewGroup.LayoutParams params = holder.image.getLayoutParams();
				params.height = hotImageSize;
				params.width = hotImageSize;
				holder.image.setLayoutParams(params);
				holder.container.setOnClickListener(this);
				convertView.setTag(holder);
			} else {
				holder = (HotHolder) convertView.getTag();
			}

			// Clears a recycled row's bitmap so an item without a usable picture shows no stale
			// image.
			holder.image.setImageBitmap(null);
			JSONObject item = (JSONObject) hotItems.get(position);
			if (item != null) {
				// The container carries the item JSON so onClick can find it after rows are
				// recycled.
				holder.container.setTag(item);
				holder.image.setImageBitmap(null);
				String url = item.optString("picture");
				// Only picture values containing "http" are loaded; any other value leaves the
				// image blank.
				if (!TextUtils.isEmpty(url) && url.contains("http")) {
					loadImage(holder.image, item.optString("picture"));
				}
				holder.title.setText(item.optString("cat_name"));
			}

			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Opens the page with the whole sub-category object passed as a JSON string.
			JSONObject item = (JSONObject) v.getTag();
			startPage(AgentActivity
					.createIntent(activity,
							594196)
					.putExtra("com.drararia.westore.EXTRA_DATA", item.toString()));

		}

		private class HotHolder {
			public ImageView image;
			public LinearLayout container;
			public TextView title;
		}
	}

	class GoodsAdapter extends BaseAdapter implements View.OnClickListener {
		private GoodsHolder holder;

		@Override
		public int getCount() {
			return goodsItems.size();
		}

		@Override
		public Object getItem(int position) {
			return goodsItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new GoodsHolder();
				convertView = View
						.inflate(activity,
								R.layout.item_good_class_add_list_detail, null);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.goods_icon);
				holder.title = (TextView) convertView
						.findViewById(R.id.goods_title);
				holder.price = (TextView) convertView
						.findViewById(R.id.goods_price);
				holder.commission = (TextView) convertView
						.findViewById(R.id.goods_commission);
				holder.salesVolume = (TextView) convertView
						.findViewById(R.id.goods_sales_volume);
				holder.shelfButton = (LinearLayout) convertView
						.findViewById(R.id.goods_whether_on_the_shelf);
				holder.shelfIcon = (ImageView) convertView
						.findViewById(R.id.goods_shelf_statue_icon);
				holder.shelfText = (TextView) convertView
						.findViewById(R.id.goods_shelf_statue_text);
				holder.shelfButton.setOnClickListener(this);
				convertView.setOnClickListener(this);
				convertView.setTag(holder);
			} else {
				holder = (GoodsHolder) convertView.getTag();
			}

			JSONObject item = (JSONObject) goodsItems.get(position);
			// The row and its shelf button are both tagged with the bound position, so the shared
			// onClick can find the item whichever one was tapped.
			convertView.setTag(R.id.tag_object, position);

			loadImage(holder.icon, item.optString("default_img_url"));
			holder.title.setText(item.optString("title"));
			holder.price.setText(getResources().getString(
					R.string.confirm_order_fee, item.optString("price")));
			holder.commission.setText(getResources().getString(
					R.string.confirm_order_fee, item.optString("fx_1_price")));
			holder.salesVolume.setText(item.optString("buy_count"));

			
			// 上下架的状态
			if ("true".trim().equals(item.optString("marketable").trim())) {
				holder.shelfText.setText("下架");
				holder.shelfText.setTextColor(Color.BLACK);// 设置字体颜色
				holder.shelfIcon.setImageResource(R.drawable.icon_shopp_off_the_shelf);
			} else {
				holder.shelfText.setText("进货");
				holder.shelfText.setTextColor(0xffed6557);// 设置字体颜色
				holder.shelfIcon.setImageResource(R.drawable.icon_shopp_the_shelves);

			}
			holder.shelfButton.setTag(R.id.tag_object, position);
			return convertView;
		}

		@Override
		public void onClick(View v) {
			Integer position = (Integer) v.getTag(R.id.tag_object);
			JSONObject item = (JSONObject) goodsItems.get(position);

			switch (v.getId()) {
			case R.id.goods_whether_on_the_shelf:
				// 上下架
				ApiTask stockTask = new ApiTask();
				stockTask
						.execute(new ShelfToggleCallback(position.intValue()));

				break;

			default:
				startPage(AgentActivity
						.createIntent(activity,
								259)
						.putExtra(
								"com.drararia.westore.EXTRA_CLASS_ID",
								item.optString("iid"))
				// 商品id
						.putExtra("key", "2"));
				break;
			}

		}

		private class GoodsHolder {
			public ImageView icon;
			public TextView title;
			public TextView price;
			public TextView commission;
			public TextView salesVolume;
			public TextView extraInfo;
			public LinearLayout shelfButton;
			public ImageView shelfIcon;
			public TextView shelfText;
		}
	}

	class GoodsListCallback implements ApiCallback {
		private boolean refresh;
		/**
		 * Captures currentTask on construction. Callers must assign the new task first, otherwise
		 * onResponse would compare against the wrong task.
		 */
		private final ApiTask task = currentTask;

		public GoodsListCallback(boolean refresh) {
			super();
			this.refresh = refresh;
		}

		@Override
		public ApiRequest buildRequest() {
			// The full loading overlay appears only for a refresh of an empty list; otherwise the
			// pull spinner is the only indicator.
			if (refresh && !hasGoods()) {
				showLoading();
			}
			return new ApiRequest("http://api.shop.example/index.php/api",
					"mobileapi.goods.get_all_list")
					.addParam("cat_id", currentCatId)
					.addParam("page_no", String.valueOf(pageNo))
					.addParam("orderby", "buy_count desc")
					.addParam("page_size", "20")
					.addParam("son_object", "json");
		}

		@Override
		public void onResponse(String responseText) {
			// A reply whose task has been superseded by a newer request is ignored without
			// touching the lists or the spinners.
			if (task != currentTask) {
				return;
			}
			try {
				JSONObject result = new JSONObject(responseText);
				if (!ApiHelper.isSuccess(activity, result)) {
					return;
				}

				JSONObject data = result.optJSONObject("data");
				if (data != null) {
					JSONObject items = data.optJSONObject("items");
					if (items != null) {
						JSONArray goodsArray = items.optJSONArray("item");
						if (goodsArray != null && goodsArray.length() > 0) {
							for (int index = 0; index < goodsArray.length(); index++) {
								goodsItems.add(goodsArray.optJSONObject(index));
							}
						}
					}
				}
				// E.g. total_results 45 with a page size of 20: after page 3, goodsItems holds 45
				// and 45 <= 45 sets noMoreData. A missing total counts as 0 and ends paging after
				// the first page.
				if (data.optInt("total_results", 0) <= goodsItems.size()) {
					noMoreData = true;
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs for every reply that passed the stale check, so errors and failed statuses
				// still stop both spinners.
				hideLoading();
				refreshList.onRefreshComplete();
				goodsAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Toggles one goods item's shelf state. The constructor snapshots the item, its target state
	 * (the opposite of the current marketable value) and its iid, and buildRequest sends them. On
	 * success the item and the stored cart count are updated.
	 */
	private class ShelfToggleCallback implements ApiCallback {
		private int position;
		private String goodsId;
		private boolean marketable;
		private JSONObject product;

		public ShelfToggleCallback(int position) {
			// For an out-of-range position every field keeps its default value.
			if (position < goodsItems.size()) {

				this.position = position;
				product = (JSONObject) goodsItems.get(position);
				marketable = !product.optBoolean("marketable", false);
				goodsId = product.optString("iid");
			}
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.isSuccess(activity, jsonObject)) {
					// Stores a Boolean, whose optString form "true" or "false" matches the
					// adapter's text comparison on the next render.
					product.put("marketable", marketable);

					// 修改购物车上面的数量
					UserInfo configStore = AgentApplication
							.getConfigStore(activity);
					// Shelving adds one to the stored cart count and unshelving removes one, and
					// the badge is then redrawn from the stored value.
					if (marketable) {
						configStore.setCartCount(configStore.getCartCount() + 1);
					} else {
						configStore.setCartCount(configStore.getCartCount() - 1);
					}
					updateCountBadge();
					goodsItems.set(position, product);

				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				goodsAdapter.notifyDataSetChanged();
				// The item reference is released after the reply, so the callback holds no item
				// once it is done.
				product = null;
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://api.shop.example/index.php/api",
					"microshop.special.edit_products").addParam("goods_id",
					goodsId).addParam("marketable", String.valueOf(marketable));
		}

	}

}
