/*
 * Shows article categories as a horizontal tab bar above a pull-to-refresh list of articles. When
 * the view is built, the fragment requests the category list. NodeListCallback fills nodes, takes
 * the first node id if none is set yet, and then requests that node's articles through
 * ArticleListCallback, which replaces the articles list. Tab clicks and pull-down refreshes,
 * handled by NodeItemClickListener and RefreshListener, reuse the same request through the shared
 * nodeId, selectedNode, nodes and articles fields. Both adapters read those fields directly
 * whenever they redraw.
 */
package com.drararia.westore.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.HorizontalListView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolFragment extends BaseFragment {
	
	private PullToRefreshListView refreshListView;
	private HorizontalListView barListView;
	private  String title;
	
	/**
	 * Width in pixels of one tab, set to a quarter of the display width in onCreate; the tab
	 * adapter reads it, so onCreate must run before any tab view is built.
	 */
	private int columnWidth;	
	ArticleAdapter articleAdapter;
	NodeTabAdapter nodeAdapter;
	
	/**
	 * Category JSON objects in server order; tab positions index this list, and the shown code
	 * only ever appends to it.
	 */
	List nodes = new ArrayList<>();
	
	/**
	 * Article JSON objects for the selected node; emptied on every tab click and at the start of
	 * every article reply.
	 */
	List articles = new ArrayList<>();
	/**
	 * Position in nodes of the highlighted tab; starts at the first tab.
	 */
	int selectedNode = 0;
	
	/**
	 * Node id whose articles are requested; empty until the first category reply supplies one, and
	 * changed afterwards only by tab clicks.
	 */
	String nodeId = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(true);
		titleBar.setTitle("学院");
		titleBar.setShowBackButton(true);
		
		// Integer division drops any remainder: a 1080-pixel-wide display gives 270 pixels per
		// tab, and a 1082-pixel display also gives 270.
		columnWidth = activity.getWindowManager().getDefaultDisplay().getWidth() / 4;
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_school, null);
		
		refreshListView = (PullToRefreshListView) findViewById(R.id.listview);
		barListView = (HorizontalListView) findViewById(R.id.bar_list_view);
		
		articleAdapter = new ArticleAdapter();
		nodeAdapter = new NodeTabAdapter();
		
		barListView.setAdapter(nodeAdapter);
		
		((ListView) refreshListView.getRefreshableView()).setAdapter(articleAdapter);
		
		barListView.setOnItemClickListener(new NodeItemClickListener(this));
		refreshListView.setOnRefreshListener(new RefreshListener(this));;
		// Only categories are requested here; the first article request follows from
		// NodeListCallback once a node id is known.
		ApiHelper.execute(new ApiTask(), new ApiCallback[]{new NodeListCallback()});
	}
	
	/**
	 * Binds each article JSON object to a row. getItem and getItemId return null and 0, so rows
	 * read their data from articles by position in getView.
	 */
	public class ArticleAdapter extends BaseAdapter {

		final SchoolFragment schoolFragment = SchoolFragment.this;
		
		@Override
		public int getCount() {
			return articles.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ArticleViewHolder viewHolder;
			// A row is inflated only when no recycled view is offered; its child views are cached
			// in a holder stored as the view's tag, so recycled rows skip findViewById.
			if(convertView == null){
				convertView = getActivity().getLayoutInflater().inflate(R.layout.item_school_view, null);
				viewHolder = new ArticleViewHolder();
				viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
				viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
				viewHolder.readView = (TextView) convertView.findViewById(R.id.tv_read);
				viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
				viewHolder.descriptionView = (TextView) convertView.findViewById(R.id.seo_description);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ArticleViewHolder) convertView.getTag();
			}
			
			JSONObject json = (JSONObject) articles.get(position);
			// pubtime must hold a numeric string, because Long.parseLong throws on anything else.
			viewHolder.timeView.setText(ApiHelper.formatTime(Long.parseLong(json.optString("pubtime"))));
			final String title = json.optString("title");
			viewHolder.titleView.setText(title);
			// The article id is stored on the read button's tag, where ArticleClickListener reads
			// it back.
			viewHolder.readView.setTag(json.optString("article_id"));
			viewHolder.descriptionView.setText(json.optString("seo_description"));
			final String linkUrl = json.optString("linkurl");
		    loadImage(viewHolder.imageView, json.optString("image"));
			// A new listener is created on every bind, so a recycled row always opens the article
			// it currently shows.
			viewHolder.readView.setOnClickListener(new ArticleClickListener(this,title,linkUrl));
			return convertView;
		}
		
		class ArticleViewHolder{
			TextView titleView,timeView,readView,descriptionView;
			ImageView imageView;
		}
	}
	
	/**
	 * Requests the article list for one node id. On reply it replaces articles with the article
	 * array found in the first element of the reply's data array.
	 */
	class ArticleListCallback implements ApiCallback {

		private String categoryId;

		public ArticleListCallback(String id){
			this.categoryId = id;
		}

		@Override
		public void onResponse(String json) {
			try {
				// Clearing before parsing means a failed or empty reply leaves an empty list
				// instead of the previous node's articles.
				articles.clear();
				
				// The loading view and the refresh state are both ended before parsing, so they
				// end even if parsing throws.
				hideLoading();
				refreshListView.onRefreshComplete();
				JSONObject jsonObject = new JSONObject(json);
				if(ApiHelper.checkResponse(activity, jsonObject)){
					// Expected shape: data is an array whose first element holds an article array;
					// any further elements of data are ignored.
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					if(jsonArray != null && jsonArray.length() >0){
						JSONObject object = jsonArray.optJSONObject(0);
						if(object !=null){
							JSONArray articleArray = object.optJSONArray("article");
							if(articleArray != null && articleArray.length() >0){
								for (int i = 0; i < articleArray.length(); i++) {
									articles.add(articleArray.getJSONObject(i));
								}
							}
						}
					}
				}
			} catch (Exception e) {
				
			}finally {
				// This runs in finally, so the list redraws after success, after a rejected reply,
				// and after a parsing exception.
				articleAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// During a pull-to-refresh the list shows its own indicator, so the full loading view
			// is shown only for other requests.
			if(!refreshListView.isRefreshing()){
				showLoading();
			}
			ApiRequest request = new ApiRequest("http://api.example/index.php/api","mobileapi.article.get_article_list");
			// The node id is sent as the ids parameter.
			request.addParam("ids", categoryId);
			return request;
		}
	}
	
	/**
	 * Loads the category list and then starts the first article request.
	 */
	class NodeListCallback implements ApiCallback {

		@Override
		public void onResponse(String json) {
			hideLoading();
			try {
				JSONObject jsonObject = new JSONObject(json);
				if(ApiHelper.checkResponse(activity, jsonObject)){
					JSONObject dataObject = jsonObject.optJSONObject("data");
					if(dataObject != null){
						// Categories arrive under data.node_id as an array of objects; entries
						// that are not objects are skipped.
						JSONArray array =dataObject.optJSONArray("node_id");
						if (array != null && array.length() >0 ) {
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = array.optJSONObject(i);
								if(object != null){
									// Only the first usable category's id is taken, and only while
									// nodeId is still empty, so a node id set earlier is kept.
									if (TextUtils.isEmpty(nodeId)) {
										nodeId = object.optString("node_id");
									}
									nodes.add(object);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				
			}finally {
				nodeAdapter.notifyDataSetChanged();
				// Articles are requested only when at least one category exists, using nodeId as
				// set above.
				if (nodes.size() >0) {
					ApiHelper.execute(new ApiTask(), new ApiCallback[]{new ArticleListCallback(nodeId)});
				}
			}
		}

		@Override
		public ApiRequest buildRequest() {
			if(!refreshListView.isRefreshing()){
				showLoading();
			}
			return new ApiRequest("http://api.example/index.php/api","mobileapi.article.get_sc_lists");
		}
		
	}
	
	
	/**
	 * Builds each tab as a title with a one-pixel underline bar, both columnWidth wide. The
	 * selected tab's underline is red and its title is marked selected.
	 */
	class NodeTabAdapter extends BaseAdapter {

		private NodeTabAdapter() {}

		@Override
		public int getCount() {
			return nodes.size();
		}

		@Override
		public Object getItem(int position) {
			return nodes.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ResourceAsColor") @Override
		public View getView(int position, View convert, ViewGroup parent) {

			if (convert == null) {
				holder = new NodeTabViewHolder();
				convert = View.inflate(activity, R.layout.item_good_bar_view, null);
				holder.titleView = (TextView) convert.findViewById(R.id.textView1);
				holder.colorView = convert.findViewById(R.id.view_color);

				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(columnWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The underline is 1 pixel tall and aligned to the bottom of the title view.
				RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(columnWidth,1);
				viewParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.textView1);

				convert.setLayoutParams(layoutParams);
				holder.colorView.setLayoutParams(viewParams);

				convert.setTag(holder);
			} else {
				holder = (NodeTabViewHolder) convert.getTag();
			}

			JSONObject data = (JSONObject) getItem(position);

			// Recycled views keep their old colour, so both branches are needed to set every tab's
			// underline on each bind.
			if(selectedNode == position){
				holder.colorView.setBackgroundColor(0xFFF0483F);
			}else{
				holder.colorView.setBackgroundColor(Color.WHITE);
			}
			if (data != null) {
				holder.titleView.setText(data.optString("node_name"));
				holder.titleView.setSelected(selectedNode == position);
			}

			return convert;
		}

		/**
		 * The holder field is reassigned on every getView call, so it only refers to the row
		 * currently being bound.
		 */
		private NodeTabViewHolder holder;

		private class NodeTabViewHolder {
			public TextView titleView;
			public View colorView;
		}
	}
}
