/*
 * Builds the store front list: a header holding a swipeable banner and a row of ad images sits
 * above a paged product list fed by GoodsListAdapter. initView starts two independent requests.
 * HomeDataCallback fills the banners, the ad row and the popup ad, and ProductPageCallback fills
 * product page 0. Later pages and refreshes go through loadHomeData, which lets only one product
 * request run at a time. Both callbacks change lists that adapters read directly (bannerViews,
 * products) and then notify those adapters. Messages posted to timerHandler and dismissHandler
 * pass the banner timer and dialog work to their handler classes.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.LoadingDialog;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The store front (main tab 1): a banner that turns every 5 s, a row of ads, the goods of the
 * store paged under them with pull to refresh and a go-to-top button, and a popup ad that closes
 * itself after 8 s.
 */
public class HomeFragment extends BaseFragment {
	/**
	 * Null until onCreate copies the activity into it; every view built in initView uses it.
	 */
	Context context;
	/**
	 * Backing list of the banner pager. BannerAdapter reads it directly, so HomeDataCallback
	 * clears and refills it before calling notifyDataSetChanged.
	 */
	List<ImageView> bannerViews = new ArrayList<ImageView>();
	BannerPager bannerView;
	Handler timerHandler = new BannerTimerHandler(this);
	int elapsedSeconds;
	/**
	 * Receives message 256 from loadHomeData and message 1 when a popup ad arrives; what each code
	 * does is decided in DialogHandler.
	 */
	Handler dismissHandler = new DialogHandler(this);
	Dialog dialog;
	LoadingDialog loadingDialog;
	View gotoTopView;
	/**
	 * Zero-based index of the page after the last one loaded; it is set only after a page response
	 * passes checkResponse.
	 */
	int nextPage;

