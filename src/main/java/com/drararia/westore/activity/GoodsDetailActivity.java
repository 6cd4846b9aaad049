/*
 * Most of the class's state fills from one reply. initView starts the detail request and the
 * cart-count request as two separate tasks. The detail reply goes to showGoods, which stores
 * goods, fills the screen and the buy panel, indexes products by their properties and builds one
 * row per spec group. Tapping add-to-cart or buy-now records the button in buyActionId and slides
 * the panel in. Confirm is refused until selectedProduct is set, either by selectProduct or, for
 * goods without specs, by showGoods itself. Scrolling swaps the title between TITLE and the goods
 * name.
 */
package com.drararia.westore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.ui.CircleImageView;
import com.drararia.westore.ui.MyScrollView;
import com.drararia.westore.ui.ShareView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.goods.shop.GoodsShopFragment;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

/**
 * Goods detail screen (code 259): shows the goods named by EXTRA_CLASS_ID (goods id) or
 * PRODUCT_ID; the buy panel takes one option of each spec group, then adds the matching product
 * to the cart or buys it at once.
 */
public class GoodsDetailActivity extends BaseFragment implements MyScrollView.OnScrollListener, ShareView.ShareViewDataSource {

	/**
	 * Base address shared by all three request callbacks below.
	 */
	static final String API_URL = "http://shop.example/index.php/api";
	static final String TITLE = "商品详情";

