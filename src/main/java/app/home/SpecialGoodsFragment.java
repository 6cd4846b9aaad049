/*
 * Shows a promotion's details in a list header above its goods. loadGoods requests the promotion
 * with one zero-based page of goods. A reply that carries a promotion object hands it to
 * detailHandler as a message with what 0; page 0's goods replace the list, and later pages append.
 * The header views, dateFormat and isScrolling are package fields for the handler and listeners to
 * use.
 */
package app.home;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A promotion (id in EXTRA_DATA): its name, HTML description, dates and banner above its goods,
 * paged with pull to refresh; a tap opens the goods (259).
 */
public class SpecialGoodsFragment extends BaseFragment {
	/**
	 * Read by the adapter at each getView; while it is true, rows skip loading their images.
	 */
	boolean isScrolling;
	GoodsListAdapter goodsAdapter;
	/** The next page to load (0 = first). */
	int currentPage;
	TextView nameText;
	WebView descriptionView;
	TextView timeText;
	/**
	 * Pattern for dates written as year, month and day joined by dots.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
	ImageView bannerImage;

	private String promotionId;
	private PullToRefreshListView listView;
	private final List goods = new ArrayList();
	/**
	 * Made with the fragment, so it exists before any reply posts to it.
	 */
	private final PromotionDetailHandler detailHandler = new PromotionDetailHandler(this);
	private ApiTask loadTask;
	private boolean noMore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			promotionId = args.getString("com.drararia.westore.EXTRA_DATA");
			titleBar.setTitle(args.getString("com.drararia.westore.EXTRA_TITLE"));
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_season_special, container, false);
		listView = (PullToRefreshListView) findViewById(R.id.season_special_listview);
		ListView list = listView.getRefreshableView();
		// Inflated against the list for its layout params but not attached; addHeaderView attaches
		// it.
		View header = inflater.inflate(R.layout.fragment_seecial_top, list, false);
		nameText = (TextView) header.findViewById(R.id.season_special_title);
		timeText = (TextView) header.findViewById(R.id.season_special_time);
		descriptionView = (WebView) header.findViewById(R.id.season_special_description);
		bannerImage = (ImageView) header.findViewById(R.id.season_special_banner);
		// Added with no data and not selectable, so tapping the header is not an item click.
		list.addHeaderView(header, null, false);
		goodsAdapter = new GoodsListAdapter(this, goods) {
			@Override
			boolean isScrolling() {
				return isScrolling;
			}
		};
		list.setAdapter(goodsAdapter);
		list.setOnItemClickListener(new GoodsItemClickListener(this));
		findViewById(R.id.fragment_main_goto_top).setOnClickListener(this);
		listView.setOnRefreshListener(new GoodsListRefreshListener(this));
		listView.setOnScrollListener(new GoodsListScrollListener(this));
		loadGoods(0, true);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fragment_main_goto_top) {
			// Jumps back to the list's first entry.
			listView.getRefreshableView().setSelection(0);
		}
	}

	/** Loads the promotion with one page of its goods (0 = first); ignored while loading or after the last page. */
	void loadGoods(int page, boolean showLoading) {
		// A running load drops the call; past the last page only page 0 still loads.
		if ((loadTask != null && loadTask.running) || (page > 0 && noMore)) {
			return;
		}
		if (showLoading) {
			showLoading();
		}
		loadTask = new ApiTask();
		ApiHelper.execute(loadTask, new PromotionCallback(page));
	}

	private class PromotionCallback implements ApiCallback {
		private final int page;

		PromotionCallback(int page) {
			this.page = page;
		}

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.promotion.get_detail")
					.addParam("promotion_id", promotionId).addParam("page_no", String.valueOf(page + 1))
					.addParam("page_size", "20");
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			listView.onRefreshComplete();
			try {
				JSONObject json = new JSONObject(response);
				if (!ApiHelper.checkResponse(activity, json)) {
					return;
				}
				JSONObject data = json.optJSONObject("data");
				if (data.optJSONObject("promotion") != null) {
					// Posted with every reply that has a promotion object, not only page 0.
					Message.obtain(detailHandler, 0, data.optJSONObject("promotion")).sendToTarget();
				}
				if (page == 0) {
					goods.clear();
				}
				// Goods arrive under data.goods here, not under items.item as in the category
				// lists.
				JSONArray items = data.optJSONArray("goods");
				for (int i = 0; items != null && i < items.length(); i++) {
					goods.add(items.getJSONObject(i));
				}
				currentPage = page + 1;
				// Example: total_results 30 after pages of 20 and 10 gives 20 and then 30 goods,
				// so noMore is false after the first page and true after the second.
				noMore = data.optInt("total_results") <= goods.size();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even when parsing fails, so goods added before the failure still show.
				goodsAdapter.notifyDataSetChanged();
			}
		}
	}
}
