/*
 * Shows goods as a paged pull-to-refresh list, filterable by shelf state from a popup, and
 * deletes, shelves or unshelves the selected goods. initView wires the views and loads page 1;
 * loadGoods starts an ApiTask whose GoodsListCallback appends each page to goodsList. Selection is
 * kept twice: an "isSelect" flag on each goods object and selectedPositions, the list indexes as
 * strings. The action buttons join the selected goods ids for GoodsStatusCallback, whose reply
 * edits goodsList, adjusts the shelf count in userInfo and clears the selection, so those indexes
 * must still match goodsList when it arrives.
 */
package app.goods;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsManageFragment2 extends BaseFragment {
    private Button deleteButton;
    private View emptyView;
    private Button putawayButton;
    private PullToRefreshListView listView;
    private BaseAdapter listAdapter;
    private View anchorView;
    private UserInfo userInfo;
    private ApiTask request;
    /**
     * Set when a page comes back with no items; it stops further page loads until loadGoods(0,
     * ...) or onPause clears it.
     */
    private boolean noMoreData;
    MarketAdapter marketAdapter;
    private Button undercarriageButton;
    TextView titleView;
    ImageView titleIcon;
    ImageView selectAllIcon;
    private LayoutInflater inflater;
    PopupWindow sortPopup;
    int sortIndex;
    /**
     * 256 is the message code SelectStateHandler treats as clearing select-all;
     * GoodsStatusCallback sends that same value as a literal.
     */
    private final int deselectMessage = 256;
    /**
     * 257, like any code other than 256, makes SelectStateHandler show select-all as on.
     */
    private final int selectMessage = 257;
    /**
     * Page number sent as page_no; loadGoods sets it to one more than the page it is given, and 1
     * means the list is being rebuilt from empty.
     */
    int pageNo;
    /**
     * Entries are the JSON objects from the reply's data array, read for "detail" and
     * "marketable", plus the client-side "isSelect" flag this screen adds.
     */
    ArrayList goodsList = new ArrayList();
    /**
     * Decimal strings of goodsList indexes, parsed back with Integer.valueOf; being indexes, they
     * only point at the right goods while goodsList keeps the same order and length.
     */
    ArrayList selectedPositions = new ArrayList();
    /**
     * Filter entries for the popup, each with a display name, an isSelect flag for the check mark,
     * and a type in the same forms marketableFilter takes.
     */
    ArrayList marketItems = new ArrayList();
    /**
     * An empty value sends no marketable parameter, so all goods load; "true" or "false" also tell
     * GoodsStatusCallback which changed items no longer belong in the list.
     */
    String marketableFilter = "";
    /**
     * Receives the 256 message after each accepted status change, to reset the select-all icon.
     */
    Handler selectHandler = new SelectStateHandler(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // userInfo carries the shelf count that GoodsStatusCallback reads with getCartCount and
        // writes back after each change.
        this.userInfo = AgentApplication.getConfigStore(this.activity);
        // The base title bar is hidden; this layout has its own back and title views.
        this.titleBar.setShowTitleBar(false);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        super.initView(inflater, viewGroup, bundle);
        this.rootView = inflater.inflate(R.layout.goods_all_manage_main, null);
        // Shown by the list in place of rows while goodsList is empty.
        this.emptyView = inflater.inflate(R.layout.fragment_goods_all_null, null);
        this.inflater = inflater;
        this.listView = (PullToRefreshListView)findViewById(R.id.goods_all_manage_listview);
        this.listView.setEmptyView(this.emptyView);
        this.titleView = (TextView)findViewById(R.id.goods_all_manage_tit);
        this.titleIcon = (ImageView)findViewById(R.id.goods_all_manage_icon);
        this.selectAllIcon = (ImageView)findViewById(R.id.goods_all_icon);
        this.selectAllIcon.setImageResource(R.drawable.goods_no_select);
        // The Boolean tag is the select-all state: onClick reads it to pick the direction of the
        // toggle, and SelectStateHandler rewrites it together with the icon.
        this.selectAllIcon.setTag(Boolean.valueOf(false));
        this.anchorView = findViewById(R.id.goods_all_manage_top);
        findViewById(R.id.goods_all_manage_back).setOnClickListener(this);
        // A long press on back goes to the main tab activity instead of just closing.
        findViewById(R.id.goods_all_manage_back).setOnLongClickListener(new ExitLongClickListener(this));
        this.deleteButton = (Button)findViewById(R.id.goods_all_manage_delect);
        this.putawayButton = (Button)findViewById(R.id.goods_all_manage_putaway);
        this.undercarriageButton = (Button)findViewById(R.id.goods_all_manage_undercarriage);
        ((ListView)this.listView.getRefreshableView()).setOnScrollListener(new LoadMoreScrollListener2(this));
        this.listView.setOnRefreshListener(new PullRefreshListener(this));
        this.selectAllIcon.setOnClickListener(this);
        this.titleView.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.putawayButton.setOnClickListener(this);
        this.undercarriageButton.setOnClickListener(this);
        // Filter entries are built here so MarketAdapter has them when the popup first opens.
        initMarketFilters();
        this.marketAdapter = new MarketAdapter();
        // The list adapter has to exist before loadGoods runs, because a first-page load calls
        // notifyDataSetChanged on it.
        this.listAdapter = new GoodsListAdapter();
        ((ListView)this.listView.getRefreshableView()).setAdapter(this.listAdapter);
        // Page 0 with the loading dialog: a fresh first-page load.
        this.loadGoods(0, true);
    }

    /**
     * page is the number of pages already loaded: 0 rebuilds the list from page 1, and
     * loadGoods(2, false) asks for page 3 and appends it. iShowProgess picks how loading shows:
     * the dialog from buildRequest when true, otherwise the pull-to-refresh indicator on a first
     * page.
     */
    void loadGoods(int page, boolean iShowProgess) {
        // Starting over clears the end-of-data mark, so a refresh can load again after the last
        // page was reached.
        if(page <= 0) {
            this.noMoreData = false;
        }

        // Skip a later page while a request is still running or the last page has been reached; a
        // fresh load replaces the running request
        if((page <= 0 || this.request == null || !this.request.running) && !this.noMoreData) {
            // pageNo has to be set before the request is built, because
            // GoodsListCallback.buildRequest reads it for page_no.
            this.pageNo = page + 1;
            if(this.pageNo == 1) {
                // A fresh load empties the list first, so the reply's items are not added after
                // old ones.
                this.goodsList.clear();
                this.listAdapter.notifyDataSetChanged();
                if(!iShowProgess) {
                    this.listView.setRefreshing();
                }
            }

            // The new task is stored before the callback is created: the callback captures the
            // current request field, and one built earlier would hold the old task and have its
            // reply dropped.
            this.request = new ApiTask();
            ApiHelper.execute(this.request, new ApiCallback[]{new GoodsListCallback(iShowProgess)});
        }
    }

    /**
     * Builds the popup filter entries; the first starts selected, in step with the empty
     * marketableFilter the screen starts with.
     */
    public void initMarketFilters() {
        try {
            this.marketItems.add(new JSONObject().put("name", "全部商品").put("isSelect", true).put("type", ""));
            this.marketItems.add(new JSONObject().put("name", "已上架商品").put("isSelect", false).put("type", "true"));
            this.marketItems.add(new JSONObject().put("name", "未上架商品").put("isSelect", false).put("type", "false"));
        }catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        super.onClick(view);
        // Handles back, the title that opens the filter popup, select-all and the three batch
        // buttons.
        switch(view.getId()) {
            case R.id.goods_all_manage_back: {
                activity.finish();
                break;
            }
            case R.id.goods_all_manage_tit: {
                // The title arrow points up while the filter popup is open.
                this.titleIcon.setImageResource(R.drawable.goods_all_manage_up);
                this.showMarketPopup();
                break;
            }
            case R.id.goods_all_icon: {
                // A null tag does nothing; otherwise the tag's value decides whether this tap
                // clears or fills the selection.
                Object tag = this.selectAllIcon.getTag();
                if(tag != null) {
                    if(((Boolean)tag).booleanValue()) {
                        // Clearing resets both records of the selection: the index list and every
                        // item's isSelect flag, so the rows redraw unchecked.
                        this.selectedPositions.clear();
                        this.selectAllIcon.setTag(Boolean.valueOf(false));
                        this.setAllSelected(this.goodsList, false);
                        this.selectAllIcon.setImageResource(R.drawable.goods_no_select);
                        this.listAdapter.notifyDataSetChanged();
                        break;
                    }

                    // Selecting all puts every index in as a string, for example "0", "1", "2" for
                    // three goods, and flags every item.
                    this.selectAllIcon.setTag(Boolean.valueOf(true));
                    this.selectedPositions.clear();
                        for(int i = 0; i < this.goodsList.size(); ++i) {
                            this.selectedPositions.add(String.valueOf(i));
                        }

                        this.selectAllIcon.setImageResource(R.drawable.goods_select);
                    this.setAllSelected(this.goodsList, true);
                    this.listAdapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.goods_all_manage_delect: {
                // The selected goods ids are joined with commas, none after the last: indexes "2"
                // and "0" whose goods_id values are 15 and 7 give "15,7". "del" is then sent as
                // the marketable parameter.
                if(this.selectedPositions.size() > 0) {
                    String ids = "";
                    for(int i = 0; i < this.selectedPositions.size(); ++i) {
                        JSONObject goods = ((JSONObject)this.goodsList.get(Integer.valueOf(((String)this.selectedPositions.get(i)))));
                        JSONObject detail = goods.optJSONObject("detail");
                        ids = String.valueOf(ids) + detail.optString("goods_id");
                        if(i != this.selectedPositions.size() - 1) {
                            ids = String.valueOf(ids) + ",";
                        }
                    }

                    // The two-argument constructor leaves position at -1, so the reply is applied
                    // to every index in selectedPositions.
                    ApiHelper.execute(new ApiTask(), new ApiCallback[]{new GoodsStatusCallback(ids, "del")});
                    break;
                }

                // With nothing selected only a toast is shown and no request is sent.
                ApiHelper.showToast(this.activity, "请选择要删除的商品");
                break;
            }
            case R.id.goods_all_manage_putaway: {
                // Same id list as for delete; action "true" puts the goods on the shelf.
                if(this.selectedPositions.size() > 0) {
                    String ids = "";
                    for(int i = 0; i < this.selectedPositions.size(); ++i) {
                        JSONObject goods = ((JSONObject)this.goodsList.get(Integer.valueOf(((String)this.selectedPositions.get(i)))));
                        JSONObject detail = goods.optJSONObject("detail");
                        ids = String.valueOf(ids) + detail.optString("goods_id");
                        if(i != this.selectedPositions.size() - 1) {
                            ids = String.valueOf(ids) + ",";
                        }
                    }

                    ApiHelper.execute(new ApiTask(), new ApiCallback[]{new GoodsStatusCallback(ids, "true")});
                    break;
                }

                ApiHelper.showToast(this.activity, "请选择要上架的商品");
                break;
            }
            case R.id.goods_all_manage_undercarriage: {
                // Same id list again; action "false" takes the goods off the shelf.
                if(this.selectedPositions.size() > 0) {
                    String ids = "";
                    for(int i = 0; i < this.selectedPositions.size(); ++i) {
                        JSONObject goods = ((JSONObject)this.goodsList.get(Integer.valueOf(((String)this.selectedPositions.get(i)))));
                        JSONObject detail = goods.optJSONObject("detail");
                        ids = String.valueOf(ids) + detail.optString("goods_id");
                        if(i != this.selectedPositions.size() - 1) {
                            ids = String.valueOf(ids) + ",";
                        }
                    }

                    ApiHelper.execute(new ApiTask(), new ApiCallback[]{new GoodsStatusCallback(ids, "false")});
                    break;
                }

                ApiHelper.showToast(this.activity, "请选择要下架的商品");
                break;
            }
            default:
                break;
        }
    }

    private void resetSelection(ArrayList list) {
        int i;
        for(i = 0; i < list.size(); ++i) {
        }
    }

    /**
     * Writes isSelect to every entry and redraws the list; isNull also covers a missing key, and
     * either branch leaves the key set to isSelected.
     */
    private void setAllSelected(ArrayList goodsList, boolean isSelected) {
        int i=0;
        for (i = 0; i < goodsList.size(); i++) {
            JSONObject goodsItem = (JSONObject) goodsList.get(i);
            try {
                if (goodsItem.isNull("isSelect")) {
                    goodsItem.put("isSelect", isSelected);
                } else {
                    goodsItem.remove("isSelect");
                    goodsItem.put("isSelect", isSelected);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // A showing filter popup is dismissed so it is not left over the paused screen.
        if(this.sortPopup != null && this.sortPopup.isShowing()) {
            this.sortPopup.dismiss();

        }

        super.onPause();
        // Clears the end-of-data mark, so paging can load further pages after the screen comes
        // back.
        this.noMoreData = false;
    }

    /**
     * Builds a new popup on every title tap, filled by marketAdapter, and drops it below the top
     * bar.
     */
    private void showMarketPopup() {
        this.sortPopup = new PopupWindow(this.activity);
        View view = this.inflater.inflate(R.layout.fragment_goods_list, null);
        ListView popupList = (ListView)view.findViewById(R.id.goods_list_listview);
        popupList.setAdapter(this.marketAdapter);
        this.sortPopup.setOnDismissListener(new DismissArrowResetListener(this));
        popupList.setOnItemClickListener(new SortItemClickListener2(this));
        view.setOnClickListener(new PopupCloseClickListener(this));
        // -1 is MATCH_PARENT, used for both width and height.
        this.sortPopup.setWidth(-1);
        this.sortPopup.setHeight(-1);
        // A transparent background is set so that, with outside-touchable and focusable, a touch
        // outside or the back key dismisses the popup.
        this.sortPopup.setBackgroundDrawable(new ColorDrawable(0));
        this.sortPopup.setContentView(view);
        this.sortPopup.setOutsideTouchable(true);
        this.sortPopup.setFocusable(true);
        // Shown under anchorView, shifted 15 pixels right.
        this.sortPopup.showAsDropDown(this.anchorView, 15, 0);
    }

    /**
     * Returns true only when each element's isSelect is true, and true for an empty list. Elements
     * are cast to JSONObject, so it expects goods objects, not the index strings of the field with
     * the same name.
     */
    boolean isAllSelected(List selectedPositions) {
        boolean isall;
        int i;
        isall = false;
        for(i = 0; i < selectedPositions.size(); i++) {
            if(!((JSONObject)selectedPositions.get(i)).optBoolean("isSelect")) {
                return isall;
            }

        }
        isall = true;
        return isall;
    }

    /**
     * Row views looked up once per inflated row and kept in the row's plain tag.
     */
    class GoodsItemHolder {
        public TextView mktPriceText;
        ImageView selectIcon;
        private ImageView actionIcon;
        private ImageView goodsIcon;
        private TextView nameText;
        private TextView priceText;
        private TextView commissionText;
        private TextView surplusText;
        private TextView salesText;
        private TextView collectText;
        private TextView statusText;
        private GoodsItemHolder() {
        }
    }

    /**
     * Draws goodsList rows; item ids are just positions.
     */
    class GoodsListAdapter extends BaseAdapter {
        final GoodsManageFragment2 fragment = GoodsManageFragment2.this;

        @Override
        public Object getItem(int position) {
            return this.getGoodsAt(position);
        }

        @Override
        public int getCount() {
            return GoodsManageFragment2.this.goodsList.size();
        }

        public JSONObject getGoodsAt(int position) {
            return ((JSONObject)GoodsManageFragment2.this.goodsList.get(position));
        }

        @Override
        public long getItemId(int position) {
            return ((long)position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsItemHolder holder;
            // A new row is inflated only when there is none to recycle; recycled rows bring their
            // holder back through the plain tag.
            if(convertView == null) {
                holder = new GoodsItemHolder();
                convertView = GoodsManageFragment2.this.inflater.inflate(R.layout.goods_list_all_item, null);
                holder.selectIcon = ((ImageView)convertView.findViewById(R.id.goods_list_item_isSelect));
                holder.actionIcon = ((ImageView)convertView.findViewById(R.id.goods_item_action));
                holder.goodsIcon = ((ImageView)convertView.findViewById(R.id.goods_list_item_icon));
                holder.nameText = ((TextView)convertView.findViewById(R.id.goods_item_name));
                holder.priceText = ((TextView)convertView.findViewById(R.id.goods_item_price));
                holder.mktPriceText = ((TextView)convertView.findViewById(R.id.goods_item_mktprice));
                holder.commissionText = ((TextView)convertView.findViewById(R.id.goods_item_commission));
                holder.surplusText = ((TextView)convertView.findViewById(R.id.goods_item_surplus));
                holder.salesText = ((TextView)convertView.findViewById(R.id.goods_item_market));
                holder.statusText = ((TextView)convertView.findViewById(R.id.goods_list_item_status));
                holder.collectText = ((TextView)convertView.findViewById(R.id.goods_item_collect));
                convertView.setTag(holder);
            }else {
                holder = (GoodsItemHolder)convertView.getTag();
            }
            holder.statusText.setVisibility(View.VISIBLE);
            JSONObject goods = this.getGoodsAt(position);
            // The row position goes on the action icon's tag, since the listener set below is
            // built without one.
            holder.actionIcon.setTag(Integer.valueOf(position));
            // marketable drives both the status text and which shelf icon the action button shows.
            if(goods.optBoolean("marketable")) {
                holder.statusText.setText("已进货");
            }else {
                holder.statusText.setText("未上架");
            }

            if(goods.optBoolean("marketable")) {
                holder.actionIcon.setImageResource(R.drawable.goods_manget_undercarriage_down);
            }else {
                holder.actionIcon.setImageResource(R.drawable.goods_manget_undercarriage_up);
            }

            // The goods object goes in a keyed tag so the holder in the plain tag stays in place.
            convertView.setTag(R.id.tag_object, goods);
            if(goods != null) {
                JSONObject detail = goods.optJSONObject("detail");
                holder.goodsIcon.setOnClickListener(new GoodsDetailClickListener2(this, goods));
                if(detail != null) {
                    JSONObject imagesDetail = detail.optJSONObject("images");
                    if(imagesDetail != null) {
                        loadImage(holder.goodsIcon, imagesDetail.optString("big_url"));
                    }
                    holder.nameText.setText(detail.optString("name"));
                    holder.commissionText.setText("￥" + detail.optString("fx_1_price"));
                    // Remaining stock is store minus buy_count, with optInt giving 0 for a missing
                    // field: store 50 and buy_count 12 show 38.
                    holder.surplusText.setText("剩余" + String.valueOf(detail.optInt("store")-detail.optInt("buy_count")) + "件");
                    holder.salesText.setText("销量：" + detail.optString("buy_count"));
                    holder.priceText.setText("￥" + detail.optString("price"));
                    holder.mktPriceText.setText("￥" + detail.optString("mktprice"));
                }
            }

            // Fresh server items get an explicit false flag, so every bound item carries isSelect
            // from then on.
            if(goods.isNull("isSelect")) {
                try {
                    goods.put("isSelect", false);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            // Both branches set an image, so a recycled row never keeps the previous item's check.
            if(goods.optBoolean("isSelect")) {
                holder.selectIcon.setImageResource(R.drawable.goods_select);
            }else {
                holder.selectIcon.setImageResource(R.drawable.goods_no_select);
            }

            // Listeners are rebuilt on every bind so they act on this row's goods and position,
            // not those of a recycled row.
            convertView.setOnClickListener(new SelectToggleClickListener(this, goods, position));
            holder.actionIcon.setOnClickListener(new ShelfToggleClickListener(this));
            return convertView;
        }
    }

    /**
     * Appends one page of goods for the request it was created with; showLoading chooses whether
     * buildRequest shows the dialog.
     */
    class GoodsListCallback implements ApiCallback {
        private boolean showLoading;
        // The task this callback was made for; replies for a replaced task are ignored.
        private final ApiTask task = GoodsManageFragment2.this.request;

        public GoodsListCallback(boolean iShowProgress) {
            this.showLoading = iShowProgress;
        }

        @Override
        public void onResponse(String response) {
            if (task != GoodsManageFragment2.this.request) {
                return;
            }
            try {
                // Dialog and refresh indicator are closed before parsing, so they end even when
                // the reply cannot be read.
                GoodsManageFragment2.this.hideLoading();
                GoodsManageFragment2.this.listView.onRefreshComplete();
                JSONObject jsonObject = new JSONObject(response);
                if(ApiHelper.checkResponse(GoodsManageFragment2.this.activity, jsonObject)) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    // A missing or empty data array marks the end of paging; a reply refused by
                    // checkResponse leaves the mark unchanged.
                    if(data != null && data.length() > 0) {
                        for(int i = 0; i < data.length(); ++i) {
                            GoodsManageFragment2.this.goodsList.add(data.optJSONObject(i));
                        }

                    }else {
                        GoodsManageFragment2.this.noMoreData = true;
                    }
                }
            }catch (Exception e1) {
                e1.printStackTrace();
            }finally {
                // The list redraws whatever happened, including after an exception.
                GoodsManageFragment2.this.listAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            if(this.showLoading) {
                GoodsManageFragment2.this.showLoading();
            }

            ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.get_all");
            // An empty filter sends no marketable parameter, which loads all goods.
            if(!TextUtils.isEmpty(GoodsManageFragment2.this.marketableFilter)) {
                request.addParam("marketable", GoodsManageFragment2.this.marketableFilter);
            }

            request.addParam("page_no", String.valueOf(GoodsManageFragment2.this.pageNo));
            return request;
        }
    }

    /**
     * Applies a delete, shelve or unshelve reply to the list. action is "del", "true" or "false";
     * position -1 means the batch in selectedPositions, and any other value is a single goodsList
     * index.
     */
    class GoodsStatusCallback implements ApiCallback {
        private String action;
        private String goodsIds;
        private int position;

        public GoodsStatusCallback(String goodsIds, String action) {
            this.position = -1;
            this.goodsIds = goodsIds;
            this.action = action;
        }

        /**
         * Single-item form: the reply is applied only to the goods at position.
         */
        public GoodsStatusCallback(String goodsIds, String action, int position) {
            this.position = -1;
            this.goodsIds = goodsIds;
            this.action = action;
            this.position = position;
        }

        @Override
        public void onResponse(String response) {
            try {
                GoodsManageFragment2.this.hideLoading();
                GoodsManageFragment2.this.listView.onRefreshComplete();
                JSONObject jsonObject = new JSONObject(response);
                if(ApiHelper.checkResponse(GoodsManageFragment2.this.activity, jsonObject)) {
                    // Keep the stored count of goods on the shelf in step with the change
                    int shelfCount = GoodsManageFragment2.this.userInfo.getCartCount();
                    // startIndex stays 0 and only starts the loops below; changedCount counts
                    // items whose shelf state actually flips.
                    int startIndex = 0;
                    int changedCount = 0;
                    if("del".equals(this.action)) {
                            if(this.position < 0) {
                            // Objects are collected before any removal and then removed by
                            // identity, because removing by index would shift later indexes: with
                            // "0" and "2" selected, removing index 0 first moves the third item to
                            // index 1.
                            ArrayList delGoodsList = new ArrayList();
                            int removedOnShelf = 0;
                            int selectedPositionIndex;
                            for(selectedPositionIndex = 0; selectedPositionIndex < GoodsManageFragment2.this.selectedPositions.size(); ++selectedPositionIndex) {
                                JSONObject goodsItem = ((JSONObject)GoodsManageFragment2.this.goodsList.get(Integer.valueOf(((String) GoodsManageFragment2.this.selectedPositions.get(selectedPositionIndex)))));
                                // Each deleted item that was on the shelf lowers the stored shelf
                                // count by one.
                                if(goodsItem.optBoolean("marketable")) {
                                    ++removedOnShelf;
                                }

                                delGoodsList.add(goodsItem);
                            }

                            GoodsManageFragment2.this.userInfo.setCartCount(shelfCount-removedOnShelf);
                                for(selectedPositionIndex = startIndex; selectedPositionIndex < delGoodsList.size(); ++selectedPositionIndex) {
                                GoodsManageFragment2.this.goodsList.remove(delGoodsList.get(selectedPositionIndex));
                            }
                        }else {
                                // A single deleted item lowers the count only if it was on the
                                // shelf, read before it is removed.
                                shelfCount-=(!((JSONObject)GoodsManageFragment2.this.goodsList.get(Integer.valueOf(this.position))).optBoolean("marketable") ? 0: 1);
                            GoodsManageFragment2.this.goodsList.remove(this.position);
                            GoodsManageFragment2.this.userInfo.setCartCount(shelfCount);
                        }

                            ApiHelper.showToast(GoodsManageFragment2.this.activity, "删除成功");
                    }else if("true".equals(this.action)) {
                            ApiHelper.showToast(GoodsManageFragment2.this.activity, "上架成功");
                            int n;
                            if(this.position < 0) {
                        // Only items not already on the shelf raise the count: three selected with
                        // one already shelved adds 2.
                        ArrayList marketList = new ArrayList();
                        for(n = startIndex; n < GoodsManageFragment2.this.selectedPositions.size(); ++n) {
                            JSONObject goodsItem = ((JSONObject)GoodsManageFragment2.this.goodsList.get(Integer.valueOf(((String) GoodsManageFragment2.this.selectedPositions.get(n)))));
                            if(!goodsItem.optBoolean("marketable")) {
                                ++changedCount;
                            }

                            // Every selected item ends with marketable true, whether or not it
                            // changed.
                            goodsItem.remove("marketable");
                            goodsItem.put("marketable", true);
                            marketList.add(goodsItem);
                        }

                        // Under the not-on-shelf filter, the newly shelved items no longer match
                        // and are dropped from the list.
                        if(GoodsManageFragment2.this.marketableFilter.equals("false")) {
                            for(n = startIndex; n < marketList.size(); ++n) {
                                GoodsManageFragment2.this.goodsList.remove(marketList.get(n));
                            }
                        }

                            // Clears the isSelect flag on what remains, matching the cleared
                            // selectedPositions below.
                            GoodsManageFragment2.this.setAllSelected(GoodsManageFragment2.this.goodsList, false);
                        GoodsManageFragment2.this.userInfo.setCartCount(shelfCount+changedCount);
                    }else {
                            // n becomes 1 only when the item was off the shelf, so shelving it
                            // again leaves the count alone.
                            JSONObject goods = (JSONObject)GoodsManageFragment2.this.goodsList.get(Integer.valueOf(this.position));
                            if(goods.optBoolean("marketable")) {
                                n = 0;

                            }else {
                                n = 1;
                            }

                            goods.remove("marketable");
                            goods.put("marketable", true);
                            // A single item is dropped by index under the not-on-shelf filter.
                            if(GoodsManageFragment2.this.marketableFilter.equals("false")) {
                                GoodsManageFragment2.this.goodsList.remove(this.position);
                            }

                            GoodsManageFragment2.this.userInfo.setCartCount(shelfCount+n);
                        }
                    }else {
                            // Any action other than "del" and "true" is handled as taking goods
                            // off the shelf.
                            ApiHelper.showToast(GoodsManageFragment2.this.activity, "下架成功");
                        int n = 0;
                        if(this.position < 0) {
                            // Only items that were on the shelf lower the count: two selected with
                            // one on the shelf subtract 1.
                            ArrayList downList = new ArrayList();
                            for(n = startIndex; n < GoodsManageFragment2.this.selectedPositions.size(); ++n) {
                                JSONObject goodsItem = ((JSONObject)GoodsManageFragment2.this.goodsList.get(Integer.valueOf(((String) GoodsManageFragment2.this.selectedPositions.get(n)))));
                                if(goodsItem.optBoolean("marketable")) {
                                    ++changedCount;
                                }

                                goodsItem.remove("marketable");
                                goodsItem.put("marketable", false);
                                downList.add(goodsItem);
                            }

                            // Under the on-shelf filter, the newly unshelved items no longer match
                            // and are removed.
                            if(GoodsManageFragment2.this.marketableFilter.equals("true")) {
                                for(n = startIndex; n < downList.size(); ++n) {
                                    GoodsManageFragment2.this.goodsList.remove(downList.get(n));
                                }
                            }

                                GoodsManageFragment2.this.userInfo.setCartCount(shelfCount-changedCount);
                            GoodsManageFragment2.this.setAllSelected(GoodsManageFragment2.this.goodsList, false);
                        }else {
                            // A single item lowers the count only if it was on the shelf, and is
                            // removed by index under the on-shelf filter.
                            JSONObject downGoods = (JSONObject)GoodsManageFragment2.this.goodsList.get(Integer.valueOf(this.position));
                            if(downGoods.optBoolean("marketable")) {
                                changedCount = 1;
                            }

                            downGoods.remove("marketable");
                            downGoods.put("marketable", false);
                            if(GoodsManageFragment2.this.marketableFilter.equals("true")) {
                                GoodsManageFragment2.this.goodsList.remove(this.position);
                            }

                            GoodsManageFragment2.this.userInfo.setCartCount(shelfCount - changedCount);
                        }
                    }

                    // After any accepted change the selection is cleared and the 256 message
                    // resets the select-all icon and tag; when checkResponse refuses the reply,
                    // list and selection stay as they were.
                    GoodsManageFragment2.this.selectedPositions.clear();
                    GoodsManageFragment2.this.selectHandler.sendEmptyMessage(256);
                    GoodsManageFragment2.this.listAdapter.notifyDataSetChanged();
                }
            }catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            GoodsManageFragment2.this.showLoading();
            ApiRequest goodsStatusRequest = new ApiRequest("http://shop.example/index.php/api", "microshop.special.edit_products");
            goodsStatusRequest.addParam("goods_id", this.goodsIds);
            goodsStatusRequest.addParam("marketable", this.action);
            return goodsStatusRequest;
        }
    }

    /**
     * Draws marketItems as the rows of the filter popup.
     */
    class MarketAdapter extends BaseAdapter {
        private MarketAdapter() {
        }

        @Override
        public Object getItem(int position) {
            return this.getMarketItem(position);
        }

        @Override
        public int getCount() {
            return GoodsManageFragment2.this.marketItems.size();
        }

        public JSONObject getMarketItem(int position) {
            return ((JSONObject)GoodsManageFragment2.this.marketItems.get(position));
        }

        @Override
        public long getItemId(int position) {
            return ((long)position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MarketItemHolder holder;
            if(convertView == null) {
                holder = new MarketItemHolder();
                convertView = GoodsManageFragment2.this.inflater.inflate(R.layout.goods_market_item, null);
                holder.selectIcon = ((ImageView)convertView.findViewById(R.id.goods_market_icon));
                holder.nameText = ((TextView)convertView.findViewById(R.id.goods_market_name));
                convertView.setTag(holder);
            }else {
                holder = ((MarketItemHolder)convertView.getTag());
            }

            JSONObject selectItem = this.getMarketItem(position);
            if(selectItem != null) {
                holder.nameText.setText(selectItem.optString("name"));
                // The selected entry shows the check image; the others get a null drawable, which
                // also clears a check left on a recycled row.
                if(selectItem.optBoolean("isSelect")) {
                    holder.selectIcon.setImageResource(R.drawable.goods_market_select);
                }else {
                    holder.selectIcon.setImageDrawable(null);
                }
            }

            return convertView;
        }

        /**
         * Views of one popup row, kept in the row's tag.
         */
        class MarketItemHolder {
            private ImageView selectIcon;
            private TextView nameText;
        }
    }
}
