/*
 * Lists the member's receiver addresses. onCreate decides which member to ask for. initView
 * connects the list to an AddressListAdapter built on this fragment's addresses list, then sends
 * the receiver request straight away. AddressListCallback replaces the contents of that list with
 * the response data and tells the adapter to redraw.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's receiver addresses (extra MemberInfo names the member); a row's delete button
 * removes one.
 */
public class AddressListFragment extends BaseFragment {

	private final List<JSONObject> addresses = new ArrayList<JSONObject>();
	private AddressListAdapter adapter;
	private String memberId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.my_address_book);
		try {
			// The config store's member id is used if reading or parsing the extra throws, for
			// example when the extra is missing or is not JSON. Valid JSON without member_id gives
			// an empty string, and the fallback is not used then.
			memberId = new JSONObject(activity.getIntent().getStringExtra("MemberInfo")).optString("member_id");
		} catch (Exception e) {
			memberId = com.drararia.westore.AgentApplication.getConfigStore(activity).getMemberId();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_my_address_book, null);
		ListView listView = (ListView) findViewById(R.id.my_address_book_list);
		// The empty view shows whenever the list is empty, including before the first response
		// arrives.
		listView.setEmptyView(findViewById(R.id.my_address_book_item_emptyview));
		adapter = new AddressListAdapter(this, addresses);
		listView.setAdapter(adapter);
		ApiHelper.execute(new network.ApiTask(), new AddressListCallback());
	}

	private class AddressListCallback implements network.ApiCallback {
		@Override
		public network.ApiRequest buildRequest() {
			showLoading();
			return new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.receiver")
					.addParam("member_id", memberId);
		}

		@Override
		public void onResponse(String content) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, json)) {
					JSONArray data = json.optJSONArray("data");
					// The list is cleared only after checkResponse accepts the reply, so a failed
					// reload keeps the old rows. A missing data array leaves the list empty.
					addresses.clear();
					for (int i = 0; data != null && i < data.length(); i++) {
						addresses.add(data.optJSONObject(i));
					}
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
