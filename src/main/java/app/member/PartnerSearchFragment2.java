/*
 * Lets the user type a member query into the title bar, fetches matching members page by page from
 * the shop API into a pull-to-refresh list, and sends an upgrade request for a chosen member.
 * initView must run first, because it creates the adapter, list and search box that loadMembers
 * and the callbacks use. The members list, pageNo, expectedCount and pendingRequest are shared by
 * loadMembers and MemberListCallback. The text watcher switches the right title-bar button between
 * search and cancel, and onClick reads that button's tag to decide which action runs.
 */
package app.member;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartnerSearchFragment2 extends BaseFragment implements TextWatcher{
	private MemberListAdapter adapter;
	private PullToRefreshListView listView;
	private RelativeLayout emptyView;
	/**
	 * Holds the newest member-list request; a callback whose captured task differs from it drops
	 * its response.
	 */
	ApiTask pendingRequest;
	private EditText searchInput;
	private LinearLayout headLayout;
	String memberId;
	 int pageNo=0;
	/**
	 * Starts at 1 so the first load passes the size check (1 > 0); after that it holds the
	 * server's total_results.
	 */
	private int expectedCount=1;
	private List members=new ArrayList();
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

	 @Override
	 public void initView(LayoutInflater inflater, ViewGroup container,
	    		Bundle savedInstanceState) {
	 		rootView=inflater.inflate(R.layout.fragment_partner_search, null);
	 		setSearchMode(false);
	 		titleBar.getTitleBar().findViewById(
					R.id.action_bar_titlebar_left_layout).setVisibility(View.GONE);
			headLayout = (LinearLayout) findViewById(R.id.goods_class_head_ll);
			ApiHelper.removeFromParent(headLayout);
			// The header is moved out of the fragment layout into the title bar, so its old
			// parameters are rewrapped in a new params object for its new parent.
			headLayout.setLayoutParams(new AbsListView.LayoutParams(headLayout.getLayoutParams()));
			titleBar.setCustomTitleView(headLayout);
			searchInput = (EditText) headLayout.findViewById(
					R.id.goods_class_search);
			searchInput.addTextChangedListener(this);
			emptyView=(RelativeLayout) findViewById(R.id.search_error_rl);
			emptyView.setVisibility(View.GONE);
			listView=(PullToRefreshListView)findViewById(R.id.listView1);
			
			((ListView)listView.getRefreshableView()).setEmptyView(emptyView);
			((ListView)listView.getRefreshableView()).setVisibility(View.GONE);
			((ListView)listView.getRefreshableView()).setAdapter(adapter=new MemberListAdapter());
			((ListView)listView.getRefreshableView()).setOnScrollListener(new MemberListScrollListener(this));
			listView.setOnRefreshListener(new MemberListRefreshListener(this));
			ApiHelper.showSoftInput(activity, searchInput);
	  }
	
	 /**
	  * Turns a zero-based page index into the one-based pageNo sent to the server. Page 1 clears
	  * the list and resets expectedCount. Later pages are only fetched while fewer members are
	  * loaded than the total: with a total of 25 and 20 loaded a request is sent, but with 25
	  * loaded nothing is sent.
	  */
	 void loadMembers(int pageIndex) {
			pageNo=pageIndex+1;
			if (pageNo==1) {
				members.clear();
				adapter.notifyDataSetChanged();
				listView.setRefreshing();
				expectedCount=1;
			}
			if (expectedCount>members.size()) {
				pendingRequest = new ApiTask();
				// The callback is built after pendingRequest is assigned, so it captures this
				// task.
				ApiHelper.execute(pendingRequest, new ApiCallback[]{new MemberListCallback()});
			}
		}
	
	 @Override
		public void onReload() {
			super.onReload();
			emptyView.setVisibility(View.GONE);
		}
	 @Override 
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.action_bar_titlebar_right:
					// The tag is set by setSearchMode: true means the query box has text and a new
					// search starts at page 1; false closes the activity.
					if ((Boolean)v.getTag()) {
						loadMembers(0);
					}else{
						activity.finish();
					}
					break;
				default:
					super.onClick(v);
					break;
			}
		}
	 
	 @Override
		public void afterTextChanged(Editable s) {
			// Any non-empty text, even blank spaces, shows the search button; the query is trimmed
			// only when the request is built.
			if (s.length()>0) {
				setSearchMode(true);
			}else{
				setSearchMode(false);
			}
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		private void setSearchMode(boolean b){
			if (b) {
				titleBar.setRightButton("搜索", this);
				titleBar.getRightButton().setTag(true);
				titleBar.getRightButton().setPadding(0, 0, 20, 0);
			}else{
				titleBar.setRightButton("取消", this);
				titleBar.getRightButton().setTag(false);
				titleBar.getRightButton().setPadding(0, 0, 20, 0);
			}
		}
		class MemberListAdapter extends BaseAdapter{
			final PartnerSearchFragment2 fragment = PartnerSearchFragment2.this;

			private MemberListAdapter() {}

			@Override
			public int getCount() {
				return members.size();
			}

			@Override
			public Object getItem(int position) {
				return members.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				MemberViewHolder holder;
				if (null==convertView) {
					holder=new MemberViewHolder();
					convertView=View.inflate(activity, R.layout.fragment_invite_member_list_item, null);
					holder.avatarView=(RoundImageView)convertView.findViewById(R.id.member_avatar);
					holder.nameView=(TextView)convertView.findViewById(R.id.name);
					holder.gradeView=(TextView)convertView.findViewById(R.id.grade);
					holder.upgradeButton=(Button)convertView.findViewById(R.id.upgrade);
					convertView.setTag(holder);
				}else{
					holder=(MemberViewHolder)convertView.getTag();
				}
				
				// Binds every row again, including recycled ones, so a reused view never keeps
				// another member's data.
				JSONObject memberData=(JSONObject)getItem(position);
				convertView.setTag(R.id.tag_object,memberData);
				holder.nameView.setText(memberData.optString("name"));
				holder.gradeView.setText("等级:"+memberData.optString("lv"));
				loadAvatar(holder.avatarView,memberData.optString("avatar"));
				try {
	    			// get throws if cs_mem_id is missing, and then the position tag is not set for
	    			// this row either.
	    			holder.upgradeButton.setTag(((JSONObject)members.get(position)).get("cs_mem_id"));
	    			holder.upgradeButton.setTag(R.id.upgrade,position);
	    		} catch (JSONException e) {
	    			e.printStackTrace();
	    		}
				holder.upgradeButton.setOnClickListener(new UpgradeButtonListener(this));
				return convertView;
			}
		}
		private class MemberViewHolder{
			private ImageView avatarView;
			private TextView nameView;
			private TextView gradeView;
			private Button upgradeButton;
		}
		
		private class MemberListCallback implements ApiCallback{
			/**
			 * Captured when the callback is created, just after loadMembers sets pendingRequest.
			 */
			private final ApiTask task = pendingRequest;

			@Override
			public void onResponse(String response) {
				if (task != pendingRequest) {
					return;
				}
				try {
					JSONObject response_data = new JSONObject(response);
					if (ApiHelper.checkResponse(activity, response_data)) {
						// A missing total_results gives 0, which stops any further page loads.
						expectedCount = response_data.optInt("total_results");
						JSONArray data = response_data.optJSONArray("data");
						if (null!=data&&data.length()>0) {
							for (int i = 0; i <data.length(); i++) {
								members.add(data.optJSONObject(i));
							}
						}
					}
				} catch (Exception e) {
				}finally{
					// Runs even when parsing fails, so the refresh spinner always stops and the
					// empty view matches the current list.
					if (members.size()<=0){
						emptyView.setVisibility(View.VISIBLE);
					}else{
						emptyView.setVisibility(View.GONE);
					}
					listView.onRefreshComplete();
					adapter.notifyDataSetChanged();
					hideLoading();
				}
			}

			@Override
			public ApiRequest buildRequest() {
					// Paired with hideLoading in onResponse; the request asks for member-search
					// results for the trimmed query at the current page.
					showLoading();
					ApiRequest request = new ApiRequest("http://shop.example/index.php/api",
							"mobileapi.member.get_members");
					request.addParam("val", searchInput.getText().toString().trim());
					request.addParam("cs", "1");
					request.addParam("n_page", String.valueOf(pageNo));
				return request;
			}
		
		}
		
		/**
		 * 升级
		 */
		class UpgradeMemberCallback implements ApiCallback{
			private int position;
			/**
			 * Keeps the member object rather than only its index, so the removal targets this
			 * member even if positions shift.
			 */
			private final Object member;
			public UpgradeMemberCallback( int position){
				this.position = position;
				this.member = members.get(position);
			}
			
			@Override
			public void onResponse(String response) {
				try {
					JSONObject data = new JSONObject(response);
					if (ApiHelper.checkResponse(activity, data)) {
						members.remove(member);
						ApiHelper.showToast(activity, "升级成功");
						// -1 is Android's RESULT_OK, which tells the calling screen the upgrade
						// succeeded before this screen closes.
						activity.setResult(-1);
						activity.finish();
					}else{
						ApiHelper.showToast(activity, "升级失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					listView.onRefreshComplete();
					adapter.notifyDataSetChanged();
				}
				
				
			}

			@Override
			public ApiRequest buildRequest() {
				
				ApiRequest request = new ApiRequest("http://shop.example/index.php/api",
						"mobileapi.member.c_fxmen");
				request.addParam("member_id",memberId);
				request.addParam("n_page", String.valueOf(pageNo));
				return request;
			}
		}

   }
