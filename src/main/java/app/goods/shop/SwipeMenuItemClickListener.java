/*
 * Runs the action behind a row's swipe menu. For index 0 it starts a DeleteGoodsCallback request
 * with the row's goods_id and list position.
 */
package app.goods.shop;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONObject;

/**
 * Handles the swipe action; index 0 sends a SwipeMenuRequest with the row's goods_id and
 * position.
 */
class SwipeMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final GoodsShopFragment fragment;

    SwipeMenuItemClickListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                // The position indexes goodsList directly, and a null entry sends no request.
                JSONObject object = (JSONObject) fragment.goodsList.get(position);
                if (object != null) {
                    ApiHelper.execute(new ApiTask(),
                            new ApiCallback[]{fragment.new DeleteGoodsCallback(object.optString("goods_id"), position)});
                }
                // False is returned in both the handled case and the default case.
                return false;
            default:
                return false;
        }
    }
}
