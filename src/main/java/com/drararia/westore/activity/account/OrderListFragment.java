/*
 * Lists the member's orders one tab at a time, with paging and pull to refresh. OrderListCallback
 * reads the filter fields refundMode, isAllTab, statusKey and statusValue when it builds the
 * request; they are package-visible for the listener classes. initView ends by clicking the all
 * tab, so the first load goes through the tab listener like any other tab switch. A response whose
 * task is no longer currentTask is dropped, so a newer first-page load overrides an older one.
 * Confirming receipt goes through OrderDialogHelper. OrderConfirmCallback then removes the order
 * and shows ConfirmDialogHelper.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.BaseDialog;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The member's own orders, by tab (all, to pay, to ship, shipped, refund), paged, with confirm
 * receipt on shipped orders.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Sent as page_size. A page returning fewer rows than this sets noMore and ends paging.
     */
    private static final int PAGE_SIZE = 10;

    View emptyView;
    LinearLayout selectedTab;
    LinearLayout tabAll;
    LinearLayout tabPendingPay;
    LinearLayout tabPendingShip;
    LinearLayout tabShipped;
    LinearLayout tabRefund;
    /**
     * Starts as a new task so that loadOrders can read its running flag before the first load.
     */
    ApiTask currentTask = new ApiTask();
    /**
     * When set, the request asks for pay_status 5 and ignores the other filter fields.
     */
    boolean refundMode;
    /**
     * When false (and refundMode is off), the request adds statusKey = statusValue as a filter.
     */
    boolean isAllTab = true;
    String statusKey;
    String statusValue;
    /** The next page to load (0 = the first). */
    int pageIndex;
    BaseAdapter adapter;
    BaseDialog dialog;

    private final List<JSONObject> orders = new ArrayList<JSONObject>();
    private PullToRefreshListView listView;
    /**
     * Set from each accepted page. It blocks loads of later pages, but not of page 0.
     */
    private boolean noMore;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.account_orders_title);
        rootView = inflater.inflate(R.layout.fragment_total_orders_main, null);
        emptyView = findViewById(R.id.search_error_rl);
        View.OnClickListener tabListener = new OrderTabClickListener(this);
        tabAll = (LinearLayout) findViewById(R.id.account_orders_all);
        tabPendingPay = (LinearLayout) findViewById(R.id.account_orders_paying);
        tabPendingShip = (LinearLayout) findViewById(R.id.account_orders_shipping);
        tabShipped = (LinearLayout) findViewById(R.id.account_orders_receiving);
        tabRefund = (LinearLayout) findViewById(R.id.account_orders_return);
        for (View tab : new View[]{tabAll, tabPendingPay, tabPendingShip, tabShipped, tabRefund}) {
            tab.setOnClickListener(tabListener);
        }
        selectedTab = tabAll;
        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        ListView list = listView.getRefreshableView();
        list.setAdapter(adapter = new OrderListAdapter());
        list.setOnItemClickListener(new OrderItemClickListener(this));
        list.setOnScrollListener(new OrderListScrollListener(this));
        listView.setOnRefreshListener(new OrderListRefreshListener(this));
        // Runs the tab listener immediately, exactly as if the user had tapped the all tab.
        tabAll.performClick();
    }

    /** Loads the given page of the current tab; page 0 starts the list again. */
    void loadOrders(int page, boolean showLoading) {
        // Page 0 skips both checks: it replaces currentTask even while another request is running.
        // The older request's response is then ignored by the task check in onResponse.
        if (page > 0 && (noMore || currentTask.running)) {
            return;
        }
        // Set when the request starts; an accepted response moves it to page + 1.
        pageIndex = page;
        currentTask = new ApiTask();
        ApiHelper.execute(currentTask, new OrderListCallback(page, showLoading));
    }

    private class OrderListCallback implements ApiCallback {
        private final int page;
        private final boolean showLoading;
        /**
         * Initialised inside the constructor, which runs right after loadOrders has stored a new
         * currentTask. So this is always the task for this request.
         */
        private final ApiTask task = currentTask;

        OrderListCallback(int page, boolean showLoading) {
            this.page = page;
            this.showLoading = showLoading;
        }

        @Override
        public ApiRequest buildRequest() {
            if (showLoading) {
                showLoading();
            }
            ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.orders")
                    .addParam("n_page", String.valueOf(page + 1))
                    .addParam("page_size", String.valueOf(PAGE_SIZE));
            if (refundMode) {
                request.addParam("pay_status", "5");
            } else if (!isAllTab) {
                request.addParam(statusKey, statusValue);
            }
            return request;
        }

        @Override
        public void onResponse(String response) {
            // A stale response returns before the try block, so its finally does not run either.
            // The spinner, the refresh indicator and the empty view are left to the newer request.
            if (task != currentTask) {
                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                if (ApiHelper.checkResponse(activity, json)) {
                    if (page == 0) {
                        orders.clear();
                    }
                    JSONArray data = json.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        orders.add(data.optJSONObject(i));
                    }
                    // For example, 10 rows leave noMore false, so scrolling can load another page;
                    // 7 rows or a missing array set it to true.
                    noMore = data == null || data.length() < PAGE_SIZE;
                    pageIndex = page + 1;
                }
            } catch (Exception e) {
            } finally {
                // The finally block runs after success, a refused response and a parse error
                // alike, so the spinners always stop and the list always redraws.
                hideLoading();
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                // The empty view also shows when a failed first page leaves no orders.
                emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    class OrderListAdapter extends BaseAdapter {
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
            if (convertView == null) {
                // Recycled rows are reused as they are, and every field below is set again for the
                // current order.
                convertView = getInflater().inflate(R.layout.fragment_orders_item, parent, false);
            }
            final JSONObject order = orders.get(position);
            ((TextView) convertView.findViewById(R.id.account_orders_item_number)).setText(order.optString("order_id"));
            ((TextView) convertView.findViewById(R.id.account_orders_item_status)).setText(order.optString("status"));
            ((TextView) convertView.findViewById(R.id.account_orders_item_price)).setText(
                    activity.getString(R.string.confirm_order_fee, order.optString("total_amount")));
            View affirm = convertView.findViewById(R.id.account_orders_item_affirm);
            // shipped and not yet finished: the member may confirm receipt
            affirm.setVisibility("1".equals(order.optString("ship_status")) && !"finish".equals(order.optString("status"))
                    ? View.VISIBLE : View.GONE);
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new helper for the order this row captured.
                    new OrderDialogHelper().show(order);
                }
            });
            return convertView;
        }
    }

    /** Asks whether the order has arrived; yes confirms the receipt. */
    class OrderDialogHelper {
        final OrderListFragment fragment = OrderListFragment.this;

        void show(JSONObject order) {
            // Each helper overwrites the shared dialog field, so it always refers to the latest
            // dialog shown.
            dialog = new BaseDialog(activity).setMessage(getString(R.string.account_orders_order_receive_cofirm))
                    .setLeftButton(getString(R.string.cancel), new DialogDismissClickListener(this))
                    .setRightButton(getString(R.string.ok), new OrderConfirmClickListener(this, order));
            dialog.show();
        }
    }

    /** Tells the receipt is confirmed; OK reloads the list. */
    class ConfirmDialogHelper {
        final OrderListFragment fragment = OrderListFragment.this;

        void show() {
            dialog = new BaseDialog(activity).setMessage(getString(R.string.account_orders_complete_order_ok))
                    .setRightButton(getString(R.string.ok), new DialogConfirmClickListener(this));
            dialog.show();
        }
    }

    class OrderConfirmCallback implements ApiCallback {
        private final String orderId;
        private final JSONObject order;

        OrderConfirmCallback(String orderId, JSONObject order) {
            this.orderId = orderId;
            this.order = order;
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            return new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.order.dofinish")
                    .addParam("order_id", orderId);
        }

        @Override
        public void onResponse(String response) {
            hideLoading();
            try {
                if (ApiHelper.checkResponse(activity, new JSONObject(response))) {
                    // JSONObject does not override equals, so this removes exactly the row object
                    // captured in getView, even if another order has the same content.
                    orders.remove(order);
                    adapter.notifyDataSetChanged();
                    // The success dialog appears only after the row is gone. A refused or
                    // unparsable response only hides the loading indicator.
                    new ConfirmDialogHelper().show();
                }
            } catch (Exception e) {
            }
        }
    }
}
