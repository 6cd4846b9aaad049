/*
 * Partner search screen: the search box is moved into the title bar, and typing switches its right
 * button from cancel to search. A search runs through loadPage, which numbers pages from 1, clears
 * the list on page 1 and starts an ApiTask whose PartnerSearchCallback builds the member lookup
 * request and appends returned rows to the shared partners list. The scroll and refresh listeners
 * call loadPage again to continue or restart, and pendingRequest marks the newest task so answers
 * from older tasks are dropped. The adapter draws the partners list, and HideErrorHandler hides
 * the empty-result layout whenever a request is built.
 */
package app.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.CommonEditText;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索合伙人
 */
@SuppressLint("HandlerLeak")
public class PartnerSearchFragment extends BaseFragment implements TextWatcher {

    private PullToRefreshListView listView;
    private RelativeLayout searchHeadLayout;
    private CommonEditText searchEdit;
    /**
     * Adapter over partners; package-private so the item click listener can read rows by position.
     */
    PartnerAdapter adapter;
    /**
     * Newest search task; the scroll listener waits while it is running, and PartnerSearchCallback
     * compares against it to drop stale responses.
     */
    ApiTask pendingRequest;
    /**
     * Shown when a finished request leaves the partners list empty; hidden on resume and whenever
     * a request is built.
     */
    RelativeLayout errorLayout;
    /**
     * Page number set by the last loadPage call and sent as n_page; it stays 0 until the first
     * search.
     */
    int page = 0;
    /**
     * Holds total_results from the last valid response and is compared with the row count to
     * decide whether more pages exist; reset to 1 on a new search so page 1 is always fetched.
     */
    private int pageCount = 1;
    /**
     * Raw list of JSONObject rows, appended page by page and cleared on page 1; the adapter reads
     * it directly.
     */
    private List partners = new ArrayList();

