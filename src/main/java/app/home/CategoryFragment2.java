/*
 * Shows one category's goods, pageSize at a time. loadGoods starts a GoodsPageCallback for a
 * zero-based page, and its reply replaces the list on page 0 or appends to it otherwise, then
 * notifies goodsAdapter. The refresh, scroll and click listeners receive the fragment and use its
 * package fields and loadGoods. loadTask keeps it to one page request at a time.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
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
 * Goods of the category EXTRA_CLASS_ID (title EXTRA_TITLE), pageSize a page, with pull to
 * refresh; a tap opens the goods (259).
 */
public class CategoryFragment2 extends BaseFragment {
	/**
	 * Read by the adapter at each getView; while it is true, rows show without loading their
	 * images.
	 */
	boolean isScrolling;
	GoodsListAdapter goodsAdapter;
	int pageSize = 20;
	/** The next page to load (0 = first). */
	int currentPage;
	int totalCount;

	private String classId;
	private PullToRefreshListView listView;
	private final List goods = new ArrayList();
	/**
	 * The latest page request; while its running flag is set, loadGoods does nothing.
	 */
	private ApiTask loadTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			classId = args.getString("com.drararia.westore.EXTRA_CLASS_ID");
			titleBar.setTitle(args.getString("com.drararia.westore.EXTRA_TITLE"));
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_yintao_category, container, false);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		ListView list = listView.getRefreshableView();
		goodsAdapter = new GoodsListAdapter(this, goods) {
			@Override
			boolean isScrolling() {
				return isScrolling;
			}
		};
		list.setAdapter(goodsAdapter);
		list.setOnItemClickListener(new CategoryItemClickListener2(this));
		listView.setOnRefreshListener(new ProductListRefreshListener(this));
		listView.setOnScrollListener(new ProductListScrollListener(this));
		loadGoods(0, true);
	}

	/** Loads one page (0 = first); ignored while a page is loading. */
	void loadGoods(int page, boolean showLoading) {
		// A call made while a page loads is dropped, not queued.
		if (loadTask != null && loadTask.running) {
			return;
		}
		if (showLoading) {
			showLoading();
		}
		loadTask = new ApiTask();
		ApiHelper.execute(loadTask, new GoodsPageCallback(page));
	}

	private class GoodsPageCallback implements ApiCallback {
		private final int page;

		GoodsPageCallback(int page) {
			this.page = page;
		}

		@Override
		public ApiRequest buildRequest() {
			// The server counts pages from 1, so zero-based page 2 goes out as page_no 3.
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_all_list")
					.addParam("cat_id", classId).addParam("page_no", String.valueOf(page + 1))
					.addParam("page_size", String.valueOf(pageSize)).addParam("son_object", "json");
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			// Both indicators stop before parsing, so they stop whatever the reply holds.
			listView.onRefreshComplete();
			try {
				JSONObject json = new JSONObject(response);
				if (!ApiHelper.checkResponse(activity, json)) {
					return;
				}
				JSONObject data = json.optJSONObject("data");
				// Clearing on page 0 makes a reload replace the goods instead of repeating them.
				if (page == 0) {
					goods.clear();
				}
				JSONArray items = data.optJSONObject("items").optJSONArray("item");
				for (int i = 0; items != null && i < items.length(); i++) {
					goods.add(items.getJSONObject(i));
				}
				totalCount = data.optInt("total_results");
				// Advances only after a reply parsed; a failed reply leaves currentPage and
				// totalCount as they were.
				currentPage = page + 1;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				goodsAdapter.notifyDataSetChanged();
			}
		}
	}
}
