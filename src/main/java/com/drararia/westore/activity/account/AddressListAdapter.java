/*
 * Shows the member's addresses from a list it shares with AddressListFragment, and handles
 * deleting one of them. Each row shows the name, the mobile number, and the area text joined to
 * the street. The row's delete button builds an AddressViewHolder, whose dialog hands that address
 * to AddressDeleteClickListener when OK is pressed. DeleteAddressCallback sends the delete request
 * for one addr_id. On a good response it drops the matching entries from the shared list and
 * refreshes the rows.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.BaseDialog;

import java.util.List;

import org.json.JSONObject;

import adapter.ViewHolder;

/**
 * Rows of the address list: name, phone and address, and a delete button that asks first.
 */
class AddressListAdapter extends BaseAdapter {
	final AddressListFragment fragment;
	/**
	 * This is the same list object that AddressListFragment passes in and later refills, not a
	 * copy. Removals made here therefore change the fragment's list as well.
	 */
	private final List<JSONObject> addresses;

	AddressListAdapter(AddressListFragment fragment, List<JSONObject> addresses) {
		this.fragment = fragment;
		this.addresses = addresses;
	}

	public int getCount() {
		return addresses.size();
	}

	public Object getItem(int position) {
		return addresses.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so after a removal the ids of the later rows shift down by
		// one.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(convertView, parent, R.layout.fragment_my_address_book_item);
		// Declared final so the click listener captures this row's address. The listener is set
		// again on every bind, so a recycled row never keeps the previous address.
		final JSONObject address = addresses.get(position);
		((TextView) holder.getView(R.id.my_address_book_item_name)).setText(address.optString("name"));
		((TextView) holder.getView(R.id.my_address_book_item_phone)).setText(address.optString("mobile"));
		((TextView) holder.getView(R.id.my_address_book_item_addr)).setText(address.optString("txt_area") + address.optString("addr"));
		holder.getView(R.id.my_address_book_item_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The instance is not kept, because its constructor builds and shows the dialog
				// itself.
				new AddressViewHolder(address);
			}
		});
		return holder.getConvertView();
	}

	/** The delete question for one address. */
	class AddressViewHolder {
		final AddressListAdapter adapter = AddressListAdapter.this;
		final BaseDialog dialog;

		AddressViewHolder(JSONObject address) {
			dialog = new BaseDialog(fragment.activity);
			dialog.setMessage(fragment.getString(R.string.address_delete_confirm))
					.setNegativeButton(fragment.getString(R.string.cancel), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					})
					.setPositiveButton(fragment.getString(R.string.ok), new AddressDeleteClickListener(this, address))
					.show();
		}
	}

	class DeleteAddressCallback implements network.ApiCallback {
		private final String addrId;

		DeleteAddressCallback(String addrId) {
			this.addrId = addrId;
		}

		@Override
		public network.ApiRequest buildRequest() {
			// The loading indicator starts when the request is built and is hidden again at the
			// top of onResponse.
			fragment.showLoading();
			return new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.delete_receiver")
					.addParam("addr_id", addrId);
		}

		@Override
		public void onResponse(String content) {
			fragment.hideLoading();
			try {
				if (ApiHelper.checkResponse(fragment.activity, new JSONObject(content))) {
					// The loop walks backwards, so removing index i does not shift the entries
					// still to be checked. Every entry with the id is removed. For example, ids
					// [a, b, a] with addrId a removes index 2 and then index 0, leaving [b].
					for (int i = addresses.size() - 1; i >= 0; i--) {
						if (addrId.equals(addresses.get(i).optString("addr_id"))) {
							addresses.remove(i);
						}
					}
					notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