	ShareView rightMenu;
	MyScrollView scrollView;
	/** The buy panel. */
	View popupView;
	int showAreaMinHeight;
	/** The picked option of each spec group, keyed by the group's spec_id. */
	Map selectedSpecs = new HashMap();
	/** The spec groups, ordered by spec_id. */
	List specGroups = new ArrayList();
	/** The products keyed by their properties, e.g. "p3;p12". */
	Map productMap = new HashMap();
	/** The button that opened the buy panel: add to cart or buy now. */
	int buyActionId;
	/**
	 * Null until the detail reply has been shown; onClick, onScrollChanged and the share getters
	 * all check it before reading.
	 */
	JSONObject goods;
	/**
	 * Null until selectProduct runs; the confirm button shows a toast and sends nothing while it
	 * is null.
	 */
	JSONObject selectedProduct;
	/**
	 * Read from the arguments; buildRequest prefers this id and falls back to productId only when
	 * it is empty.
	 */
	private String goodsId;
	private String productId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(TITLE);
		Bundle extras = getArguments();
		if (extras != null) {
			goodsId = extras.getString("com.drararia.westore.EXTRA_CLASS_ID");
			productId = extras.getString("com.drararia.westore.PRODUCT_ID");
		}
		// The goods picture is square, so the show area is at least as high as the screen is wide.
		showAreaMinHeight = getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_goods_detail, null);
		scrollView = (MyScrollView) findViewById(R.id.goods_detail_scroll);
		scrollView.setOnScrollListener(this);
		scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollPositionListener(this));
		((WebView) findViewById(R.id.goods_detail_webview)).setWebViewClient(new DetailWebViewClient(this));
		popupView = findViewById(R.id.goods_detail_buy_panel);
		rightMenu = (ShareView) findViewById(R.id.goods_detail_share);
		rightMenu.setDataSource(this);
		ImageButton menuButton = titleBar.getRightImageButton();
		menuButton.setVisibility(View.VISIBLE);
		menuButton.setOnClickListener(new ActionBarClickListener(this));
		int[] buttons = {R.id.goods_detail_addcart, R.id.goods_detail_justbuy, R.id.goods_detail_buy_cancel,
				R.id.goods_detail_buy_confirm, R.id.translucent};
		// This fragment is the click listener for all five views, so onClick dispatches on the
		// view id.
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
		// Two independent tasks: the detail reply fills the screen and the cart reply fills only
		// the cart counter.
		ApiHelper.execute(new ApiTask(), new GoodsDetailCallback());
		ApiHelper.execute(new ApiTask(), new CartCountCallback());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.goods_detail_addcart:
		case R.id.goods_detail_justbuy:
			// Before the detail reply there is no price, stock or spec row yet, so the panel stays
			// closed.
			if (goods == null) {
				return;
			}
			// Kept so that confirm can tell buy-now from add-to-cart after the panel is open.
			buyActionId = v.getId();
			findViewById(R.id.translucent).setVisibility(View.VISIBLE);
			popupView.setVisibility(View.VISIBLE);
			// slide(1, 0) starts the panel one full panel-height below its place and moves it up
			// into view.
			popupView.startAnimation(slide(1, 0));
			break;
		case R.id.goods_detail_buy_cancel:
			Animation hide = slide(0, 1);
			hide.setAnimationListener(new HideOverlayAnimListener(this, popupView));
			popupView.startAnimation(hide);
			break;
		case R.id.translucent:
			// A tap on the overlay hides the overlay at once, then slides the panel down with
			// slide(0, 1).
			v.setVisibility(View.GONE);
			Animation close = slide(0, 1);
			close.setAnimationListener(new HideViewAnimListener(this));
			popupView.startAnimation(close);
			break;
		case R.id.goods_detail_buy_confirm:
			if (selectedProduct == null) {
				ApiHelper.showToast(activity, "请选择商品规格");
				return;
			}
			// Buy-now sends btype "is_fastbuy" and add-to-cart sends an empty string; the quantity
			// is always 1.
			String btype = buyActionId == R.id.goods_detail_justbuy ? "is_fastbuy" : "";
			ApiHelper.execute(new ApiTask(), new GoodsShopFragment.CartAddRequest((DoActivity) activity,
					new AddToCartCallback(this), selectedProduct.optString("product_id"), 1, btype));
			break;
		}
	}

	/**
	 * The Y values are fractions of the view's own height and X never moves. For example, slide(0,
	 * 1) moves the view from its place down by its full height over 250 ms.
	 */
	private Animation slide(float fromY, float toY) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
		animation.setDuration(250);
		return animation;
	}

	@Override
	public void onScroll(int scrollY) {
		// Only the vertical offset matters, so it is passed as t and the other arguments are zero.
		onScrollChanged(0, scrollY, 0, 0);
	}

	/** Once the show area has scrolled away, the title names the goods. */
	void onScrollChanged(int l, int t, int oldl, int oldt) {
		View showArea = findViewById(R.id.goods_detail_showarea);
		// For example, with a show area 1080 px high, t = 1200 gives the goods name and t = 500
		// gives TITLE. While goods is null the title is always TITLE.
		String title = goods != null && t > showArea.getHeight() ? goods.optString("name") : TITLE;
		// Set only on a change: a new title lays out again, which calls this again.
		if (!title.equals(String.valueOf(activity.getTitle()))) {
			titleBar.setTitle(title);
		}
	}

	void showImage(ImageView view, String url) {
		loadImage(view, url);
	}

	/** Takes the product of the picked options; its price and stock show in the buy panel. */
	void selectProduct(JSONObject product) {
		// This overwrites the price and stock that showGoods first set from the goods as a whole.
		selectedProduct = product;
		((TextView) findViewById(R.id.goods_detail_buy_price)).setText("¥" + product.optString("price"));
		((TextView) findViewById(R.id.goods_detail_buy_store)).setText("库存" + product.optString("store") + "件");
	}

	/**
	 * The order matters: products are indexed and spec groups are sorted before any spec row is
	 * built, and the no-spec default comes last.
	 */
	private void showGoods(JSONObject data) {
		goods = data;
		showImage((ImageView) findViewById(R.id.goods_detail_image), data.optString("image"));
		showImage((ImageView) findViewById(R.id.goods_detail_buy_thumb), data.optString("image"));
		((TextView) findViewById(R.id.goods_detail_name)).setText(data.optString("name"));
		((TextView) findViewById(R.id.goods_detail_price)).setText("¥" + data.optString("price"));
		((TextView) findViewById(R.id.goods_detail_buy_price)).setText("¥" + data.optString("price"));
		((TextView) findViewById(R.id.goods_detail_buy_store)).setText("库存" + data.optString("store") + "件");
		((WebView) findViewById(R.id.goods_detail_webview)).loadDataWithBaseURL(null, data.optString("intro"),
				"text/html", "utf-8", null);
		JSONArray products = data.optJSONArray("products");
		for (int i = 0; products != null && i < products.length(); i++) {
			// Products are keyed by their "properties" string. If two products share the same
			// string, the later one replaces the earlier. When there is no "products" array, the
			// loop condition skips the loop.
			productMap.put(products.optJSONObject(i).optString("properties"), products.optJSONObject(i));
		}
		JSONArray specs = data.optJSONArray("spec");
		for (int i = 0; specs != null && i < specs.length(); i++) {
			// A missing "spec" array leaves specGroups empty, and that is the case the default
			// selection below handles.
			specGroups.add(specs.optJSONObject(i));
		}
		// Sorting before the views are added makes the rows appear in spec_id order.
		Collections.sort(specGroups, new SpecComparator(this));
		LinearLayout specsView = (LinearLayout) findViewById(R.id.goods_detail_buy_specs);
		for (Object group : specGroups) {
			specsView.addView(createSpecGroup((JSONObject) group));
		}
		// A goods without specs has a single product.
		if (specGroups.isEmpty() && products != null && products.length() > 0) {
			selectProduct(products.optJSONObject(0));
		}
	}

	/**
	 * One spec group: its name over a RadioGroup of its options. Options with a picture are rows
	 * of the picture and the name; the others are radio buttons.
	 */
	private View createSpecGroup(JSONObject group) {
		LinearLayout groupView = new LinearLayout(activity);
		groupView.setOrientation(LinearLayout.VERTICAL);
		TextView name = new TextView(activity);
		name.setText(group.optString("spec_name"));
		groupView.addView(name);
		RadioGroup optionsView = new RadioGroup(activity);
		optionsView.setOrientation(LinearLayout.HORIZONTAL);
		JSONArray options = group.optJSONArray("options");
		// Only the first option is checked: if it has a picture, every option of the group is
		// drawn as a picture row.
		boolean pictures = options != null && options.length() > 0
				&& !TextUtils.isEmpty(options.optJSONObject(0).optString("spec_goods_images"));
		// The 36 dp icon size is converted to pixels once per group and used for every icon in it.
		int iconSize = ApiHelper.dpToPx(activity, 36);
		// One listener instance serves every option in the group; it gets the group and the option
		// from the view tags.
		SpecOptionClickListener listener = new SpecOptionClickListener(this);
		for (int i = 0; options != null && i < options.length(); i++) {
			JSONObject spec = options.optJSONObject(i);
			View option;
			if (pictures) {
				LinearLayout row = new LinearLayout(activity);
				CircleImageView icon = new CircleImageView(activity);
				showImage(icon, spec.optString("spec_goods_images"));
				row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
				TextView title = new TextView(activity);
				title.setText(spec.optString("spec_value"));
				row.addView(title);
				option = row;
			} else {
				RadioButton button = new RadioButton(activity);
				button.setText(spec.optString("spec_value"));
				option = button;
			}
			// A fresh unique id per option, because a RadioGroup tracks which RadioButton is
			// checked by its child ids.
			option.setId(View.generateViewId());
			// spec_id is the same key that selectedSpecs uses, and the option's JSON goes under a
			// second tag.
			option.setTag(R.id.tag_spec_id, group.optString("spec_id"));
			option.setTag(R.id.tag_spec_jsonobject, spec);
			option.setOnClickListener(listener);
			optionsView.addView(option);
		}
		groupView.addView(optionsView);
		return groupView;
	}

	@Override
	public String getShareTitle() {
		// Before the goods load, the share title is TITLE.
		return goods == null ? TITLE : goods.optString("name");
	}

	@Override
	public String getShareContent() {
		return getShareTitle();
	}

	@Override
	public String getShareImagePath() {
		// No image path is supplied for sharing.
		return null;
	}

	@Override
	public String getShareUrl() {
		// Uses the loaded goods_id once it is known, otherwise the id from the arguments.
		return "http://shop.example/index.php/wap/agoods-info.html?goods_id=" + (goods == null ? goodsId : goods.optString("goods_id"));
	}

	/** Loads the goods: mobileapi.goods.get_item with iid, or with product_id when only that is known. */
	class GoodsDetailCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			// The loading indicator shown here is hidden in onResponse.
			showLoading();
			ApiRequest request = new ApiRequest(API_URL, "mobileapi.goods.get_item");
			// An empty or null goodsId sends product_id; otherwise the goods id is sent as iid.
			return TextUtils.isEmpty(goodsId) ? request.addParam("product_id", productId) : request.addParam("iid", goodsId);
		}

		@Override
		public void onResponse(String result) {
			hideLoading();
			try {
				JSONObject response = new JSONObject(result);
				// showGoods runs only when checkResponse accepts the reply. A parse error is only
				// printed and leaves the screen without goods.
				if (ApiHelper.checkResponse(activity, response)) {
					showGoods(response.optJSONObject("data"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Shows the number of pieces in the cart. */
	class CartCountCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			// No loading indicator for this background count.
			return new ApiRequest(API_URL, "mobileapi.cart.get_list");
		}

		@Override
		public void onResponse(String result) {
			try {
				JSONObject response = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, response, false)) {
					// optJSONObject returns null for a missing key, so a reply without data or
					// object throws here, and the catch below takes it.
					JSONArray cartGoods = response.optJSONObject("data").optJSONObject("object").optJSONArray("goods");
					int total = 0;
					for (int i = 0; cartGoods != null && i < cartGoods.length(); i++) {
						// Counts pieces, not lines. For example, two cart lines with quantities 2
						// and 3 give 5.
						total += cartGoods.optJSONObject(i).optInt("quantity");
					}
					// Stored in the static ApiHelper.cartCount as well as shown on screen.
					ApiHelper.cartCount = total;
					((TextView) findViewById(R.id.goods_detail_cart_num)).setText("购物车(" + total + ")");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Buy now: checks the fast-buy cart out and opens the confirm-order screen with the reply. */
	class JustBuyCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// isfastbuy is sent as the string "true".
			return new ApiRequest(API_URL, "mobileapi.cart.checkout").addParam("isfastbuy", "true");
		}

		@Override
		public void onResponse(String result) {
			hideLoading();
			try {
				JSONObject response = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, response)) {
					JSONObject data = response.optJSONObject("data");
					JSONArray coupons = data.optJSONArray("coupon_lists");
					// A reply without coupon_lists passes an empty string as the coupon extra.
					startPage(AgentActivity.createIntent(activity, AgentActivity.FRAGMENT_4608)
							.putExtra("com.drararia.westore.EXTRA_DATA", data.toString())
							.putExtra("com.drararia.westore.COUPON_DATA", coupons == null ? "" : coupons.toString()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
