/*
 * Shows a paged, pull-to-refresh list of customer orders split into a completed tab and an
 * uncompleted tab, with a commission total above it. loadPage drives all loading: it advances
 * pageNo, clears the list on page 1, and starts an ApiTask with an OrderListCallback. That
 * callback picks the API action from completedOnly, appends the returned rows and stores
 * totalResults. OrderRefreshListener, OrderScrollListener and OrderTabClickListener2 share pageNo,
 * requestTask and completedOnly with this class and call back into loadPage. Tapping a row opens a
 * dialog whose button copies the order id through CopyOrderIdListener.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户订单
 */
public class CustomerOrderFragment extends BaseFragment {
	private PullToRefreshListView orderList;
	/**
	 * Holds the JSONObject rows of every page loaded so far, in load order; it is cleared only
	 * when page 1 is requested.
	 */
	private ArrayList orders = new ArrayList();
	private OrderAdapter adapter;
	private TextView summoneyText;

	private RelativeLayout headView;

	RelativeLayout okTab, noTab, selectedTab;
	/**
	 * Holds the 1-based number of the page last requested, or 0 before the first load;
	 * OrderScrollListener passes it back to loadPage to fetch the page after it.
	 */
	int pageNo = 0;
	/**
	 * Holds the total reported by the server; it is reset to 1 on page 1 so that the first request
	 * always passes the size check in loadPage.
	 */
	private int totalResults = 1;
	private String memberId;
	/**
	 * Holds the newest request; OrderListCallback compares against it to drop replies from older
	 * requests.
	 */
	ApiTask requestTask;
	// true 已完成的订单
	boolean completedOnly = true;
	// true 未完成的订单
	private boolean extraFlag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Any failure here leaves extraFlag false, so the completed tab is shown.
			extraFlag = activity.getIntent().getBooleanExtra(
					"com.drararia.westore.EXTRA_DATA", false);
		} catch (Exception e) {
		}

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_manage, null);

		headView = (RelativeLayout) findViewById(R.id.order_custom_head_ll);
		ApiHelper.removeFromParent(headView);
		// Once removed from its parent, the head view gets fresh RelativeLayout params built from
		// its old ones before it moves into the title bar.
		headView.setLayoutParams(new RelativeLayout.LayoutParams(headView.getLayoutParams()));
		titleBar.setCustomTitleView(headView);
		headView.setOnClickListener(this);
		headView.findViewById(R.id.order_customer_search).setOnClickListener(
				this);

		summoneyText = (TextView) findViewById(R.id.customer_order_summonney);
		okTab = (RelativeLayout) rootView.findViewById(R.id.recommend_recommend_rel_ok);
		noTab = (RelativeLayout) rootView.findViewById(R.id.recommend_recommend_rel_no);
		orderList = (PullToRefreshListView) findViewById(R.id.customer_order_listview);
		adapter = new OrderAdapter();
		((ListView) orderList.getRefreshableView()).setAdapter(adapter);
		orderList.setOnRefreshListener(new OrderRefreshListener(this));
		((ListView) orderList.getRefreshableView())
				.setOnScrollListener(new OrderScrollListener(this));
		if (extraFlag) {
			noTab.setSelected(true);
			selectedTab = noTab;
			completedOnly = false;
		} else {
			okTab.setSelected(true);
			selectedTab = okTab;
			completedOnly = true;
		}
		// Child 1 of each tab is its selection indicator; OrderTabClickListener2 toggles the same
		// child.
		selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
		okTab.setOnClickListener(tabClickListener);
		noTab.setOnClickListener(tabClickListener);
		// Passing 0 requests page 1.
		loadPage(0);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.order_custom_head_ll:
		case R.id.order_customer_search:
			// The current tab choice is passed to screen 594199 as an extra.
			startActivity(AgentActivity.createIntent(activity, 594199)
					.putExtra("com.drararia.westore.EXTRA_DATA", completedOnly));
			break;
		default:
			super.onClick(v);
		}
	}

	/**
	 * Takes the last loaded page number and requests the next one. For example, loadPage(0) sets
	 * pageNo to 1, empties the list and sets totalResults to 1, so a request always follows.
	 * loadPage(2) with 25 results and 20 rows loaded requests page 3; with 25 rows loaded it sends
	 * nothing.
	 */
	void loadPage(int pageNo) {
		this.pageNo = pageNo + 1;
		if (this.pageNo == 1) {
			orders.clear();
			adapter.notifyDataSetChanged();
			orderList.setRefreshing();
			totalResults = 1;

		}
		if (totalResults > orders.size()) {
			requestTask = new ApiTask();
			ApiHelper.executeTask(requestTask,
					new ApiCallback[] { new OrderListCallback() });
		}
	}

	/**
	 * Field initializers run at construction, so this listener exists before initView attaches it.
	 */
	private View.OnClickListener tabClickListener = new OrderTabClickListener2(this);

	private class OrderListCallback implements ApiCallback {
		/**
		 * Captures requestTask when the callback is built, right after loadPage assigns it, so the
		 * callback identifies its own request.
		 */
		private final ApiTask task = requestTask;

		public ApiRequest buildRequest() {
			if (pageNo == 1) {
				// The loading indicator is used only for page 1, which matches the hideLoading
				// call in onResponse.
				showLoading();
			}
			String action;
			if (completedOnly) {
				action = "mobileapi.member.get_corder";

			} else {
				action = "mobileapi.member.get_ncorder";
			}
			ApiRequest ApiRequest = new ApiRequest(
					"http://shop.example/index.php/api", action);
			if (!TextUtils.isEmpty(memberId)) {
				ApiRequest.addParam("member_id ", memberId);
			}
			// page_no is read when the request is built, so it carries the pageNo set by the
			// loadPage call that started it.
			return ApiRequest.addParam("page_no", String.valueOf(pageNo));
		}

		public void onResponse(String response) {
			if (pageNo == 1) {
				// This runs before the staleness check, so page-1 loading is hidden even when the
				// reply is then dropped.
				hideLoading();
			}
			// A tab switch or refresh creates a newer task, so replies for the old tab or the old
			// list return here and are never appended.
			if (task != requestTask) {
				return;
			}

			try {
				JSONObject responseData = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, responseData)) {
					// A missing total_results gives 0, which blocks further page loads until page
					// 1 is requested again.
					totalResults = responseData.optInt("total_results");
					JSONArray data = responseData.optJSONArray("data");
					int dataCount = (data == null ? 0 : data.length());
					if (dataCount > 0) {
						// The commission total comes from the first row of each page, so every
						// later page overwrites it with its own first row.
						summoneyText.setText(data.optJSONObject(0).optString(
								"summoney")
								+ "元");
						for (int i = 0; i < data.length(); i++) {
							orders.add(data.optJSONObject(i));
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// This runs even after a JSON error or a failed checkResponse; stale replies
				// return before reaching it.
				orderList.onRefreshComplete();
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Renders the orders as rows and also serves as the click listener for those rows; dialog
	 * keeps the latest detail dialog so CopyOrderIdListener can dismiss it.
	 */
	class OrderAdapter extends BaseAdapter implements View.OnClickListener {
		Dialog dialog;
		final CustomerOrderFragment fragment = CustomerOrderFragment.this;

		public int getCount() {
			return orders.size();
		}

		public Object getItem(int position) {
			return getOrder(position);
		}

		public JSONObject getOrder(int pos) {
			return (JSONObject) orders.get(pos);
		}

		public long getItemId(int position) {
			// Every row reports id 0, so the list has no stable ids.
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = (convertView != null ? convertView : LayoutInflater
					.from(activity).inflate(R.layout.item_view_custom_order, null));
			JSONObject order = getOrder(position);
			if (order != null) {
				((TextView) view.findViewById(R.id.item_view_custom_order1))
						.setText(order.optString("login_name"));
				((TextView) view.findViewById(R.id.item_view_custom_order2))
						.setText(order.optString("order_id"));
				((TextView) view.findViewById(R.id.item_view_custom_order3))
						.setText(order.optString("money"));
				// The tag carries the order to onClick, because one listener serves all rows.
				view.setTag(order);
				view.setOnClickListener(this);
			}
			return view;
		}

		public void onClick(View v) {
			JSONObject order = (JSONObject) v.getTag();
			if (order != null) {
				StringBuffer buffer = new StringBuffer();
				buffer.append("用户名：\n" + order.optString("login_name") + "\n\n");
				buffer.append("订单号：\n" + order.optString("order_id"));
				// The returned dialog is stored before any button can be pressed, so
				// CopyOrderIdListener can dismiss it.
				dialog = DialogUtil.showDialog(activity, buffer.toString(), null,
						"复制订单号", null, new CopyOrderIdListener(this, order),
						false, null);
			}

		}

	}

}
