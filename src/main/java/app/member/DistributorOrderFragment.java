/*
 * Shows a paged list of distributor orders, filtered by the status string from the fragment
 * arguments or the activity intent, and can swap that list for member search results. Reloads,
 * pull-to-refresh and load-more all go through loadOrders, whose OrderListCallback clears the
 * shared orders list on page 1 and appends each page's data array on reply; MemberSearchCallback
 * clears it and fills it in one request. Both callbacks take a number from loadGeneration, so only
 * the latest list-emptying load may write into orders. Tapping a row opens a dialog with the
 * order's agent chain and courier details.
 */
package app.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.BaseDialog;
import com.drararia.westore.ui.XPullDownListView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经销商订单Fragment
 */
public class DistributorOrderFragment extends BaseFragment implements XPullDownListView.XPullDownListViewListener, PartnerOrderFragment.SearchListener{
	private OrderListAdapter adapter;
	private XPullDownListView listView;
	/**
	 * Two fixed decimals for money, e.g. 7.5 shows as 7.50 and 3 as 3.00.
	 */
	private DecimalFormat priceFormat=new DecimalFormat("0.00");
    /**
     * Raw list of JSONObject rows shared by both callbacks and the adapter; entries are cast back
     * to JSONObject when read.
     */
    private List orders=new ArrayList();
    /**
     * True only for loads started by refreshOrders; buildRequest shows the loading overlay only
     * then, while every reply's finally block hides it.
     */
    private boolean refreshing;
    private RelativeLayout emptyView;
    /**
     * Set once a reply holds fewer than pageSize rows or no data array; while set, loadOrders
     * sends nothing until page 1 is requested again.
     */
    private boolean lastPageReached;
    private int pageNo=1;
    /** Counts the loads that empty the list; a reply of an earlier one is ignored. */
    private int loadGeneration;
    /**
     * Also the threshold for pull-load: a reply with exactly 20 rows keeps load-more on, one with
     * 19 turns it off.
     */
    private int pageSize=20;
    private int selectedPosition;//选中的订单位置
    private Dialog dialog;
    private String orderStatus;//订单状态
    
   	public static final String ORDER_STATUS_KEY="order_statue";//订单状态
   	
	public static final String STATUS_ALL="0";
	public static final String STATUS_PENDING="1";
	public static final String STATUS_COMPLETED="2";
	public static final String STATUS_UNFINISHED="3";
	public static final String STATUS_REFUNDED="4";
	public static final String STATUS_CANCELLED="5";
	
	public static final String STATUS_FINISH="finish";
	public static final String STATUS_DEAD="dead";
	public static final String STATUS_ACTIVE="active";
	
