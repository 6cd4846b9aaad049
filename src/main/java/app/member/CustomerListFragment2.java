/*
 * Shows a pull-to-refresh list of member rows held as JSON objects, filled by one of two requests
 * chosen from the partner passed to setPartnerInfo. When the partner's name contains 领导, a single
 * superior record is fetched through FatherRequestCallback; otherwise paged all_members results
 * come through loadPage and AllMembersRequestCallback. Nothing loads until setPartnerInfo receives
 * a non-null partner, and initView must have run first because the load touches adapter and
 * listView. The items list, request, requestPage, partnerInfo and adapter are shared with the
 * callbacks and with the package's scroll, click and refresh listeners, which reach into them
 * directly.
 */
package app.member;

import android.content.Intent;
import android.graphics.Color;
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
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerListFragment2 extends BaseFragment {
    private PullToRefreshListView listView;

    /**
     * Rows in display order; page responses append to it, and every first-page load or superior
     * lookup clears it, so the adapter reads this list directly.
     */
    private List<JSONObject> items = new ArrayList<JSONObject>();
    /**
     * Sent as member_id when non-empty; the empty default leaves that parameter out of both
     * requests.
     */
    private String memberId = "";
    private RelativeLayout emptyView;
    /**
     * The page number sent as n_page; loadPage sets it to its argument plus one, so the scroll
     * listener passing this value back asks for the following page.
     */
    int requestPage = 0;
    private int currentPage = 1;
    /**
     * The latest all_members task; AllMembersRequestCallback compares against it to drop stale
     * responses, and loadPage and the scroll listener check its running flag to avoid overlapping
     * page loads.
     */
    ApiTask request;

    /**
     * Partner chosen in the parent fragment; null means no load has been asked for, and a name
     * containing 领导 switches both the request and the row layout to the superior view.
     */
    JSONObject partnerInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    CustomerAdapter adapter;

    @Override
    public void initView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        titleBar.setShowTitleBar(false);
        rootView = inflater.inflate(R.layout.fragment_customer_lists, null);

        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
        // Hidden until a response arrives, so the placeholder does not show before the first load;
        // the finally blocks of both callbacks set it again.
        emptyView.setVisibility(View.GONE);
        findViewById(R.id.custom_head_top).setOnClickListener(this);
        findViewById(R.id.customer_search).setOnClickListener(this);
        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        ((ListView) listView.getRefreshableView()).setEmptyView(emptyView);
        ((ListView) listView.getRefreshableView()).setVisibility(View.GONE);
        ((ListView) listView.getRefreshableView()).setAdapter(adapter = new CustomerAdapter());
        ((ListView) listView.getRefreshableView()).setOnItemClickListener(new PartnerClickListener(this));
        ((ListView) listView.getRefreshableView()).setOnScrollListener(new ListScrollListener(this));
        // Pull-down reloads from the first page; further pages come from the scroll listener.
        listView.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.custom_head_top:
            case R.id.customer_search:
                // The header and the search field both start AgentActivity with the same argument.
                Intent intent = AgentActivity.createIntent(activity, 594198);
                startActivity(intent);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The placeholder is hidden on every return to the fragment; the next response decides it
        // again.
        emptyView.setVisibility(View.GONE);
    }

    /**
     * pageNo is the last page already loaded, or 0 for none. A first-page load always proceeds: it
     * clears the rows, shows the refresh spinner and replaces request, which makes any older
     * callback stale. Later pages are skipped while the current request is running. Example:
     * loadPage(0) sets requestPage to 1; the scroll listener then calls loadPage(1), which sets
     * requestPage to 2 and sends n_page=2.
     */
    void loadPage(int pageNo) {
        requestPage = pageNo + 1;
        if (requestPage == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            listView.setRefreshing();
            currentPage = 1;
        } else {
            if (null != request && request.running) {
                return;
            }
        }
        // Assigned before the callback is built, because AllMembersRequestCallback captures
        // request in its field initializer.
        request = new ApiTask();
        ApiHelper.execute(request, new AllMembersRequestCallback());
    }

    public void setMemberId(String id) {
        memberId = id;
    }

    /**
     * Stores the partner and starts a fresh load: a name containing 领导 fetches only the superior
     * record, and any other name reloads page one. A null partner is stored but sends no request.
     */
    public void setPartnerInfo(JSONObject partnerInfo) {
        this.partnerInfo = partnerInfo;

        if (null != partnerInfo) {
            if (partnerInfo.optString("name").contains("领导")) {
                // FatherRequestCallback's constructor clears the rows before this request is sent.
                ApiHelper.execute(new ApiTask(), new FatherRequestCallback());
            } else {
                loadPage(0);
            }
        }
    }

    /**
     * Binds each entry of items to an item_customer_list view, keeping the looked-up child views
     * in a holder stored in the row's tag.
     */
    class CustomerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reassigned on every getView call, so it only describes the row currently being bound.
         */
        private ViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_customer_list, null);
                holder.icon = (RoundImageView) convertView.findViewById(R.id.icon);
                holder.name = (CommonTextView) convertView.findViewById(R.id.name);
                holder.phone = (CommonTextView) convertView.findViewById(R.id.phone);
                holder.orderNumber = (CommonTextView) convertView.findViewById(R.id.order_number);
                holder.grade = (CommonTextView) convertView.findViewById(R.id.Grade);
                holder.orderPriceNumber = (CommonTextView) convertView.findViewById(R.id.order_price_number);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            JSONObject jsonObject = (JSONObject) getItem(position);

            //如果是领导查看的信息
            if (partnerInfo != null && partnerInfo.optString("name").contains("领导")) {
                convertView.findViewById(R.id.tableRow3).setVisibility(View.GONE);
                loadImage(holder.icon, jsonObject.optString("avatar"));
                String personName = jsonObject.optString("name");
                // optString gives the text "null" for a JSON null value, so that case shows as
                // blank.
                holder.name.setText("null".equals(personName) ? "" : personName);
                holder.phone.setText(jsonObject.optString("mobile"));
            } else {
                // A missing field defaults to 0, which selects the ordinary member layout.
                int is_shangxian = jsonObject.optInt("is_shangxian", 0);
                String name = jsonObject.optString("name");
                // A row marked 1 is the member's superior: it is drawn in red with the 上级领导 label,
                // and an empty phone shows as 未设置.
                if (1 == is_shangxian) {
                    convertView.findViewById(R.id.tableRow3).setVisibility(View.GONE);
                    holder.name.setText("null".equals(name) ? "" : name);
                    holder.grade.setText("上级领导");
                    loadImage(holder.icon, jsonObject.optString("avatar"));
                    holder.phone.setText(TextUtils.isEmpty(jsonObject.optString("mobile")) ? "未设置" : jsonObject.optString("mobile"));
                    holder.grade.setTextColor(Color.RED);
                    holder.name.setTextColor(Color.RED);
                } else {
                    // A recycled view may come from a superior row, so tableRow3 visibility and
                    // both text colors are set back explicitly here.
                    convertView.findViewById(R.id.tableRow3).setVisibility(View.VISIBLE);
                    loadImage(holder.icon, jsonObject.optString("avatar"));
                    holder.name.setText("null".equals(name) ? "" : name);
                    holder.phone.setText(jsonObject.optString("mobile"));
                    holder.grade.setText(jsonObject.optString("lv"));
                    holder.orderNumber.setText(jsonObject.optString("order_num"));
                    // The contribution value is formatted through the shopping_car_price string
                    // resource.
                    holder.orderPriceNumber.setText(getString(R.string.shopping_car_price, jsonObject.optString("gongxian")));
                    holder.grade.setTextColor(Color.BLACK);
                    holder.name.setTextColor(Color.BLACK);
                }
            }

            return convertView;
        }

        private class ViewHolder {
            public RoundImageView icon;
            public CommonTextView name, phone;
            public CommonTextView orderNumber;
            public CommonTextView grade;
            public CommonTextView orderPriceNumber;
        }

    }

    /**
     * Handles one all_members page: it appends the page's rows to items, then refreshes the list
     * and the empty placeholder.
     */
    private class AllMembersRequestCallback implements ApiCallback {
        /**
         * Captured when the callback is constructed, which loadPage does right after replacing
         * request, so it identifies the task this callback belongs to.
         */
        private final ApiTask task = CustomerListFragment2.this.request;

        @Override
        public void onResponse(String jsonString) {
            // A newer first-page load has replaced request, so this response is dropped without
            // touching the rows or the spinner.
            if (task != CustomerListFragment2.this.request) {
                return;
            }
            try {
                JSONObject json = new JSONObject(jsonString);
                if (ApiHelper.checkResponse(activity, json)) {
                    JSONArray array = json.optJSONArray("data");
                    // A missing or empty data array adds nothing; requestPage is not rolled back,
                    // so the next scroll load asks for the page after it.
                    if (null != array && array.length() > 0) {
                        for (int index = 0; index < array.length(); index++) {
                            items.add(array.optJSONObject(index));
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // Runs after success, a parse failure or a rejected response alike: stops the
                // spinner, redraws, and shows the placeholder only when no rows are held.
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                if (items.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // Reads requestPage, memberId and partnerInfo at the moment the request is built, so
            // requestPage must already hold the page to fetch.
            ApiRequest request = new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.member.all_members").addParam("n_page", String.valueOf(requestPage));
            if (!TextUtils.isEmpty(memberId))
                request.addParam("member_id", memberId);

            if (null != partnerInfo) {
                if (!partnerInfo.isNull("member_agency_id")) {
                    // The parameter name is the partner's lv value; the agency id and the level id
                    // are each sent under that same name when present.
                    request.addParam(partnerInfo.optString("lv"), partnerInfo.optString("member_agency_id"));
                }

                if (!partnerInfo.isNull("member_lv_id")) {
                    request.addParam(partnerInfo.optString("lv"), partnerInfo.optString("member_lv_id"));
                }
            }

            return request;
        }
    }

    /**
     * Fetches the single superior record for memberId and shows it as the only row.
     */
    class FatherRequestCallback implements ApiCallback {

        /**
         * Clears the rows at construction, so the list empties as soon as the lookup starts rather
         * than when it answers.
         */
        FatherRequestCallback() {
            items.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onResponse(String jsonString) {
            try {
                JSONObject json = new JSONObject(jsonString);
                if (ApiHelper.checkResponse(activity, json)) {
                    JSONObject obj = json.optJSONObject("data");
                    // data is a single object, not an array. If data is missing, optJSONObject
                    // returns null and no row is added.
                    if (null != obj) {
                        items.add(obj);
                    }
                }
            } catch (Exception e) {
            } finally {
                // Same completion steps as the paged callback; no task comparison is made here.
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                if (items.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // Only member_id is sent; no page or partner parameters.
            ApiRequest request = new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.member.father");
            if (!TextUtils.isEmpty(memberId))
                request.addParam("member_id", memberId);
            return request;
        }
    }
}
