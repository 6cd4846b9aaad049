/*
 * Shows a toast with the share_success string, formatted with the shop share content given at
 * construction, each time it runs. Holding the context and text lets the runnable be posted and
 * executed later, outside the code that created it.
 */
package com.drararia.westore.ui;

import android.content.Context;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

class ShopShareSuccessRunnable implements Runnable {

    final ShopShareView shopShareView;
    private final Context context;
    private final String shareContent;

    ShopShareSuccessRunnable(ShopShareView shareView2, Context context2,
            String shareContent2) {
        this.shopShareView = shareView2;
        this.context = context2;
        this.shareContent = shareContent2;
    }

    @Override
    public void run() {
        ApiHelper.showToast(this.context,
                this.context.getString(R.string.share_success, this.shareContent));
    }

}
