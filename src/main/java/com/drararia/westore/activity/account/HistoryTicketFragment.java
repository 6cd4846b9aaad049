/*
 * Shows the member's coupon history, a page at a time, in a pull-to-refresh list. Every load goes
 * through loadPage, which is given the last page loaded and requests the next one. It skips the
 * call while the previous task is still running. TicketListCallback appends each page's rows to
 * tickets, clearing them first for page 1, and moves page forward only when rows came back.
 * handler receives message 1 when a request is built and message 0 when its response arrives.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adapter.ViewHolder;

/**
 * The member's used and expired coupons, a page at a time: pull down to reload, scroll near the
 * end for the next page, and a go-to-top button once the list is a screen down.
 */
public class HistoryTicketFragment extends BaseFragment {

	View loadingLayout;
	/** The last page loaded; loadPage(page) asks for the next one. */
	int page;

	private PullToRefreshListView listView;
	private final List<JSONObject> tickets = new ArrayList<JSONObject>();
	private final TicketAdapter adapter = new TicketAdapter();
	/**
	 * Holds the most recent request task; loadPage checks its running flag to refuse a second load
	 * while one is in flight.
	 */
	private network.ApiTask task;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new ProgressVisibilityHandler(this);
		titleBar.setTitle(R.string.history_ticket);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_history_ticket_main, null);
		loadingLayout = findViewById(R.id.history_ticket_loading);
		findViewById(R.id.fragment_history_ticket_goto_top).setOnClickListener(this);
		listView = (PullToRefreshListView) findViewById(R.id.history_ticket_list);
		listView.setEmptyView(findViewById(R.id.history_ticket_empty));
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnScrollListener(new ScrollTopListener(this));
		listView.getRefreshableView().setAdapter(adapter);
		// loadPage(0) requests page 1, and the first good response also clears any rows already in
		// the list.
		loadPage(0);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fragment_history_ticket_goto_top) {
			listView.getRefreshableView().setSelection(0);
		}
	}

	/** Loads page lastPage + 1; page 1 replaces the list. */
	void loadPage(int lastPage) {
		// A request already in flight wins: a pull-to-refresh during a next-page load is dropped,
		// not queued.
		if (task != null && task.running) {
			return;
		}
		task = new network.ApiTask();
		// For example, if page is 3, loadPage(3) requests page 4.
		ApiHelper.execute(task, new TicketListCallback(lastPage + 1));
	}

	private class TicketListCallback implements network.ApiCallback {
		private final int pageNo;

		TicketListCallback(int pageNo) {
			this.pageNo = pageNo;
		}

		@Override
		public network.ApiRequest buildRequest() {
			handler.sendEmptyMessage(1);
			return new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.coupon_history")
					.addParam("n_page", String.valueOf(pageNo));
		}

		@Override
		public void onResponse(String content) {
			handler.sendEmptyMessage(0);
			// The refresh indicator is stopped before parsing, so it stops even when the reply is
			// not valid JSON.
			listView.onRefreshComplete();
			try {
				JSONObject json = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, json)) {
					// Page 1 replaces the rows only after a good response, so a failed refresh
					// keeps the old list.
					if (pageNo == 1) {
						tickets.clear();
					}
					JSONArray data = json.optJSONArray("data");
					for (int i = 0; data != null && i < data.length(); i++) {
						tickets.add(data.optJSONObject(i));
					}
					// page only advances on a non-empty page. For example, with page at 2 and page
					// 3 returning [], page stays 2, and the next loadPage(2) asks for page 3
					// again.
					if (data != null && data.length() > 0) {
						page = pageNo;
					}
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class TicketAdapter extends BaseAdapter {
		public int getCount() {
			return tickets.size();
		}

		public Object getItem(int position) {
			return tickets.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = ViewHolder.get(convertView, parent, R.layout.tickert_item);
			JSONObject ticket = tickets.get(position);
			((TextView) holder.getView(R.id.ticket_item_name)).setText(ticket.optString("name"));
			((TextView) holder.getView(R.id.ticket_item_value)).setText(ticket.optString("value"));
			((TextView) holder.getView(R.id.ticket_item_time)).setText(ticket.optString("time"));
			((TextView) holder.getView(R.id.ticket_item_explain)).setText(ticket.optString("explain"));
			return holder.getConvertView();
		}
	}
}
