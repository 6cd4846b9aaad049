/*
 * Opens the customer detail screen for a tapped row of CustomerListFragment, copying the row's
 * JSON fields into the intent extras that CustomerDetailFragment reads in onCreate.
 */
package com.drararia.westore.activity.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class CustomerItemClickListener implements AdapterView.OnItemClickListener {
    final CustomerListFragment owner;

    CustomerItemClickListener(CustomerListFragment owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        JSONObject order = (JSONObject) this.owner.adapter.getItem(position);
        // The member id prefers fx_mem_id and falls back to cs_mem_id when fx_mem_id is empty.
        // total travels under EXTRA_CLASS_ID and sale_total under PARTNER_ORDER_SALE, matching how
        // the detail screen reads them.
        this.owner.startActivity(AgentActivity.createIntent(this.owner.activity, 149).putExtra("com.drararia.westore.PARTNER_AVATAR", order.optString("avatar")).putExtra("com.drararia.westore.PARTNER_NAME", order.optString("name")).putExtra("com.drararia.westore.PARTNER_MOBILE", order.optString("mobile")).putExtra("com.drararia.westore.PARTNER_ORDER_NUM", order.optString("order_num")).putExtra("com.drararia.westore.PARTNER_MEMBER_ID", TextUtils.isEmpty(order.optString("fx_mem_id")) ? order.optString("cs_mem_id") : order.optString("fx_mem_id")).putExtra("com.drararia.westore.COUPON_DATA", order.optString("sxname")).putExtra("com.drararia.westore.EXTRA_CLASS_ID", order.optString("total")).putExtra("com.drararia.westore.PARTNER_ORDER_SALE", order.optString("sale_total")));
    }
}