	private PullToRefreshListView listView;
	private LinearLayout adsView;
	private JSONObject popupAd;
	/**
	 * The same list instance is handed to GoodsListAdapter, so JSONObject items added here appear
	 * after notifyDataSetChanged.
	 */
	private final List products = new ArrayList();
	private GoodsListAdapter productAdapter;
	/**
	 * Last started product request; its running flag lets loadHomeData drop overlapping loads.
	 */
	private ApiTask productTask;
	/**
	 * True once the loaded count reaches the server's total; it blocks pages after 0 but never a
	 * page 0 refresh.
	 */
	private boolean noMoreProducts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = activity;
		// Created once and reused by every page load.
		loadingDialog = new LoadingDialog(context);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_main_goods_list, container, false);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		ListView list = listView.getRefreshableView();

		// Banner and ad row share one vertical header. It is added with isSelectable false, so
		// taps on it are not reported as list item clicks, and it takes list position 0.
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(LinearLayout.VERTICAL);
		bannerView = new BannerPager(context);
		bannerView.setAdapter(new BannerAdapter());
		bannerView.setOnPageChangeListener(new BannerPageChangeListener(this));
		// The banner is a fixed 160dp converted to pixels; the ad row below wraps its content.
		header.addView(bannerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ApiHelper.dpToPx(context, 160)));
		adsView = new LinearLayout(context);
		header.addView(adsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		list.addHeaderView(header, null, false);

		productAdapter = new GoodsListAdapter(this, products);
		list.setAdapter(productAdapter);
		list.setOnItemClickListener(new ProductItemClickListener(this));
		gotoTopView = findViewById(R.id.fragment_main_goto_top);
		gotoTopView.setOnClickListener(this);
		listView.setOnRefreshListener(new HomeRefreshListener(this));
		listView.setOnScrollListener(new GotoTopScrollListener(this));

		// The header request's task is not stored, so the one-at-a-time guard in loadHomeData does
		// not cover it.
		ApiHelper.execute(new ApiTask(), new HomeDataCallback());
		loadHomeData(this, 0, true);
	}

	@Override
	public void onClick(View v) {
		if (v == gotoTopView) {
			// Position 0 is the header, so this scrolls back to the banner, not just to the first
			// product.
			listView.getRefreshableView().setSelection(0);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Message 0 after 5000 ms starts the banner timer; onPause removes the same code so no
		// tick fires while the fragment is paused.
		timerHandler.sendEmptyMessageDelayed(0, 5000);
	}

	@Override
	public void onPause() {
		super.onPause();
		timerHandler.removeMessages(0);
	}

	/** Shows the popup ad; a tap on it opens its target, the close button and the frame close it. */
	void showDialog() {
		// Skipped when no popup ad was received or the activity is finishing, since a window
		// cannot be shown on a finishing activity.
		if (popupAd == null || activity == null || activity.isFinishing()) {
			return;
		}
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.main_ad_dialog);
		ImageView image = (ImageView) dialog.findViewById(R.id.main_ad_image);
		// The ad object goes under R.id.tag_object, the same slot the ad row uses, and both kinds
		// of view share StatsAdClickListener.
		image.setTag(R.id.tag_object, popupAd);
		image.setOnClickListener(new StatsAdClickListener(this));
		loadImage(image, popupAd.optString("ad_img"));
		dialog.findViewById(R.id.main_ad_close).setOnClickListener(new DismissClickListener(this));
		dialog.findViewById(R.id.main_ad_frame).setOnClickListener(new DismissClickListener2(this));
		dialog.show();
	}

	/** Loads one page (0 = first) of the store's goods; ignored while a page is loading or after the last. */
	static void loadHomeData(HomeFragment fragment, int page, boolean showLoading) {
		// A running task blocks every call, including a refresh. After the last page only page 0
		// still passes. With 45 results at 20 per page, pages 0, 1 and 2 load and page 3 is
		// refused.
		if ((fragment.productTask != null && fragment.productTask.running) || (page > 0 && fragment.noMoreProducts)) {
			return;
		}
		if (showLoading) {
			fragment.dismissHandler.sendEmptyMessage(256);
		}
		// A new task replaces productTask on each call, so only the latest page request is
		// tracked.
		fragment.productTask = new ApiTask();
		ApiHelper.execute(fragment.productTask, fragment.new ProductPageCallback(page));
	}

	private ImageView adView(JSONObject ad) {
		ImageView view = new ImageView(context);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		loadImage(view, ad.optString("ad_img"));
		return view;
	}

	/** Banners, ads and the popup ad of the store front. */
	class HomeDataCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_index_ad");
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject json = new JSONObject(response);
				// On a failed check the banners, ads and popup ad stay as they were.
				if (!ApiHelper.checkResponse(context, json)) {
					return;
				}
				JSONObject data = json.optJSONObject("data");
				JSONArray banners = data.optJSONArray("banners");
				bannerViews.clear();
				for (int i = 0; banners != null && i < banners.length(); i++) {
					ImageView view = adView(banners.getJSONObject(i));
					// Banners keep their ad object in the default tag, while the ad row stores it
					// under R.id.tag_object; each kind uses its own click listener class.
					view.setTag(banners.getJSONObject(i));
					view.setOnClickListener(new AdClickListener(HomeFragment.this));
					bannerViews.add(view);
				}
				// Because BannerAdapter returns POSITION_NONE, this makes the pager drop and
				// rebuild every page from the refilled list.
				bannerView.getAdapter().notifyDataSetChanged();
				JSONArray ads = data.optJSONArray("ads");
				adsView.removeAllViews();
				for (int i = 0; ads != null && i < ads.length(); i++) {
					ImageView view = adView(ads.getJSONObject(i));
					view.setTag(R.id.tag_object, ads.getJSONObject(i));
					view.setOnClickListener(new StatsAdClickListener(HomeFragment.this));
					// Width 0 with weight 1 splits the row evenly, so three ads each get a third
					// of the width, each 100dp tall.
					adsView.addView(view, new LinearLayout.LayoutParams(0, ApiHelper.dpToPx(context, 100), 1));
				}
				popupAd = data.optJSONObject("popup");
				if (popupAd != null) {
					dismissHandler.sendEmptyMessage(1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class ProductPageCallback implements ApiCallback {
		private final int page;

		ProductPageCallback(int page) {
			this.page = page;
		}

		@Override
		public ApiRequest buildRequest() {
			// page_no is one-based, so page 0 requests page_no 1, with 20 items per page.
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_all_list")
					.addParam("page_no", String.valueOf(page + 1)).addParam("page_size", "20")
					.addParam("son_object", "json");
		}

		@Override
		public void onResponse(String response) {
			// The loading dialog and the pull-to-refresh state end before parsing, so they close
			// even when the response fails the check or parsing.
			loadingDialog.dismiss();
			listView.onRefreshComplete();
			try {
				JSONObject json = new JSONObject(response);
				if (!ApiHelper.checkResponse(context, json)) {
					return;
				}
				JSONObject data = json.optJSONObject("data");
				// Page 0 replaces the list only after the check has passed, so a failed refresh
				// keeps the old items.
				if (page == 0) {
					products.clear();
				}
				// A missing items object throws here and lands in the catch. The products then
				// stay as they are, which is empty if page 0 just cleared them.
				JSONArray items = data.optJSONObject("items").optJSONArray("item");
				for (int i = 0; items != null && i < items.length(); i++) {
					products.add(items.getJSONObject(i));
				}
				nextPage = page + 1;
				// With 45 total: after page 0 there are 20 items (more), after page 1 there are 40
				// (more), after page 2 there are 45 (done). A missing total_results reads as 0,
				// which ends paging after the first page.
				noMoreProducts = data.optInt("total_results") <= products.size();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Placed in finally so the list redraws after every response, including failed
				// ones.
				productAdapter.notifyDataSetChanged();
			}
		}
	}

	private class BannerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return bannerViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The stored ImageView itself is both the page and its key, which is why
			// isViewFromObject compares by identity.
			container.addView(bannerViews.get(position));
			return bannerViews.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// Reports every page as gone on each notifyDataSetChanged, so the pager rebuilds all
			// pages after the banners are replaced instead of keeping stale views.
			return POSITION_NONE;
		}
	}
}
