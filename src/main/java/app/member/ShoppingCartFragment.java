/*
 * Shows the shop cart as a pull-to-refresh list with a check state per row, quantity buttons on
 * each row and a footer with the totals of the checked rows. LoadCartTask fills cartItems and a
 * parallel checkedStates list with every row checked, and the adapter reads both lists by index,
 * so they must stay the same length. When every row is checked, checkout calls the checkout API
 * directly. Otherwise it first batch-removes the unchecked goods, stores them in a preference as
 * memberId=goodsJson, and then checks out. The stored goods are re-added through the batch add API
 * when checkout fails or on the next onStart for the same member, and the cart is then reloaded;
 * each callback starts the next request from its response.
 */
package app.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import analytics.StatisticsAgent;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class ShoppingCartFragment extends BaseFragment {
    private PullToRefreshListView listView;
    private LinearLayout toolbar;
    private CartAdapter cartAdapter;

    /**
     * Set by loadPage to its argument plus one; page 1 means a fresh load that clears the list
     * first.
     */
    int page = 0;
    /**
     * Reset to 1 on each first-page load; loadPage sends a request only when this is greater than
     * the number of loaded rows, so once one row or more is loaded no further page is fetched.
     */
    private int pageSize = 1;
    private RelativeLayout emptyLayout;
    /**
     * Lets a signed-out shopper's cart load only on the first onStart; later starts keep the list
     * already shown.
     */
    private boolean firstLoad = true;
    ApiTask requestTask;
    /**
     * Two decimal places, so 25.5 is shown as 25.50.
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Sums over the checked rows, rebuilt from zero in every getView call: quantity times price,
     * and quantity times buy_price.
     */
    double totalPrice = 0,
            totalSave = 0;
    TextView totalPriceView;
    TextView totalSaveView;
    Dialog deleteDialog;
    /**
     * Mirrors the select-all button's selected state as last set by updateSelectAll.
     */
    private boolean allSelected;
    /**
     * Receives an empty message 0 after each row draw has recomputed the totals.
     */
    private Handler handler = new OrderTotalHandler(this);
    /**
     * Cart goods as JSONObjects in server order; index i here matches index i of checkedStates.
     */
    private ArrayList cartItems = new ArrayList();
    /**
     * Filled only by the checkout click, as a split of cartItems by check state.
     */
    private ArrayList checkedItems = new ArrayList();
    private ArrayList uncheckedItems = new ArrayList();
    /**
     * One Boolean per cart row; LoadCartTask sets them all to true, and row taps and select-all
     * change them.
     */
    private ArrayList checkedStates = new ArrayList();
    private ArrayList removedItems = new ArrayList();
    /**
     * JSON array of {product_id, num} for the unchecked goods, built at checkout and saved by
     * BatchRemoveTask once the removal succeeds.
     */
    private String pendingGoodsParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setTitle("购物车");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        StatisticsAgent.onPageStart("1_6_1");

        rootView = inflater.inflate(R.layout.fragment_good_shopp_car, null);

        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        toolbar = (LinearLayout) findViewById(R.id.shopping_car_toolbar);
        listView.getRefreshableView().setAdapter(
                cartAdapter = new CartAdapter());
        findViewById(R.id.shopping_car_select_all).setOnClickListener(this);
        findViewById(R.id.shopping_car_checkout).setOnClickListener(this);
        findViewById(R.id.shopping_go).setOnClickListener(this);
        totalPriceView = (TextView) findViewById(R.id.shopp_car_total_price);
        totalSaveView = (TextView) findViewById(R.id.shopp_car_total_save);
        emptyLayout = (RelativeLayout) findViewById(R.id.shopping_rel);
        emptyLayout.setVisibility(View.GONE);
        listView.getRefreshableView().setEmptyView(emptyLayout);
        listView.getRefreshableView().setVisibility(View.GONE);
        listView.setOnScrollListener(new OrderScrollListener(this));
        listView.setOnRefreshListener(new OrderRefreshListener(this));
        // Index 0 becomes page 1, which clears the list and requests the cart.
        loadPage(0);
    }

    /**
     * Turns a zero-based index into page, and for page 1 clears the rows, resets pageSize to 1 and
     * shows the refresh indicator. loadPage(0) clears to 0 rows and 1 > 0, so it loads;
     * loadPage(1) with three rows loaded gives 1 > 3, which is false, so nothing is sent.
     */
    void loadPage(int index) {
        page = index + 1;
        if (page == 1) {
            cartItems.clear();
            cartAdapter.notifyDataSetChanged();
            pageSize = 1;
            listView.setRefreshing();
        }
        if (pageSize > cartItems.size()) {
            // Only this task is kept in requestTask; every other request here uses a fresh ApiTask
            // that is not stored.
            requestTask = new ApiTask();
            ApiHelper
                    .execute(requestTask, new ApiCallback[] {new LoadCartTask()});
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // For a signed-in member, either reloads the cart or first restores goods put aside by a
        // partial checkout. A saved value without '=' is left in place and nothing is requested.
        if (AgentApplication.getConfigStore(activity).isLoggedIn()) {
            // goods put aside for a partial checkout are stored as "memberId=goodsJson"
            String saved = ApiHelper.getPreference(activity, "com.drararia.westore.STROE_DELETE_GOODS", (String) null);
            // No goods were put aside, so this is a plain reload.
            if (TextUtils.isEmpty(saved)) {
                showLoading();
                new ApiTask().execute(new ApiCallback[] {new LoadCartTask() });
            } else {
                if (saved.indexOf("=") != -1) {
                    cartItems.clear();
                    checkedItems.clear();
                    checkedStates.clear();
                    removedItems.clear();
                    cartAdapter.notifyDataSetChanged();
                    // Splits the value into member id and goods JSON. The preference is cleared
                    // before the request so the same goods are not re-added on a later start.
                    String[] params = saved.split("=");
                    ApiHelper.setPreference(activity, "com.drararia.westore.STROE_DELETE_GOODS", "");
                    // Goods are re-added only for the member who saved them; any other signed-in
                    // member just gets a reload.
                    if (TextUtils.equals(params[0], AgentApplication.getConfigStore(activity).getMemberId())) {
                        showLoading();
                        new ApiTask().execute(new ApiCallback[]{
                                new BatchAddTask(params[1])
                        });
                    } else {
                        showLoading();
                        new ApiTask().execute(new ApiCallback[]{new LoadCartTask() });
                    }
                }
            }
        } else {
            // Signed out: load once per fragment instance, on the first start only.
            if (firstLoad) {
                firstLoad = false;
                showLoading();
                new ApiTask().execute(new ApiCallback[] {
                        new LoadCartTask() });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause; LoadCartTask shows it again when a load ends with no rows.
        emptyLayout.setVisibility(View.GONE);
        StatisticsAgent.onPageEnd("1_6_1");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsAgent.onPageStart("1_6_1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_car_select_all: {
                // The new state is the opposite of the button's current selected state, and it is
                // applied to every row.
                boolean checked = !v.isSelected();
                for (int i = 0; i < checkedStates.size(); i++) {
                    checkedStates.set(i, checked);
                }
                // Only selecting updates the button here. When unselecting, the button goes back
                // to unselected through getView, which calls updateSelectAll(false) when it draws
                // an unchecked row.
                if (checked) {
                    updateSelectAll(checked);
                }
                cartAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.shopping_car_checkout:
                // Splits cartItems by checkedStates; a row that has no check state counts as
                // unchecked.
                checkedItems.clear();
                uncheckedItems.clear();
                pendingGoodsParams = "";
                for (int i = 0; i < cartItems.size(); i++) {
                    if (i < checkedStates.size()
                            && Boolean.TRUE
                            .equals(checkedStates.get(i))) {
                        checkedItems.add((JSONObject) cartItems.get(i));
                    } else {
                        uncheckedItems.add((JSONObject) cartItems
                                .get(i));
                    }
                }
                // Nothing is checked: a toast is shown and no request is sent.
                if (checkedItems.size() < 1) {
                    ApiHelper.showToast(activity, "请选择要结算的商品");
                    break;
                }
                // Everything is checked, so no goods need to be put aside and checkout runs at
                // once.
                if (checkedItems.size() == cartItems.size()) {
                    showLoading();
                    new ApiTask().execute(new ApiCallback[] { new CheckoutTask() });
                    break;
                }
                // unchecked goods are removed from the cart before checkout and remembered for re-adding
                JSONArray deletedItems = new JSONArray();
                JSONArray goodParam = new JSONArray();
                // For each unchecked row, builds a removal entry {obj_type, obj_ident} and a
                // re-add entry {product_id, num}. For example, two unchecked rows give two entries
                // in each array.
                for (int i = 0; i < uncheckedItems.size(); i++) {
                    JSONObject deletedItem = new JSONObject();
                    JSONObject goodP = new JSONObject();

                    try {
                        deletedItem.put("obj_type", "goods");
                        deletedItem.put("obj_ident", ((JSONObject) uncheckedItems
                                .get(i)).optString("obj_ident"));
                        deletedItems.put(deletedItem);
                        goodP.put("product_id", ((JSONObject) uncheckedItems.get(i)).optJSONObject("params").getInt("product_id"));
                        goodP.put("num", ((JSONObject) uncheckedItems.get(i)).optInt("quantity"));
                        goodParam.put(goodP);
                    } catch (JSONException ignored) {
                    } finally {
                        // Runs after each row, so pendingGoodsParams ends up holding the array as
                        // it stood after the last row, including when a row's JSON read throws.
                        pendingGoodsParams = goodParam.toString();
                    }
                }
                // Removal goes first; BatchRemoveTask saves pendingGoodsParams and starts checkout
                // only if the server reports success.
                new ApiTask()
                        .execute(
                                new ApiCallback[] { new BatchRemoveTask(
                                        deletedItems.toString()) });
                break;
            case R.id.shopping_go:
                // Opens the AgentActivity page for code 4369.
                startPage(AgentActivity
                        .createIntent(activity, 4369));
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Stores the flag and shows it on the select-all button, both as its selected state and as its
     * left drawable (the checked icon or the unselected icon). LoadCartTask calls it with true,
     * row taps with the all-checked result, and getView with false for each unchecked row.
     */
    public void updateSelectAll(boolean checked) {
        allSelected = checked;
        findViewById(R.id.shopping_car_select_all).setSelected(allSelected);
        ((Button) findViewById(R.id.shopping_car_select_all))
                .setCompoundDrawablesWithIntrinsicBounds(
                        checked ? R.drawable.order_detail_status4_ok
                                : R.drawable.shopping_car_unselected, 0,
                        0, 0);
    }

    /**
     * Shows a two-button confirmation dialog for one cart item and keeps it in deleteDialog. The
     * dialog gets a null listener and a CartRemoveClickListener built from this fragment and the
     * item.
     */
    public void confirmDelete(final JSONObject item) {
        deleteDialog = AccountActivity.showDialog(activity,
                "确定删除此商品？",
                "取消",
                "确定",
                null, new CartRemoveClickListener(this, item),
                false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK
                && requestCode == 1) {
            startPage(AgentActivity
                    .createIntent(activity, 594211).putExtra("order_statue", "3"));
            activity.finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Removes the unchecked goods from the server cart as the first step of a partial checkout.
     */
    private class BatchRemoveTask implements ApiCallback {
        /**
         * JSON array string of {obj_type, obj_ident} entries, sent as the items parameter.
         */
        String items;

        public BatchRemoveTask(String itemParams) {
            items = itemParams;
        }

        @Override
        public void onResponse(String responseString) {
            try {
                JSONObject objectArray = new JSONObject(responseString);

                // On success the put-aside goods are saved as memberId=pendingGoodsParams before
                // checkout starts, so a failed checkout or the next onStart can re-add them. On
                // failure the loading indicator is hidden and nothing is saved.
                if (ApiHelper.isSuccess(activity, objectArray)) {
                    ApiHelper.setPreference(activity, "com.drararia.westore.STROE_DELETE_GOODS", AgentApplication.getConfigStore(activity).getMemberId() + "=" + pendingGoodsParams);
                    ApiHelper.execute(new ApiTask(), new ApiCallback[]{new CheckoutTask()});
                } else {
                    hideLoading();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // Loading is shown when the request is built and stays up through the chained
            // checkout, whose response hides it.
            showLoading();
            ApiRequest apiRequest = new ApiRequest("http://shop.example/index.php/api",
                    "mobileapi.cart.batch_remove");
            apiRequest.addParam("items", items);
            return apiRequest;
        }
    }

    /**
     * Puts goods back into the server cart from the saved memberId=goodsJson value, then reloads
     * the list.
     */
    private class BatchAddTask implements ApiCallback {
        /**
         * JSON array of {product_id, num}, sent as the goods parameter.
         */
        private String goodsJson;

        public BatchAddTask(String jsonString) {
            goodsJson = jsonString;
        }

        @Override
        public void onResponse(String responseString) {
            try {
                // A failure shows the server's message; the cart is reloaded either way.
                ApiHelper.isSuccess(activity, new JSONObject(responseString));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Because the reload is in finally, it runs even when the response is not JSON,
                // and LoadCartTask then hides the loading indicator shown before this request.
                new ApiTask().execute(new ApiCallback[]{ new LoadCartTask() });
            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest apiRequest = new ApiRequest("http://shop.example/index.php/api",
                    "mobileapi.cart.batch_add_cart");
            apiRequest.addParam("goods", goodsJson);
            return apiRequest;
        }
    }

    /**
     * Wraps a request built elsewhere: shows loading when it is sent and, on success, clears the
     * cart lists and reloads the cart.
     */
    class CartRequestCallback implements ApiCallback {
        private ApiRequest request;

        public CartRequestCallback(ApiRequest request) {
            this.request = request;
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            return request;
        }

        @Override
        public void onResponse(String responseString) {
            hideLoading();
            try {
                JSONObject objectArray = new JSONObject(responseString);

                if (ApiHelper.isSuccess(activity, objectArray)) {
                    // LoadCartTask fills cartItems and checkedStates again after these are
                    // cleared.
                    cartItems.clear();
                    checkedItems.clear();
                    checkedStates.clear();
                    removedItems.clear();
                    new ApiTask().execute(new ApiCallback[]{new LoadCartTask()});
                }
            } catch (Exception ignored) {
            } finally {
                hideLoading();
            }
        }
    }

    /**
     * Binds each cart row, handles the row's buttons, and recomputes the checked totals while
     * drawing.
     */
    private class CartAdapter extends BaseAdapter implements
            View.OnClickListener {
        /**
         * One field for the whole adapter, reassigned on every getView call; during each call it
         * refers only to the row being drawn.
         */
        private CartItemHolder holder;

        /**
         * Also sets the shared ApiHelper.cartCount to 0 when the cart is empty, because then no
         * last row is drawn to set it.
         */
        public int getCount() {
            if (cartItems.size() == 0) {
                ApiHelper.cartCount = 0;
            }
            return cartItems.size();
        }

        public Object getItem(int position) {
            return cartItems.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row's holder or inflates a row and caches a new one, then tags every
         * clickable view with the row position so onClick can find the item. It then fills the
         * row, recomputes totalPrice and totalSave over all checked rows, and fills the footer on
         * the last row.
         */
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null) {
                holder = new CartItemHolder();
                convertView = View.inflate(activity,
                        R.layout.item_good_shopp_car, null);

                holder.itemLayout = (LinearLayout) convertView
                        .findViewById(R.id.shopping_car_item_itemview);
                holder.footLayout = (LinearLayout) convertView
                        .findViewById(R.id.shopping_car_foot);
                holder.selectButton = (ImageButton) convertView
                        .findViewById(R.id.shopping_car_item_selected);
                holder.thumbView = (ImageView) convertView
                        .findViewById(R.id.shopping_car_item_thumb);
                holder.titleView = (CommonTextView) convertView
                        .findViewById(R.id.shopping_car_item_title);
                holder.minusButton = (Button) convertView
                        .findViewById(R.id.shopping_car_item_minus);
                holder.plusButton = (Button) convertView
                        .findViewById(R.id.shopping_car_item_plus);
                holder.removeButton = (Button) convertView
                        .findViewById(R.id.shopping_car_item_remove);
                holder.quantityView = (TextView) convertView
                        .findViewById(R.id.shopping_car_item_quantity);
                holder.totalQuantityView = (TextView) convertView
                        .findViewById(R.id.shopping_car_total);
                holder.totalPriceView = (TextView) convertView
                        .findViewById(R.id.shopping_car_total_price);
                holder.priceView = (TextView) convertView
                        .findViewById(R.id.shopping_car_item_price);
                holder.saveView = (TextView) convertView
                        .findViewById(R.id.shopping_car_item_save);
                // Strike-through is set once at inflation, and recycled rows keep it.
                holder.saveView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                convertView.setTag(holder);
            } else {
                holder = (CartItemHolder) convertView
                        .getTag();
            }
            // The adapter itself handles these clicks; the position tag tells it which row was
            // tapped.
            holder.selectButton.setOnClickListener(this);
            holder.minusButton.setOnClickListener(this);
            holder.plusButton.setOnClickListener(this);
            holder.removeButton.setOnClickListener(this);
            holder.thumbView.setOnClickListener(this);

            holder.itemLayout.setTag(Integer.valueOf(position));
            holder.selectButton.setTag(Integer.valueOf(position));
            holder.minusButton.setTag(Integer.valueOf(position));
            holder.plusButton.setTag(Integer.valueOf(position));
            holder.removeButton.setTag(Integer.valueOf(position));
            holder.thumbView.setTag(Integer.valueOf(position));

            JSONObject item = (JSONObject) cartItems.get(position);

            if (item != null) {
                // Finds the check state by this item's position in cartItems; JSONObject compares
                // by identity, so this is the index of this exact object.
                int index = cartItems.indexOf(item);
                boolean checked = ((Boolean) checkedStates
                        .get(index)).booleanValue();
                // Drawing any unchecked row clears the select-all button.
                if (!checked) {
                    updateSelectAll(false);
                }

                // Only the first product of each row is shown and priced.
                JSONObject goods = item.optJSONObject(
                        "obj_items").optJSONArray("products")
                        .optJSONObject(0);
                // The totals start again from zero and cover every checked row, not just this one.
                // For example, checked rows of quantity 2 at price 10.00 and quantity 1 at price
                // 5.50 give a totalPrice of 25.50, and totalSave sums quantity times buy_price the
                // same way.
                totalPrice = 0;
                totalSave = 0;
                for (int i = 0; i < checkedStates.size(); i++) {
                    if (((Boolean) checkedStates.get(i))
                            .booleanValue()) {
                        totalPrice += ((JSONObject) cartItems.get(i))
                                .optInt("quantity")
                                * ((JSONObject) cartItems.get(i))
                                .optJSONObject("obj_items")
                                .optJSONArray("products")
                                .optJSONObject(0)
                                .optJSONObject("price")
                                .optDouble("price");
                        totalSave += ((JSONObject) cartItems.get(i))
                                .optInt("quantity")
                                * ((JSONObject) cartItems.get(i))
                                .optJSONObject("obj_items")
                                .optJSONArray("products")
                                .optJSONObject(0)
                                .optJSONObject("price")
                                .optDouble("buy_price");
                    }
                }
                // the last row shows the totals of the checked goods
                if (position == cartItems.size() - 1) {
                    holder.footLayout.setVisibility(View.VISIBLE);
                    // Counts units, not rows: quantities 2 and 1 on checked rows give 3, which is
                    // also stored in ApiHelper.cartCount.
                    int totalQuantity = 0;
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (((Boolean) checkedStates.get(i))
                                .booleanValue()) {
                            totalQuantity += ((JSONObject) cartItems
                                    .get(i)).optInt("quantity");
                        }
                    }
                    ApiHelper.cartCount = totalQuantity;
                    holder.totalQuantityView
                            .setText(getString(
                                    R.string.account_orders_order_sum_quantity,
                                    new Object[] {Integer.valueOf(totalQuantity)}));
                    holder.totalPriceView
                            .setText(getString(
                                    R.string.confirm_order_fee, new Object[]{priceFormat.format(totalPrice)}));
                }
                // Sent after the totals are recomputed, once for each row drawn.
                handler.sendEmptyMessage(0);
                ((ImageButton) convertView
                        .findViewById(R.id.shopping_car_item_selected))
                        .setImageResource(checked ? R.drawable.order_detail_status4_ok
                                : R.drawable.shopping_car_unselected);
                loadImage(holder.thumbView,
                        goods.optString("thumbnail_url"));
                holder.titleView.setText(goods.optString("name"));
                // The quantity text is the row's quantity; the item price shows price and the
                // struck-through text shows buy_price, both with two decimals.
                holder.quantityView.setText(String.valueOf(item.optInt("quantity")));
                holder.priceView.setText(getString(R.string.confirm_order_fee,
                        new Object[] { priceFormat.format(goods
                                .optJSONObject("price").optDouble("price")) }));
                holder.saveView.setText(getString(R.string.confirm_order_fee,
                        new Object[] { priceFormat.format(goods
                                .optJSONObject("price").optDouble("buy_price")) }));

                return convertView;
            }
            return convertView;
        }

        /**
         * Reads the row position from the tapped view's tag; any exception thrown while handling
         * the click is ignored.
         */
        public void onClick(View v) {
            try {
                Integer index = (Integer) v.getTag();
                final JSONObject item = (JSONObject) cartItems.get(index);

                switch (v.getId()) {
                    case R.id.shopping_car_item_selected: {
                        // Flips this row's state, and the select-all button then shows true only
                        // if every row is checked, so three rows with one unchecked give false.
                        boolean checked = !((Boolean) checkedStates
                                .get(index)).booleanValue();
                        checkedStates.set(index, Boolean.valueOf(checked));

                        boolean allChecked = true;
                        for (int i = 0; i < checkedStates.size(); i++) {
                            allChecked = !((Boolean) checkedStates.get(i)).booleanValue() ? false : allChecked;
                        }

                        updateSelectAll(allChecked);
                        notifyDataSetChanged();
                        break;
                    }
                    case R.id.shopping_car_item_thumb:
                        // Opens the AgentActivity page for code 259 with the first product's
                        // goods_id.
                        JSONObject goods = item.optJSONObject("obj_items").optJSONArray("products").getJSONObject(0);
                        startPage(AgentActivity
                                .createIntent(activity, 259)
                                .putExtra("com.drararia.westore.EXTRA_CLASS_ID",
                                        goods.optString("goods_id")));
                        break;
                    case R.id.shopping_car_item_minus:
                        // Minus never sends a quantity below 1: a row at quantity 1 gives 0, and
                        // no request is sent.
                        int quantity = item.optInt("quantity") - 1;
                        if (quantity > 0)
                            ApiHelper.execute(new ApiTask(),
                                    new ApiCallback[] { new UpdateQuantityTask(
                                            item, quantity) });
                        break;
                    case R.id.shopping_car_item_plus:
                        // Plus always sends the current quantity plus one; the list is redrawn
                        // from the reload that follows a successful update.
                        ApiHelper.execute(new ApiTask(), new ApiCallback[] { new UpdateQuantityTask(
                                        item, item
                                        .optInt("quantity") + 1) });
                        break;
                    case R.id.shopping_car_item_remove:
                        // Removal waits for the confirmation dialog.
                        confirmDelete(item);
                        break;
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Caches a row's views; it is stored in the row view's tag.
         */
        private class CartItemHolder {
            public LinearLayout itemLayout;
            public LinearLayout footLayout;
            public ImageButton selectButton;
            public ImageView thumbView;
            public CommonTextView titleView;
            public Button minusButton, removeButton, plusButton;
            public TextView quantityView, totalQuantityView, totalPriceView,
                    priceView, saveView;

            private CartItemHolder() {
            }
        }
    }

    /**
     * Sends no goods, only isfastbuy=false, so the server checks out whatever its cart holds after
     * any batch removal.
     */
    private class CheckoutTask implements ApiCallback {
        private CheckoutTask() {
        }

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://shop.example/index.php/api",
                    "mobileapi.cart.checkout").addParam("isfastbuy",
                    "false");
        }

        @Override
        public void onResponse(String responseString) {
            try {
                JSONObject objectArray = new JSONObject(responseString);
                // Success here means rsp equals "succ" and data is not null, checked directly
                // rather than through ApiHelper.isSuccess.
                if ("succ".equals(objectArray
                        .optString("rsp"))
                        && !objectArray.isNull("data")) {
                    JSONObject jsonObject = objectArray
                            .optJSONObject("data");
                    // Coupons are passed as a JSON array string, or as an empty string when data
                    // has no coupon_lists.
                    String coupon = "";
                    if (jsonObject.optJSONArray("coupon_lists") != null) {
                        coupon = jsonObject.optJSONArray("coupon_lists")
                                .toString();
                    }
                    // Opened with request code 1, so its OK result reaches onActivityResult.
                    startPage(AgentActivity.createIntent(activity, 4608)
                            .putExtra("com.drararia.westore.EXTRA_DATA", jsonObject.toString())
                            .putExtra("com.drararia.westore.COUPON_DATA", coupon), 1);
                } else {
                    // On failure the data field, when present, becomes the dialog message.
                    String errorMsg = objectArray
                            .isNull("data") ? "" : objectArray
                            .optString("data");
                    AccountActivity.showDialog(activity, errorMsg, "",
                            "OK", null, null, false, null);
                    // checkout failed: put the goods removed for it back into the cart
                    String saved = ApiHelper.getPreference(activity, "com.drararia.westore.STROE_DELETE_GOODS", (String) null);
                    if (!TextUtils.isEmpty(saved)) {
                        // Same restore as in onStart: a saved value without '=' is left alone;
                        // otherwise the preference is cleared and the goods are re-added only for
                        // the member who saved them.
                        if (saved.indexOf("=") != -1) {
                            cartItems.clear();
                            checkedItems.clear();
                            checkedStates.clear();
                            removedItems.clear();
                            cartAdapter.notifyDataSetChanged();
                            String[] params = saved.split("=");
                            ApiHelper.setPreference(activity, "com.drararia.westore.STROE_DELETE_GOODS", "");
                            if (TextUtils.equals(params[0], AgentApplication.getConfigStore(activity).getMemberId())) {
                                showLoading();
                                new ApiTask().execute(new ApiCallback[]{new BatchAddTask(params[1])});
                            } else {
                                showLoading();
                                new ApiTask().execute(new ApiCallback[]{new LoadCartTask()});
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // Runs on every path, including after a restore request has been started above.
                hideLoading();
            }
        }
    }

    /**
     * Sets one cart row's quantity on the server by obj_type and obj_ident, then reloads the cart
     * on success.
     */
    private class UpdateQuantityTask implements ApiCallback {
        private JSONObject item;
        private int quantity;

        public UpdateQuantityTask(JSONObject item, int quantity) {
            this.item = item;
            this.quantity = quantity;
        }

        @Override
        public ApiRequest buildRequest() {
            // The loading shown here is hidden by the LoadCartTask reload; a failed update does
            // not start a reload.
            showLoading();
            return new ApiRequest("http://shop.example/index.php/api",
                    "mobileapi.cart.update")
                    .addParam("obj_type", item.optString("obj_type"))
                    .addParam("obj_ident", item.optString("obj_ident"))
                    .addParam("quantity", String.valueOf(quantity));
        }

        @Override
        public void onResponse(String responseString) {
            try {
                JSONObject objectArray = new JSONObject(responseString);
                if (ApiHelper.isSuccess(activity, objectArray)) {
                    ApiHelper.execute(new ApiTask(),
                            new ApiCallback[]{new LoadCartTask()});
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Fetches the cart list; the data.object.goods array in the reply becomes cartItems.
     */
    private class LoadCartTask implements ApiCallback {
        private LoadCartTask() {
        }

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://shop.example/index.php/api",
                    "mobileapi.cart.get_list");
        }

        @Override
        public void onResponse(String responseString) {
            try {
                Log.i("info", responseString);
                JSONObject objectArray = new JSONObject(responseString);
                if (ApiHelper.isSuccess(activity, objectArray)) {
                    JSONObject jsonObject = objectArray
                            .optJSONObject("data");
                    // On success all lists are cleared and refilled, so the rows match the
                    // server's latest list.
                    cartItems.clear();
                    checkedItems.clear();
                    checkedStates.clear();
                    removedItems.clear();
                    cartAdapter.notifyDataSetChanged();

                    JSONArray jsonArray = jsonObject.optJSONObject("object")
                            .optJSONArray("goods");
                    // A missing or empty goods array leaves the cart empty.
                    if ((jsonArray != null) && (jsonArray.length() > 0)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            cartItems.add(jsonArray.optJSONObject(i));
                        }
                    }
                    // Every loaded row starts checked, one Boolean per row, which keeps
                    // checkedStates the same length as cartItems.
                    for (int i = 0; i < cartItems.size(); i++) {
                        checkedStates.add(Boolean.valueOf(true));
                    }
                    updateSelectAll(true);
                    // The finally block below still runs after this return.
                    return;
                }
            } catch (Exception ignored) {
            } finally {
                // Runs on success, on failure and on exceptions: ends the spinner and the
                // pull-to-refresh and redraws the list. On failure the lists keep their earlier
                // contents, and the toolbar and empty layout reflect those.
                hideLoading();
                listView.onRefreshComplete();
                cartAdapter.notifyDataSetChanged();

                // The toolbar shows when there are rows, and the empty layout shows when there are
                // none.
                if (cartItems.size() > 0) {
                    toolbar.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