    /**
     * Receives the empty message sent from buildRequest and hides errorLayout.
     */
    private Handler handler = new HideErrorHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_search, null);
        titleBar.getTitleBar().findViewById(R.id.action_bar_titlebar_left_layout).setVisibility(View.GONE);
        searchHeadLayout = (RelativeLayout) findViewById(R.id.member_head_ll);
        // 先从原父布局移除，再放入标题栏
        ApiHelper.removeFromParent(searchHeadLayout);
        // The header's layout params are rewrapped as ListView.LayoutParams with the same width
        // and height before it goes into the title bar.
        searchHeadLayout.setLayoutParams(new ListView.LayoutParams(searchHeadLayout.getLayoutParams()));
        titleBar.setCustomTitleView(searchHeadLayout);
        searchEdit = (CommonEditText) searchHeadLayout.findViewById(R.id.partner_detail_search);
        // The fragment itself watches the text, and afterTextChanged flips the search mode.
        searchEdit.addTextChangedListener(this);
        // Clear icon clicks go to onClick, which empties the text and so hides the icon again
        // through afterTextChanged.
        searchHeadLayout.findViewById(R.id.member_search_clear_iv).setOnClickListener(this);

        errorLayout = (RelativeLayout) findViewById(R.id.search_error_rl);
        errorLayout.setVisibility(View.GONE);

        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        ((ListView) listView.getRefreshableView()).setAdapter(adapter = new PartnerAdapter());
        ((ListView) listView.getRefreshableView()).setOnItemClickListener(new PartnerItemClickListener(this));
        ((ListView) listView.getRefreshableView()).setOnScrollListener(new PartnerScrollListener(this));
        listView.setOnRefreshListener(new PartnerRefreshListener(this));
        // The box starts empty, so the right button begins as the cancel action with the clear
        // icon hidden.
        setSearchMode(false);
        // The window resizes for the keyboard, and the keyboard is shown at once so the user can
        // type straight away.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ApiHelper.showSoftInput(activity, searchEdit);
    }

    /**
     * Takes the last loaded page number and asks for the next one: loadPage(0) restarts the search
     * and loadPage(page) continues it.
     */
    void loadPage(int page) {
        this.page = page + 1;

        // Page 1 is a new search: clear old rows, show the refresh spinner and reset pageCount to
        // 1 so the check below always passes with 0 rows.
        if (this.page == 1) {
            partners.clear();
            adapter.notifyDataSetChanged();
            listView.setRefreshing();
            pageCount = 1;
        }

        // Fetch only while the server total exceeds the rows held; e.g. a total of 23 with 20 rows
        // fetches, and a total of 20 with 20 rows does not.
        if (pageCount > partners.size()) {
            // Assigned before the callback is created, since PartnerSearchCallback copies this
            // field into its own task when it is constructed.
            pendingRequest = new ApiTask();
            ApiHelper.execute(pendingRequest, new ApiCallback[]{new PartnerSearchCallback()});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any empty-result message left from before the fragment was paused.
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_search_clear_iv:
                searchEdit.getText().clear();
                break;
            case R.id.action_bar_titlebar_right:
                // The tag is the Boolean set by setSearchMode: TRUE runs a new search from page 1,
                // and FALSE closes the activity.
                if ((Boolean) v.getTag()) {
                    loadPage(0);
                } else {
                    activity.finish();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text, even spaces, turns on search mode; buildRequest trims the text
        // later.
        int i = s.length();
        if (i > 0) {
            setSearchMode(true);
        } else {
            setSearchMode(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Swaps the right button between the search and cancel labels, tags it with the matching
     * Boolean for onClick, and shows the clear icon only in search mode.
     */
    private void setSearchMode(boolean canSearch) {
        if (canSearch) {
            titleBar.setRightButton("搜索", this);
            titleBar.getRightButton().setTag(Boolean.TRUE);
            titleBar.getRightButton().setPadding(0, 0, 20, 0);
            searchHeadLayout.findViewById(R.id.member_search_clear_iv).setVisibility(View.VISIBLE);
        } else {
            titleBar.setRightButton("取消", this);
            titleBar.getRightButton().setTag(Boolean.FALSE);
            titleBar.getRightButton().setPadding(0, 0, 20, 0);
            searchHeadLayout.findViewById(R.id.member_search_clear_iv).setVisibility(View.GONE);
        }
    }

    /**
     * Callback tied to one search task: buildRequest makes the member lookup for the current text
     * and page, and onResponse merges the results into partners.
     */
    private class PartnerSearchCallback implements ApiCallback {
        /**
         * Captured when the callback is built, right after loadPage stores the new task, so it
         * names the task this callback belongs to.
         */
        private final ApiTask task = pendingRequest;

        @Override
        public void onResponse(String content) {
            // A newer loadPage has replaced pendingRequest, so this answer is stale and is dropped
            // without touching the list or the spinner.
            if (task != pendingRequest) {
                return;
            }
            try {
                JSONObject rsp = new JSONObject(content);
                if (ApiHelper.checkResponse(activity, rsp)) {
                    // pageCount becomes total_results, or 0 if the field is missing, which stops
                    // any further page loads.
                    pageCount = rsp.optInt("total_results");
                    JSONArray array = rsp.optJSONArray("data");
                    // Rows are appended, not replaced, so page 2 and later add to the rows from
                    // earlier pages.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.optJSONObject(i);
                            partners.add(obj);
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // Runs whether parsing succeeds or throws, so the loading indicator and refresh
                // state are always cleared.
                hideLoading();
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();

                // The error layout shows only when no rows are held at all, e.g. after a first
                // page with an empty data array.
                if (partners.size() > 0) {
                    errorLayout.setVisibility(View.GONE);
                } else {
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // Each request shows the loading indicator and hides any old empty-result message
            // through the handler.
            showLoading();
            handler.sendEmptyMessage(0);
            ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.get_members");
            // The search text is trimmed, and page is read from the field at the moment the
            // request is built.
            request.addParam("val", searchEdit.getText().toString().trim());
            request.addParam("n_page", String.valueOf(page));

            return request;
        }
    }

    /**
     * Adapter over partners that recycles rows through a ViewHolder stored in each view's tag.
     */
    class PartnerAdapter extends BaseAdapter {
        private PartnerAdapter() {

        }

        @Override
        public int getCount() {
            return partners.size();
        }

        @Override
        public Object getItem(int position) {
            return partners.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holder of the row being bound; it is reassigned at the start of every getView call.
         */
        private ViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows inflate the layout and cache their child views in a holder; recycled rows
            // reuse the holder from the tag.
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_customer_list, null);
                holder.icon = (RoundImageView) convertView.findViewById(R.id.icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.name);
                holder.phoneText = (TextView) convertView.findViewById(R.id.phone);
                holder.orderNumberText = (TextView) convertView.findViewById(R.id.order_number);
                holder.orderPriceText = (TextView) convertView.findViewById(R.id.order_price_number);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            JSONObject partner = (JSONObject) partners.get(position);
            // Rows whose name contains the marker text hide the order row and skip the order count
            // and sales fields.
            if (partner != null && partner.optString("name").contains("领导")) {// 搜索到公司领导
                convertView.findViewById(R.id.tableRow3).setVisibility(View.GONE);
                loadImage(holder.icon, partner.optString("avatar"));
                holder.nameText.setText(partner.optString("name"));
                holder.phoneText.setText(partner.optString("mobile"));
            } else {
                // A recycled view may have had the order row hidden, so it is shown again for
                // every normal partner.
                convertView.findViewById(R.id.tableRow3).setVisibility(View.VISIBLE);
                loadImage(holder.icon, partner.optString("avatar"));
                holder.nameText.setText(partner.optString("name"));
                holder.phoneText.setText(partner.optString("mobile"));
                holder.orderNumberText.setText(partner.optString("order_num"));
                holder.orderPriceText.setText(getString(R.string.shopping_car_price, partner.optString("sale_total")));
            }

            return convertView;
        }

        private class ViewHolder {
            public RoundImageView icon;
            public TextView nameText;
            public TextView phoneText;
            public TextView orderNumberText;
            public TextView orderPriceText;
        }
    }
}
