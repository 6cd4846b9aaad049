/*
 * Shows shipment tracking for one order. onCreate reads orderId and installs LogisticsHandler as
 * the handler. initView attaches RouteAdapter to the route list and sends the logistics request.
 * The response's data object is posted to the handler as message 0x100, and its route array is
 * appended to routes, which RouteAdapter displays.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adapter.ViewHolder;

/**
 * Parcel tracking of one order (extra orderId): the express company, the waybill number and the
 * route, newest step first. A screen despite its name.
 */
public class LogisticsActivity extends BaseFragment {

	/**
	 * These views are package-visible and looked up in initView; this class never sets their text
	 * itself.
	 */
	TextView companyView;
	TextView waybillView;

	private String orderId;
	private final List<JSONObject> routes = new ArrayList<JSONObject>();
	private final RouteAdapter adapter = new RouteAdapter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new LogisticsHandler(this);
		titleBar.setTitle(R.string.orders_logistics);
		// Read once here, before initView sends the request that uses it.
		orderId = activity.getIntent().getStringExtra("orderId");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_logistics_main, null);
		companyView = (TextView) findViewById(R.id.account_logistics_name);
		waybillView = (TextView) findViewById(R.id.account_logistics_id);
		((ListView) findViewById(R.id.account_logistics_routes)).setAdapter(adapter);
		ApiHelper.execute(new network.ApiTask(), new LogisticsCallback());
	}

	private class LogisticsCallback implements network.ApiCallback {
		@Override
		public network.ApiRequest buildRequest() {
			showLoading();
			return new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.order.logistics")
					.addParam("order_id", orderId);
		}

		@Override
		public void onResponse(String content) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, json)) {
					JSONObject data = json.optJSONObject("data");
					// The handler receives the whole data object, while the route rows are added
					// here directly on the same thread.
					handler.sendMessage(handler.obtainMessage(0x100, data));
					JSONArray route = data.optJSONArray("route");
					for (int i = 0; route != null && i < route.length(); i++) {
						// Rows are kept in the order the server sends them; the list is not
						// cleared before they are added.
						routes.add(route.optJSONObject(i));
					}
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class RouteAdapter extends BaseAdapter {
		public int getCount() {
			return routes.size();
		}

		public Object getItem(int position) {
			return routes.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled through ViewHolder, so every text field is set again on each bind.
			ViewHolder holder = ViewHolder.get(convertView, parent, R.layout.view_route_item);
			JSONObject step = routes.get(position);
			((TextView) holder.getView(R.id.tv_route_time)).setText(step.optString("time"));
			((TextView) holder.getView(R.id.tv_route_info)).setText(step.optString("info"));
			((TextView) holder.getView(R.id.tv_route_address)).setText(step.optString("address"));
			return holder.getConvertView();
		}
	}
}
