/*
 * Shows a paged, pull-to-refresh list of members from the shop API, and returns the tapped member
 * as JSON text in the activity result. initView wires the adapter and both listeners, then calls
 * loadMembers(0) to request page 1. MemberListCallback appends each response's rows to the shared
 * members list, which MemberAdapter reads. pageNo holds the page last requested, and loadTask
 * holds the latest request; the callback compares against it to drop stale responses. Picking a
 * member through the search screen also finishes the activity, passing that screen's result
 * through.
 */
package app.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberSelectFragment extends BaseFragment {
	private MemberAdapter adapter;
	private PullToRefreshListView listView;
	/**
	 * The 1-based page of the most recent request; it is 0 before any load. The scroll listener
	 * passes it back to loadMembers to fetch the following page.
	 */
	int pageNo = 0;
	/**
	 * The page number treated as a fresh load, which clears the list first. It is only ever
	 * assigned 1.
	 */
	private int initialPage = 1;
	/**
	 * Holds the JSONObject rows shown by the adapter. It is cleared on a page-1 load and appended
	 * by MemberListCallback.
	 */
	private ArrayList members = new ArrayList();
	/**
	 * The latest request. Its running flag blocks further page loads, and MemberListCallback
	 * captures it to detect stale responses.
	 */
	ApiTask loadTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("选择会员");
		titleBar.getRightButton().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.rightMargin = 10;
		layoutParams.gravity = Gravity.CENTER;
		titleBar.getRightButton().setLayoutParams(layoutParams);
		titleBar.setRightButton("添加会员", this);
		titleBar.getRightButton().setTag(false);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_member_view, null);
		listView = (PullToRefreshListView) findViewById(R.id.member_listview);
		findViewById(R.id.member_head_ll).setOnClickListener(this);
		findViewById(R.id.partner_detail_search).setOnClickListener(this);
		// The refreshable view is the inner ListView, so the adapter and the scroll listener go on
		// it, not on the wrapper.
		ListView listView = (ListView) this.listView.getRefreshableView();
		listView.setAdapter(adapter = new MemberAdapter());
		this.listView.setOnRefreshListener(new MemberRefreshListener(this));
		((ListView) this.listView.getRefreshableView()).setOnScrollListener(new MemberScrollListener(this));
		// The first load sets pageNo to 1, which matches initialPage, so the list is cleared and
		// the refresh spinner is shown.
		loadMembers(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.member_head_ll:
		case R.id.partner_detail_search:
			// The header row and the search field open the same screen with request code 1;
			// onActivityResult passes its OK result on.
			startActivityForResult(AgentActivity.createIntent(activity, 594200), 1);
			break;
		case R.id.action_bar_titlebar_right:
			// Opens another agent screen without waiting for a result.
			startActivity(new Intent(AgentActivity.createIntent(activity, 4929)));
			break;
		default:
			super.onClick(v);
		}
	}


	/**
	 * Requests page currentPage + 1. Page 1 always proceeds: it clears the rows and shows the
	 * spinner even while an older request runs, and that older response is later dropped as stale.
	 * A later page is skipped while loadTask is running, but pageNo has already been updated by
	 * then. Example: loadMembers(2) sets pageNo to 3 and, if idle, fetches page 3.
	 */
	void loadMembers(int currentPage) {
		pageNo = currentPage + 1;
		if (pageNo == initialPage) {
			members.clear();
			adapter.notifyDataSetChanged();
			listView.setRefreshing();
			initialPage = 1;
		} else if (loadTask != null && loadTask.running) {
			return;
		}
		// Replacing loadTask makes any earlier callback's captured task stale.
		loadTask = new ApiTask();
		ApiHelper.execute(loadTask, new MemberListCallback());
	}

	private class MemberListCallback implements ApiCallback {
		/**
		 * This field is initialized when the callback is constructed, just after loadMembers
		 * assigns loadTask, so it identifies this one request.
		 */
		private final ApiTask task = loadTask;

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get_members");
			// The page sent is whatever pageNo holds when the request is built.
			request.addParam("page_no", String.valueOf(pageNo));
			return request;
		}

		@Override
		public void onResponse(String data) {
			// A response from a superseded request is ignored entirely, including the spinner and
			// redraw in finally.
			if (task != loadTask) {
				return;
			}
			try {
				JSONObject res = new JSONObject(data);
				if (ApiHelper.isSuccess(activity, res)) {
					JSONArray ja = res.optJSONArray("data");
					// A missing or empty data array adds nothing, so paging simply stops growing
					// the list.
					if (ja != null && ja.length() > 0) {
						int len = ja.length();
						for (int i = 0; i < len; i++) {
							JSONObject orderJson = ja.optJSONObject(i);
							// optJSONObject yields null for non-object entries; these are still
							// added, and getView leaves them unbound.
							members.add(orderJson);
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even on a parse error, so the spinner always stops and the list redraws.
				listView.onRefreshComplete();
				adapter.notifyDataSetChanged();
			}
		}
	}

	private class MemberAdapter extends BaseAdapter implements View.OnClickListener {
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
			// A recycled row view is reused instead of inflating a new one.
			if (convertView == null) {
				convertView = View.inflate(activity, R.layout.item_member_view, null);
			}
			JSONObject jo = (JSONObject) members.get(position);
			// A null entry gets no data, listener or tag.
			if (jo != null) {
				ImageView imageView = (ImageView) convertView.findViewById(R.id.member_head_portrait_iv);
				loadImage(imageView, jo.optString("avatar"));
				TextView nametv = (TextView) convertView.findViewById(R.id.member_name_tv);
				nametv.setText(jo.optString("name"));
				TextView tv = (TextView) convertView.findViewById(R.id.member_lv_tv);
				tv.setText(jo.optString("lv"));
				convertView.setOnClickListener(this);
				// The tag carries this row's JSON so that onClick can return it.
				convertView.setTag(jo);
			}
			return convertView;
		}

		@Override
		public void onClick(View v) {
			Object data = v.getTag();
			if (data != null) {
				JSONObject jsonObject = (JSONObject) data;
				Intent resultData = new Intent();
				resultData.putExtra("com.drararia.westore.EXTRA_DATA", jsonObject.toString());
				activity.setResult(Activity.RESULT_OK, resultData);
				activity.finish();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result from request code 1 counts. Its data intent becomes this activity's
		// result unchanged, and the activity closes.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
