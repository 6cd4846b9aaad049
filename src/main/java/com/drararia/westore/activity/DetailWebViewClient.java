/*
 * Once the detail web page finishes loading, the goods detail show area is resized to fill the
 * space left in its LinearLayout parent, and the activity's stored minimum height is applied to
 * it.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.beautymiracle.androidclient.R;

class DetailWebViewClient extends WebViewClient {
    final GoodsDetailActivity detailActivity;

    DetailWebViewClient(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        View showArea = this.detailActivity.rootView.findViewById(R.id.goods_detail_showarea);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) showArea.getLayoutParams();
        // A height of 0 with a weight of 1 makes the LinearLayout give this view all leftover
        // space; the cast above requires the parent to be a LinearLayout.
        params.height = 0;
        params.weight = 1.0f;
        showArea.setLayoutParams(params);
        showArea.setMinimumHeight(this.detailActivity.showAreaMinHeight);
    }
}
