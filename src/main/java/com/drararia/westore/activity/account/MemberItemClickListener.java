/*
 * Opens AgentActivity screen 149 when a customer row in CustomerManageFragment's list is tapped.
 * The tapped member's avatar, name, mobile, member id, order count and sales total are passed as
 * string extras.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class MemberItemClickListener implements OnItemClickListener{
	final CustomerManageFragment fragment;
	MemberItemClickListener(CustomerManageFragment f) {
		fragment = f;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The member comes from the tag that MemberAdapter.getView set on the row view, not from
		// the adapter by position.
		JSONObject member = (JSONObject) arg1.getTag(R.id.tag_object);
		Intent intent = AgentActivity.createIntent(fragment.activity, 149);
		intent.putExtra("com.drararia.westore.PARTNER_AVATAR", member.optString("avatar"))
		.putExtra("com.drararia.westore.PARTNER_NAME", member.optString("name"))
		.putExtra("com.drararia.westore.PARTNER_MOBILE", member.optString("mobile"))
		.putExtra("com.drararia.westore.PARTNER_MEMBER_ID", member.optString("member_id"))
		.putExtra("com.drararia.westore.PARTNER_ORDER_NUM", member.optString("order_num"))
		.putExtra("com.drararia.westore.PARTNER_ORDER_SALE", member.optString("sale_total"));
		fragment.startActivity(intent);
	}

}
