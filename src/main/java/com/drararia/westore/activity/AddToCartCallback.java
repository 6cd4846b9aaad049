/*
 * Handles the server's reply to an add-to-cart request made from the goods detail screen. It first
 * closes the buy panel, then either starts the immediate-purchase request or shows a success toast
 * and refreshes the cart count.
 */
package com.drararia.westore.activity;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

class AddToCartCallback implements ApiRequest.RequestListener {
    final GoodsDetailActivity detailActivity;

    AddToCartCallback(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onResponse(String result) {
        // The result string is never inspected, so any response is handled as a successful add.
        this.detailActivity.onClick(this.detailActivity.findViewById(R.id.goods_detail_buy_cancel));
        // buyActionId records which buy button opened the panel; the early return means the toast
        // and the cart count refresh run only for the plain add-to-cart path.
        if (this.detailActivity.buyActionId == R.id.goods_detail_justbuy) {
            ApiHelper.execute(new ApiTask(), new ApiCallback[]{this.detailActivity.new JustBuyCallback()});
            return;
        }
        ApiHelper.showToast(this.detailActivity.activity, R.string.add_to_shoping_car_success);
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{this.detailActivity.new CartCountCallback()});
    }
}
