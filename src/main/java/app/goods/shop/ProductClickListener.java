/*
 * Opens the detail screen for one goods item that is bound when the listener is made. It sends
 * that item's goods_id and a key chosen from the fragment's onlyMarketable flag.
 */
package app.goods.shop;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class ProductClickListener implements View.OnClickListener {
    final GoodsShopFragment.GoodsListAdapter adapter;
    /**
     * The row's JSON is fixed at construction, so each bound row needs its own listener.
     */
    private final JSONObject goods;

    ProductClickListener(GoodsShopFragment.GoodsListAdapter adapter, JSONObject goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The key extra is "1" when onlyMarketable is set and "2" otherwise. The goods_id and the
        // target screen are the same in both branches.
        if (adapter.fragment.onlyMarketable) {
            adapter.fragment.startActivity(
                    AgentActivity.createIntent(adapter.fragment.activity, 259)
                            .putExtra("com.drararia.westore.EXTRA_CLASS_ID", goods.optString("goods_id"))
                            .putExtra("key", "1"));
        } else {
            adapter.fragment.startActivity(
                    AgentActivity.createIntent(adapter.fragment.activity, 259)
                            .putExtra("com.drararia.westore.EXTRA_CLASS_ID", goods.optString("goods_id"))
                            .putExtra("key", "2"));
        }
    }
}
