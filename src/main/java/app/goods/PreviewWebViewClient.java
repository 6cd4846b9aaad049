/*
 * Keeps navigation inside the preview WebView by loading each requested URL into the same view and
 * returning true so that no other handler takes it.
 */
package app.goods;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PreviewWebViewClient extends WebViewClient {
    final GoodsPreviewFragment owner;

    PreviewWebViewClient(GoodsPreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
