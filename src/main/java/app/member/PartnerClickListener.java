/*
 * Opens a partner detail screen when a row of CustomerListFragment2 is tapped, passing the row's
 * fields along as intent extras.
 */
package app.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class PartnerClickListener implements AdapterView.OnItemClickListener {
    final CustomerListFragment2 owner;

    PartnerClickListener(CustomerListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from the adapter's items at the tapped position.
        JSONObject object = (JSONObject) owner.adapter.getItem(position);
        int is_shangxian = object.optInt("is_shangxian", 0);
        // Taps do nothing in the superior view, where the partner name contains 领导, or on rows
        // whose is_shangxian is 1.
        if (null == owner.partnerInfo || !owner.partnerInfo.optString("name").contains("领导")) {
            if (1 != is_shangxian) {
                // The member id extra uses fx_mem_id, or cs_mem_id when fx_mem_id is empty.
                Intent intent = AgentActivity.createIntent(owner.activity, 149).putExtra("com.drararia.westore.PARTNER_AVATAR", object.optString("avatar")).putExtra("com.drararia.westore.PARTNER_NAME", object.optString("name")).putExtra("com.drararia.westore.PARTNER_MOBILE", object.optString("mobile")).putExtra("com.drararia.westore.PARTNER_ORDER_NUM", object.optString("order_num")).
                        putExtra("com.drararia.westore.PARTNER_MEMBER_ID", TextUtils.isEmpty(object.optString("fx_mem_id")) ? object.optString("cs_mem_id") : object.optString("fx_mem_id")).
                        putExtra("com.drararia.westore.COUPON_DATA", object.optString("sxname"))
                        .putExtra("com.drararia.westore.EXTRA_CLASS_ID", object.optString("total"))
                        .putExtra("com.drararia.westore.PARTNER_ORDER_SALE", object.optString("sale_total"));
                owner.startActivity(intent);
            }
        }
    }

}
