/*
 * Adds a product to the cart when a list row's button is tapped. The SKU comes from the tag on the
 * view, and the request result goes to the fragment's requestListener.
 */
package app.goods.shop;

import android.view.View;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.DoActivity;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONArray;

class AddToCartClickListener implements View.OnClickListener {
    final GoodsShopFragment.GoodsListAdapter adapter;

    AddToCartClickListener(GoodsShopFragment.GoodsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The view must carry a JSONArray under tag_second, because a missing tag would fail at
        // length().
        JSONArray productIds = (JSONArray) v.getTag(R.id.tag_second);
        // An empty array sends no request.
        if (productIds.length() > 0) {
            // Only the first entry's sku_id is used, and the quantity is fixed at 1.
            String productId = productIds.optJSONObject(0).optString("sku_id");
            GoodsShopFragment.CartAddRequest api = new GoodsShopFragment.CartAddRequest(
                    (DoActivity) adapter.fragment.activity, adapter.fragment.requestListener, productId, 1, "");
            ApiHelper.execute(new ApiTask(), new ApiCallback[]{api});
        }
    }
}
