/*
 * Shows a paged list of goods for a category, which arrives as JSON in the intent, and sorts it by
 * whichever header tab is selected. Each row can flip its on-shelf (marketable) flag. A tab click
 * sets orderBy and calls loadPage(0), which empties the list, resets total and starts a new load
 * generation. GoodsListRequest keeps the generation it was built under, so pages from an earlier
 * sort are dropped. PagingScrollListener and PagingRefreshListener share page, items, total and
 * currentRequest with this class to fetch the next page or reload. ShelfToggleRequest writes a
 * row's new flag to the server and moves the stored count shown in countView.
 */
package app.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类别添加商品列表
 */
public class GoodsClassAddListFragment extends BaseFragment {
    /**
     * Each constant is sent as the orderby parameter and pairs a server field with descending
     * order.
     */
    public static final String ORDER_BY_NEW = "uptime desc".trim();
    public static final String ORDER_BY_SALES = "buy_count desc".trim();
    public static final String ORDER_BY_COMMISSION = "fx_1_price desc".trim();
    public static final String ORDER_BY_FAVORITE = "fav desc".trim();

    private PullToRefreshListView pullListView;
    private GoodsListAdapter adapter;
    private RelativeLayout newTab, salesTab, commissionTab, collectionTab, selectedTab;
    private TextView countView;
    private View searchView, listButton;
    private LinearLayout headerView;
    /**
     * Holds one JSONObject per row, appended page after page; the adapter reads from this list
     * directly.
     */
    private List items = new ArrayList();
    /**
     * Holds the 1-based number of the page last requested. PagingScrollListener passes it back to
     * loadPage to ask for the following page.
     */
    int page = 0;
    /**
     * Holds the server's total_results. It is reset to 1 for every page-1 load, so the first
     * request passes the total > items.size() check while the list is empty.
     */
    private int total = 1;
    private String orderBy;
    private JSONObject category = null;

    /**
     * Holds the task of the latest list load. PagingScrollListener checks its running flag so that
     * scrolling does not start a second load while one is pending.
     */
    ApiTask currentRequest;
    /**
     * Bumped on every page 1 load; list responses from an earlier load are ignored.
     */
    private int loadGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If the extra cannot be parsed, the exception is swallowed and category stays null.
            // List requests then go out without cat_id, and the title is left as it is.
            category = new JSONObject(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
            if (category != null) {
                titleBar.setTitle(category.optString("cat_name"));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_good_class_add_list_detail, null);
        pullListView = (PullToRefreshListView) findViewById(R.id.listView1);
        headerView = (LinearLayout) findViewById(R.id.add_list_head_ll);
        // The header is detached from the inflated layout before it is added to the list, because
        // a view can have only one parent. Its params are rebuilt as AbsListView.LayoutParams,
        // which is the type list children need.
        ApiHelper.removeFromParent(headerView);
        headerView.setLayoutParams(new AbsListView.LayoutParams(headerView.getLayoutParams()));
        ((ListView) pullListView.getRefreshableView()).addHeaderView(headerView);

        newTab = (RelativeLayout) headerView.findViewById(R.id.add_list_new_rl);
        newTab.setOnClickListener(this);
        salesTab = (RelativeLayout) headerView.findViewById(R.id.add_list_sales_rl);
        salesTab.setOnClickListener(this);
        commissionTab = (RelativeLayout) headerView.findViewById(R.id.add_list_commission_rl);
        commissionTab.setOnClickListener(this);
        ((ListView) pullListView.getRefreshableView()).setAdapter(adapter = new GoodsListAdapter());
        // 设置页面翻动事件监听
        ((ListView) pullListView.getRefreshableView()).setOnScrollListener(new PagingScrollListener(this));
        pullListView.setOnRefreshListener(new PagingRefreshListener(this));
        // selectedTab must be set before onClick, because onClick first deselects the previous
        // tab. This call selects the newest-first ordering and starts the first load.
        selectedTab = newTab;
        onClick(newTab);

        countView = (TextView) rootView.findViewById(R.id.add_list_count);

        searchView = rootView.findViewById(R.id.add_list_search);
        listButton = rootView.findViewById(R.id.add_list);

        searchView.setOnClickListener(this);
        listButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCartCount();
    }

