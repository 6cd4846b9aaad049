/*
 * Displays one help article as HTML in a WebView. onCreate reads the title, article id and
 * optional preloaded HTML from the fragment arguments. initView shows that HTML at once if there
 * is any, then starts an ApiTask. Its ArticleDetailCallback builds a detail request for the
 * article id and, when the reply is accepted, overwrites the WebView with the fetched body.
 */
package app.help;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpArticleFragment extends BaseFragment {
	private String title, articleId, content;
	private WebView webView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			this.title = args.getString("com.drararia.westore.EXTRA_TITLE");
			this.articleId = args.getString("com.drararia.westore.EXTRA_ARTICLE_ID");
			this.content = args.getString("com.drararia.westore.EXTRA_DATA");
		}
		
		titleBar.setTitle(this.title);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_help_article, null);
		webView = (WebView) rootView.findViewById(R.id.fragment_help_article_content01);
		// Preloaded content is only a first paint; the fetched body replaces it when the request
		// succeeds.
		if (!TextUtils.isEmpty(content)) { // 传入的文章内容先直接显示
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
		}
		new ApiTask().execute(new ArticleDetailCallback());
	}
	
	private class ArticleDetailCallback implements ApiCallback {

		@Override
		public void onResponse(String result) {
			try {
				JSONObject response = new JSONObject(result);
				// If checkResponse rejects the reply, the preloaded content stays on screen.
				if (ApiHelper.checkResponse(activity, response)) {
					JSONObject data = response.getJSONObject("data");
					JSONObject bodys = data.getJSONObject("bodys");
					// optString yields an empty string when content is absent, so such a reply
					// blanks the view.
					content = bodys.optString("content");
					
					webView.setBackgroundColor(Color.TRANSPARENT);
					webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://api.store.example/index.php/api", "mobileapi.article.get_detail");
			// Null when no arguments were given.
			request.addParam("article_id", HelpArticleFragment.this.articleId);
			return request;
		}
		
	}
}
