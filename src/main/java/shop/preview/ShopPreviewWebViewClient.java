/*
 * Keeps each link that the shop preview page follows inside the same WebView.
 */
package shop.preview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopPreviewWebViewClient extends WebViewClient {
    final ShopPreviewFragment fragment;

    ShopPreviewWebViewClient(ShopPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded here, and returning true tells the WebView that this client has
        // already handled the navigation.
        view.loadUrl(url);
        return true;
    }
}