	/**
	 * Same value as STATUS_PENDING.
	 */
	public static final String STATUS_UNPAID="1";
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments win over the intent extra; if getArguments() returns null the exception is
		// swallowed, the intent is not consulted and orderStatus stays null, so order requests go
		// without a type parameter.
		try {
			orderStatus=getArguments().getString(DistributorOrderFragment.ORDER_STATUS_KEY);
			if (TextUtils.isEmpty(orderStatus)) {
				orderStatus=activity.getIntent().getStringExtra(DistributorOrderFragment.ORDER_STATUS_KEY);
			}
		} catch (Exception e) {}
	 }
	 @Override 
    public void initView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_order_statue_other, null);
		titleBar.setShowTitleBar(false);
		listView=(XPullDownListView)findViewById(R.id.customer_order_listview);
		emptyView=(RelativeLayout) findViewById(R.id.search_error_rl);
		emptyView.setVisibility(View.GONE);
		// The list view toggles emptyView itself when the adapter is empty; the callbacks also set
		// its visibility after each reply.
		listView.setEmptyView(emptyView);
		listView.setVisibility(View.GONE);
		adapter=new OrderListAdapter();
		
		listView.setAdapter(adapter);
		listView.setXPullDownListViewListener(this);
		// Load-more stays off until a reply brings a full page.
		listView.setPullLoadEnable(false);
	}
	 @Override 
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
	 
	 /** 
	 * 更新条目汇总
	 */
	public void updateTotalLabel(){
		// The sum shown is the total field of the first row only; with no rows it stays 0 and
		// shows as 0.00.
		double totalFee=0;
		if (0<orders.size()) {
			totalFee+=((JSONObject)orders.get(0)).optDouble("total");
		}
		// Statuses 1 to 4 get their own caption; for any other value, including null, the caption
		// text is left as it was.
		if (STATUS_PENDING.equals(orderStatus)) {
			((TextView)findViewById(R.id.order_statue_stutas)).setText("待付款订单共计佣金： ");
		}else if (STATUS_COMPLETED.equals(orderStatus)) {
			((TextView)findViewById(R.id.order_statue_stutas)).setText("已完成订单共计佣金： ");
		}else if (STATUS_UNFINISHED.equals(orderStatus)) {
			((TextView)findViewById(R.id.order_statue_stutas)).setText("未完成订单共计佣金： ");
		}else if (STATUS_REFUNDED.equals(orderStatus)) {
			((TextView)findViewById(R.id.order_statue_stutas)).setText("退款订单共计佣金： ");
		}
		((TextView)findViewById(R.id.order_statue_summonney)).setText(activity.getString(R.string.confirm_order_fee,priceFormat.format(totalFee)));
	}
	
	 @Override
	public void onReload() {
		super.onReload();
		// Hidden for the reload; the reply's finally block shows it again if no rows arrive.
		emptyView.setVisibility(View.GONE);
		refreshOrders();
	}
	private void refreshOrders(){
		refreshing=true;
		pageNo=1;
		loadOrders(pageNo);
	}
	
	private void loadOrders(int pageIndex){
		// Requesting page 1 always clears the end flag, so a refresh can fetch again after the
		// last page was reached.
		if (pageIndex==1) {
			lastPageReached=false;
		}
		if (!lastPageReached) {
			// The callback's constructor runs here, before the request is sent, so for page 1 the
			// list is emptied and loadGeneration bumped at this point.
			ApiHelper.execute(new ApiTask(), new ApiCallback[]{new OrderListCallback()});
		}
	}
	private class OrderListCallback implements ApiCallback{
		private final int generation;

		private OrderListCallback(){
			// Only page 1 starts a new generation; later pages share the number of the load that
			// began the list. Example: a refresh takes 3, a load-more also keeps 3, a search then
			// takes 4, and the pending load-more reply is ignored.
			if (pageNo==1) {
				orders.clear();
				adapter.notifyDataSetChanged();
				listView.setPullLoadEnable(false);
				loadGeneration++;
			}
			generation=loadGeneration;
		}
		
		@Override
		public void onResponse(String response) {
			// Stale replies return before touching the list, the indicators or the empty view.
			if (generation!=loadGeneration) {
				return;
			}
			JSONArray list=null;
			try {
				JSONObject orders=new JSONObject(response);
				// On a failed check nothing is added and list stays null, so the finally block
				// turns pull-load off while lastPageReached is left unchanged.
				if (ApiHelper.checkResponse(activity, orders)) {
					list=orders.optJSONArray("data");
					if (null!=list&&0<list.length()) {
						for (int i = 0; i < list.length(); i++) {
							DistributorOrderFragment.this.orders.add(list.optJSONObject(i));
						}
					}
					// Example with pageSize 20: a reply of 13 rows marks the last page; a reply of
					// 20 does not, so one more request is made and may return 0 rows.
					if (null==list||list.length()<pageSize) {
						lastPageReached=true;
					}
				}
			} catch (Exception e) {
			}finally{
				// Runs even when parsing throws: the refresh and load-more indicators stop, the
				// overlay hides and the list redraws whatever rows it holds.
				finishLoading();
				hideLoading();
				adapter.notifyDataSetChanged();
				if (null!=list&&list.length()>=pageSize) {
					listView.setPullLoadEnable(true);
				}else{
					listView.setPullLoadEnable(false);
				}
				if (0<DistributorOrderFragment.this.orders.size()){
					emptyView.setVisibility(View.GONE);
				}else{
					emptyView.setVisibility(View.VISIBLE);
				}
				// The summary label is refreshed after every accepted reply.
				updateTotalLabel();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			if (refreshing) {
				showLoading();
			}
			ApiRequest request=new ApiRequest("http://shop.example/index.php/api", "mobileapi.order.orderlist");
			request.addParam("page_no", String.valueOf(pageNo));
			request.addParam("page_size", String.valueOf(pageSize));
			// An empty or null status leaves out the type filter.
			if (!TextUtils.isEmpty(orderStatus)) {
				request.addParam("type", orderStatus);
			}
			return request;
		}
		
	}
	
	@Override
	public void onRefresh() {
		// Pull-to-refresh restarts at page 1 without the overlay, since refreshing is false.
		refreshing=false;
		pageNo=1;
		loadOrders(pageNo);
	}
	@Override
	public void onLoadMore() {
		refreshing=false;
		// pageNo advances before the request; buildRequest reads the field, so the callback asks
		// for the new page.
		pageNo++;
		loadOrders(pageNo);
	}
	
	private void finishLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	@Override 
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK==resultCode) {
			switch (requestCode) {
				case 1:
					// With requestCode 1 and RESULT_OK, the row at selectedPosition is dropped
					// from the list.
					orders.remove(selectedPosition);
					adapter.notifyDataSetChanged();
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	
    class OrderListAdapter extends BaseAdapter implements View.OnClickListener {
		/**
		 * Lets CopyExpressNoListener reach the fragment's activity.
		 */
		final DistributorOrderFragment fragment = DistributorOrderFragment.this;
		private OrderItemViewHolder holder;

		private OrderListAdapter() {}

 	    @Override
	    public int getCount() {
		    return orders.size();
	    }

	    @Override
	    public Object getItem(int position) {
		    return orders.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
		    return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	// Row views are reused: a new row inflates the layout and stores its holder as the
	    	// view tag, while a recycled row reads the holder back.
	    	if (null==convertView) {
	    		holder=new OrderItemViewHolder();
	    		convertView=View.inflate(activity, R.layout.item_order_statue_other, null);
	    		holder.nameView = (TextView) convertView.findViewById(R.id.item_order_statue_other_name);
	    		holder.billNoView=(TextView)convertView.findViewById(R.id.item_order_statue_other_billno);
	    		holder.commissionView = (TextView) convertView.findViewById(R.id.item_order_statue_other_commission);
	    		convertView.setTag(holder);
	    	}else{
	    		holder=(OrderItemViewHolder)convertView.getTag();
	    	}
	    	// Each row keeps the order details under order, while the name and commission sit on
	    	// the outer object.
	    	JSONObject orderObject=(JSONObject)orders.get(position);
	    	JSONObject order = orderObject.optJSONObject("order");
	    	String orderStatue = order.optString("status").trim();
	    	String orderPayed = order.optString("pay_status").trim();
	    	if (TextUtils.isEmpty(orderStatue)) {
	    	}
	    	if(TextUtils.isEmpty(orderPayed)){
	    	}
	    	holder.nameView.setText(orderObject.optString("vip_name"));
	    	double importMoney = orderObject.optDouble("import_money");
	    	holder.commissionView.setText(priceFormat.format(importMoney));
	    	holder.billNoView.setText(order.optString("order_id"));
	    	// The row object is also kept under tag_object, apart from the holder tag, so onClick
	    	// can find the order behind the tapped view.
	    	convertView.setTag(R.id.tag_object,orderObject);
	    	convertView.setOnClickListener(this);
		    return convertView;
	    }
		@Override
		public void onClick(View v) {
			JSONObject orderObject = (JSONObject) v.getTag(R.id.tag_object);
			if(orderObject != null){
				// Only rows with an lv object open a dialog; other taps do nothing.
				JSONObject orderObjectV = orderObject.optJSONObject("lv");
				if(orderObjectV != null){
					BaseDialog dialog = new BaseDialog(activity);
					JSONObject agency = orderObjectV.optJSONObject("agency_list");
					StringBuffer sb = new StringBuffer();
					if(agency != null){
						JSONArray s = agency.optJSONArray("list");
						if(s != null){
							for (int i = 0; i < s.length(); i++) { 
								try {
									JSONObject osb = s.getJSONObject(i); 
									int lv = osb.optInt("lv");
									// Levels 1 to 3 print as first-, second- and third-level
									// agents with their names, one per line; any other level adds
									// a blank line.
									if(lv == 1){
										sb.append("一级代理商：" +osb.optString("name")+"\n");
									}else if(lv == 2){
										sb.append("二级代理商：" +osb.optString("name")+"\n");
									}else if(lv == 3){
										sb.append("三级代理商：" +osb.optString("name")+"\n");
									}else{
										sb.append("\n");
									}
								} catch (JSONException e) { 
									e.printStackTrace();
								}
							}
						}
					}
					sb.append("\n");
					// The message ends with a blank line, then the courier name and tracking
					// number separated by two tabs.
					sb.append(orderObjectV.optString("kuaidi_name")+"\t\t"+orderObjectV.optString("kuaidi_no"));
					dialog.setMessage(sb.toString());
					dialog.setCancelable(true);
		    		dialog.setCanceledOnTouchOutside(true);
					dialog.setTitle(orderObject.optString("vip_name"));
					dialog.setGravity(Gravity.CENTER);
					// The copy button gets the lv object, which is where kuaidi_no is read from.
					dialog.setLeftButton("复制快递单号",new CopyExpressNoListener(this, orderObjectV, dialog));
					dialog.setRightButton("确定", new DismissDialogListener(this, dialog));
					dialog.show();
				}
			}
		}
		
		private class OrderItemViewHolder{
 		    public TextView nameView;
 		    public TextView billNoView;
 			public TextView commissionView; 	    	
 	    }
	}
    @Override
    public void onSearch(String keyword) {
    	// An empty keyword returns to the normal paged order list.
    	if (TextUtils.isEmpty(keyword)) {
    		refreshOrders();
		}else{
			ApiHelper.execute(new ApiTask(), new ApiCallback[]{new MemberSearchCallback(keyword)});
		}
    }
    /**
     * Runs one unpaged member search; load-more is disabled and lastPageReached is not touched.
     */
    public class MemberSearchCallback implements ApiCallback{
    	private String memberName;
    	private final int generation;
    	public MemberSearchCallback(String keyword){
			orders.clear();
			adapter.notifyDataSetChanged();
			listView.setPullLoadEnable(false);
			memberName=keyword;
			// Every search takes a new generation, so any earlier order or search reply still in
			// flight is ignored.
			generation=++loadGeneration;
		}
		@Override
		public void onResponse(String response) {
			if (generation!=loadGeneration) {
				return;
			}
			try {
				JSONObject members=new JSONObject(response);
				if (ApiHelper.checkResponse(activity, members)) {
					JSONArray list=members.optJSONArray("data");
					if (null!=list&&0<list.length()) {
						for (int i = 0; i < list.length(); i++) {
							DistributorOrderFragment.this.orders.add(list.optJSONObject(i));
						}
					}
				}
			} catch (Exception e) {
			}finally{
				hideLoading();
				adapter.notifyDataSetChanged();
				
				if (0<DistributorOrderFragment.this.orders.size()){
					emptyView.setVisibility(View.GONE);
				}else{
					emptyView.setVisibility(View.VISIBLE);
				}
				updateTotalLabel();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// Search always shows the loading overlay, which onResponse's finally block hides
			// again.
			showLoading();
			ApiRequest request=new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.find");
			request.addParam("value", memberName);
			// The search is filtered by the same status as the order list.
			request.addParam("type", orderStatus);
			return request;
		}
    }
}
