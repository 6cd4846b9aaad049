/*
 * Opens the product detail screen for a tapped goods row. It passes the row's goods_id along with
 * a key of "1" or "2", chosen by the fragment's onlyMarketable flag.
 */
package app.goods.shop;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsShopFragment fragment;

    GoodsItemClickListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The two branches differ only in the key extra.
        if (fragment.onlyMarketable) {
            fragment.startActivity(
                    AgentActivity.createIntent(fragment.activity, 259)
                            .putExtra("com.drararia.westore.EXTRA_CLASS_ID",
                                    ((JSONObject) fragment.goodsList.get((int) id)).optString("goods_id"))
                            .putExtra("key", "1"));
        } else {
            fragment.startActivity(
                    AgentActivity.createIntent(fragment.activity, 259)
                            .putExtra("com.drararia.westore.EXTRA_CLASS_ID",
                                    ((JSONObject) fragment.goodsList.get((int) id)).optString("goods_id"))
                            .putExtra("key", "2"));
        }
    }
}
