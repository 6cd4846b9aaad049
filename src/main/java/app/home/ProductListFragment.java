/*
 * Shows the goods of a category or of a virtual category, in the order picked with four sort tabs.
 * loadProducts sends a zero-based page through ProductPageCallback. A page-0 reply replaces
 * products, a later one appends, and noMore records when all results are held. The sort, refresh,
 * scroll and click listeners receive the fragment and work through its package fields and
 * loadProducts.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Goods of one category (EXTRA_CLASS_ID) or virtual category (EXTRA_VITUAL_CATE) under the title
 * EXTRA_TITLE, sorted by the default order, time, sales or price, paged with pull to refresh.
 */
public class ProductListFragment extends BaseFragment {
	/**
	 * The activity, kept for checkResponse in replies.
	 */
	Context context;
	int nextPage;
	ApiTask loadTask;
	View selectedSortView, defaultSortView, timeSortView, salesSortView, priceSortView;
	/**
	 * While true, requests carry no orderby; otherwise sortOrder is sent as orderby.
	 */
	boolean defaultSort = true;
	String sortOrder;

	/**
	 * A non-null virtualCategory is sent instead of classId.
	 */
	private String classId, virtualCategory;
	private PullToRefreshListView listView;
	private final List products = new ArrayList();
	private GoodsListAdapter adapter;
	private boolean noMore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = activity;
		Bundle args = getArguments();
		if (args != null) {
			classId = args.getString("com.drararia.westore.EXTRA_CLASS_ID");
			virtualCategory = args.getString("com.drararia.westore.EXTRA_VITUAL_CATE");
			titleBar.setTitle(args.getString("com.drararia.westore.EXTRA_TITLE"));
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_new_product, container, false);
		defaultSortView = findViewById(R.id.sort_default);
		timeSortView = findViewById(R.id.sort_time);
		salesSortView = findViewById(R.id.sort_sales);
		priceSortView = findViewById(R.id.sort_price);
		SortTabClickListener sortListener = new SortTabClickListener(this);
		// All four tabs share one listener instance.
		for (View tab : new View[] { defaultSortView, timeSortView, salesSortView, priceSortView }) {
			tab.setOnClickListener(sortListener);
		}
		selectedSortView = defaultSortView;
		defaultSortView.setSelected(true);

		listView = (PullToRefreshListView) findViewById(R.id.listview);
		ListView list = listView.getRefreshableView();
		adapter = new GoodsListAdapter(this, products);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new ClassItemClickListener(this));
		listView.setOnRefreshListener(new SortRefreshListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		// loadProducts shows no spinner itself; this first load shows it, and onResponse hides it.
		showLoading();
		loadProducts(this, 0);
	}

	/** Loads one page (0 = first) in the current sort order; ignored while loading or after the last page. */
	static void loadProducts(ProductListFragment fragment, int page) {
		// A running load drops the call. Past the last page only page 0 still loads, so a reload
		// works after the end.
		if ((fragment.loadTask != null && fragment.loadTask.running) || (page > 0 && fragment.noMore)) {
			return;
		}
		fragment.loadTask = new ApiTask();
		// fragment.new binds the callback to the given fragment, so its reply fills that
		// fragment's list.
		ApiHelper.execute(fragment.loadTask, fragment.new ProductPageCallback(page));
	}

	private class ProductPageCallback implements ApiCallback {
		private final int page;

		ProductPageCallback(int page) {
			this.page = page;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_all_list")
					.addParam("page_no", String.valueOf(page + 1)).addParam("page_size", "20")
					.addParam("son_object", "json");
			if (virtualCategory != null) {
				request.addParam("virtual_cat_id", virtualCategory);
			} else {
				request.addParam("cat_id", classId);
			}
			if (!defaultSort) {
				request.addParam("orderby", sortOrder);
			}
			return request;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			listView.onRefreshComplete();
			try {
				JSONObject json = new JSONObject(response);
				if (!ApiHelper.checkResponse(context, json)) {
					return;
				}
				JSONObject data = json.optJSONObject("data");
				if (page == 0) {
					products.clear();
				}
				JSONArray items = data.optJSONObject("items").optJSONArray("item");
				for (int i = 0; items != null && i < items.length(); i++) {
					products.add(items.getJSONObject(i));
				}
				// nextPage and noMore change only after a reply parsed.
				nextPage = page + 1;
				// Example: total_results 45 with pages of 20, 20 and 5 gives 20, 40 and 45
				// products, and noMore turns true at 45 <= 45. After a page-0 reload the count
				// starts from that page's goods.
				noMore = data.optInt("total_results") <= products.size();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Notifies the adapter even after a failure, so goods added before it still show.
				adapter.notifyDataSetChanged();
			}
		}
	}
}
