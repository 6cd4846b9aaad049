/*
 * Searches on the server by the text typed into a search box placed in the title bar, and shows
 * matching orders in a pull-to-refresh list. loadPage drives paging: page 1 starts a new search
 * generation, clears results and resets totalResults. Every call sends a request only while fewer
 * orders are held than the server reported. OrderSearchResponseHandler builds each request from
 * the current text, mode and page, and appends the returned rows. Replies from an older generation
 * are dropped. Tapping a row opens a dialog whose copy button is handled by
 * CopyOrderIdClickListener.
 */
package app.member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSearchFragment extends BaseFragment implements TextWatcher {
    /**
     * The latest request task. It is null until the first search, which keeps the scroll listener
     * from loading pages before then. Its running flag also prevents a second concurrent load.
     */
    ApiTask pendingRequest;
    private OrderSearchAdapter adapter;
    private RelativeLayout emptyView;
    /**
     * Selects the comtype parameter. It comes from the intent extra, which defaults to true when
     * absent.
     */
    private boolean isMemberSearch;
    private PullToRefreshListView listView;
    private List orders;
    private EditText searchEdit;
    private LinearLayout searchHeader;
    /**
     * Result count reported by the server. Starting at 1 lets the first request pass the size
     * check in loadPage while orders is empty.
     */
    private int totalResults;
    /**
     * Incremented for each new search. Each response handler records the value current when it was
     * created.
     */
    private int searchGeneration;
    /**
     * The 1-based page last requested; it is sent as n_page.
     */
    int page;

    public OrderSearchFragment() {
        totalResults = 1;
        page = 0;
        orders = new ArrayList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // If reading the intent throws, the empty catch leaves isMemberSearch at its default
            // false.
            isMemberSearch = activity.getIntent().getBooleanExtra("com.drararia.westore.EXTRA_DATA", true);
        } catch (Exception e) {
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_search, null);
        // Starts in cancel mode because the box is empty.
        setSearchMode(false);
        titleBar.getTitleBar().findViewById(R.id.action_bar_titlebar_left_layout).setVisibility(View.GONE);

        searchHeader = ((LinearLayout) findViewById(R.id.goods_class_head_ll));
        // The header is detached from the inflated layout so it can be placed in the title bar as
        // a custom view.
        ApiHelper.removeFromParent(searchHeader);
        // Wraps the header's old params in AbsListView.LayoutParams, which copies their width and
        // height.
        searchHeader.setLayoutParams(new AbsListView.LayoutParams(searchHeader.getLayoutParams()));
        titleBar.setCustomTitleView(searchHeader);
        searchEdit = ((EditText) searchHeader.findViewById(R.id.goods_class_search));
        // Typing toggles the right button between search and cancel through afterTextChanged.
        searchEdit.addTextChangedListener(this);

        emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
        emptyView.setVisibility(View.GONE);
        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        ((ListView) listView.getRefreshableView()).setEmptyView(emptyView);
        ((ListView) listView.getRefreshableView()).setVisibility(View.GONE);
        ((ListView) listView.getRefreshableView()).setAdapter(adapter = new OrderSearchAdapter());
        ((ListView) listView.getRefreshableView()).setOnScrollListener(new OrderSearchScrollListener(this));
        // Pulling down restarts the search from page 1.
        listView.setOnRefreshListener(new OrderSearchRefreshListener(this));
        ApiHelper.showSoftInput((Context) activity, (View) searchEdit);
    }

    /**
     * Takes the last loaded page and requests the next one: loadPage(0) starts over at page 1, and
     * loadPage(page) continues. Example: page is 2, totalResults is 45 and 40 orders are held, so
     * page becomes 3 and a request goes out. With 45 orders held, no request is sent.
     */
    void loadPage(int page) {
        this.page = (1 + page);
        if (1 == this.page) {
            // Incrementing the generation makes handlers of requests still in flight discard their
            // replies.
            searchGeneration++;
            orders.clear();
            adapter.notifyDataSetChanged();
            listView.setRefreshing();
            // Reset to 1 so the size check below lets the first request through while orders is
            // empty.
            this.totalResults = 1;
        }
        if (this.totalResults > orders.size()) {
            // Stored so the scroll listener can tell whether a request is still running.
            pendingRequest = new ApiTask();
            ApiHelper.execute(pendingRequest, new ApiCallback[]{new OrderSearchResponseHandler()});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
            case R.id.action_bar_titlebar_right:
                // The tag set in setSearchMode records the button's mode. True searches from page
                // 1; false closes the activity.
                if (((Boolean) view.getTag()).booleanValue()) {
                    loadPage(0);
                } else {
                    activity.finish();
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text switches to search mode; clearing the text switches back to cancel.
        if (editable.length() > 0) {
            setSearchMode(true);
        } else {
            setSearchMode(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // The right title button searches when there is input and cancels otherwise.
    private void setSearchMode(boolean searchMode) {
        if (searchMode) {
            titleBar.setRightButton("搜索", this);
            titleBar.getRightButton().setTag(Boolean.valueOf(true));
            titleBar.getRightButton().setPadding(0, 0, 20, 0);
        } else {
            titleBar.setRightButton("取消", this);
            titleBar.getRightButton().setTag(Boolean.valueOf(false));
            titleBar.getRightButton().setPadding(0, 0, 20, 0);
        }
    }

    /**
     * Binds login name, order id and money into each row. The row is its own click target, and
     * tapping it opens a dialog with a copy button.
     */
    class OrderSearchAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * The dialog shown last; CopyOrderIdClickListener dismisses it.
         */
        Dialog dialog;
        final OrderSearchFragment fragment = OrderSearchFragment.this;

        public Object getItem(int i) {
            return getOrder(i);
        }

        private OrderSearchAdapter() {
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        public JSONObject getOrder(int i) {
            return (JSONObject) orders.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (null == view) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_view_custom_order, null);
            }
            JSONObject order = getOrder(i);
            // A null entry, as optJSONObject yields for a non-object element, is returned without
            // binding, tag or listener.
            if (null != order) {
                ((TextView) view.findViewById(R.id.item_view_custom_order1)).setText(order.optString("login_name"));
                ((TextView) view.findViewById(R.id.item_view_custom_order2)).setText(order.optString("order_id"));
                ((TextView) view.findViewById(R.id.item_view_custom_order3)).setText(order.optString("money"));
                // The order is stored as the tag so onClick can read it back without knowing the
                // position.
                view.setTag(order);
                view.setOnClickListener(this);
            }
            return view;
        }

        @Override
        public void onClick(View view) {
            JSONObject order = (JSONObject) view.getTag();
            if (null != order) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("用户名：\n" + order.optString("login_name") + "\n\n");
                buffer.append("订单号：\n" + order.optString("order_id"));
                // The returned dialog is kept in the field so the copy listener can dismiss it.
                dialog = AccountActivity.showAlertDialog(activity, buffer.toString(), null, "复制订单号",
                        null, new CopyOrderIdClickListener(this, order), false, null);
            }
        }
    }

    private class OrderSearchResponseHandler implements ApiCallback {
        /**
         * Captured when the handler is created, which happens inside loadPage after any generation
         * bump.
         */
        private final int generation = searchGeneration;

        @Override
        public void onResponse(String result) {
            JSONObject object;
            // The loading indicator is hidden before the generation check, so stale replies still
            // clear it.
            hideLoading();
            // A reply belonging to an earlier search is dropped.
            if (generation != searchGeneration) {
                return;
            }
            try {
                object = new JSONObject(result);
                // If checkResponse rejects the reply, nothing is appended, but the finally block
                // still ends the refresh.
                if (ApiHelper.checkResponse((Context) activity, object)) {
                    // optInt yields 0 when total_results is missing. Then totalResults >
                    // orders.size() fails, and no further pages load until a new search resets it.
                    totalResults = object.optInt("total_results");
                    JSONArray data = object.optJSONArray("data");
                    // A missing data array counts as zero rows.
                    for (int i = 0, length = data == null ? 0 : data.length(); i < length; i++) {
                        orders.add(data.optJSONObject(i));
                    }
                }
            } catch (JSONException e) {
            } finally {
                // Also runs after a JSONException, so a current reply always ends the refresh and
                // redraws the list.
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // showLoading runs when the request is built and is paired with hideLoading in
            // onResponse.
            showLoading();
            ApiRequest apiRequest = new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.search");
            apiRequest.addParam("value", searchEdit.getText().toString().trim());
            // "1" for member search, "0" otherwise.
            apiRequest.addParam("comtype", isMemberSearch ? "1" : "0");
            // page already holds the number being requested, since loadPage raised it before
            // executing.
            apiRequest.addParam("n_page", String.valueOf(page));
            return apiRequest;
        }
    }
}
