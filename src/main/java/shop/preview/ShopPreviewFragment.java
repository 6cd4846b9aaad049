/*
 * Shows the current shop's mobile page in a WebView under a custom title bar, with a share panel.
 * onCreate reads the title, article id and optional HTML from the arguments. initView builds the
 * views, configures the WebView and loads a URL made from urlFormat with the stored shop and
 * member ids. onClick routes the share button and the title icon, and onKeyDown steps back through
 * web history. The ShareViewDataSource methods give the share panel the shop name, the launcher
 * icon, a description and the same shop URL.
 */
package shop.preview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.ShareView;
import com.drararia.westore.ui.ShareView.ShareViewDataSource;

import util.DisplayUtils;

public class ShopPreviewFragment extends BaseFragment implements ShareViewDataSource {

    private ShareView shareView;
    private String articleId;
    private String htmlContent;
    private String title;
    private WebView webView;
    /**
     * Read once in onCreate, and used only for the share description. The other methods fetch the
     * config store again on each call.
     */
    private UserInfo userInfo;

    TextView titleText;
    ImageView titleImage;
    View titleView;
    ImageButton rightButton;

    /**
     * The three placeholders are the base URL, the shop id and the member id. For example, base
     * "B", shop "12" and member "7" give "Bwap/index-12.html?member_id=7".
     */
    final String urlFormat = "%swap/index-%s.html?member_id=%s";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        userInfo = AgentApplication.getConfigStore(activity);
        // Without arguments, the title, article id and HTML stay null, so the title bar is given a
        // null title.
        if (args != null) {
            title = args.getString("title");
            articleId = args.getString("article_id");
            htmlContent = args.getString("com.drararia.westore.EXTRA_DATA");
        }
        titleBar.setTitle(title);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The button is kept so that onClick can recognise the share button by its view id.
        rightButton = (ImageButton) titleBar.getRightImageButton();
        titleBar.setRightButton(R.drawable.shop_preview_share, this);
        rootView = inflater.inflate(R.layout.fragment_shop_preview, null);
        webView = (WebView) rootView.findViewById(R.id.fragment_shop_preview_content01);

        // Inline HTML is loaded only when it is non-empty, on a fully transparent background. The
        // loadUrl call at the end of this method still runs in every case after it.
        if (!TextUtils.isEmpty(htmlContent)) {
            webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf8", null);
        }

        titleView = inflater.inflate(R.layout.action_bar_titleview_with_right_ib, null);
        titleBar.setCustomTitleView(titleView);

        titleImage = (ImageView) titleView.findViewById(R.id.action_bar_titlebar_image);
        titleText = (TextView) titleView.findViewById(R.id.action_bar_titlebar_title);
        titleImage.setImageResource(R.drawable.shop_preview_set);
        titleText.setText(R.string.shop_preview_title);
        titleImage.setOnClickListener(this);

        shareView = (ShareView) findViewById(R.id.share_view);
        shareView.setDataSource(this);

        // Link navigation stays inside this WebView, so back presses can step through it in
        // onKeyDown.
        webView.setWebViewClient(new ShopPreviewWebViewClient(this));

        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode fits the page width to the screen, and the zoom
        // settings below let the user zoom in from there.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        // Cached copies are used only while still valid; otherwise the page is fetched again.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);

        // This builds the same string as getShareUrl, so the shared link matches the page shown
        // here.
        String url = String.format(
                urlFormat,
                "http://shop.example/index.php/",
                AgentApplication.getConfigStore(activity).getShopId(),
                AgentApplication.getConfigStore(activity).getMemberId());
        webView.loadUrl(url);
    }

    @Override
    @SuppressLint("NewApi")
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Views are matched by id. rightButton and titleImage are both assigned in initView, so
        // clicks are expected only after it has run.
        if (view.getId() == rightButton.getId()) {
            shareView.show();
        } else if (view.getId() == titleImage.getId()) {
            startActivity(AgentActivity.createIntent(activity, 4369));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and consumes the key. Default handling
        // runs only when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ShareViewDataSource
    @Override
    public String getShareTitle() {
        return AgentApplication.getConfigStore(activity).getShopName();
    }

    @Override
    public String getShareImagePath() {
        // Each call decodes the launcher icon again, saves it as "share_image" in the image
        // directory and returns that file's path.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_new);
        DisplayUtils.saveBitmap("share_image", bitmap);
        return DisplayUtils.getImageDir() + "/share_image";
    }

    @Override
    public String getShareContent() {
        return userInfo.getShareDescription();
    }

    @Override
    public String getShareUrl() {
        // The URL is rebuilt from the current config on each call, so changes to the shop or
        // member id show up in later shares.
        return String.format(
                urlFormat,
                "http://shop.example/index.php/",
                AgentApplication.getConfigStore(activity).getShopId(),
                AgentApplication.getConfigStore(activity).getMemberId());
    }

    /**
     * No separate share text is given, and callers receive an empty string.
     */
    public String getShareText() {
        return "";
    }
}
