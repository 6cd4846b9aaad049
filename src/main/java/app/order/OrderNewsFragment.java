/*
 * Lists the member's order messages in a pull-to-refresh list. initView builds the adapter and
 * starts the first load. loadPage creates an ApiTask whose OrderNewsRequestCallback builds the
 * request for this member with type 1. The callback then appends the returned items to the shared
 * orders list and refreshes the adapter. Each callback remembers the task it was created for, so
 * only the most recently started request may change the list.
 */
package app.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单消息
 * 
 */
public class OrderNewsFragment extends BaseFragment {

	// 定义列表控件
	private PullToRefreshListView listView;
	// 定义数据布局方式
	private LayoutInflater inflater;
	// 定义适配器
	private OrderNewsAdapter adapter;
	// 定义页码
	private int page;

	// 各项数据 -- orders
	private ArrayList orders = new ArrayList();
	/**
	 * Read in onCreate and used by buildRequest for the member_id parameter.
	 */
	private UserInfo account;
	// 定义任务请求
	private ApiTask request;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("订单消息");
		account = AgentApplication.getConfigStore(activity);

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
				  Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.order_news_main, null);
		listView = (PullToRefreshListView) findViewById(R.id.order_news_listview);
		listView.setOnRefreshListener(new OrderNewsRefreshListener(this));
		adapter = new OrderNewsAdapter();
		((ListView) listView.getRefreshableView()).setAdapter(adapter);
		// The first load shows the progress dialog, while pull-down reloads pass false instead.
		loadPage(0, true);
	}

	/**
	 * 加载页面 -- 加载订单消息的数据
	 * 
	 * @param _page
	 * @param showProgress
	 */
	void loadPage(int _page, final boolean showProgress) {
		// 加载页面 -- 加载订单消息的数据
		page = _page + 1;
		// _page is zero-based, so loadPage(0, ...) gives page 1, which discards the current orders
		// and redraws the empty list before fetching.
		if (page == 1) {
			// 开始加载,或者是正在下拉获得新数据页面
			orders.clear();
			adapter.notifyDataSetChanged();
			// A refresh without the progress dialog shows the list's own refresh indicator
			// instead.
			if (!showProgress) {
				listView.setRefreshing();
			}
		} else if (request != null && request.running) {
			// 上一个请求仍在进行
			return;
		}

		// request must be replaced before the callback is constructed, because the callback
		// captures the current value of request as its own task.
		request = new ApiTask();
		ApiHelper.execute(request, new ApiCallback[] {new OrderNewsRequestCallback(showProgress)});
	}

	/**
	 * 订单消息创建适配器
	 * 
	 */
	class OrderNewsAdapter extends BaseAdapter {

		// 供列表项点击监听器访问所属页面
		final OrderNewsFragment fragment = OrderNewsFragment.this;

		public Object getItem(int position) {
			return getOrder(position);
		}

		public int getCount() {
			return orders.size();
		}

		public JSONObject getOrder(int position) {
			return (JSONObject) orders.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			OrderViewHolder viewHolder = null;
			// Rows are recycled: a new row is inflated and its child views are cached in a holder
			// only when convertView is null.
			if (convertView == null) {
				viewHolder = new OrderViewHolder();
				convertView = inflater.inflate(R.layout.order_news_item, null);
				viewHolder.nameView = (TextView) convertView
						.findViewById(R.id.order_person_name);
				viewHolder.moneyView = (TextView) convertView
						.findViewById(R.id.order_person_money);
				viewHolder.phoneView = (TextView) convertView
						.findViewById(R.id.order_person_photo);
				viewHolder.timeView = (TextView) convertView
						.findViewById(R.id.order_person_time);
				viewHolder.rowView = convertView
						.findViewById(R.id.order_news_info);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (OrderViewHolder) convertView.getTag();
			}

			JSONObject order = getOrder(position);
			viewHolder.nameView.setText(order.optString("name"));
			viewHolder.moneyView.setText(order.optString("total") + "元");
			viewHolder.timeView.setText(order.optString("last_modify"));
			viewHolder.phoneView.setText(order.optString("mobile"));

			// The listener is recreated on every bind, so a recycled row opens the order it now
			// shows, not the one it first held.
			viewHolder.rowView.setOnClickListener(new OrderItemClickListener(this, order));

			return convertView;
		}
	}

	@Override
	public void onClick(View v) {

		super.onClick(v);

	}

	class OrderNewsRequestCallback implements ApiCallback{

		private boolean showProgress;
		// 本回调所属的请求任务
		private final ApiTask task = request;

		public OrderNewsRequestCallback(boolean showProgress){
			this.showProgress = showProgress;
		}

		@Override
		public void onResponse(String data) {
			// 已被新的加载取代的请求,其结果不再使用
			if (task != request) {
				// A newer page-1 load has already cleared orders, so appending this stale response
				// would mix old results with the new ones.
				return;
			}
			try {
				hideLoading();
				listView.onRefreshComplete();
				JSONObject content = new JSONObject(data);

				// Items are appended only when the response passes the shared check; a missing or
				// empty data array adds nothing.
				if (ApiHelper.checkResponse((Context) activity, content)) {
					JSONArray items = content.optJSONArray("data");
					if (items != null && items.length() > 0) {
						for (int i = 0; i < items.length(); i++) {
							orders.add(items.optJSONObject(i));
						}
					}
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			} finally {
				// Runs even when parsing fails, which keeps the list in step with orders.
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			if (showProgress) {
				showLoading();
			}
			ApiRequest req = new ApiRequest("http://shop.example/index.php/api",
					"mobileapi.mymessage.paymsg");
			req.addParam("member_id", account.getMemberId());
			// 订单消息的指定type值
			req.addParam("type", "1");
			return req;
		}
	}

	class OrderViewHolder {
		private TextView nameView;
		private TextView moneyView;
		private TextView timeView;
		private TextView phoneView;
		private View rowView;
	}

}
