/*
 * When run, shows a toast with the share_failed string formatted with the share content. The
 * context and content are captured at construction, so the runnable can be posted and run later on
 * another thread.
 */
package com.drararia.westore.ui;

import android.content.Context;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

class ShareFailureRunnable implements Runnable {

    final ShareView shareView;
    private final String shareContent;
    private final Context context;

    ShareFailureRunnable(ShareView shareView2, Context context2,
            String shareContent2) {
        this.shareView = shareView2;
        this.context = context2;
        this.shareContent = shareContent2;
    }

    @Override
    public void run() {
        ApiHelper.showToast(this.context, this.context.getString(R.string.share_failed, shareContent));
    }

}