    /**
     * 显示数量，小于 1 时隐藏
     *
     */
    private void updateCartCount() {
        UserInfo cache = AgentApplication.getConfigStore(activity);
        int count = cache.getCartCount();
        // A zero or negative count hides the badge.
        if (count < 1) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setText(String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * index counts pages already loaded, so page becomes index + 1. loadPage(0) gives page 1 and
     * resets the list; PagingScrollListener's loadPage(1) gives page 2.
     */
    void loadPage(int index) {
        page = index + 1;
        if (page == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            pullListView.setRefreshing();
            total = 1;
            loadGeneration++;
        }
        // When items already holds total rows, no request is sent.
        if (total > items.size()) {
            currentRequest = new ApiTask();
            ApiHelper.executeTask(currentRequest, new ApiCallback[]{new GoodsListRequest()});
        }
    }

    @Override
    public void onClick(View v) {
        // The search and list buttons open other screens; any other clicked view is handled as a
        // sort tab.
        if (v == searchView) {
            startActivity(AgentActivity.createIntent(activity, 594197).putExtra("com.drararia.westore.EXTRA_VALUE", true));
        } else if (v == listButton) {
            startActivity(AgentActivity.createIntent(activity, 4369));
        } else {
            // On a tab, the second child is the indicator, and it is visible only while that tab
            // is selected.
            selectedTab.setSelected(false);
            selectedTab.getChildAt(1).setVisibility(View.INVISIBLE);
            switch (v.getId()) {
                case R.id.add_list_new_rl:
                    selectedTab = newTab;
                    orderBy = ORDER_BY_NEW;
                    break;
                case R.id.add_list_sales_rl:
                    selectedTab = salesTab;
                    orderBy = ORDER_BY_SALES;
                    break;
                case R.id.add_list_commission_rl:
                    selectedTab = commissionTab;
                    orderBy = ORDER_BY_COMMISSION;
                    break;
                case R.id.add_list_collection_rl:
                    selectedTab = collectionTab;
                    orderBy = ORDER_BY_FAVORITE;
                    break;
                // For an unmatched id, selectedTab stays the previous tab, so the code below
                // reselects that tab and reloads it.
                default:
                    super.onClick(v);
                    break;
            }
            selectedTab.setSelected(true);
            selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
            // Every tab click starts again from page 1, even a click on the tab that is already
            // selected.
            loadPage(0);
        }
    }

    /**
     * Captures one row when it is built and asks for the opposite of that row's marketable flag.
     * On success it stores the new flag in the row and moves the stored count by one.
     */
    private class ShelfToggleRequest implements ApiCallback {

        private boolean marketable;
        private String iid;
        private JSONObject item;
        private int index;

        public ShelfToggleRequest(int index) {
            // A missing marketable flag reads as false, so such a row is asked to become
            // marketable.
            if (index < items.size()) {
                this.index = index;
                item = (JSONObject) items.get(index);
                marketable = !item.optBoolean("marketable", false);
                iid = item.optString("iid");
            }
        }

        @Override
        public void onResponse(final String content) {
            // Hides the indicator that buildRequest showed, whatever the response is.
            hideLoading();
            try {
                JSONObject jsonResult = new JSONObject(content);
                if (ApiHelper.checkResponse(activity, jsonResult)) {
                    item.put("marketable", marketable);

                    UserInfo cache = AgentApplication.getConfigStore(activity);
                    // The count goes up when an item is put on the shelf and down when it is taken
                    // off. updateCartCount then redraws the badge.
                    if (marketable) {
                        cache.setCartCount(cache.getCartCount() + 1);
                    } else {
                        cache.setCartCount(cache.getCartCount() - 1);
                    }
                    updateCartCount();
                    items.set(index, item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The redraw is in finally, so the row reflects its stored flag even after a JSON
                // error.
                adapter.notifyDataSetChanged();
                item = null;
            }
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            ApiRequest req = new ApiRequest("http://shop.example/index.php/api", "microshop.special.edit_products");
            req.addParam("goods_id", iid);
            req.addParam("marketable", String.valueOf(marketable));
            return req;
        }
    }

    private class GoodsListRequest implements ApiCallback {

        /**
         * The generation is captured when loadPage creates this callback, after a page-1 load has
         * already bumped the counter.
         */
        private final int generation = loadGeneration;

        @Override
        public void onResponse(final String content) {
            // For example, if the user switches tab while page 2 of the old sort is still loading,
            // that late reply is discarded instead of appending old-sort rows to the new list.
            if (generation != loadGeneration) {
                return;
            }
            try {
                JSONObject jsonResult = new JSONObject(content);
                if (ApiHelper.checkResponse(activity, jsonResult)) {
                    jsonResult = jsonResult.optJSONObject("data");
                    total = jsonResult.optInt("total_results");
                    // optString turns a nested object into its JSON text, so items parses the same
                    // way whether the server sends an object or a JSON string.
                    if (jsonResult != null && !TextUtils.isEmpty(jsonResult.optString("items"))) {
                        JSONObject obj = new JSONObject(jsonResult.optString("items"));
                        appendItems(obj);
                    }
                }
            } catch (Exception e) {
            } finally {
                // Runs on every non-stale reply, including failed ones, so the pull-to-refresh
                // spinner always stops.
                pullListView.onRefreshComplete();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // n_page carries the 1-based page set by loadPage.
            ApiRequest req = new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_all_list")
                    .addParam("n_page", String.valueOf(page));
            // cat_id and orderby are added only when they are non-empty, so the server defaults
            // apply otherwise.
            if (category != null && !TextUtils.isEmpty(category.optString("cat_id"))) {
                req.addParam("cat_id", category.optString("cat_id"));
            }
            if (!TextUtils.isEmpty(orderBy)) {
                req.addParam("orderby", orderBy);
            }
            return req;
        }
    }

    /**
     * Appends every object in result's item array to items; a missing or empty array adds nothing.
     */
    private void appendItems(JSONObject result) {
        JSONArray dataArr = result.optJSONArray("item");
        if (dataArr == null || dataArr.length() <= 0) {
            return;
        }
        JSONObject obj;

        for (int i = 0, size = dataArr.length(); i < size; i++) {
            try {
                obj = dataArr.getJSONObject(i);
                items.add(obj);
            } catch (Exception e) {
                // A bad entry is skipped, and the remaining entries are still appended.
                e.printStackTrace();
            }
        }

    }

    /**
     * Binds rows straight from items and also serves as the click listener for each row and each
     * shelf button. Both views carry their position under R.id.tag_object, which onClick reads
     * back.
     */
    private class GoodsListAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * This is reassigned on every getView call, so it is valid only during that call.
         */
        private ViewHolder holder;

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_good_class_add_list_detail, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.goods_icon);
                holder.title = (TextView) convertView.findViewById(R.id.goods_title);
                holder.price = (TextView) convertView.findViewById(R.id.goods_price);
                holder.commission = (TextView) convertView.findViewById(R.id.goods_commission);
                holder.salesVolume = (TextView) convertView.findViewById(R.id.goods_sales_volume);
                holder.shelfLayout = (LinearLayout) convertView.findViewById(R.id.goods_whether_on_the_shelf);
                holder.shelfIcon = (ImageView) convertView.findViewById(R.id.goods_shelf_statue_icon);
                holder.shelfText = (TextView) convertView.findViewById(R.id.goods_shelf_statue_text);
                holder.shelfLayout.setOnClickListener(this);
                convertView.setOnClickListener(this);
                // The holder goes into the plain tag and the position goes into a keyed tag, so
                // both can be stored on the same view.
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            JSONObject item = (JSONObject) items.get(position);
            // The position is re-tagged on every bind, because a recycled view can move to another
            // position.
            convertView.setTag(R.id.tag_object, position);

            loadImage(holder.icon, item.optString("default_img_url"));
            holder.title.setText(item.optString("title"));
            // Price and commission both use the confirm_order_fee format string.
            holder.price.setText(getResources().getString(R.string.confirm_order_fee, item.optString("price")));
            holder.commission.setText(getResources().getString(R.string.confirm_order_fee, item.optString("fx_1_price")));
            holder.salesVolume.setText(item.optString("buy_count"));

            // The flag is compared as text, so both a boolean true and the string "true" show the
            // take-off-shelf action; any other value shows the restock action.
            if ("true".trim().equals(item.optString("marketable").trim())) {
                holder.shelfText.setText("下架");
                holder.shelfIcon.setImageResource(R.drawable.icon_shopp_off_the_shelf);
            } else {
                holder.shelfText.setText("进货");
                holder.shelfIcon.setImageResource(R.drawable.icon_shopp_the_shelves);
            }

            holder.shelfLayout.setTag(R.id.tag_object, position);
            return convertView;
        }

        @Override
        public void onClick(View v) {
            // A row click opens the detail screen with the item's iid, while a shelf-button click
            // starts a toggle.
            Integer position = (Integer) v.getTag(R.id.tag_object);
            JSONObject item = (JSONObject) items.get(position);
            switch (v.getId()) {
                case R.id.goods_whether_on_the_shelf:
                    // The toggle runs on its own task rather than currentRequest, so it does not
                    // hold back paging.
                    new ApiTask().execute(new ShelfToggleRequest(position));
                    break;
                default:
                    startActivity(AgentActivity.createIntent(activity, 259)
                            .putExtra("com.drararia.westore.EXTRA_CLASS_ID", item.optString("iid"))
                            .putExtra("key", "2"));
                    break;
            }
        }

        private class ViewHolder {
            public ImageView icon, shelfIcon;
            public TextView title, price, commission, salesVolume, extraText, shelfText;
            public LinearLayout shelfLayout;
        }
    }

}
