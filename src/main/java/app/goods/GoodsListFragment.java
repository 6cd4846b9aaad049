/*
 * Shows a shop's products in a paged, pull-to-refresh list with on-shelf and off-shelf tabs and a
 * sort popup. initView builds the list with two header views and an empty-state footer, then calls
 * loadGoods(0, true). loadGoods sets pageNo and runs an ApiTask whose LoadGoodsCallback sends
 * marketable, pageNo and sortType and appends the returned rows to goods, which GoodsAdapter
 * draws. The tab and sort handlers move the isSelect flag in sortItems, clear goods and reload
 * page 1. The tab row exists in both marketHeader and floatingLayer, so tab states and arrow icons
 * are set on both copies.
 */
package app.goods;

import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.beautymiracle.androidclient.R;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;

import java.util.ArrayList;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListFragment extends BaseFragment {
	
	private SwipeMenuListView listView;
	private GoodsAdapter adapter;
	
	/**
	 * Package-visible so GoodsListScrollListener can show it once both header rows have scrolled
	 * off the top.
	 */
	View floatBar;
	private LayoutInflater inflater;
	
	private PullToRefreshSwticListView refreshListView;
	/**
	 * 1-based number of the page last requested; the scroll listener passes it back to loadGoods
	 * to ask for the page after it.
	 */
	int pageNo;
	/**
	 * Sent as the string "true" or "false"; the off-shelf tab sets it to false.
	 */
	private boolean marketable = true;
	/**
	 * Rows from every loaded page, in arrival order; shared with the listener classes, which index
	 * it directly.
	 */
	ArrayList<JSONObject> goods = new ArrayList<JSONObject>();

	/**
	 * The four sort choices built by loadSortItems; the handlers keep isSelect true on the one at
	 * sortIndex and false on the rest.
	 */
	ArrayList<JSONObject> sortItems = new ArrayList<JSONObject>();
	
	// 0：上架，1：下架，2：排序弹窗
	private int tabIndex = 0;
	/**
	 * The "type" value of the selected sort choice, sent with each page request.
	 */
	String sortType = "time";
	/**
	 * Index into sortItems of the selected choice, kept so its isSelect flag can be cleared when
	 * another is picked.
	 */
	int sortIndex = 0;
	
	private View actionHeader;
	private View marketHeader;
	private View emptyFooter;
	private View floatingLayer;
	
	private ListView spareListView;
	
	private TextView headerToMarketTab;
	private TextView headerNoMarketTab;
	private LinearLayout headerMarketSearch;
	private TextView floatToMarketTab;
	private TextView floatNoMarketTab;
	private LinearLayout floatMarketSearch;
	
	TextView headerMarketText;
	TextView floatMarketText;
	
	SortAdapter sortAdapter;
	PopupWindow headerPopup;
	PopupWindow floatPopup;
	
	/**
	 * The most recent load; LoadGoodsCallback compares its own task to this field to drop
	 * responses from loads that were superseded.
	 */
	private ApiTask loadTask;
	/** Set when a page comes back empty: no later page is asked for until page 1 is loaded again. */
	private boolean noMoreData;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowTitleBar(false);
	}
	
	@Override
	public void onPause() {
		// Both popups are created lazily, so either may still be null here; open ones are closed
		// so they do not outlive the paused screen.
		if(null!= headerPopup ){
			if( headerPopup.isShowing() ) headerPopup.dismiss();
		}
		if(null!= floatPopup ){
			if( floatPopup.isShowing() ) floatPopup.dismiss();
		}
		super.onPause();
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_goods_list_main, null);
		floatBar = findViewById(R.id.float_bar);
		refreshListView = (PullToRefreshSwticListView) findViewById(R.id.goods_list_listview);
		floatingLayer = findViewById(R.id.goods_lis_floating);
		// Inflated with the list as parent but not attached, so the root views get layout params
		// from the layout file.
		actionHeader = inflater.inflate(R.layout.fragment_goods_hander_one, refreshListView,false);
		marketHeader = inflater.inflate(R.layout.fragment_goods_hander_two, refreshListView,false);
		emptyFooter = inflater.inflate(R.layout.goods_list_null, refreshListView,false);
		ApiHelper.removeFromParent( emptyFooter );
		listView = (SwipeMenuListView) refreshListView.getRefreshableView();
		// ListView header and footer rows use AbsListView.LayoutParams, so the inflated params are
		// copied into that type before the views are added.
		actionHeader.setLayoutParams( new AbsListView.LayoutParams( actionHeader.getLayoutParams() ) );
		marketHeader.setLayoutParams( new AbsListView.LayoutParams( marketHeader.getLayoutParams() ) );
		emptyFooter.setLayoutParams( new AbsListView.LayoutParams( emptyFooter.getLayoutParams() ) );		
		// Both headers are non-selectable and added before setAdapter below; together they take
		// list positions 0 and 1, which is why the scroll listener checks for index 2.
		listView.addHeaderView(actionHeader, null, false);
		listView.addHeaderView(marketHeader, null, false);
		// The footer starts attached; the load and delete callbacks later add it when goods is
		// empty and remove it otherwise.
		listView.addFooterView(emptyFooter, null, false);		
		floatBar.setVisibility(View.VISIBLE);
		adapter = new GoodsAdapter();
		refreshListView.getRefreshableView().setOnScrollListener(new GoodsListScrollListener(this));
		listView.setOnItemClickListener(new GoodsItemClickListener(this));
		refreshListView.setOnRefreshListener(new GoodsRefreshListener2(this));
		
		// The same three controls are looked up by the same ids in both marketHeader and
		// floatingLayer.
		headerToMarketTab = (TextView) marketHeader.findViewById(R.id.goods_list_to_market);
		headerNoMarketTab = (TextView) marketHeader.findViewById(R.id.goods_list_no_market);
		headerMarketSearch = (LinearLayout) marketHeader.findViewById(R.id.goods_list_market_sear);
		
		floatToMarketTab = (TextView) floatingLayer.findViewById(R.id.goods_list_to_market);
		floatNoMarketTab = (TextView) floatingLayer.findViewById(R.id.goods_list_no_market);
		floatMarketSearch = (LinearLayout) floatingLayer.findViewById(R.id.goods_list_market_sear);
		
		headerMarketText = (TextView) marketHeader.findViewById(R.id.goods_list_market_tex);
		floatMarketText = (TextView) floatingLayer.findViewById(R.id.goods_list_market_tex);
		
		// One listener serves all six controls and tells them apart by view identity.
		TabClickListener tabListener = new TabClickListener();
		headerToMarketTab.setOnClickListener(tabListener);
		headerNoMarketTab.setOnClickListener(tabListener);
		headerMarketSearch.setOnClickListener(tabListener);
		floatToMarketTab.setOnClickListener(tabListener);
		floatNoMarketTab.setOnClickListener(tabListener);
		floatMarketSearch.setOnClickListener(tabListener);
		headerToMarketTab.setSelected(true);
		floatToMarketTab.setSelected(true);
		
		findViewById(R.id.goods_list_search).setOnClickListener(this);
		findViewById(R.id.goods_list_preview).setOnClickListener(this);
		findViewById(R.id.goods_list_back).setOnClickListener(this);
		actionHeader.findViewById(R.id.goods_list_add_car).setOnClickListener(this);
		actionHeader.findViewById(R.id.goods_list_add_category).setOnClickListener(this);
		actionHeader.findViewById(R.id.goods_list_manage).setOnClickListener(this);
		
		// Sort items are filled before any popup can show them, and the first page is requested
		// with the loading dialog.
		listView.setAdapter(adapter);
		sortAdapter = new SortAdapter();
		initSwipeMenu();
		loadSortItems();
		loadGoods(0, true);
	}

	
	/**
	 * A later page is skipped while noMoreData is set or a load is running, but page 1 always goes
	 * ahead and cancels any running load. For example, loadGoods(2, false) asks for page_no 3, and
	 * loadGoods(0, true) clears the list and asks for page 1.
	 */
	void loadGoods(int pageIndex, boolean isFromUser){
		if( pageIndex > 0 && ( noMoreData || loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING ) ){
			return ;
		}
		// Only a page-1 load can get here with the flag set, so a reload turns paging back on.
		noMoreData = false;
		pageNo = pageIndex + 1;
		if( pageNo == 1 ){			
			if( loadTask != null ) loadTask.cancel(true);
			goods.clear();
			adapter.notifyDataSetChanged();	
			// Loads not started by the user show the pull-to-refresh header; user loads get the
			// loading dialog from LoadGoodsCallback instead.
			if( !isFromUser ) refreshListView.setRefreshing();
		}
		// loadTask must be assigned before LoadGoodsCallback is constructed, because the callback
		// captures the current loadTask as its own task.
		loadTask = new ApiTask();
		ApiHelper.executeTask(loadTask,new ApiCallback[] {
				new LoadGoodsCallback( isFromUser )
		});
	}
	
	/**
	 * The first choice starts selected, matching the initial sortType "time" and sortIndex 0.
	 */
	public void loadSortItems() {
		try {
			sortItems.add(new JSONObject().put("name", "最新排序").put("isSelect", true).put("type", "time"));			
			sortItems.add(new JSONObject().put("name", "销量排序").put("isSelect", false).put("type", "buy"));			
			sortItems.add(new JSONObject().put("name", "收藏排序").put("isSelect", false).put("type", "fav"));
			sortItems.add(new JSONObject().put("name", "佣金排序").put("isSelect", false).put("type", "fx"));
		} catch (JSONException e) {
			e.printStackTrace();
		}				
	}
	
	/**
	 * Deletes one product on the server, then removes the row that was at the position captured
	 * when the swipe happened.
	 */
	class DeleteGoodsCallback implements ApiCallback {
		
		private String goodsId;
		private int position;
		private final Object row;

		public DeleteGoodsCallback(String goodsId, int position){
			this.goodsId = goodsId;
			this.position = position;
			// Holds the row object itself, so the removal after the server call goes by object and
			// not by the stored index.
			this.row = goods.get(position);
		}
		
		@Override
		public void onResponse(String data) {
			// The loading dialog is closed before parsing, so it is closed even when the response
			// is not valid JSON.
			hideLoading();
			try {
				JSONObject jo = new JSONObject(data);
				if (ApiHelper.checkResponse(activity, jo)) {
					
					ApiHelper.showToast(activity, "删除成功");
					// Removes the swiped row, which a reload in the meantime has already replaced.
					goods.remove(row);
					adapter.notifyDataSetChanged();
					// Same empty-footer toggle as the load callback, so deleting the last row
					// brings back the empty state.
					if( goods.size() <= 0 ){
						if( listView.getFooterViewsCount() <= 0 ) listView.addFooterView(emptyFooter, null, false);
					}else{
						if( listView.getFooterViewsCount() >= 1 ) listView.removeFooterView(emptyFooter);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// Paired with hideLoading in onResponse.
			showLoading();
	
			ApiRequest ar = new ApiRequest("http://shop.example/index.php/api",
					"microshop.special.edit_products");

			
			// For this edit call, marketable is set to "del" and the product is named by goods_id.
			ar.addParam("marketable" , "del" );	

			ar.addParam("goods_id", goodsId);

			return ar;
		}
	}
	
	@Override
	public void onClick(View v){
		super.onClick(v);
		switch (v.getId()) {
		case R.id.goods_list_add_car:
			startActivity( AgentActivity.createIntent( activity , 594195 ) );
			break;
		case R.id.goods_list_add_category:
			startActivity( AgentActivity.createIntent( activity , 277 ) );
			break;
		case R.id.goods_list_manage:
			startActivity( AgentActivity.createIntent( activity , 4368 ) );
			break;
		case R.id.goods_list_back:
			getActivity().finish();
			break;
		case R.id.goods_list_search:
			startActivity( AgentActivity.createIntent( activity , 594197 ) );
			break;
		case R.id.goods_list_preview:
			startActivity( AgentActivity.createIntent( activity , 288 ) );
			break;

		default:
			break;
		}
	}

	private void initSwipeMenu() {
		
		DeleteMenuCreator creator = new DeleteMenuCreator(this);
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new MenuItemClickHandler(this));
	}

	/**
	 * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 2.0, dipToPx(60) gives 120, and the int
	 * cast drops any fraction.
	 */
	int dipToPx(int dp) {
		return (int) TypedValue.applyDimension(1, dp, getResources().getDisplayMetrics());
	}
	@SuppressWarnings("deprecation")
	private void showHeaderPopup(){
		View guige = inflater.inflate(R.layout.fragment_goods_list, null);
		ListView listview = (ListView) guige.findViewById(R.id.goods_list_listview);
		listview.setAdapter(sortAdapter);
		headerPopup = new PopupWindow(activity);
		headerPopup.setOnDismissListener(new DropdownArrowResetListener(this) );
		// The header popup gets its own item listener because SortItemClickListener always
		// dismisses floatPopup.
		listview.setOnItemClickListener(new SelectItemClickListener(this));
		guige.setOnClickListener(new PopupDismissClickListener(this));
		headerPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		headerPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A background drawable is set; older Android versions need one for outside touches to
		// dismiss the popup.
		headerPopup.setBackgroundDrawable(new ColorDrawable(0));
		headerPopup.setContentView(guige);
		headerPopup.setOutsideTouchable(true);
		headerPopup.setFocusable(true);
		headerPopup.showAsDropDown(marketHeader,10,0);
	}
	
	
	@SuppressWarnings("deprecation")
	private void showFloatPopup(){
		// Same popup as the header one, but anchored under floatBar and closed through floatPopup.
		View guige = inflater.inflate(R.layout.fragment_goods_list, null);
		ListView listview = (ListView) guige.findViewById(R.id.goods_list_listview);
		listview.setAdapter(sortAdapter);
		floatPopup = new PopupWindow(activity);
		floatPopup.setOnDismissListener(new SecondDropdownArrowResetListener(this));
		guige.setOnClickListener(new PopupDismissListener(this));
		floatPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		floatPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		floatPopup.setBackgroundDrawable(new ColorDrawable(0));
		floatPopup.setContentView(guige);
		listview.setOnItemClickListener(new SortItemClickListener(this));
		floatPopup.setOutsideTouchable(true);
		floatPopup.setFocusable(true);
		floatPopup.showAsDropDown(floatBar,10,0);
	}
		
	
	//上下架和排序的点击事件
	private class TabClickListener implements View.OnClickListener {
		/**
		 * Both tab branches reset the sort to the first choice, mark the tab with tabIndex and
		 * reload page 1. The sort control only flips the arrows and sets tabIndex to 2. The switch
		 * then updates both copies of the tabs, or opens the popup under the control that was
		 * tapped.
		 */
		@Override
		public void onClick(View v) {
			if( v==floatNoMarketTab || v==headerNoMarketTab ){
				//获取和改变sort的样式
				JSONObject sortType = sortItems.get(0);
				// Read before sortIndex is reset, so this is the previously selected choice; if it
				// was already choice 0, both names refer to one object, which ends up true.
				JSONObject type = sortItems.get(sortIndex);
				GoodsListFragment.this.sortType = sortType.optString("type");
				sortIndex = 0;
				type.remove("isSelect");
				sortType.remove("isSelect");
				try {
					type.put("isSelect", false);
					sortType.put("isSelect", true);		
					sortAdapter.notifyDataSetChanged();	
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				goods.clear();
				adapter.notifyDataSetChanged();
				tabIndex = 1;
				// The next request then sends marketable=false.
				marketable = false;
				loadGoods(0,true);
				
			}else if( v==floatToMarketTab || v==headerToMarketTab ){
				//获取和改变sort的样式
				JSONObject sortType = sortItems.get(0);
				JSONObject type = sortItems.get(sortIndex);
				GoodsListFragment.this.sortType = sortType.optString("type");
				sortIndex = 0;
				type.remove("isSelect");
				sortType.remove("isSelect");
				try {
					type.put("isSelect", false);
					sortType.put("isSelect", true);		
					sortAdapter.notifyDataSetChanged();	
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				goods.clear();
				adapter.notifyDataSetChanged();
				tabIndex = 0;
				marketable = true;
				loadGoods(0,true);
				
			}else if( v==floatMarketSearch || v==headerMarketSearch ){
				headerMarketText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_up, 0);
				floatMarketText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_up, 0);
				//弹出pop
				tabIndex = 2;
			}
			switch( tabIndex ){
			case 0:
				floatToMarketTab.setSelected(true);
				headerToMarketTab.setSelected(true);
				floatNoMarketTab.setSelected(false);
				headerNoMarketTab.setSelected(false);
				
				// The current tab is disabled, so tapping it again delivers no click and cannot
				// start a second reload.
				floatToMarketTab.setEnabled(false);
				headerToMarketTab.setEnabled(false);
				floatNoMarketTab.setEnabled(true);
				headerNoMarketTab.setEnabled(true);
				break;
			case 1:
				floatToMarketTab.setSelected(false);
				headerToMarketTab.setSelected(false);
				floatNoMarketTab.setSelected(true);
				headerNoMarketTab.setSelected(true);
				
				floatToMarketTab.setEnabled(true);
				headerToMarketTab.setEnabled(true);
				floatNoMarketTab.setEnabled(false);
				headerNoMarketTab.setEnabled(false);
				break;
			case 2:
				// The popup opens under whichever copy of the sort control was tapped.
				if(v==headerMarketSearch) showHeaderPopup();
				else showFloatPopup();
				break;
		
			}
		}		
	}
	
	class LoadGoodsCallback implements ApiCallback {
		
		private boolean refresh = false;
		/**
		 * loadGoods assigns loadTask just before building this callback, so task is the ApiTask
		 * that runs this callback.
		 */
		private final ApiTask task = loadTask;
		public LoadGoodsCallback( boolean refresh ){
			this.refresh = refresh;
		}
		
		@Override
		public void onResponse(String data) {		
			// Drops a response once a newer load has replaced loadTask, for example a page-3 reply
			// that arrives after a reload started page 1.
			if( task != loadTask ) return;
			try{
				// Both indicators are cleared whether or not this load showed them.
				refreshListView.onRefreshComplete();
				hideLoading();
				JSONObject jo = new JSONObject(data);
				if (ApiHelper.checkResponse(activity, jo)) {
					JSONArray data2 = jo.optJSONArray("data");
					// An empty or missing data array adds nothing and ends the paging.
					if( data2 != null && data2.length() > 0 ){
						// Rows are appended, so goods holds all pages loaded so far.
						for (int i=0;i<data2.length();i++) {
							goods.add(data2.optJSONObject(i));
						}	
					}else{
						noMoreData = true;
					}
					
				}
			}catch( Exception e ){
				e.printStackTrace();
			}finally{
				// Runs even after an error response or a parse failure, so the list and the empty
				// footer always match goods.
				adapter.notifyDataSetChanged();
				if( goods.size() <= 0 ){
					if( listView.getFooterViewsCount() <= 0 ) listView.addFooterView(emptyFooter, null, false);
				}else{
					if( listView.getFooterViewsCount() >= 1 ) listView.removeFooterView(emptyFooter);
				}
			}
		}

		@Override
		public ApiRequest buildRequest() {

			// Only user-started loads show the dialog; scroll and pull loads rely on the list's
			// own indicator.
			if( refresh ) showLoading();
			
			ApiRequest ar = new ApiRequest("http://shop.example/index.php/api",
					"microshop.special.screen");
			ar.addParam("marketable" , String.valueOf(marketable));
			// page_no is 1-based, and results are always requested in descending order of the
			// chosen type.
			ar.addParam("page_no", String.valueOf(pageNo));
			ar.addParam("type", sortType);
			ar.addParam("sort", "desc");

			return ar;
		}
	}
	
	class GoodsAdapter extends BaseAdapter {
		final GoodsListFragment goodsListFragment = GoodsListFragment.this;

		@Override
		public int getCount() {
			return goods.size();
		}

		@Override
		public Object getItem(int position) {
			return getGoodsAt(position);
		}

		public JSONObject getGoodsAt(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, which GoodsItemClickListener uses to index goods.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Child views are looked up only when a row is first inflated; recycled rows reuse the
			// holder stored in the view's tag.
			GoodsViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new GoodsViewHolder();
				convertView = inflater.inflate(R.layout.goods_list_item, null);
				viewHolder.imageView = (NetworkImageView) convertView.findViewById(R.id.goods_list_item_icon);
				viewHolder.nameView = (TextView)convertView.findViewById(R.id.goods_item_name);
				viewHolder.priceView = (TextView)convertView.findViewById(R.id.goods_item_price);
				viewHolder.commissionView = (TextView)convertView.findViewById(R.id.goods_item_commission);
				viewHolder.stockView = (TextView)convertView.findViewById(R.id.goods_item_surplus);
				viewHolder.salesView = (TextView)convertView.findViewById(R.id.goods_item_market);
				viewHolder.favView = (TextView)convertView.findViewById(R.id.goods_item_collect);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (GoodsViewHolder) convertView.getTag();
			}
			JSONObject jo = goods.get(position);
			// The row's JSON is kept under a separate keyed tag, so it does not overwrite the
			// holder tag.
			convertView.setTag(R.id.tag_object , jo );
			if (jo != null) {
				JSONObject product = jo.optJSONObject("detail");
				// The listener is rebound on every call because recycled views move between rows.
				viewHolder.imageView.setOnClickListener(new OpenGoodsClickListener(this, jo));
				if (product != null) {
					
					JSONObject images = product.optJSONObject("images");
					if(images != null) loadImage(viewHolder.imageView, images.optString("big_url"), ImageScaleType.NONE);
					viewHolder.favView.setText("收藏："+product.optString("fav_num"));
					viewHolder.nameView.setText(product.optString("name"));
					viewHolder.commissionView.setText("￥"+product.optString("fx_1_price"));
					// Stock left is store minus buy_count; for example, store 50 and buy_count 12
					// shows 38, and optInt gives 0 for a missing value.
					viewHolder.stockView.setText("剩余"+(product.optInt("store")- product.optInt("buy_count") )+"件");
					viewHolder.salesView.setText("销量："+product.optString("buy_count"));
					viewHolder.priceView.setText("￥"+product.optString("price"));
				}
			}
			return convertView;
		}
	}
	class SortAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Backed by the shared sortItems list, so flag changes show after
			// notifyDataSetChanged.
			return sortItems.size();
		}

		@Override
		public Object getItem(int position) {
			return getSortItem(position);
		}

		public JSONObject getSortItem(int position) {
			return sortItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SortViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new SortViewHolder();
				convertView = inflater.inflate(R.layout.goods_market_item, null);
				viewHolder.iconView = (ImageView)convertView.findViewById(R.id.goods_market_icon);
				viewHolder.nameView = (TextView)convertView.findViewById(R.id.goods_market_name);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (SortViewHolder) convertView.getTag();
			}

			JSONObject jo = getSortItem(position);
			if (jo != null) {
				viewHolder.nameView.setText(jo.optString("name"));
				if (jo.optBoolean("isSelect")) {
					viewHolder.iconView.setImageResource(R.drawable.goods_market_select);
				} else {
					// The icon is cleared for unselected rows so a recycled view does not keep the
					// tick.
					viewHolder.iconView.setImageDrawable(null);
				}
			}
			return convertView;
		}

		class SortViewHolder {
			private ImageView iconView;
			private TextView nameView;
		}

	}
	/**
	 * Caches a product row's child views so recycled rows skip findViewById.
	 */
	private class GoodsViewHolder {
		private NetworkImageView imageView; 
		private TextView nameView;
		private TextView priceView;
		private TextView commissionView;
		private TextView stockView;
		private TextView salesView;
		private TextView favView;
	}


	
}
