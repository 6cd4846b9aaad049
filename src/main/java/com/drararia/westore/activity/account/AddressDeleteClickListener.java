/*
 * Handles a tap on an address's delete control. It reads addr_id from the bound address JSON,
 * starts a delete request through the adapter's DeleteAddressCallback on a new ApiTask, then
 * closes the view holder's dialog.
 */
package com.drararia.westore.activity.account;

import android.view.View;

import com.drararia.westore.ApiHelper;

import org.json.JSONObject;

class AddressDeleteClickListener implements View.OnClickListener {
    final AddressListAdapter.AddressViewHolder owner;
    private final JSONObject addressObject;

    AddressDeleteClickListener(AddressListAdapter.AddressViewHolder addressViewHolder, JSONObject jSONObject) {
        this.owner = addressViewHolder;
        this.addressObject = jSONObject;
    }

    public void onClick(View v) {
        String addr_id = this.addressObject.optString("addr_id");
        ApiHelper.execute(new network.ApiTask(), this.owner.adapter.new DeleteAddressCallback(addr_id));
        this.owner.dialog.dismiss();
    }
}
