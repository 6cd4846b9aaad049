/*
 * Shows a member's orders of one type in a pull-to-refresh list, five per page, with a keyword
 * search that replaces the list. The type comes from the order_statue argument or intent extra.
 * Each list or search request goes through ApiHelper.execute with a callback that builds the
 * request, fills the shared orders list, and updates the adapter, empty view and commission
 * summary. OrderAdapter renders each order with a nested GoodsAdapter for its items. For pending
 * orders it wires cancel and pay buttons that record selectedPosition and open a confirmation
 * dialog. The cancel callback and onActivityResult later remove the order at selectedPosition, so
 * that index must still point at the tapped order when they run.
 */
package app.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.MyListView;
import com.drararia.westore.ui.XPullDownListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderStatueFragment extends BaseFragment implements XPullDownListView.XPullDownListViewListener, PartnerOrderFragment.SearchListener {
	
	/**
	 * Key read first from the fragment arguments, then from the host activity's intent.
	 */
	public static final String ORDER_STATUE_KEY = "order_statue";
	/**
	 * Compared with an order's status in getView; a finished status takes precedence over every
	 * pay-status label.
	 */
	public static final String STATUS_FINISH = "finish";
	public static final String STATUS_DEAD = "dead";
	
	/**
	 * Compared with an order's pay_status in getView to pick its status label.
	 */
	public static final String PAY_STATUS_UNPAID = "0";
	public static final String PAY_STATUS_UNFINISHED = "1";
	public static final String PAY_STATUS_REFUNDING = "5";
	
	//待付款  已完成  未完成 退款
	public static final String TYPE_PENDING = "1";
	public static final String TYPE_FINISHED = "2";
	public static final String TYPE_UNFINISHED = "3";
	public static final String TYPE_REFUND = "4";

	public static final String STATUS_ACTIVE = "active";

	/**
	 * Index into orders of the order whose cancel or pay button was tapped last;
	 * CancelOrderCallback and onActivityResult both read it.
	 */
	private int selectedPosition;
	/**
	 * Confirmation dialog currently shown; the dialog listeners dismiss it and reset it to null.
	 */
	Dialog dialog;
	
	/**
	 * Raw JSONObject rows from the list or search replies, shared by the adapter, the summary and
	 * the callbacks; appended page by page and cleared when a load restarts at page 1.
	 */
	private List orders = new ArrayList();
	private XPullDownListView listView;
	private OrderAdapter adapter;

	/**
	 * Page requested by the next OrderListCallback; its constructor and buildRequest both read
	 * this field, so it must be set before the callback is created.
	 */
	private int pageNo = 1;
	/** Counts the loads that empty the list; a reply of an earlier one is ignored. */
	private int loadGeneration;
	/**
	 * A reply shorter than this marks the end of data; e.g. 3 rows with size 5 sets noMoreData and
	 * turns load-more off.
	 */
	private int pageSize = 5;
	/**
	 * When true, buildRequest shows the loading overlay; only loadFirstPage sets it, so
	 * pull-to-refresh and load-more rely on the list's own indicators.
	 */
	private boolean refreshing;
	/**
	 * Set once a page returns fewer than pageSize rows; loadOrders then skips requests until a
	 * page-1 load clears it.
	 */
	private boolean noMoreData;
	private String orderStatue;

	private RelativeLayout emptyView;
	
	/**
	 * Two fixed decimals, e.g. 12.5 is shown as 12.50.
	 */
	private DecimalFormat priceFormat = new DecimalFormat("0.00");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing intent throws here and is swallowed, leaving orderStatue
		// null; requests then go out without a type filter and no summary label is set.
		try{
			orderStatue = getArguments() != null ? getArguments().getString(ORDER_STATUE_KEY) : null;
			if(TextUtils.isEmpty(orderStatue)){
				orderStatue = activity.getIntent().getStringExtra(ORDER_STATUE_KEY);
			}
		}catch (Exception e) {}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_statue, null);
		titleBar.setShowTitleBar(false);

		listView = (XPullDownListView) findViewById(R.id.customer_order_listview);
		
		emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
		emptyView.setVisibility(View.GONE);
		listView.setEmptyView(emptyView);
		listView.setVisibility(View.GONE);
		
		adapter = new OrderAdapter();
		listView.setAdapter(adapter);
		
		listView.setXPullDownListViewListener(this);

		// Load-more stays off until a page-1 reply brings a full page.
		listView.setPullLoadEnable(false);
		
		// Starts with the loading overlay, because loadFirstPage sets refreshing.
		loadFirstPage();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	/**
	 * Shows the total field of the first order only, or 0.00 when the list is empty, with a
	 * heading chosen by orderStatue; an unknown or null type leaves the heading unchanged.
	 */
	public void updateSummary(){
		double summary = 0;
		if(0 < orders.size()){
			JSONObject order = (JSONObject) orders.get(0);
			summary += order.optDouble("total");
		}
		
		if (TYPE_PENDING.equals(orderStatue)) {
			((TextView) (findViewById(R.id.order_statue_stutas))).setText("待付款订单共计佣金： ");
		}else if (TYPE_FINISHED.equals(orderStatue)){
			((TextView) (findViewById(R.id.order_statue_stutas))).setText("已完成订单共计佣金： ");
		}else if (TYPE_UNFINISHED.equals(orderStatue)){
			((TextView) (findViewById(R.id.order_statue_stutas))).setText("未完成订单共计佣金： ");
		}else if (TYPE_REFUND.equals(orderStatue)) {
			((TextView) (findViewById(R.id.order_statue_stutas))).setText("退款订单共计佣金： ");
		}
		((TextView) (findViewById(R.id.order_statue_summonney)))
				.setText(activity.getString(R.string.confirm_order_fee,
						priceFormat.format(summary)));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides the empty view on every resume; the next load reply sets it again.
		emptyView.setVisibility(View.GONE);
	}

	/**
	 * Full reload with the overlay; resetting pageNo first makes the new callback clear the list.
	 */
	private void loadFirstPage(){
		refreshing = true;
		pageNo = 1;
		loadOrders(pageNo);
	}
	
	/**
	 * Page 1 always clears noMoreData, so a reload works after the end was reached; later pages
	 * send nothing once noMoreData is set.
	 */
	private void loadOrders(int pageNo) {
		if (pageNo == 1) {
			noMoreData = false;
		}
		if (!noMoreData) {
			// The callback reads the pageNo field, not this parameter, so callers must pass the
			// field.
			ApiHelper.execute(new ApiTask(), new OrderListCallback());
		}
	}
	
	/*
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		refreshing = false;
		pageNo = 1;
		loadOrders(pageNo);
	}

	/*
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// Leaves refreshing false, so the list's footer shows progress rather than the overlay.
		refreshing = false;
		pageNo += 1;
		loadOrders(pageNo);
	}

	/*
	 * 停止刷新或更多
	 */
	private void finishLoading() {
		// Called from the list reply, so both pull indicators stop whichever one started the load.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	/**
	 * Adapter over orders and click handler for every row's cancel and pay buttons; it finds the
	 * order through the position stored as the button tag.
	 */
	class OrderAdapter extends BaseAdapter implements View.OnClickListener {

		// outer fragment, used by the dialog listeners
		final OrderStatueFragment fragment = OrderStatueFragment.this;

		/**
		 * Holder of the row most recently bound; reassigned on each getView.
		 */
		private OrderViewHolder holder;

		private OrderAdapter() {}

		@Override
		public int getCount() {
			return orders.size();
		}

		@Override
		public Object getItem(int position) {
			return orders.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are inflated once, and their views are cached in the tag for reuse.
			if (null == convertView) {
				holder = new OrderViewHolder();
				convertView = View.inflate(activity, R.layout.item_order_statue,
						null);
				holder.consigneeView = (TextView) convertView
						.findViewById(R.id.order_tv_consignee);
				holder.statusView = (TextView) convertView
						.findViewById(R.id.order_tv_statue);
				holder.paidPriceView = (TextView) convertView
						.findViewById(R.id.order_tv_paid_price);
				holder.commissionView = (TextView) convertView
						.findViewById(R.id.order_tv_commission);
				holder.commissionTwoView = (TextView) convertView
						.findViewById(R.id.order_tv_commission_2);
				holder.commissionTitleView = (TextView) convertView
						.findViewById(R.id.order_tv_commission_title);
				holder.cancelButton = (Button) convertView
						.findViewById(R.id.order_bt_cancel);
				holder.payButton = (Button) convertView
						.findViewById(R.id.order_bt_pay);
				holder.goodsList = (MyListView) convertView
					.findViewById(R.id.myListView1);
				convertView.setTag(holder);
			} else {
				holder = (OrderViewHolder) convertView.getTag();
			}

			final JSONObject order = (JSONObject) orders.get(position);
			final JSONObject orderData = order.optJSONObject("order");
			
			// Only the pending type shows the pay/cancel table; other types make it INVISIBLE, so
			// it still takes space. The button tags carry the position that onClick reads back.
			if (TYPE_PENDING.equals(orderStatue)) {
				convertView.findViewById(R.id.tableRow_pay).setVisibility(
						View.VISIBLE);
				convertView.findViewById(R.id.tableRow_un_pay).setVisibility(
						View.GONE);
				convertView.findViewById(R.id.tableLayout1).setVisibility(
						View.VISIBLE);
				holder.cancelButton.setOnClickListener(this);
				holder.payButton.setOnClickListener(this);
				holder.cancelButton.setTag(position);
				holder.payButton.setTag(position);
			} else {
				convertView.findViewById(R.id.tableRow_pay).setVisibility(
						View.GONE);
				convertView.findViewById(R.id.tableRow_un_pay).setVisibility(
						View.VISIBLE);
				convertView.findViewById(R.id.tableLayout1).setVisibility(
						View.INVISIBLE);
			}
			// Blank values become -1, which matches no constant. The label checks run finished
			// status first, then the unpaid, unfinished and refunding pay states; any other
			// combination sets no label.
			String status = orderData.optString("status").trim();
			String payStatus = orderData.optString("pay_status").trim();
			if (TextUtils.isEmpty(status)) {
				status = "-1";
			}
			if (TextUtils.isEmpty(payStatus)) {
				payStatus = "-1";
			}

			if (STATUS_FINISH.equals(status)) {
				holder.statusView.setText("已完成");
			} else if (PAY_STATUS_UNPAID.equals(payStatus)) {
				holder.statusView.setText("待付款");
			} else if (PAY_STATUS_UNFINISHED.equals(payStatus)) {
				holder.statusView.setText("未完成");
			} else if (PAY_STATUS_REFUNDING.equals(payStatus)) {
				holder.statusView.setText("退款中");
			}

			holder.consigneeView.setText(order.optString("vip_name") + "\t"
					+ order.optString("mobile"));
			
			// total_amount is read from the nested order object, while import_money and memo come
			// from the outer row.
			final double totalAmount = orderData.optDouble("total_amount");
			holder.paidPriceView.setText(getString(
					R.string.confirm_order_fee,
					priceFormat.format(totalAmount)));
			
			final double commission = order.optDouble("import_money");
			holder.commissionView.setText(getString(
					R.string.confirm_order_fee, priceFormat.format(commission)));
			
			final double commissionTwo = order.optDouble("import_money");
			holder.commissionTwoView.setText(getString(
					R.string.confirm_order_fee,
					priceFormat.format(commissionTwo)));
			holder.commissionTitleView.setText(order.optString("memo"));
			
			// A fresh GoodsAdapter is built on every bind from the order's goods_items array.
			final GoodsAdapter goodsAdapter = new GoodsAdapter(orderData
					.optJSONArray("goods_items"));
			holder.goodsList.setAdapter(goodsAdapter);
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Stores the tapped row's index before opening the dialog, because the dialog
			// listeners and later callbacks look the order up through it.
			selectedPosition = (Integer) v.getTag();
			switch (v.getId()) {
			case R.id.order_bt_cancel:
				// Confirming runs CancelOrderListener, which sends CancelOrderCallback.
				dialog = AccountActivity.showAlertDialog(activity, "确定取消此订单？", "取消", "确定", null,
						new CancelOrderListener(this), false, null);
				break;

			case R.id.order_bt_pay:
				final JSONObject order = (JSONObject) orders
						.get(selectedPosition);
				// The order object goes to PayOrderListener; on a successful return the fragment
				// removes the order at selectedPosition.
				dialog = AccountActivity.showAlertDialog(activity, "是否为你的合伙人"
						+ order.optString("vip_name") + "代支付？", "取消支付", "确定支付",
						null, new PayOrderListener(this, order), false, null);
				break;
			}
		}

		private class OrderViewHolder {
			public TextView consigneeView;
			public TextView statusView;
			public TextView paidPriceView;
			public TextView commissionView;
			public TextView commissionTwoView;
			public TextView commissionTitleView;
			public MyListView goodsList;
			public Button cancelButton;
			public Button payButton;
		}
	}

	/**
	 * Adapter over one order's goods items; tapping an item row opens the product screen for that
	 * item.
	 */
	private class GoodsAdapter extends BaseAdapter implements View.OnClickListener {
		private GoodsViewHolder holder;
		public List goods = new ArrayList();

		/**
		 * A null or empty array leaves the list empty; a failure while copying keeps the items
		 * copied so far.
		 */
		public GoodsAdapter(JSONArray items) {
			try {
				if (null != items && items.length() > 0) {
					goods.clear();
					for (int i = 0; i < items.length(); i++) {
						goods.add(items.getJSONObject(i));
					}
				}
			} catch (Exception e) {}
		}

		@Override
		public int getCount() {
			return goods.size();
		}

		@Override
		public Object getItem(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (null == convertView) {
				holder = new GoodsViewHolder();
				convertView = View.inflate(activity, R.layout.item_order_statue_child,
						null);
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.order_iv_shopp_icon);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.order_tv_shopp_name);
				holder.totalPriceView = (TextView) convertView
						.findViewById(R.id.order_tv_shopp_total_price);
				holder.numberView = (TextView) convertView
						.findViewById(R.id.order_tv_shopp_number);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.order_statue_ll);
				// The click listener is set once per inflated row; the product it opens is
				// whatever the current bind stored as the layout's tag.
				holder.layout.setOnClickListener(this);
				convertView.setTag(holder);
			} else {
				holder = (GoodsViewHolder) convertView.getTag();
			}

			JSONObject good = (JSONObject) goods.get(position);
			final JSONObject product = good.optJSONObject("product");
			holder.layout.setTag(product);
			
			// Hides the divider under the last item only; e.g. with 3 items, position 2 has none.
			if (position >= (goods.size()-1)) {
				convertView.findViewById(R.id.order_view).setVisibility(View.GONE);
			} else {
				convertView.findViewById(R.id.order_view).setVisibility(View.VISIBLE);
			}
			loadImage(holder.iconView, product.optString("thumbnail_pic_src"));
			holder.nameView.setText(product.optString("name"));
			// Line total is price times quantity, e.g. 12.5 × 3 gives 37.50.
			holder.totalPriceView.setText(activity.getString(
					R.string.shopping_car_price,
					priceFormat.format(product.optDouble("price")
							* product.optInt("quantity"))));
			holder.numberView.setText("x " + product.optString("quantity"));
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// The tag is the product set in getView; its goods_id is passed as the class-id extra.
			JSONObject temp = (JSONObject)v.getTag();
			startActivity(AgentActivity.createIntent(activity, 259)
					.putExtra("com.drararia.westore.EXTRA_CLASS_ID",
							temp.optString("goods_id")).putExtra("key", "0"));
		}

		private class GoodsViewHolder {
			public LinearLayout layout;
			public ImageView iconView;
			public TextView nameView;
			public TextView totalPriceView;
			public TextView numberView;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 comes from PayOrderListener; a successful return drops the paid order
		// locally without reloading.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			orders.remove(selectedPosition);
			adapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSearch(String value) {
		
		// An empty query returns to the normal paged list; otherwise the search results replace
		// it, with no paging.
		if (TextUtils.isEmpty(value)) 
			loadFirstPage();
		else {
			ApiHelper.execute(new ApiTask(), new OrderSearchCallback(value));
		}
	}
	
	/**
	 * Loads one page of orders. When pageNo is 1, the constructor clears the list and starts a new
	 * generation. A later page joins the current generation, so any reset after it was sent
	 * discards its reply.
	 */
	private class OrderListCallback implements ApiCallback {
		private final int generation;

		private OrderListCallback() {
			if (pageNo == 1) {
				orders.clear();
				adapter.notifyDataSetChanged();
				listView.setPullLoadEnable(false);
				loadGeneration++;
			}
			generation = loadGeneration;
		}

		@Override
		public void onResponse(String resultStr) {
			// Stale replies are ignored; e.g. page 1 is sent with generation 1, a search then
			// bumps it to 2, and the page-1 reply no longer matches.
			if (generation != loadGeneration) {
				return;
			}
			JSONArray data = null;
			try {
				JSONObject result = new JSONObject(resultStr);
				if (ApiHelper.isSuccess(activity, result)) {
					data = result.optJSONArray("data");
					if (null != data && data.length() > 0) {
						for (int i = 0; i < data.length(); i++) {
							orders.add(data.optJSONObject(i));
						}
					}
					// A short or missing data array marks the end; a failed or unparsable reply
					// leaves noMoreData unchanged.
					if (null == data || data.length() < pageSize) {
						noMoreData = true;
					}
				}
			} catch (Exception e) {} finally {
				// Runs even when parsing fails, so the indicators stop and the empty view and
				// summary match the list.
				finishLoading();
				hideLoading();
				adapter.notifyDataSetChanged();
				// Load-more is enabled only when this reply held a full page.
				if (null != data && data.length() >= pageSize) {
					listView.setPullLoadEnable(true);
				} else {
					listView.setPullLoadEnable(false);
				}
				if(orders.size()>0){
					emptyView.setVisibility(View.GONE);
				}else{
					emptyView.setVisibility(View.VISIBLE);
				}
				updateSummary();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			if (refreshing) {
				showLoading();
			}
			ApiRequest request = new ApiRequest("https://api.shop.example/index.php/api",
					"mobileapi.order.orderlist")
					.addParam("page_no", String.valueOf(pageNo))
					.addParam("page_size", String.valueOf(pageSize));
			if(!TextUtils.isEmpty(orderStatue)){
				request.addParam("type", orderStatue);
			}
			return request;
		}
	}
	
	/**
	 * Runs a keyword search; the constructor always clears the list and starts a new generation,
	 * so the reply to a pending page load or an earlier search is discarded.
	 */
	public class OrderSearchCallback implements ApiCallback{
		private String keyword;
		private final int generation;
		
		public OrderSearchCallback(String searchStr){
			orders.clear();
			adapter.notifyDataSetChanged();
			listView.setPullLoadEnable(false);
			keyword = searchStr;
			generation = ++loadGeneration;
		}

		@Override
		public void onResponse(String resultStr) {
			if (generation != loadGeneration) {
				return;
			}
			try{
				JSONObject result = new JSONObject(resultStr);
				if(ApiHelper.isSuccess(activity,result)){
					JSONArray data = result.optJSONArray("data");
					if(null != data && data.length()>0){
						for (int i = 0; i < data.length(); i++) {
								orders.add(data.optJSONObject(i));
						}
					}
				}
			}catch (Exception e) {}finally {
				// Unlike the list reply, it leaves load-more disabled and does not stop the pull
				// indicators.
				hideLoading();
				adapter.notifyDataSetChanged();
				if(orders.size()>0){
					emptyView.setVisibility(View.GONE);
				}else{
					emptyView.setVisibility(View.VISIBLE);
				}
				updateSummary();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// Always shows the overlay; hideLoading in onResponse closes it.
			showLoading();
			ApiRequest request = new ApiRequest("https://api.shop.example/index.php/api",
					"mobileapi.member.find");
			request.addParam("value", keyword);
			request.addParam("type", orderStatue);
			return request;
		}
	}
	
	/**
	 * Cancels the order at selectedPosition and removes it locally when the reply's data text
	 * contains the success marker. Both build and response check the index against the list size,
	 * because the list may have shrunk in between.
	 */
	class CancelOrderCallback implements ApiCallback {

		@Override
		public void onResponse(String resultStr) {
			try {
				JSONObject result = new JSONObject(resultStr);
				if (ApiHelper.isSuccess(activity, result)) {
					if (result.optString("data").contains("成功")) {
						if (selectedPosition < orders.size()) {
							orders.remove(selectedPosition);
							ApiHelper.showToast(activity, "取消成功");
						}
					}
				}
			} catch (Exception e) {
			} finally {
				adapter.notifyDataSetChanged();
				hideLoading();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest(
					"https://api.shop.example/index.php/api", "mobileapi.member.cancel");
			// An out-of-range index sends the request without order_id.
			if (selectedPosition < orders.size()) {
				JSONObject order = (JSONObject) orders.get(selectedPosition);
				request.addParam("order_id", order.optJSONObject("order")
						.optString("order_id"));
			}
			return request;
		}
	}
}
