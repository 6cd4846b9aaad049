/*
 * Reacts to a successful add-to-cart request by showing a toast and then starting a cart-count
 * request through the fragment's CartCountCallback.
 */
package app.goods.shop;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

class AddCartCallback implements ApiRequest.RequestListener
{
    final GoodsShopFragment fragment;

    AddCartCallback(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        ApiHelper.showToast(fragment.activity, R.string.add_to_shoping_car_success);
        // A new CartCountCallback is built on each response so the cart count is refreshed after
        // every add.
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{fragment.new CartCountCallback()});
    }
}
