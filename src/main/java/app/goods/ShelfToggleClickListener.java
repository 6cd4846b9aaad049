/*
 * Asks for the opposite of a goods row's marketable state. The clicked view's tag holds the row
 * position, and a GoodsStatusCallback built on the fragment carries the goods_id, the target state
 * as "true" or "false", and that position.
 */
package app.goods;

import android.view.View;

import network.ApiCallback;
import network.ApiTask;

import com.drararia.westore.ApiHelper;

import org.json.JSONObject;

class ShelfToggleClickListener implements View.OnClickListener {
    final GoodsManageFragment2.GoodsListAdapter owner;

    ShelfToggleClickListener(GoodsManageFragment2.GoodsListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        JSONObject goods = owner.getGoodsAt(((Integer) v.getTag()));
        // A missing marketable flag reads as false, so such a row is sent "true".
        if (goods.optBoolean("marketable")) {
            ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{owner.fragment.new GoodsStatusCallback(goods.optString("goods_id"), "false", position)});
        } else {
            ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{owner.fragment.new GoodsStatusCallback(goods.optString("goods_id"), "true", position)});
        }
    }
}
