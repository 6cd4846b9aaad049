/*
 * Opens the partner detail screen when a row in the partner search list is tapped, copying the
 * row's avatar, name, mobile, member id, order count and sales total into the intent extras.
 */
package app.member;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class PartnerItemClickListener implements AdapterView.OnItemClickListener {
    final PartnerSearchFragment fragment;

    PartnerItemClickListener(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject obj = (JSONObject) fragment.adapter.getItem(position);
        // The row's JSON object comes from the adapter by position, and the agent activity intent
        // is built with the code 149, passed through as is.
        Intent intent = AgentActivity.createIntent(fragment.activity, 149);
        // optString gives an empty string for any field missing from the row, so every extra is
        // always set.
        intent.putExtra("com.drararia.westore.PARTNER_AVATAR", obj.optString("avatar"));
        intent.putExtra("com.drararia.westore.PARTNER_NAME", obj.optString("name"));
        intent.putExtra("com.drararia.westore.PARTNER_MOBILE", obj.optString("mobile"));
        intent.putExtra("com.drararia.westore.PARTNER_MEMBER_ID", obj.optString("fx_mem_id"));
        intent.putExtra("com.drararia.westore.PARTNER_ORDER_NUM", obj.optString("order_num"));
        intent.putExtra("com.drararia.westore.PARTNER_ORDER_SALE", obj.optString("sale_total"));
        fragment.startActivity(intent);
    }
}
