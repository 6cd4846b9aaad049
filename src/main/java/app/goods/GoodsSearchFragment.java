/*
 * Runs a paged goods search. The search box sits in the title bar, its text switches the right
 * button between search and cancel, and a search press loads page 1 for the typed keyword. Each
 * request's SearchResultCallback appends the returned rows to items, updates loadedCount and
 * refreshes the adapter and empty view. LoadMoreScrollListener asks for the next page near the end
 * of the list, and a pull-down reloads page 1. The task field marks the newest request so that
 * older replies are dropped, and keywordMode, read from the arguments, picks the parameter that
 * carries the keyword.
 */
package app.goods;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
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

import com.android.volley.toolbox.NetworkImageView;
import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Timer;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsSearchFragment extends BaseFragment implements TextWatcher {
    private LinearLayout headView;
    EditText searchEdit;
    RelativeLayout emptyView;
    private GoodsSearchFragment.GoodsListAdapter adapter;
    /**
     * One more than the rows held while the last page came back with rows, so the next page is
     * asked for; it starts at 1 so that the first loadPage call, with an empty list, sends a request.
     */
    private int loadedCount = 1;
    /**
     * Search text sent by buildRequest; it is null until the box first holds text.
     */
    private String keyword;
    /**
     * Read from the arguments in onCreate; true sends the keyword as search_keyword, false sends
     * it as value.
     */
    private boolean keywordMode;
    private LayoutInflater inflater;
    /**
     * Page number of the request being built; loadPage sets it to one more than its argument, and
     * buildRequest sends it as page_no.
     */
    int page = 0;
    /**
     * Newest request started; a callback whose captured task differs from this one ignores its
     * reply, and LoadMoreScrollListener waits while it is running.
     */
    ApiTask task;
    /**
     * Rows shown by the list, shared by the adapter, the item click listener and the result
     * callback; only SearchResultCallback adds to it, and loading page 1 clears it.
     */
    ArrayList items = new ArrayList();
    private PullToRefreshListView listView;
    /**
     * Hides the empty view; it is created on the fragment's thread, and buildRequest posts to it
     * each time a request is built.
     */
    private Handler hideHandler = new SearchHideHandler(this);

    public GoodsSearchFragment() {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.rootView = inflater.inflate(R.layout.fragment_good_class_search, (ViewGroup)null);
        // The box starts empty, so the right button starts as cancel.
        this.setSearchMode(false);
        this.titleBar.getTitleBar().findViewById(R.id.action_bar_titlebar_left_layout).setVisibility(View.GONE);
        this.headView = (LinearLayout)this.findViewById(R.id.goods_class_head_ll);
        // The head view is detached from the inflated layout before it becomes the title bar's
        // custom view, because an Android view can have only one parent.
        ApiHelper.removeFromParent(this.headView);
        this.headView.setLayoutParams(new AbsListView.LayoutParams(this.headView.getLayoutParams()));
        this.titleBar.setCustomTitleView(this.headView);
        this.searchEdit = (EditText)this.headView.findViewById(R.id.goods_class_search);
        this.searchEdit.addTextChangedListener(this);
        this.emptyView = (RelativeLayout)this.findViewById(R.id.search_error_rl);
        this.emptyView.setVisibility(View.GONE);
        this.listView = (PullToRefreshListView)this.findViewById(R.id.listView1);
        ((ListView)this.listView.getRefreshableView()).setEmptyView(this.emptyView);
        ((ListView)this.listView.getRefreshableView()).setVisibility(View.GONE);
        ((ListView)this.listView.getRefreshableView()).setAdapter(this.adapter = new GoodsListAdapter());
        ((ListView)this.listView.getRefreshableView()).setOnScrollListener(new LoadMoreScrollListener(this));
        ((ListView)this.listView.getRefreshableView()).setOnItemClickListener(new GoodsItemClickListener2(this));
        // Pull-down calls loadPage(0) through SearchRefreshListener.
        this.listView.setOnRefreshListener(new SearchRefreshListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle.
        this.keywordMode = this.getArguments().getBoolean("com.drararia.westore.EXTRA_VALUE", false);
    }

    /**
     * Takes the page already loaded and requests the next one. loadPage(0) starts over at page 1:
     * it clears items, shows the refresh indicator and resets loadedCount to 1 so the request goes
     * out. For later pages a request is sent only if the last reply had rows. For example, after a
     * 10-row first page loadedCount is 11, which is greater than 10, so page 2 is asked for. After
     * an empty reply loadedCount equals items.size() and nothing is sent.
     */
    void loadPage(int currentPage) {
        this.page = currentPage + 1;
        if(this.page == 1) {
            this.items.clear();
            this.adapter.notifyDataSetChanged();
            this.listView.setRefreshing();
            this.loadedCount = 1;
        }

        // A request is sent only while loadedCount is greater than the item count.
        if(this.loadedCount > this.items.size()) {
            // task is replaced before the callback is constructed; the callback's field
            // initializer captures this new task, which makes replies to earlier callbacks stale.
            this.task = new ApiTask();
            ApiHelper.executeTask(this.task, new ApiCallback[]{new GoodsSearchFragment.SearchResultCallback()});
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any empty-result message left from an earlier visit.
        this.emptyView.setVisibility(View.GONE);
        this.searchEdit.requestFocus();
        this.searchEdit.requestFocus();
        (new Timer()).schedule(new ShowKeyboardTask(this), 300L);
    }

    /**
     * The right title button carries the Boolean tag set by setSearchMode. True searches from page
     * 1, but only if a keyword was ever typed; false closes the activity.
     */
    @Override
    public void onClick(View view) {
        Boolean isSearch;
        switch(view.getId()) {
            case R.id.action_bar_titlebar_right:
                isSearch = (Boolean)view.getTag();
                if(isSearch.booleanValue()) {
                    if(!TextUtils.isEmpty(this.keyword)) {
                        this.loadPage(0);
                    }
                } else {
                    this.activity.finish();
                }
                break;
            default:
                super.onClick(view);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only non-empty text updates keyword and switches to search; an empty box switches back
        // to cancel while keyword keeps its last value.
        if(editable.length() > 0) {
            this.setSearchMode(true);
            this.keyword = this.searchEdit.getText().toString();
        } else {
            this.setSearchMode(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Rebuilds the right title button each time with its label, the same right padding and a
     * Boolean tag that onClick reads to choose between search and close.
     */
    private void setSearchMode(boolean searching) {
        if(searching) {
            this.titleBar.setRightButton("搜索", this);
            this.titleBar.getRightButton().setTag(Boolean.valueOf(true));
            this.titleBar.getRightButton().setPadding(0, 0, 20, 0);
        } else {
            this.titleBar.setRightButton("取消", this);
            this.titleBar.getRightButton().setTag(Boolean.valueOf(false));
            this.titleBar.getRightButton().setPadding(0, 0, 20, 0);
        }

    }

    /**
     * Adapter over the fragment's items list; getCount, getItem and getView all read that shared
     * list, so each change to items needs notifyDataSetChanged.
     */
    class GoodsListAdapter extends BaseAdapter {
        /**
         * Exposes the enclosing fragment to the click listener created in getView.
         */
        final GoodsSearchFragment fragment = GoodsSearchFragment.this;

        GoodsListAdapter() {
        }

        @Override
        public Object getItem(int position) {
            return this.itemAt(position);
        }

        @Override
        public int getCount() {
            return GoodsSearchFragment.this.items.size();
        }

        public JSONObject itemAt(int position) {
            return (JSONObject) GoodsSearchFragment.this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, which GoodsItemClickListener2 uses to index items.
            return (long)position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsSearchFragment.GoodsViewHolder holder;
            // A recycled row keeps its GoodsViewHolder in the view tag, so findViewById runs only
            // when a row is first inflated.
            if(convertView == null) {
                holder = new GoodsSearchFragment.GoodsViewHolder();
                convertView = GoodsSearchFragment.this.inflater.inflate(R.layout.goods_list_item, (ViewGroup)null);
                holder.icon = (NetworkImageView)convertView.findViewById(R.id.goods_list_item_icon);
                holder.name = (TextView)convertView.findViewById(R.id.goods_item_name);
                holder.price = (TextView)convertView.findViewById(R.id.goods_item_price);
                holder.commission = (TextView)convertView.findViewById(R.id.goods_item_commission);
                holder.surplus = (TextView)convertView.findViewById(R.id.goods_item_surplus);
                holder.market = (TextView)convertView.findViewById(R.id.goods_item_market);
                holder.collect = (TextView)convertView.findViewById(R.id.goods_item_collect);
                convertView.setTag(holder);
            } else {
                holder = (GoodsSearchFragment.GoodsViewHolder)convertView.getTag();
            }

            JSONObject item = (JSONObject) GoodsSearchFragment.this.items.get(position);
            // The row's JSON object is also stored under tag_object, separate from the holder tag.
            convertView.setTag(R.id.tag_object, item);
            if(item != null) {
                JSONObject detail = item.optJSONObject("detail");
                // A new listener on each bind ties the image tap to this row's item rather than
                // the item the recycled view showed before.
                holder.icon.setOnClickListener(new GoodsDetailClickListener(this, item));
                if(detail != null) {
                    JSONObject images = detail.optJSONObject("images");
                    if(images != null) {
                        GoodsSearchFragment.this.loadImage(holder.icon, images.optString("big_url"));
                    }

                    holder.collect.setText("收藏：" + detail.optString("fav_num"));
                    holder.name.setText(detail.optString("name"));
                    holder.commission.setText("￥" + detail.optString("fx_1_price"));
                    // Remaining stock is store minus buy_count, each read with optInt, which gives
                    // 0 when a field is absent. For example, store 50 and buy_count 12 show 剩余38件.
                    holder.surplus.setText("剩余" + (detail.optInt("store") - detail.optInt("buy_count")) + "件");
                    holder.market.setText("销量：" + detail.optString("buy_count"));
                    holder.price.setText("￥" + detail.optString("price"));
                }
            }

            return convertView;
        }
    }

    private class GoodsViewHolder {
        private NetworkImageView icon;
        private TextView name;
        private TextView price;
        private TextView commission;
        private TextView surplus;
        private TextView market;
        private TextView collect;

        private GoodsViewHolder() {
        }
    }

    /**
     * Builds one search request and handles its reply. Construct it only right after task is
     * assigned, because it captures task at construction.
     */
    class SearchResultCallback implements ApiCallback {
        private final ApiTask task = GoodsSearchFragment.this.task;

        SearchResultCallback() {
        }

        @Override
        public void onResponse(String response) {
            // A newer request has replaced this one, for example when a second search starts
            // before the first reply arrives. The stale reply is dropped without touching the list
            // or the loading state.
            if (task != GoodsSearchFragment.this.task) {
                return;
            }
            try {
                JSONObject result = new JSONObject(response);
                if(ApiHelper.isSuccess((Context) GoodsSearchFragment.this.activity, result)) {
                    JSONArray data = result.optJSONArray("data");
                    if(data != null && data.length() > 0) {
                        // Rows are appended; page 1 starts from the list that loadPage cleared.
                        for(int i = 0; i < data.length(); ++i) {
                            GoodsSearchFragment.this.items.add(data.optJSONObject(i));
                        }
                    }
                    // A page with rows leaves room for one more page; an empty one ends the paging.
                    GoodsSearchFragment.this.loadedCount = GoodsSearchFragment.this.items.size() + (data != null && data.length() > 0 ? 1 : 0);
                }
            } catch (Exception e) {
                // Any exception while parsing or appending is ignored; the finally block below
                // still runs.
                ;
            } finally {
                GoodsSearchFragment.this.hideLoading();
                GoodsSearchFragment.this.listView.onRefreshComplete();
                GoodsSearchFragment.this.adapter.notifyDataSetChanged();
                // The empty view shows only when no rows are held at all, so an empty later page
                // keeps the existing list visible.
                if(GoodsSearchFragment.this.items.size() > 0) {
                    GoodsSearchFragment.this.emptyView.setVisibility(View.GONE);
                } else {
                    GoodsSearchFragment.this.emptyView.setVisibility(View.VISIBLE);
                }

            }

        }

        @Override
        public ApiRequest buildRequest() {
            // Building the request shows the loading indicator; onResponse's finally block hides
            // it again for current replies.
            GoodsSearchFragment.this.showLoading();
            GoodsSearchFragment.this.hideHandler.sendEmptyMessage(0);
            ApiRequest request = new ApiRequest("http://api.example/index.php/api", "microshop.special.get_all");
            if(GoodsSearchFragment.this.keywordMode) {
                request.addParam("search_keyword", GoodsSearchFragment.this.keyword);
            } else {
                request.addParam("value", GoodsSearchFragment.this.keyword);
            }
            // loadPage set page before the task ran, so page_no is 1 for a new search.
            request.addParam("page_no", String.valueOf(GoodsSearchFragment.this.page));

            return request;
        }
    }
}
