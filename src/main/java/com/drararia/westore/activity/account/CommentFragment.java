/*
 * Shows one review box for each delivered item of an order and sends the typed reviews to the shop
 * API. onCreate builds goodsList from the order JSON in the intent extra. CommentAdapter binds
 * each entry to a list row, and its text watcher writes typed text back into that same JSONObject
 * under "content". On submit, onClick starts one CommentRequest for each entry with text. Each
 * response updates the entry's "is_com" or "content" and then refreshes the list.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentFragment extends BaseFragment {

	private ListView listView;
	private LayoutInflater inflater;
	private CommentAdapter adapter;

	/**
	 * Each entry is a delivery-goods JSONObject that also serves as the row's mutable state. The
	 * watcher writes "content" into it, and a successful request sets "is_com".
	 */
	private List<JSONObject> goodsList = new ArrayList<JSONObject>();

	private UserInfo agentApp;

	private JSONObject orderJson;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleBar.setTitle("评价");
		agentApp = AgentApplication.getConfigStore(activity);
		// The whole order arrives as a JSON string. orderJson is kept because buildRequest reads
		// "order_id" from it.
		String dataString = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
		try {
			orderJson = new JSONObject(dataString);
			if (orderJson != null) {
				// A missing or empty "delivery_goods" array leaves goodsList empty, so the list
				// shows no rows and submit sends nothing.
				JSONArray deliveryGoods = orderJson.optJSONArray("delivery_goods");
				if (deliveryGoods != null && deliveryGoods.length() > 0) {
					for (int i = 0; i < deliveryGoods.length(); i++) {
						goodsList.add(deliveryGoods.optJSONObject(i));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_main_evaluation, null);
		// The fragment itself handles the click. onClick filters for the submit button's id.
		findViewById(R.id.evalution_commit).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listview);
		adapter = new CommentAdapter();
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v.getId() == R.id.evalution_commit) {
			// Each item with non-blank text gets its own request, so two filled rows mean two
			// separate API calls.
			for (int i = 0; i < goodsList.size(); i++) {
				JSONObject commentObject = goodsList.get(i);
				if (commentObject != null && !TextUtils.isEmpty(commentObject.optString("content"))) {
					// CommentRequest copies the text in its constructor, so removing "content"
					// right after does not change what gets sent.
					ApiHelper.executeTask(new network.ApiTask(), new network.ApiCallback[] { new CommentRequest(commentObject) });
					// Clearing the draft stops a second tap from resubmitting it while the request
					// is pending. On failure, onResponse puts the text back.
					commentObject.remove("content");
				}
			}
		}
	}

	class CommentAdapter extends BaseAdapter {

		class ViewHolder {
			public EditText content;
			public ImageView icon;
			public TextView title;
			public TextView status;
			public CommentTextWatcher watcher;
		}

		@Override
		public int getCount() {
			return goodsList.size();
		}

		@Override
		public Object getItem(int position) {
			return getItemJson(position);
		}

		/**
		 * Returns the shared JSONObject itself, not a copy, so changes to it show up on the next
		 * getView.
		 */
		public JSONObject getItemJson(int position) {
			return goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.fragment_evaluation_item, null);
				holder.content = (EditText) convertView.findViewById(R.id.item_goods_content);
				holder.icon = (ImageView) convertView.findViewById(R.id.item_goods_icon);
				holder.status = (TextView) convertView.findViewById(R.id.item_goods_status);
				holder.title = (TextView) convertView.findViewById(R.id.item_goods_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			JSONObject item = getItemJson(position);
			// The previous watcher is removed before rebinding, and a new one is added afterwards.
			if (holder.watcher != null) {
				// Without this, setText below would fire the recycled view's old watcher and write
				// this row's text into another item's JSON.
				holder.content.removeTextChangedListener(holder.watcher);
			}
			if (item != null) {
				// 0 未评价  1已评价
				if("0".equals(item.optString("is_com"))) {
					holder.status.setVisibility(View.GONE);
					holder.content.setVisibility(View.VISIBLE);
					holder.content.setText(item.optString("content"));
				} else {
					holder.status.setVisibility(View.VISIBLE);
					holder.content.setVisibility(View.GONE);
				}

				JSONArray goodsArray = item.optJSONArray("goods");
				if (goodsArray != null && goodsArray.length() > 0) {
					JSONObject goodsJson = goodsArray.optJSONObject(0);
					if (goodsJson != null) {
						holder.title.setText(goodsJson.optString("name"));
						loadImage(holder.icon, goodsJson.optString("image_default_id"));
					}
				}
			}
			// The new watcher is bound to this position's item, so later typing updates the right
			// entry.
			holder.watcher = new CommentTextWatcher(this, holder, item);
			holder.content.addTextChangedListener(holder.watcher);
			return convertView;
		}
	}

	class CommentRequest implements network.ApiCallback {
		private JSONObject comment;
		/**
		 * Holds the text as it was at construction, for use in the request and for restoring it on
		 * failure.
		 */
		private String text;

		public CommentRequest(JSONObject comment) {
			this.comment = comment;
			this.text = comment.optString("content");
		}

		@Override
		public void onResponse(String content) {
			try {
				hideLoading();
				JSONObject response = new JSONObject(content);
				if (ApiHelper.isSuccess(activity, response)) {
					// Stores an int 1. optString then returns "1", which fails the "0" test in
					// getView, so the row shows its status and hides the edit box.
					comment.remove("is_com");
					comment.put("is_com", 1);
				} else if (TextUtils.isEmpty(comment.optString("content"))) {
					comment.put("content", text);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				// Runs in every case, even when parsing fails, so the list always redraws after a
				// response.
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public network.ApiRequest buildRequest() {
			// Paired with hideLoading at the start of onResponse.
			showLoading();

			network.ApiRequest ar = new network.ApiRequest("http://shop.example/index.php/api", "mobileapi.comment.toComment");
			ar.addParam("member_id", agentApp.getMemberId());
			JSONArray goodsArray = comment.optJSONArray("goods");
			// Only the first goods entry supplies goods_id. Without one, the parameter is left
			// out.
			if (goodsArray != null && goodsArray.length() > 0) {
				JSONObject gObject = goodsArray.optJSONObject(0);
				if (gObject != null) {
					ar.addParam("goods_id", gObject.optString("goods_id"));
				}
			}
			ar.addParam("product_id", comment.optString("product_id"));
			ar.addParam("delivery_id", comment.optString("delivery_id"));
			ar.addParam("order_id", orderJson.optString("order_id"));
			ar.addParam("comment", text);
			return ar;
		}
	}
}
