package app.help;

import android.webkit.WebViewClient;

/**
 * Keeps links tapped in a help article inside the row's WebView.
 */
class ContentWebViewClient extends WebViewClient {
	/**
	 * Kept so the client can reach the loader that owns the row.
	 */
	final WebContentLoader loader;

	ContentWebViewClient(WebContentLoader loader) {
		this.loader = loader;
	}
}
