/*
 * Prepares a row WebView and loads an HTML fragment into it, prefixed with a viewport tag and CSS
 * that caps every element at the screen width. HelpCentreAdapter runs it synchronously for each
 * bound WebView.
 */
package app.help;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.beautymiracle.androidclient.R;

class WebContentLoader implements Runnable{
	final HelpCentreAdapter adapter;
	private final WebView webView;
	private final String content;
	
	WebContentLoader(HelpCentreAdapter adapter, WebView aView, String aValue) {
		this.adapter = adapter;
		this.webView = aView;
		this.content = aValue;
	}

	@Override
	public void run() {
		webView.setBackgroundResource(R.color.item_webview_background_color);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(false);
		WebSettings ws = webView.getSettings();
		ws.setSupportZoom(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		// This later call replaces the true set above, so built-in zoom ends up disabled.
		ws.setBuiltInZoomControls(false); // 隐藏缩放按钮
		ws.setPluginState(WebSettings.PluginState.ON);
		webView.setWebViewClient(new ContentWebViewClient(this));
		
		String style = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
						+ "<style>"
						+ "* {max-width:100%;}"
						+ "* {font-size:1.0em;}"
						+ "</style>";
		// The prefix is added even to empty content.
		String ARTICLE_CONTENT = style+content;
		webView.loadDataWithBaseURL(null, ARTICLE_CONTENT, "text/html", "utf8", null);
	}

	
}
