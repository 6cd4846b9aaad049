/*
 * Shows the member's orders for one status tab, loads them from the order API a page at a time,
 * and lets the user search, cancel, pay, confirm receipt and track shipping. onCreate reads the
 * status code from the intent. initView maps that code to a checked tab and calls loadFirstPage.
 * Each OrderListCallback or SearchCallback fills the shared orders list, then refreshes the
 * adapter, the empty view and the footer total. A button tap in OrderAdapter stores
 * selectedPosition, which the cancel callback and onActivityResult read later, so they assume the
 * list has not changed in between.
 */
package app.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.MyListView;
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
 * The fragment itself listens to the search box's text, focus, key and editor actions, and to the
 * list's pull-to-refresh and load-more gestures.
 */
public class OrderStatusFragment extends BaseFragment implements TextWatcher, View.OnFocusChangeListener,
		View.OnKeyListener, TextView.OnEditorActionListener, XPullDownListView.XPullDownListViewListener {

	/**
	 * Always two decimals, e.g. 12.5 is shown as "12.50"; used for every row price, line total and
	 * the footer sum.
	 */
	private DecimalFormat priceFormat = new DecimalFormat("0.00");
	
	/**
	 * Raw list of JSONObject rows read by OrderAdapter, both list callbacks, updateTotalAmount and
	 * onActivityResult; the row index stored in button tags points into it.
	 */
	List orders = new ArrayList<JSONObject>();
	private XPullDownListView listView;
	private OrderAdapter adapter;
	/**
	 * One-based page sent as n_page; loadFirstPage and onRefresh reset it to 1, onLoadMore
	 * increments it before loading.
	 */
	private int pageNo = 1;
	/** Counts the loads that empty the list; a reply of an earlier one is ignored. */
	private int loadGeneration;
	/**
	 * A reply with fewer rows than this marks the last page and keeps load-more off.
	 */
	private int pageSize = 5;
	/**
	 * When true, OrderListCallback.buildRequest calls showLoading; only loadFirstPage sets it,
	 * while pull gestures clear it.
	 */
	private boolean showLoading;
	/**
	 * Once set, loadPage sends no request for pages after 1; asking for page 1 clears it again.
	 */
	private boolean noMoreData;
	/**
	 * One of the TYPE_ codes; it picks the request filter, the checked tab and the footer label,
	 * and becomes TYPE_UNPAID when the intent gives none.
	 */
	String orderStatus;
	public static final String EXTRA_ORDER_STATUE = "order_statue";
	private RadioGroup statusGroup;
	/**
	 * Index in orders of the row whose button was tapped last.
	 */
	private int selectedPosition;
	private RelativeLayout searchHeader;
	private RelativeLayout emptyView;
	EditText searchEdit;
    /** 待收货订单列表 */
    public static final String TYPE_TO_RECEIVE = "6";
    
    /**
     * ship_status values compared in getView; SHIP_RECEIVING is also the filter sent for
     * TYPE_TO_RECEIVE.
     */
    public static final String SHIP_RECEIVING = "1";
    public static final String SHIP_REFUNDED = "8";
    
    /** 待付款订单列表 */
    public static final String TYPE_UNPAID = "1";
    /** 已完成订单列表 */
    public static final String TYPE_COMPLETED = "2";
    /**
     * TYPE_THIRD sends status=active in the list request; TYPE_FOURTH only checks the fourth tab
     * and adds no filter.
     */
    public static final String TYPE_THIRD = "3";
    public static final String TYPE_FOURTH = "4";
    /**  待发货列表 */
    public static final String TYPE_SHIPPING = "5";
    /** 全部订单列表*/
    public static final String TYPE_ALL = "7";
    
    /**
     * pay_status of an unpaid order: the filter sent for TYPE_UNPAID and the value that shows the
     * cancel and pay buttons in getView.
     */
    public static final String PAY_UNPAID = "0";
    public static final String PAY_REFUNDED = "5";
    
    /**
     * ship_status of an order awaiting shipment, sent as the filter for TYPE_SHIPPING.
     */
    public static final String SHIP_UNSHIPPED = "0";

    /**
     * Order status strings; finish and dead decide a row's label before its pay and ship statuses
     * are looked at.
     */
    public final static String STATE_ACTIVE = "active";
    public final static String STATE_FINISH = "finish";
    public final static String STATE_DEAD = "dead";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read here so the code is set before initView runs; any failure is swallowed and leaves
		// orderStatus null, which initView turns into TYPE_UNPAID.
		try {
			orderStatus = activity.getIntent().getStringExtra(EXTRA_ORDER_STATUE);
		} catch (Exception e){
		}
		
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_myorder_statue, null);
		titleBar.setShowTitleBar(false);
		searchHeader = (RelativeLayout) findViewById(R.id.order_custom_head_ll);
		// Taps on the header or the box reach onClick, which makes the box focusable.
		searchHeader.setOnClickListener(this);
		searchEdit = (EditText) searchHeader.findViewById(R.id.order_customer_search);
		searchEdit.setOnClickListener(this);
		searchEdit.setOnKeyListener(this);
		searchEdit.setOnEditorActionListener(this);
		searchEdit.setOnFocusChangeListener(this);
		// afterTextChanged shows or hides the search button and reloads when the text is emptied.
		searchEdit.addTextChangedListener(this);
		searchHeader.findViewById(R.id.iv_search_clear_icon).setOnClickListener(this);
		
		
        listView = (XPullDownListView) findViewById(R.id.customer_order_listview);
        emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
        emptyView.setVisibility(View.GONE);
		// The list shows emptyView when the adapter is empty; each reply also sets its visibility
		// explicitly.
		listView.setEmptyView(emptyView);
		listView.setVisibility(View.GONE);

		adapter = new OrderAdapter();
        listView.setAdapter(adapter);
        listView.setXPullDownListViewListener(this);
        // Load-more stays off until a page comes back holding a full pageSize of rows.
        listView.setPullLoadEnable(false);
		
		
		statusGroup = (RadioGroup) findViewById(R.id.order_statue_group);
		
		// Code to tab: unpaid 0, completed 1, to-receive 2, fourth 3; codes such as TYPE_ALL or
		// TYPE_SHIPPING check no tab.
		if(TextUtils.isEmpty(orderStatus)){
			orderStatus = TYPE_UNPAID;
			((RadioButton)statusGroup.getChildAt(0)).setChecked(true);
		} else if(TYPE_UNPAID.equals(orderStatus)) {
			((RadioButton)statusGroup.getChildAt(0)).setChecked(true);
		} else if(TYPE_COMPLETED.equals(orderStatus)) {
			((RadioButton)statusGroup.getChildAt(1)).setChecked(true);
		} else if(TYPE_TO_RECEIVE.equals(orderStatus)) {
			((RadioButton)statusGroup.getChildAt(2)).setChecked(true);
		} else if(TYPE_FOURTH.equals(orderStatus)) {
			((RadioButton)statusGroup.getChildAt(3)).setChecked(true);
		}
		// Attached after the initial check, so that check does not reach the listener.
		statusGroup.setOnCheckedChangeListener(new OrderStatusCheckListener(this));
		
		// The first request goes out as soon as the views exist.
		loadFirstPage();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.action_bar_titlebar_right :
		    String keywords = searchEdit.getText().toString().trim();
			// The right title button exists only while the search box has text; empty keywords
			// reload the first page instead of searching.
			if(titleBar.getRightButton().isShown()){
				if(TextUtils.isEmpty(keywords)){
					loadFirstPage();
				} else {
					ApiHelper.execute(new ApiTask(), new SearchCallback(keywords));
				}
			}
			break;
		case R.id.order_custom_head_ll :
		case R.id.order_customer_search :
			searchEdit.setFocusable(true);
			searchEdit.setFocusableInTouchMode(true);
			break;
			
		case R.id.iv_search_clear_icon :
			// Clearing the text triggers afterTextChanged with empty text, which reloads the first
			// page and hides the button and this icon.
			if(searchHeader.findViewById(R.id.iv_search_clear_icon).isShown()){
				searchEdit.getText().clear();;
			}
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Sums cur_amount over every loaded row, so the total covers only pages fetched so far; rows
	 * of 10 and 2.5 show "12.50". Codes with no branch below keep the label text already there.
	 */
	public void updateTotalAmount() {
		double totalAmount = 0;
		JSONObject temp = null;
		for (int i = 0; i < orders.size(); i++) {
			temp = (JSONObject) orders.get(i);
			totalAmount += temp.optDouble("cur_amount");
		}
		if(TYPE_UNPAID.equals(orderStatus)){
			((TextView)findViewById(R.id.order_statue_stutas)).setText("待付款订单共计金额： ");
		} else if(TYPE_COMPLETED.equals(orderStatus)) {
			((TextView)findViewById(R.id.order_statue_stutas)).setText("已完成订单共计金额： ");
		} else if(TYPE_ALL.equals(orderStatus)) {
		    ((TextView)findViewById(R.id.order_statue_stutas)).setText("全部订单共计金额： ");
		} else if(TYPE_TO_RECEIVE.equals(orderStatus)) {
		    ((TextView)findViewById(R.id.order_statue_stutas)).setText("待收货订单共计金额： ");
		} else if(TYPE_SHIPPING.equals(orderStatus)) {
		    ((TextView)findViewById(R.id.order_statue_stutas)).setText("待发货订单共计金额： ");
		}
		((TextView)findViewById(R.id.order_statue_summonney)).setText(activity.getString(
				R.string.confirm_order_fee, priceFormat.format(totalAmount)));
	}

	@Override
    public void onDestroyView() {
		super.onDestroyView();
		// Keeps the empty view hidden after the view is torn down.
		emptyView.setVisibility(View.GONE);
	}

	/**
	 * 加载第一页数据
	 */
	final void loadFirstPage() {
		// Unlike a pull gesture, a first-page load shows the loading indicator.
		showLoading = true;
		pageNo = 1;
		loadPage(pageNo);
	}
	
	// 加载某一页
	private void loadPage(int page) {
		// Page 1 clears noMoreData, so a fresh load always sends a request.
		if(page == 1){
			noMoreData = false;
		}
		
		if(!noMoreData){
		    // The callback's constructor reads pageNo, so pageNo must be set before this call; for
		    // page 1 it clears orders and advances loadGeneration.
		    ApiHelper.execute(new ApiTask(), new OrderListCallback());
		}
	}

	@Override
	public void onRefresh() {
	    // Keeps buildRequest from calling showLoading during a pull refresh.
	    showLoading = false;
		pageNo = 1;
		loadPage(pageNo);
	}

	@Override
	public void onLoadMore() {
		showLoading = false;
		// Advanced before the request; loadPage then uses the new value as n_page.
		pageNo++;
		loadPage(pageNo);
	}

	/**
	 * Ends both pull gestures; OrderListCallback calls it after every reply, failed or not.
	 */
	private void finishRefresh(){
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Any text shows the search button and clear icon; emptied text reloads the first page
		// without a keyword.
		if(s.length() > 0){
			titleBar.setRightButton("搜索", this);
			titleBar.getRightButton().setVisibility(View.VISIBLE);
			searchHeader.findViewById(R.id.iv_search_clear_icon).setVisibility(View.VISIBLE);
		} else {
			loadFirstPage();
			titleBar.setRightButton("", this);
			titleBar.getRightButton().setVisibility(View.INVISIBLE);
			searchHeader.findViewById(R.id.iv_search_clear_icon).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus clears the box, and clearing non-empty text runs afterTextChanged, which
		// reloads the first page.
		if (!hasFocus) {
			searchEdit.getText().clear();;
			titleBar.setRightButton("", this);
			titleBar.getRightButton().setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	
		if(resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Request code 1 comes from the pay button; selectedPosition must still name the paid
			// row.
			case 1://付款回来,更新或从列表中移除此项
			    // In the all-orders tab the row stays and pay_status becomes "1", so getView no
			    // longer shows the unpaid buttons; other tabs drop the row.
			    if(TYPE_ALL.equals(orderStatus)) {
                    try {
                        if(noMoreData && ((JSONObject) orders.get(selectedPosition)).has("pay_status")) {
                            ((JSONObject) orders.get(selectedPosition)).remove("pay_status");
                        }
                        ((JSONObject) orders.get(selectedPosition)).put("pay_status", "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // selectedPosition is an int, so this removes by index.
                    orders.remove(selectedPosition);
                }
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-up is handled, so one Enter press runs one search; key-down returns false.
		switch (event.getAction()) {
		case KeyEvent.ACTION_UP:
			if(keyCode == KeyEvent.KEYCODE_ENTER){
				String keywords = searchEdit.getText().toString().trim();
				if(TextUtils.isEmpty(keywords)){
					loadFirstPage();
				} else {
					ApiHelper.execute(new ApiTask(), new SearchCallback(keywords));
				}
				// Consumes the Enter key-up so it goes no further.
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The IME search action runs the same search-or-reload step as Enter and the title button;
		// other actions return false for default handling.
		if(actionId == EditorInfo.IME_ACTION_SEARCH) {
			String keywords = searchEdit.getText().toString().trim();
			if(TextUtils.isEmpty(keywords)){
				loadFirstPage();
			} else {
				ApiHelper.execute(new ApiTask(), new SearchCallback(keywords));
			}
		} else {
			return false;
		}
		return true;
	}
	
    /**
     * One row per order; its buttons carry the row index in their tags and are handled by this
     * adapter's onClick.
     */
    class OrderAdapter extends BaseAdapter implements View.OnClickListener {
        final OrderStatusFragment fragment = OrderStatusFragment.this;

        private OrderAdapter() {}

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

        /**
         * Reassigned on every getView call, from a new holder or from the recycled view's tag.
         */
        private OrderViewHolder holder;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new OrderViewHolder();
                convertView = View.inflate(activity, R.layout.item_myorder_statue, null);
                holder.orderIdText = (TextView) convertView.findViewById(R.id.order_tv_consignee);
                holder.statusText = (TextView) convertView.findViewById(R.id.order_tv_statue);
                holder.priceText = (TextView) convertView.findViewById(R.id.order_tv_paid_price);
                holder.cancelButton = (Button) convertView.findViewById(R.id.order_bt_cancel);
                holder.payButton = (Button) convertView.findViewById(R.id.order_bt_pay);
                holder.goodsListView = (MyListView) convertView.findViewById(R.id.myListView1);
                holder.confirmButton = (Button) convertView.findViewById(R.id.order_bt_affirm);
                holder.logisticsButton = (Button) convertView.findViewById(R.id.order_bt_logistics);

                convertView.setTag(holder);
            }
            else {
                holder = (OrderViewHolder) convertView.getTag();
            }
            
            final JSONObject order = (JSONObject) orders.get(position);
            // Missing status or pay_status becomes "-1", which matches no constant; ship_status is
            // left as read.
            String status = order.optString("status").trim();
            String payStatus = order.optString("pay_status").trim();
            String shipStatus = order.optString("ship_status").trim();
            if (TextUtils.isEmpty(status)) {
                status = "-1";
            }
            if (TextUtils.isEmpty(payStatus)) {
                payStatus = "-1";
            }
            
            // init button
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.confirmButton.setVisibility(View.GONE);
            holder.logisticsButton.setVisibility(View.GONE);
            holder.cancelButton.setTag(position);
            holder.payButton.setTag(position);
            holder.logisticsButton.setTag(position);
            holder.confirmButton.setTag(position);
            holder.confirmButton.setOnClickListener(this);
            holder.logisticsButton.setOnClickListener(this);
            holder.cancelButton.setOnClickListener(this);
            holder.payButton.setOnClickListener(this);
            // set button style
            if(STATE_FINISH.equals(status)){//完成
                holder.statusText.setText("已完成");
                holder.logisticsButton.setVisibility(View.VISIBLE);
            } else if(STATE_DEAD.equals(status)){//取消
                holder.statusText.setText("已取消");
            } else if (PAY_UNPAID.equals(payStatus)) {
                holder.statusText.setText("待付款");
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.payButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setTag(position);
                holder.payButton.setTag(position);
            }
            // 已经付款
            else if ("5".equals(payStatus)) {
                holder.statusText.setText("已退款");
            } else if (SHIP_RECEIVING.equals(shipStatus)){
                holder.statusText.setText("待收货");
                holder.confirmButton.setVisibility(View.VISIBLE);
                holder.logisticsButton.setVisibility(View.VISIBLE);
            } else if (SHIP_UNSHIPPED.equals(shipStatus)){
                holder.statusText.setText("待发货");
            } else if(SHIP_REFUNDED.equals(shipStatus)) {
                holder.statusText.setText("已退款");
            }
            holder.orderIdText.setText(order.optString("order_id"));
            // The row shows total_amount, while the footer sums cur_amount.
            double price = order.optDouble("total_amount");
            holder.priceText.setText(getString(R.string.confirm_order_fee,
                    priceFormat.format(price)));
            // A new goods adapter per bind; a missing goods_items array gives an empty list.
            holder.goodsListView.setAdapter(new GoodsAdapter(order.optJSONArray("goods_items")));
            // The whole row passes this adapter and its position to OrderDetailClickListener.
            convertView.setOnClickListener(new OrderDetailClickListener(this, position));
            return convertView;
        }

        @Override
        public void onClick(View v) {
            // Every button got an Integer position tag in getView; it is kept so later results and
            // callbacks can find the row.
            selectedPosition = (Integer) v.getTag();
            
            switch (v.getId()) {
            // 取消订单
            case R.id.order_bt_cancel: {
                // The dialog is kept in the fragment's cancelDialog; its confirm button goes to
                // ConfirmDialogClickListener with this adapter.
                cancelDialog = AccountActivity.showDialog(activity, "确定取消此订单？", "取消", "确定", null, 
                        new ConfirmDialogClickListener(this), false, null);
                break;
            }
            // 立即付款
            case R.id.order_bt_pay: {
                // The order JSON travels as an extra; request code 1 sends the result to
                // onActivityResult.
                Intent intent = AgentActivity.createIntent(activity, 594201);
                intent.putExtra("com.drararia.westore.EXTRA_DATA", ((JSONObject)orders.get(selectedPosition)).toString());
                startActivityForResult(intent, 1);
                break;
            }
            // 确认收货
            case R.id.order_bt_affirm: {
                // The order id is read now, so the callback does not depend on selectedPosition
                // later.
                ApiHelper.execute(new ApiTask(), 
                        new ConfirmReceiptCallback(((JSONObject)orders.get(selectedPosition)).optString("order_id")));
                break;
            }
            // 物流跟踪
            case R.id.order_bt_logistics: {
                Intent intent = AgentActivity.createIntent(activity, 1532434);
                intent.putExtra("orderId", ((JSONObject)orders.get(selectedPosition)).optString("order_id"));
                startActivity(intent);
                break;
            }
            }
        }
        
        private class OrderViewHolder {
            public TextView orderIdText;
            public TextView statusText;
            public TextView priceText;
            public MyListView goodsListView;
            public Button cancelButton;
            public Button payButton;
            public Button confirmButton;
            public Button logisticsButton;
        }
    }

    private class GoodsAdapter extends BaseAdapter implements View.OnClickListener {

        /**
         * Raw list of the order's goods rows as JSONObjects.
         */
        public List goods = new ArrayList();
        
        public GoodsAdapter(JSONArray items) {
            // A parse failure stops the copy; rows copied before it stay.
            try {
                if(items != null && items.length() > 0){
                    goods.clear();
                    for (int i = 0; i < items.length(); i++) {
                        goods.add(items.getJSONObject(i));
                    }
                }
            } catch (Exception e) {}
        }
        
        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private GoodsViewHolder holder;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new GoodsViewHolder();
                convertView = View.inflate(activity, R.layout.item_order_statue_child, null);
                holder.iconView = (ImageView) convertView.findViewById(R.id.order_iv_shopp_icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.order_tv_shopp_name);
                holder.totalPriceText = (TextView) convertView.findViewById(R.id.order_tv_shopp_total_price);
                holder.numberText = (TextView) convertView.findViewById(R.id.order_tv_shopp_number);
                holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.order_statue_ll);
                // One listener per inflated view; the product tag set on each bind tells it which
                // row was tapped.
                holder.statusLayout.setOnClickListener(this);
                
                convertView.setTag(holder);
            } else {
                holder = (GoodsViewHolder) convertView.getTag();
            }
            
            // Each goods row keeps its fields in a nested product object.
            JSONObject product = ((JSONObject)goods.get(position)).optJSONObject("product");
            holder.statusLayout.setTag(product);
            // Hides the divider on the last item; with 3 goods, positions 0 and 1 show it and
            // position 2 hides it.
            if(position >= goods.size() - 1) {
                convertView.findViewById(R.id.order_view).setVisibility(View.GONE);
            } else{
                convertView.findViewById(R.id.order_view).setVisibility(View.VISIBLE);
            }
            loadImage(holder.iconView, product.optString("thumbnail_pic_src"));
            holder.nameText.setText(product.optString("name"));
            // Line total is price times quantity, e.g. 19.9 × 3 is shown as "59.70".
            holder.totalPriceText.setText(
                    activity.getString(R.string.shopping_car_price, 
                    priceFormat.format(product.optDouble("price")*product.optInt("quantity"))));
            holder.numberText.setText("x " + product.optString("quantity"));
            
            return convertView;
        }

        private class GoodsViewHolder {
            // head
            public LinearLayout statusLayout;

            // body
            public ImageView iconView;
            public TextView nameText;
            public TextView totalPriceText;
            public TextView numberText;
        }
        
        @Override
        public void onClick(View v) {
            // The tag is the product JSON set in getView; its goods_id goes out as the class id
            // extra.
            JSONObject data = (JSONObject) v.getTag();
            // jump to goods detail
            Intent intent = AgentActivity.createIntent(activity, 259);
            intent.putExtra("com.drararia.westore.EXTRA_CLASS_ID", data.optString("goods_id"));
            intent.putExtra("key", "0");
            startActivity(intent);
        }
    }
	
	/**
	 * Set when the cancel button opens its confirm dialog.
	 */
	Dialog cancelDialog;
    /**
     * Reads selectedPosition both when building the request and when handling the reply.
     */
    class CancelOrderCallback implements ApiCallback {

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.cancel");
            // If the list has shrunk below the index, the request goes out without order_id.
            if (selectedPosition < orders.size()) {
                request.addParam("order_id", ((JSONObject)orders.get(selectedPosition)).optString("order_id"));
            }
            return request;
        }

        @Override
        public void onResponse(String content) {
            try {
                JSONObject json = new JSONObject(content);
                if(ApiHelper.checkResponse(activity, json)) {
                    String s = json.optString("data");
                    // The row is removed only when the server's data text contains the success
                    // word and the index is still in range.
                    if(s.contains("成功") && selectedPosition < orders.size()) {
                        orders.remove(selectedPosition);
                        ApiHelper.showToast(activity, "取消成功");
                    }
                }
            } catch (Exception e) {
            } finally {
                // Runs even when parsing fails, so the list redraws and the indicator closes.
                adapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }
    
    class ConfirmReceiptCallback implements ApiCallback {
        final OrderStatusFragment fragment = OrderStatusFragment.this;
        /**
         * Captured when the button is tapped.
         */
        private String orderId;
        
        public ConfirmReceiptCallback(String orderId) {
            this.orderId = orderId;
        }
        
        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.order.dofinish");
            request.addParam("order_id", orderId);
            return request;
        }

        @Override
        public void onResponse(String content) {
            // On success a dialog appears whose button goes to CloseActivityClickListener; the
            // list itself is not changed here.
            hideLoading();
            try {
                JSONObject json = new JSONObject(content);
                if(ApiHelper.checkResponse(activity, json)) {
                    AccountActivity.showDialog(activity, "确认收货成功！", "", "OK", null, new CloseActivityClickListener(this), false, null);
                }
            } catch (Exception e) {}
        }
    }
    
	
	/**
	 * 订单列表回调
	 */
	private class OrderListCallback implements ApiCallback {
	    /**
	     * Snapshot of loadGeneration taken when the callback is built; onResponse compares against
	     * it.
	     */
	    private final int generation;
	    
	    private OrderListCallback() {
	        // Page 1 clears rows and starts a new generation before the request goes out; later
	        // pages reuse the current generation, so a load-more reply is dropped if a refresh or
	        // search starts first.
	        if (pageNo == 1) {
	            orders.clear();
	            adapter.notifyDataSetChanged();
	            listView.setPullLoadEnable(false);
	            loadGeneration++;
	        }
	        generation = loadGeneration;
	    }
	    
		@Override
		public ApiRequest buildRequest() {
			if (showLoading) {
				showLoading();
			}
			
			ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.orders")
			    .addParam("n_page", String.valueOf(pageNo))
			    .addParam("page_size", String.valueOf(pageSize));
			// Each tab code adds at most one filter; TYPE_ALL and unknown codes add none.
			if(!TextUtils.isEmpty(orderStatus)) {
			    if(orderStatus.equals(TYPE_UNPAID)) {
			        request.addParam("pay_status", PAY_UNPAID);
			    } else if(orderStatus.equals(TYPE_COMPLETED)) {
			        request.addParam("status", STATE_FINISH);
			    } else if(orderStatus.equals(TYPE_TO_RECEIVE)) {
                    request.addParam("ship_status", SHIP_RECEIVING);
                } else if(orderStatus.equals(TYPE_SHIPPING)) {
                    request.addParam("ship_status", SHIP_UNSHIPPED);
                } else if(orderStatus.equals(TYPE_ALL)) {
                    
                } else if(orderStatus.equals(TYPE_THIRD)) {
                    request.addParam("status", STATE_ACTIVE);
                }
			}		      
			
			return request;
		}

		@Override
		public void onResponse(String content) {
			// Stale replies are dropped: if a refresh took generation 3 and a search then took 4,
			// the refresh's reply is ignored.
			if (generation != loadGeneration) {
				return;
			}
			JSONArray data = null;
			try {
				JSONObject json = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, json)) {
					data = json.optJSONArray("data");
					if (data != null && data.length() > 0) {
						for(int i=0; i<data.length(); i++){
							orders.add(data.optJSONObject(i));
						}
					}
					
					// For example 3 rows with pageSize 5 marks the last page; a reply failing
					// checkResponse leaves the flag as it was.
					if (data == null || data.length() < pageSize) {
						noMoreData = true;
					}
				}
			} catch (Exception e) {
			} finally {
			    finishRefresh();
			    resetLoading();
                adapter.notifyDataSetChanged();
                // data stays null when parsing or the check fails, so load-more is turned off.
                if (data != null && data.length() >= pageSize) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                }
                
                if (orders.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                
				// The total is redone over all rows loaded so far, not only this page.
				updateTotalAmount();
			}
		}
	}
	
	/**
	 * 搜索回调
	 */
	private class SearchCallback implements ApiCallback {
		private String keyword;
		private final int generation;
		
		/**
		 * Always clears the list and takes a new generation, so any list reply still in flight is
		 * dropped.
		 */
		public SearchCallback(String keyword) {
			orders.clear();
			adapter.notifyDataSetChanged();
			listView.setPullLoadEnable(false);
			this.keyword = keyword;
			generation = ++loadGeneration;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.find");
			request.addParam("value", keyword);
			// Sends the raw tab code as type; no page parameters are sent.
			request.addParam("type", orderStatus);
			return request;
		}

		@Override
		public void onResponse(String content) {
		    if (generation != loadGeneration) {
		        return;
		    }
		    try {
		        JSONObject json = new JSONObject(content);
		        if (ApiHelper.checkResponse(activity, json)) {
		            JSONArray jsonObjectData = json.optJSONArray("data");
		            if(jsonObjectData != null && jsonObjectData.length() > 0){
                        for (int i = 0; i < jsonObjectData.length(); i++) {
                            orders.add(jsonObjectData.optJSONObject(i));
                        }
	                }
		        }	            
		    } catch (Exception e) {
            } finally {
                
                // Search does not call finishRefresh or enable load-more; the list stays without
                // paging until the next list load.
                resetLoading();
                adapter.notifyDataSetChanged();
                if (orders.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                
                updateTotalAmount();
            }
		}
	}
	
}
