/*
 * Lists the members under one member id, paged from the server, and drops entries whose
 * is_shangxian is 1. setMemberId must be called before the fragment resumes. onResume, pull-down
 * and near-end scrolling all go through loadPage, which clears the list for the first page and
 * starts a fresh ApiTask. Responses append to the shared customers list that the adapter reads. A
 * response whose task is no longer currentTask is discarded, so a reload drops late pages.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerListFragment extends BaseFragment {
    /**
     * Package-visible so that CustomerItemClickListener can read rows by position.
     */
    CustomerListAdapter adapter;
    /**
     * The request last started. Callbacks compare against it to drop stale responses, and the
     * scroll listener checks its running flag.
     */
    network.ApiTask currentTask;
    private List customers = new ArrayList();
    private RelativeLayout emptyView;
    private PullToRefreshListView listView;
    String memberId;
    /**
     * The page number sent last. loadPage stores the requested page plus one, so after page 1
     * loads, the scroll listener calls loadPage(1), which sends page 2.
     */
    int pageIndex = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unlike CustomerDetailFragment, this does not call super.initView, and it hides the title
     * bar.
     */
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.titleBar.setShowTitleBar(false);
        this.rootView = inflater.inflate(R.layout.fragment_customer_lists, null);
        this.listView = (PullToRefreshListView) findViewById(R.id.listView1);
        this.emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
        // The empty view is also registered as the list's empty view below; onResume and the
        // callback additionally set its visibility directly.
        this.emptyView.setVisibility(View.GONE);
        findViewById(R.id.custom_head_top).setVisibility(View.GONE);
        this.listView = (PullToRefreshListView) findViewById(R.id.listView1);
        ((ListView) this.listView.getRefreshableView()).setEmptyView(this.emptyView);
        ((ListView) this.listView.getRefreshableView()).setVisibility(View.GONE);
        ((ListView) this.listView.getRefreshableView()).setAdapter(this.adapter = new CustomerListAdapter());
        ((ListView) this.listView.getRefreshableView()).setOnItemClickListener(new CustomerItemClickListener(this));
        ((ListView) this.listView.getRefreshableView()).setOnScrollListener(new CustomerListScrollListener(this));
        this.listView.setOnRefreshListener(new CustomerListRefreshListener(this));
    }

    /**
     * Reloads from the first page on every resume, but only once a member id is set.
     */
    public void onResume() {
        super.onResume();
        this.emptyView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(this.memberId)) {
            loadPage(0);
        }
    }

    private class CustomerListRequestCallback implements network.ApiCallback {
        /**
         * Captured at construction, which happens right after loadPage assigns currentTask, so it
         * identifies this particular request.
         */
        private final network.ApiTask task = CustomerListFragment.this.currentTask;

        private CustomerListRequestCallback() {
        }

        @Override
        public network.ApiRequest buildRequest() {
            // n_page carries pageIndex, which loadPage has already made 1-based.
            network.ApiRequest request = new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.all_members").addParam("n_page", String.valueOf(CustomerListFragment.this.pageIndex));
            request.addParam("member_id", CustomerListFragment.this.memberId);
            return request;
        }

        @Override
        public void onResponse(String jsonstr) {
            // Discards the response once a newer loadPage has replaced currentTask, so stale pages
            // are not appended after a refresh.
            if (task != CustomerListFragment.this.currentTask) {
                return;
            }
            try {
                JSONObject json = new JSONObject(jsonstr);
                if (ApiHelper.isSuccess((Context) CustomerListFragment.this.activity, json)) {
                    JSONArray orders = json.optJSONArray("data");
                    if (orders != null && orders.length() > 0) {
                        for (int i = 0; i < orders.length(); i++) {
                            JSONObject obj = orders.optJSONObject(i);
                            // A missing is_shangxian counts as 0 and the entry is kept; only
                            // entries with exactly 1 are skipped.
                            if (1 != obj.optInt("is_shangxian", 0)) {
                                CustomerListFragment.this.customers.add(obj);
                            }
                        }
                    }
                }
                // Ends the refresh indicator, updates the list and toggles the empty view the same
                // way on success, parse error and other throwables.
                CustomerListFragment.this.listView.onRefreshComplete();
                CustomerListFragment.this.adapter.notifyDataSetChanged();
                if (CustomerListFragment.this.customers.size() > 0) {
                    CustomerListFragment.this.emptyView.setVisibility(View.GONE);
                } else {
                    CustomerListFragment.this.emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                CustomerListFragment.this.listView.onRefreshComplete();
                CustomerListFragment.this.adapter.notifyDataSetChanged();
                if (CustomerListFragment.this.customers.size() > 0) {
                    CustomerListFragment.this.emptyView.setVisibility(View.GONE);
                } else {
                    CustomerListFragment.this.emptyView.setVisibility(View.VISIBLE);
                }
            } catch (Throwable th) {
                CustomerListFragment.this.listView.onRefreshComplete();
                CustomerListFragment.this.adapter.notifyDataSetChanged();
                if (CustomerListFragment.this.customers.size() > 0) {
                    CustomerListFragment.this.emptyView.setVisibility(View.GONE);
                } else {
                    CustomerListFragment.this.emptyView.setVisibility(View.VISIBLE);
                }
                throw th;
            }
        }
    }

    /**
     * Page 0 starts a fresh load: the list is emptied, the refresh indicator is shown, and a new
     * task starts even if one is running. Later pages are skipped while the current task runs; for
     * example, loadPage(2) during a running request returns without sending page 3.
     */
    public void loadPage(int page) {
        this.pageIndex = page + 1;
        if (this.pageIndex == 1) {
            this.customers.clear();
            this.adapter.notifyDataSetChanged();
            // setRefreshing() is called only for the first page.
            this.listView.setRefreshing();
        } else if (this.currentTask != null && this.currentTask.running) {
            return;
        }
        // Assigned before the callback is created so that the callback captures this task.
        this.currentTask = new network.ApiTask();
        ApiHelper.execute(this.currentTask, new CustomerListRequestCallback());
    }

    class CustomerListAdapter extends BaseAdapter {
        /**
         * Holder for the row currently being bound, reassigned on every getView call.
         */
        private ViewHolder viewHolder;

        private CustomerListAdapter() {
        }

        public int getCount() {
            return CustomerListFragment.this.customers.size();
        }

        public Object getItem(int position) {
            return CustomerListFragment.this.customers.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Recycled rows reuse the ViewHolder stored in their tag; new rows are inflated and tagged
         * once.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                this.viewHolder = new ViewHolder();
                convertView = View.inflate(CustomerListFragment.this.activity, R.layout.item_customer_list, null);
                this.viewHolder.iconView = (RoundImageView) convertView.findViewById(R.id.icon);
                this.viewHolder.nameView = (CommonTextView) convertView.findViewById(R.id.name);
                this.viewHolder.gradeView = (CommonTextView) convertView.findViewById(R.id.Grade);
                this.viewHolder.phoneView = (CommonTextView) convertView.findViewById(R.id.phone);
                this.viewHolder.orderNumberView = (CommonTextView) convertView.findViewById(R.id.order_number);
                this.viewHolder.orderPriceView = (CommonTextView) convertView.findViewById(R.id.order_price_number);
                convertView.setTag(this.viewHolder);
            } else {
                this.viewHolder = (ViewHolder) convertView.getTag();
            }
            JSONObject obj = (JSONObject) CustomerListFragment.this.customers.get(position);
            convertView.findViewById(R.id.tableRow3).setVisibility(View.VISIBLE);
            CustomerListFragment.this.loadImage(this.viewHolder.iconView, obj.optString("avatar"));
            String nameStr = obj.optString("name");
            CommonTextView commonTextView = this.viewHolder.nameView;
            // The literal string "null" is shown as empty text.
            if ("null".equals(nameStr)) {
                nameStr = "";
            }
            commonTextView.setText(nameStr);
            this.viewHolder.phoneView.setText(obj.optString("mobile"));
            this.viewHolder.orderNumberView.setText(obj.optString("order_num"));
            this.viewHolder.gradeView.setText(obj.optString("lv"));
            // gongxian is formatted through the shared price string resource.
            this.viewHolder.orderPriceView.setText(CustomerListFragment.this.getString(R.string.shopping_car_price, obj.optString("gongxian")));
            return convertView;
        }

        private class ViewHolder {
            public RoundImageView iconView;
            public CommonTextView nameView;
            public CommonTextView phoneView;
            public CommonTextView gradeView;
            public CommonTextView orderNumberView;
            public CommonTextView orderPriceView;

            private ViewHolder() {
            }
        }
    }

    /**
     * Must be called before the fragment resumes; an empty id disables every loading path.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
