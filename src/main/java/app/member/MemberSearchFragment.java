/*
 * Runs a paged member search from a field in the title bar and fills a pull-to-refresh list with
 * the JSON rows returned. loadPage decides whether to fetch and starts a new ApiTask. Its
 * SearchRequestCallback builds the request from the current text and pageIndex, then appends the
 * reply's rows to results. The helper listeners share pageIndex, searchRequest and adapter with
 * this fragment. Tapping a row returns its JSON as the activity's OK result.
 */
package app.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberSearchFragment extends BaseFragment implements TextWatcher {
	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup parent,
			Bundle saveInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_member_search, null);
		titleBar.getTitleBar()
				.findViewById(R.id.action_bar_titlebar_left_layout)
				.setVisibility(View.GONE);
		// The header is detached from its parent and given list layout params that wrap its
		// current ones. It then becomes the title bar's custom title view.
		searchHeadLayout = (RelativeLayout)this.findViewById(R.id.member_head_ll);
		ApiHelper.removeFromParent(searchHeadLayout);
		searchHeadLayout.setLayoutParams(new AbsListView.LayoutParams(searchHeadLayout.getLayoutParams()));
		titleBar.setCustomTitleView(searchHeadLayout);
		searchEdit = (EditText) searchHeadLayout.findViewById(R.id.partner_detail_search);
		searchEdit.addTextChangedListener(this);
		searchHeadLayout.findViewById(R.id.member_search_clear_iv).setOnClickListener(this);
		errorLayout =  (RelativeLayout)this.findViewById(R.id.search_error_rl);
		errorLayout.setVisibility(View.GONE);
		refreshListView = (PullToRefreshListView) this
				.findViewById(R.id.listView1);
		((ListView) refreshListView.getRefreshableView())
				.setAdapter(adapter = new SearchResultAdapter());
		((ListView) refreshListView.getRefreshableView())
				.setOnScrollListener(new LoadMoreScrollListener(this));
		refreshListView.setOnRefreshListener(new PullRefreshListener(this));
		((ListView) refreshListView.getRefreshableView()).setOnItemClickListener(new ItemClickListener(this));
		// Starts in cancel mode because the field is empty. The keyboard is then shown, and the
		// window resizes around it.
		this.updateSearchMode(false);
		this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		ApiHelper.showSoftInput(this.activity,this.searchEdit);
	}
	
	/**
	 * Each row shows avatar, name and lv, and keeps its JSON object as the row's tag for onClick.
	 */
	class SearchResultAdapter extends BaseAdapter implements View.OnClickListener {

		private SearchResultAdapter() {
		}

		@Override
		public int getCount() {
			return results.size();
		}

		@Override
		public Object getItem(int position) {
			return results.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(activity,
						R.layout.item_member_view, null);
			}
			JSONObject jsonObj = results.get(position);
			// A null entry leaves a recycled row as it was, including any tag from an earlier
			// binding. optJSONObject gives null for an element that is not an object.
			if (jsonObj != null) {
				ImageView headIv = (ImageView) convertView.findViewById(R.id.member_head_portrait_iv);
				String imgUrl = jsonObj.optString("avatar");
				loadImage(headIv, imgUrl);
				TextView nameTv = (TextView) convertView.findViewById(R.id.member_name_tv);
				nameTv.setText(jsonObj.optString("name"));
				TextView lvTv = (TextView) convertView.findViewById(R.id.member_lv_tv);
				lvTv.setText(jsonObj.optString("lv"));
				//choose
				convertView.setOnClickListener(this);
				convertView.setTag(jsonObj);
			}

			return convertView;
		}

		@Override
		public void onClick(View v) {
			// A view with no tag does nothing.
			JSONObject jsonObj = (JSONObject) v.getTag();
			if (null != jsonObj) {
				Intent data = new Intent();
				data.putExtra("com.drararia.westore.EXTRA_DATA",
						jsonObj.toString());
				activity.setResult(Activity.RESULT_OK, data);
				activity.finish();
			}
		}
	}

	/**
	 * Number of the page last asked for: 0 before any search, 1 for the first page.
	 */
	int pageIndex = 0;

	/**
	 * loadPage(0) starts a new search at page 1, and loadPage(pageIndex) asks for the next page.
	 * pageIndex is raised even when no request is sent. A request is made only while fewer rows
	 * are held than the reported total. For example, with a total of 45 and 40 rows a request is
	 * sent; with 45 rows none is.
	 */
	void loadPage(int page) {
		pageIndex = page + 1;

		if (pageIndex == 1) {
			results.clear();
			adapter.notifyDataSetChanged();
			refreshListView.setRefreshing();
			// pageCount starts at 1 so the first page is asked for; each reply sets it to the total.
			pageCount = 1;
		}

		if (pageCount > results.size()) {
			// Replacing searchRequest makes any callback still waiting on an older task drop its
			// reply.
			searchRequest = new ApiTask();
			ApiHelper.execute(searchRequest, new ApiCallback[] { new SearchRequestCallback() });
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		this.errorLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_bar_titlebar_right:
			// The tag is the Boolean set by updateSearchMode: true searches from page 1, false
			// closes the activity.
			if((Boolean)v.getTag()){
				//search
				this.loadPage(0);
			}else{
				//cancel
				activity.finish();				
			}
			break;
		case R.id.member_search_clear_iv:
			//clear
			searchEdit.getText().clear();
				break;
		default:
			super.onClick(v);
			break;
		}
	}
	
	private RelativeLayout searchHeadLayout;
	private EditText searchEdit;
	private RelativeLayout errorLayout;

	private PullToRefreshListView refreshListView;
	SearchResultAdapter adapter;

	/**
	 * Null until the first search; LoadMoreScrollListener checks it before loading.
	 */
	ApiTask searchRequest;

	private List<JSONObject> results = new ArrayList<JSONObject>();
	/**
	 * Total rows the server reports for the current search; loadPage compares it with
	 * results.size().
	 */
	private int pageCount = 1;
	
	@Override
	public void afterTextChanged(Editable edit) {
		// Any text, even only spaces, turns on search mode.
		if(edit.length() > 0){
			this.updateSearchMode(true);
		}else{
			this.updateSearchMode(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	/**
	 * Each call replaces the right button and tags it with the mode for onClick. The clear icon
	 * shows only in search mode.
	 */
	private void updateSearchMode(boolean search){
		if(search){
			titleBar.setRightButton("搜索", this);
			titleBar.getRightButton().setTag(true);
			titleBar.getRightButton().setPadding(0, 0, 20, 0);
			searchHeadLayout.findViewById(R.id.member_search_clear_iv).setVisibility(View.VISIBLE);
		}else{
			titleBar.setRightButton("取消", this);
			titleBar.getRightButton().setTag(false);
			titleBar.getRightButton().setPadding(0, 0, 20, 0);
			searchHeadLayout.findViewById(R.id.member_search_clear_iv).setVisibility(View.GONE);
		}
	}
	
	private class SearchRequestCallback implements ApiCallback {
		/**
		 * Captured at construction, which loadPage does right after assigning searchRequest, so
		 * this names the task the callback belongs to.
		 */
		private final ApiTask task = searchRequest;

		@Override
		public void onResponse(String t) {
			// A reply for a task replaced by a newer search is ignored, leaving results untouched.
			if (task != searchRequest) {
				return;
			}
			try {
				JSONObject jsonObjRes = new JSONObject(t);
				if (ApiHelper.isSuccess(activity, jsonObjRes)) {
					// A missing total_results gives 0, which stops further page loads.
					pageCount = jsonObjRes.optInt("total_results");
					JSONArray arry = jsonObjRes.optJSONArray("data");
					if(arry != null && arry.length() > 0){
						for (int i = 0; i < arry.length(); i++) {
							results.add(arry.optJSONObject(i));
						}
					}
				} 
			} catch (Exception e) {
			} finally {
				// Runs even when the reply fails to parse or is not a success. The refresh
				// indicator stops, and the error layout shows whenever no rows are held.
				if(results.size() <= 0){
					errorLayout.setVisibility(View.VISIBLE);
				}else{
					errorLayout.setVisibility(View.GONE);
				}
				refreshListView.onRefreshComplete();
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
  	   ApiRequest apiReq = new ApiRequest("http://shop.example/index.php/api",
  			   "mobileapi.member.get_members");
  			// The text is read and trimmed when the request is built, not when the search started.
  			apiReq.addParam("val", searchEdit.getText().toString().trim());
  			apiReq.addParam("n_page", String.valueOf(pageIndex));
			return apiReq;
		}
	}
}
