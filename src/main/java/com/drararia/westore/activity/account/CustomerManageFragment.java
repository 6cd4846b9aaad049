/*
 * Shows the signed-in member's customers in a pull-to-refresh list that is paged from the member
 * API, with tabs and share actions above it. loadPage owns the paging state. It advances pageIndex
 * and starts a MemberListCallback, and that callback appends each returned page to members and
 * refreshes MemberAdapter. The tab, item-click, scroll and refresh listeners are separate classes
 * that reach back into the package-visible fields here, so initView must run before any of them
 * fire. The fragment also gives ShareView a title, an image encoded from the member code, and a
 * share link that carries the member id.
 */
package com.drararia.westore.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.ShareView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerManageFragment extends BaseFragment implements ShareView.ShareViewDataSource {
	private LayoutInflater inflater;
	private UserInfo session;
	private String memberId;
	private BaseAdapter adapter;
	/**
	 * Holds the most recent request. The scroll listener checks it so it can skip loading while a
	 * request is running, and MemberListCallback compares against it to drop stale replies.
	 */
	network.ApiTask pendingRequest;
	/**
	 * Holds the number of the page most recently requested. It is 0 before the first load, and
	 * loadPage advances it before sending.
	 */
	int pageIndex = 0;

	private PullToRefreshListView memberList;
	private ArrayList members = new ArrayList();
	
	LinearLayout allTab, newMemberTab, shareLayout, shareQrcodeLayout, addMemberLayout;
	LinearLayout inviteLayout;
	LinearLayout selectedTab;
	ShareView shareView;
	/**
	 * A single listener instance serves every tab and action view and tells them apart by
	 * identity.
	 */
	private OnClickListener tabClickListener = new TabClickListener(this);

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.customer_manage);
		session = AgentApplication.getConfigStore(activity);
		this.memberId = session.getMemberId();
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_customer_manage, null);
		newMemberTab = (LinearLayout) findViewById(R.id.new_member);
		allTab = (LinearLayout) findViewById(R.id.all);
		inviteLayout = (LinearLayout) findViewById(R.id.invite_layout);
		shareLayout = (LinearLayout) findViewById(R.id.share_layout);
		shareQrcodeLayout = (LinearLayout) findViewById(R.id.share_qrcode_layout);
		addMemberLayout = (LinearLayout) findViewById(R.id.add_member_layout);
		memberList = (PullToRefreshListView) findViewById(R.id.member_listview);
		shareView = (ShareView) findViewById(R.id.share_view);
		shareView.setDataSource(this);
		// The all tab starts out selected. Child 1 of each tab is its indicator, which is shown
		// only on the selected tab.
		selectedTab = allTab;
		selectedTab.setSelected(true);
		selectedTab.getChildAt(1).setVisibility(View.VISIBLE);

		allTab.setOnClickListener(tabClickListener);
		newMemberTab.setOnClickListener(tabClickListener);
		shareLayout.setOnClickListener(tabClickListener);
		shareQrcodeLayout.setOnClickListener(tabClickListener);
		newMemberTab.setOnClickListener(tabClickListener);
		addMemberLayout.setOnClickListener(tabClickListener);
		
		adapter = new MemberAdapter();
		((ListView) memberList.getRefreshableView()).setAdapter(adapter);
		((ListView) memberList.getRefreshableView()).setOnItemClickListener(new MemberItemClickListener(this));
		memberList.setOnScrollListener(new MemberScrollListener(this));
		memberList.setOnRefreshListener(new MemberRefreshListener(this));

		// On first creation pageIndex is 0, so this call clears the list and requests page 1.
		loadPage(pageIndex);
	}

	// pageNo is the page loaded last; passing 0 starts over with an empty list
	void loadPage(int pageNo) {
		// For example, once page 2 is in the list pageIndex is 2. The scroll listener then calls
		// loadPage(2), pageIndex becomes 3, and the request asks for n_page 3.
		pageIndex = pageNo + 1;
		if(pageIndex == 1){
			members.clear();
			adapter.notifyDataSetChanged();
			// Shows the pull-to-refresh indicator, which MemberListCallback hides again with
			// onRefreshComplete.
			memberList.setRefreshing();
		}
		// Page 1 always starts a new request; otherwise at most one runs at a time. A later-page
		// call made while one is running still moves pageIndex but sends nothing.
		if(pageIndex == 1 || pendingRequest == null || !pendingRequest.running){
			// The callback must be built after this assignment, because it captures pendingRequest
			// as its own task.
			pendingRequest = new network.ApiTask();
			ApiHelper.execute(pendingRequest, new network.ApiCallback[]{new MemberListCallback()});
		}
	}

	class MemberListCallback implements network.ApiCallback{
		private final network.ApiTask task = pendingRequest;

		@Override
		public void onResponse(String data) {
			// If a newer loadPage has replaced pendingRequest, for example a refresh that
			// restarted at page 1, this reply belongs to a discarded list. It is ignored, and the
			// newer request is left to clear the loading and refresh indicators.
			if (task != pendingRequest) {
				return;
			}
			try {
				hideLoading();
				memberList.onRefreshComplete();
				JSONObject json = new JSONObject(data);
				// Rows are added only when checkResponse accepts the reply. A missing or empty
				// data array leaves the list unchanged, and any parse error is printed and
				// dropped.
				if(ApiHelper.checkResponse((Context) activity, json)){
					JSONArray orderArr = json.optJSONArray("data");
					if(orderArr != null && orderArr.length() > 0){
						for (int i = 0; i < orderArr.length(); i++) {
							members.add(orderArr.optJSONObject(i));
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public network.ApiRequest buildRequest() {
			// Sends pageIndex and memberId as they stand at the moment the request is built.
			return new network.ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get_member_custom")
					.addParam("n_page", String.valueOf(pageIndex)).addParam("member_id", memberId);
		}
	}

	private class MemberAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return members.size();
		}

		@Override
		public Object getItem(int position) {
			return getMember(position);
		}
		
		public JSONObject getMember(int position){
			return (JSONObject) members.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		class ViewHolder{
			ImageView avatarView;
			TextView nickNameView, phoneView, orderNumView, moneyView;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			ViewHolder vHolder = null;
			// The row's child views are inflated and cached in a ViewHolder only when the list has
			// no recycled row to reuse.
			if(convertView == null){
				vHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.fragment_customer_item, null);
				vHolder.avatarView = (RoundImageView) convertView.findViewById(R.id.avatar);
				vHolder.nickNameView = (TextView) convertView.findViewById(R.id.nick_name);
				vHolder.phoneView = (TextView) convertView.findViewById(R.id.phone);
				vHolder.orderNumView = (TextView) convertView.findViewById(R.id.order_num);
				vHolder.moneyView = (TextView) convertView.findViewById(R.id.money);
				convertView.setTag(vHolder);
			}else{
				vHolder = (ViewHolder) convertView.getTag();
			}
			JSONObject member = getMember(position);
			// Stores the row's member on the view so MemberItemClickListener can read it back on
			// click.
			convertView.setTag(R.id.tag_object, member);
			vHolder.nickNameView.setText(member.optString("name"));
			vHolder.phoneView.setText(member.optString("mobile"));
			vHolder.orderNumView.setText(Html.fromHtml(activity.getString(R.string.partner_order_num, member.optString("order_num"))));
			vHolder.moneyView.setText(Html.fromHtml(activity.getString(R.string.partner_order_num, "¥"+member.optString("sale_total"))));
			loadImage(vHolder.avatarView, member.optString("avatar"));
			return convertView;
		}
		
	}

	@Override
	public String getShareTitle() {
		return getString(R.string.app_name);
	}

	@Override
	public String getShareImagePath() {
		// Returns null when the member has no code. Otherwise the code is passed to
		// ShareImageEncoder.
		return !TextUtils.isEmpty(getMemberCode()) ? util.ShareImageEncoder.encode(getMemberCode()) : null;
	}

	public String getMemberCode() {
			return session.getMemberCode();
	}

	@Override
	public String getShareUrl() {
			// The share link points to the shop's wap page, with the member id as the member_id
			// query parameter.
			return String.format("%s/index.php/wap?member_id=%s", "http://shop.example", session.getMemberId());
	}

	@Override
	public String getShareContent() {
		return "";
	}
}
