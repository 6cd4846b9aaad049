/*
 * Shows team statistics for one partner member. onResume sends the tuandui request for memberId,
 * and PartnerStatsCallback fills seven text views from the reply's data object using
 * HTML-formatted string resources. setPartnerArgs supplies memberId and the intent whose
 * PARTNER_NAME extra appears in the total line. It has to be called before a response is handled,
 * because buildRequest and onResponse read both fields.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.CommonTextView;

import org.json.JSONObject;

public class PartnerStatsFragment extends BaseFragment {
	private CommonTextView directlyMemberCount, directlyMoney, groupMemberCount, groupNoMemberCount,
	groupOrderCount, totalMoney, totalCount;
	private String memberId;
	private String partnerAvatar;
	private Intent intent = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This screen is drawn without the shared title bar.
		titleBar.setShowTitleBar(false);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The figures are requested again on every resume, so returning to this screen refreshes
		// them.
		ApiHelper.execute(new network.ApiTask(), new network.ApiCallback[]{new PartnerStatsCallback()});
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_customer_st_main, null);
		directlyMemberCount = (CommonTextView)findViewById(R.id.txt_directly_ren);
		directlyMoney = (CommonTextView)findViewById(R.id.txt_directly_money);
		groupMemberCount = (CommonTextView)findViewById(R.id.txt_group_ren);
		groupNoMemberCount = (CommonTextView)findViewById(R.id.txt_group_no_ren);
		groupOrderCount = (CommonTextView)findViewById(R.id.txt_group_order);
		totalMoney = (CommonTextView)findViewById(R.id.txt_total_money);
		totalCount = (CommonTextView)findViewById(R.id.txt_total);
	}
	
	/**
	 * Sets the partner whose figures are fetched, and the intent whose PARTNER_NAME extra is shown
	 * in the total line.
	 */
	public void setPartnerArgs(Intent intent, String memberId) {
		this.intent = intent;
		this.memberId = memberId;
	}

	private class PartnerStatsCallback implements network.ApiCallback{
		@Override
		public network.ApiRequest buildRequest() {
			network.ApiRequest request = new network.ApiRequest("http://shop.example/index.php/api", "mobileapi.member.tuandui");
			request.addParam("member_id", memberId);
			return request;
		}

		@Override
		public void onResponse(String data) {
			try {
				JSONObject json = new JSONObject(data);
				// Fields are filled only when checkResponse accepts the reply and data is an
				// object. Any exception ends the update silently, and text already set stays as it
				// was.
				if(ApiHelper.checkResponse((Context) activity, json)){
					json = json.optJSONObject("data");
					if(json != null){
						directlyMemberCount.setText(Html.fromHtml(activity.getString(R.string.partner_directly_ren,
								json.optString("member_count_zhi"))));
						directlyMoney.setText(Html.fromHtml(activity.getString(R.string.partner_directly_money,
								json.optString("member_count_zhi_money"))));
						groupMemberCount.setText(Html.fromHtml(activity.getString(R.string.partner_group_ren,
								json.optString("member_count_tuan"))));
						groupNoMemberCount.setText(Html.fromHtml(activity.getString(R.string.partner_group_no_ren,
								json.optString("member_count_tuan_wei"))));
						// The group order line takes two format arguments: member_count_order,
						// then member_count_nums.
						groupOrderCount.setText(Html.fromHtml(activity.getString(R.string.partner_group_order,
								json.optString("member_count_order"), json.optString("member_count_nums"))));

						// For a JSON null, optString returns the text "null", so in that case
						// member_count_zhi_nums is shown as 0.
						totalCount.setText(Html.fromHtml(activity.getString(R.string.partner_total,
								intent.getStringExtra("com.drararia.westore.PARTNER_NAME"),
								json.optString("member_orders"),
								"null".equals(json.optString("member_count_zhi_nums")) ? 0 : json.optString("member_count_zhi_nums"))));
						totalMoney.setText(Html.fromHtml(activity.getString(R.string.partner_total_money,
								json.optString("member_count_tuan_money"))));
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
