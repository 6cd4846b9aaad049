/*
 * Lets the user pick a delivery option from a list passed in by the caller. onCreate parses the
 * EXTRA_VALUE string extra as a JSON array into items, and finishes the activity if that fails.
 * initView builds a plain ListView in code as the root view and backs it with ExpressListAdapter.
 * Each row shows an option's name, price and HTML detail. A tap returns the chosen object as JSON
 * text under EXTRA_DATA with RESULT_OK.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpressChooseFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {

	private ListView listView;
	/**
	 * Filled once in onCreate and only read afterwards. The adapter and onItemClick both index it
	 * by list position.
	 */
	private ArrayList<JSONObject> items = new ArrayList<JSONObject>();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		Intent intent = activity.getIntent();
		try {
			String extra = intent
					.getStringExtra("com.drararia.westore.EXTRA_VALUE");
			// A missing or malformed extra throws here, and the catch closes the activity.
			JSONArray json = new JSONArray(extra);
			// An empty array leaves items empty, which shows an empty list rather than closing.
			if (json != null && json.length() > 0) {
				for (int i = 0, size = json.length(); i < size; i++) {
					items.add(json.getJSONObject(i));
				}
			}
		} catch (Exception e) {
			activity.finish();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		titleBar.setTitle(R.string.confirm_order_express);

		// Created in code rather than inflated, filling its parent, and assigned as rootView
		// below.
		listView = new ListView(activity);
		listView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setAdapter(new ExpressListAdapter());
		listView.setOnItemClickListener(this);

		rootView = listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		// The whole object is sent back as JSON text, so the receiver gets every field, not just
		// the displayed name.
		intent.putExtra("com.drararia.westore.EXTRA_DATA",
				items.get(position).toString());
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	private class ExpressListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		public JSONObject getItemAt(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is simply the position, matching how onItemClick indexes items.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The text size is set only when a row is first inflated, because recycled rows keep
			// it.
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(
						R.layout.simple_list_item2, null);
				((TextView) convertView.findViewById(android.R.id.text1))
						.setTextSize(18);
			}

			// Visibility is set in both branches because a recycled row may come from position 0.
			// Only the first row shows view1.
			if (position == 0) {
				convertView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
			} else {
				convertView.findViewById(R.id.view1).setVisibility(View.GONE);
			}

			JSONObject obj = getItemAt(position);
			((TextView) convertView.findViewById(android.R.id.text1))
					.setText(ApiHelper.concat(obj.optString("dt_name"), "(￥",
                            obj.optString("money"), ")"));

			((TextView) convertView.findViewById(android.R.id.text2))
					.setText(Html.fromHtml(obj.optString("detail")));
			return convertView;
		}

	}
}
