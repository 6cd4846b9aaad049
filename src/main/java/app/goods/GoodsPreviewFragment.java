/*
 * Shows one goods item's web page in a WebView. onCreate sets the title bar and reads the goods id
 * from the host activity's intent. initView inflates the layout, sets the WebView up for zoomable,
 * script-enabled, fit-to-screen display and then loads the page URL built from that id.
 */
package app.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

public class GoodsPreviewFragment extends BaseFragment {
    private String goodsId = "";
    private WebView webView;

    public GoodsPreviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleBar.setShowTitleBar(true);
        this.titleBar.setTitle("商品预览");
        Intent intent = this.activity.getIntent();
        if(intent != null) {
            this.goodsId = intent.getStringExtra("com.drararia.westore.EXTRA_DATA");
        }

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(R.layout.fragment_webview_main, (ViewGroup)null);
        this.webView = (WebView)this.findViewById(R.id.shopping_webview);
        // Links followed inside the page are loaded back into this same WebView by
        // PreviewWebViewClient.
        this.webView.setWebViewClient(new PreviewWebViewClient(this));
        WebSettings settings = this.webView.getSettings();
        // A wide viewport together with overview mode lays the page out at its declared width and
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        // Cached copies are used only while still valid; otherwise the page is fetched again.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        // The goods id is appended as is, as the goods_id query value.
        this.webView.loadUrl("http://shop.example/index.php/wap/agoods-info.html?goods_id=" + this.goodsId);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
