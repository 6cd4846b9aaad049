/*
 * Lists the customers of a chosen team member. The screen has a search header in the title bar,
 * one tab that opens a member picker popup, and a ViewPager hosting a CustomerListFragment2. When
 * the view is created, MyMembersCallback loads the member list. The first member, or any member
 * later picked in PartnerSelectPopup, goes through onSelected, which hands it together with
 * partnerMemberId to the list fragment and shows its name on the tab. onClick, onPageSelected and
 * onDismiss keep selectedTab, the tab's arrow icon and the popup's state in step.
 */
package com.drararia.westore.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;

import app.member.CustomerListFragment2;
import app.member.PartnerSelectPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerXiaManageFragment extends BaseFragment
		implements OnPageChangeListener, OnDismissListener, PartnerSelectPopup.PartnerSelectListener{
	
	private RelativeLayout headLayout;
	private RelativeLayout allTab, selectedTab;
	private ViewPager viewPager;
	private EditText searchInput;

	private PartnerSelectPopup teamPopup;
	/**
	 * Holds the pages of the ViewPager. instantiateItem swaps in the instance the fragment manager
	 * actually shows.
	 */
	private List fragments = new ArrayList();
	/**
	 * Holds the member rows from MyMembersCallback, which are handed to the popup as its list.
	 */
	private List members = new ArrayList();
	private JSONObject selectedMember;
	private String partnerMemberId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragments.add(new CustomerListFragment2());
		// This extra may be absent, in which case buildRequest sends no member_id.
		partnerMemberId = activity.getIntent().getStringExtra("com.drararia.westore.PARTNER_MEMBER_ID");
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_customer_xia_manage, null);
		headLayout = (RelativeLayout) findViewById(R.id.custom_head_ll);
		
		// A view can have only one parent, so the header is detached from the inflated layout
		// before the title bar takes it. It is then given fresh RelativeLayout params copied from
		// its current ones.
		ApiHelper.removeFromParent(headLayout);
		RelativeLayout.LayoutParams headLayoutParams = new RelativeLayout.LayoutParams(headLayout.getLayoutParams());
		headLayout.setLayoutParams(headLayoutParams);

		titleBar.setCustomTitleView(headLayout);
		headLayout.setOnClickListener(this);
		searchInput = (EditText) headLayout.findViewById(R.id.customer_search);
		searchInput.setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.customer_viewpager);
		// Keeps every page alive while off screen; with the single page added in onCreate this
		// value is 1.
		viewPager.setOffscreenPageLimit(fragments.size());
		viewPager.setAdapter(new MemberPagerAdapter());
		viewPager.setOnPageChangeListener(this);
		
		allTab = (RelativeLayout) findViewById(R.id.customer_item_1);
		allTab.setOnClickListener(this);
		selectedTab = allTab;
		selectedTab.setSelected(true);
		selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
		((TextView)allTab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
		// Constructing MyMembersCallback clears members before the request is sent.
		ApiHelper.execute(new network.ApiTask(), new network.ApiCallback[]{new MyMembersCallback()});
	}

	@Override
	public void onClick(View v) {
		// The tab is deselected first and selectedTab is reselected at the end, so every branch,
		// including the default one, leaves it marked.
		selectedTab.setSelected(false);
		selectedTab.getChildAt(1).setVisibility(View.INVISIBLE);
		switch (v.getId()) {
		case R.id.customer_search:
		case R.id.custom_head_ll:
			// Opens AgentActivity screen 594198, but only while the all tab is selected.
			if(selectedTab == allTab){
				startActivity(AgentActivity.createIntent(activity, 594198));
			}
			break;
		case R.id.customer_item_1:
			// Tapping the already selected tab flips its arrow up and toggles the popup; otherwise
			// the arrow is reset to point down. Either way the pager goes back to page 0.
			if(selectedTab == allTab){
				((TextView)allTab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_up, 0);
				showTeamPopup(v);
			}else{
				((TextView)allTab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
			}
			selectedTab = allTab;
			viewPager.setCurrentItem(0);
			break;
		default:
			super.onClick(v);
			break;
		}
		selectedTab.setSelected(true);
	}

	@SuppressLint("NewApi")
	private void showTeamPopup(View anchor) {
		// The popup is built once, on first use, with this fragment as both its selection listener
		// and its dismiss listener.
		if(teamPopup == null){
			teamPopup = new PartnerSelectPopup(activity, this, members);
			teamPopup.setOnDismissListener(this);
		}
		if(teamPopup.isShowing()){
			teamPopup.dismiss();
		}else{
			teamPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			teamPopup.showAsDropDown(anchor, 0, 1);
		}
		// This runs whether the popup was just shown or just dismissed.
		teamPopup.refresh();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		selectedTab.setSelected(false);
		// Page 0 gets the search styling: a 15sp translucent hint, the search icon and the header
		// background. Any other page turns the header into a plain 18sp title and greys the tab
		// arrow.
		if(viewPager.getCurrentItem() == 0){
			searchInput.setHint("搜索姓名/电话");
			searchInput.setTextSize(15);
			searchInput.setHintTextColor(getResources().getColor(R.color.black_translucent));//设置Hint字体颜色
			headLayout.findViewById(R.id.imageView1).setVisibility(View.VISIBLE);
			headLayout.findViewById(R.id.custom_head_child_ll).setBackgroundResource(R.drawable.icon_order_custom_head_bg);
			selectedTab = allTab;
			((TextView)allTab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
		}else{
			searchInput.setHint(R.string.main_customer_manage);
			searchInput.setTextSize(18);
			searchInput.setHintTextColor(getResources().getColor(R.color.black));//设置Hint字体颜色
			headLayout.findViewById(R.id.imageView1).setVisibility(View.INVISIBLE);
			headLayout.findViewById(R.id.custom_head_child_ll).setBackgroundColor(getResources().getColor(R.color.white));

			((TextView)allTab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_unselect_down, 0);
		}
		selectedTab.setSelected(true);
	}

	private class MemberPagerAdapter extends FragmentPagerAdapter{

		public MemberPagerAdapter() {
			super(getChildFragmentManager());
		}

		@Override
		public Fragment getItem(int position) {
			return (Fragment) fragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The fragment manager may hand back an existing instance instead of calling getItem.
			// Storing that instance keeps onSelected updating the fragment that is actually on
			// screen.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			fragments.set(position, fragment);
			return fragment;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

	}
	
	private class MyMembersCallback implements network.ApiCallback{

		private MyMembersCallback(){
			members.clear();
		}

		@Override
		public void onResponse(String data) {
			try {
				JSONObject json = new JSONObject(data);
				if(ApiHelper.checkResponse((Context) activity, json)){
					JSONArray menberArr = json.optJSONArray("data");
					if(menberArr != null && menberArr.length() > 0){
						for (int i = 0; i < menberArr.length(); i++) {
							members.add(menberArr.optJSONObject(i));
						}
					}
				}
			} catch (Exception e) {
				
			}finally{
				// This runs even if parsing failed, so any members added before an error still
				// lead to the first one being named on the tab and selected. With no members,
				// nothing changes.
				if(members.size() > 0){
					JSONObject member = (JSONObject) members.get(0);
					((TextView)allTab.getChildAt(0)).setText(member.optString("name"));
					onSelected(member);
				}
			}
		}

		@Override
		public network.ApiRequest buildRequest() {
			network.ApiRequest request = new network.ApiRequest("http://shop.example/index.php/api", "mobileapi.member.my_members_lv");
			if(!TextUtils.isEmpty(partnerMemberId)){
				request.addParam("member_id", partnerMemberId);
			}
			return request;
		}
		
	}

	@Override
	public JSONObject getSelected() {
		return selectedMember;
	}

	@Override
	public void onSelected(JSONObject member) {
		selectedMember = member;
		// selectedMember is stored for getSelected in every case, but the list fragment and the
		// tab label are updated only while the all tab is selected.
		if(selectedTab == allTab){
			BaseFragment fragment = (BaseFragment) fragments.get(0);
			if(fragment instanceof CustomerListFragment2){
				((CustomerListFragment2)fragment).setMemberId(partnerMemberId);
				((CustomerListFragment2)fragment).setPartnerInfo(member);
			}
			((TextView)allTab.getChildAt(0)).setText(member.optString("name"));
		}
	}

	@Override
	public void onDismiss() {
		// Restores the down arrow that was switched to point up when the popup opened.
		if(selectedTab == allTab){
			((TextView)selectedTab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
		}
	}

	@Override
	public void onPause() {
		// Closes the popup so it is not left showing over a paused fragment.
		if(teamPopup != null && teamPopup.isShowing()){
			teamPopup.dismiss();
		}
		super.onPause();
	}
}
