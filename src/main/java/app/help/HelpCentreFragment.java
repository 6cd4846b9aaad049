/*
 * Shows help articles as a list of expandable rows, with at most one open at a time.
 * ListLoadCallback fetches the list, moves each item's HTML into contentCache keyed by article_id,
 * blanks it and gives the row the collapsed icon. HelpCentreAdapter then binds title, icon and
 * content from the shared articles list. Expanding a row copies HTML back into it and collapses
 * the others, while refreshItems collapses all rows. The icon resource id stored under image
 * doubles as the open/closed flag.
 */
package app.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpCentreFragment extends BaseFragment {
	private ListView listView;

	/**
	 * Same list instance the adapter and ItemClickListener read, so it is mutated in place and
	 * never reassigned.
	 */
	List<JSONObject> articles;
	/**
	 * Created in initView, before the list request is sent, because ListLoadCallback fills it.
	 */
	Map contentCache;
	HelpCentreAdapter listAdapter;
	private List titles;
	/**
	 * Order matches the view ids given to the adapter: title goes to the title text, image to the
	 * arrow ImageView and content to the WebView.
	 */
	final String keyTitle = "title", keyImage = "image",
			keyContent = "content";
	
	String extraData = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			this.extraData = args.getString("com.drararia.westore.EXTRA_DATA");
		}
		
		if (TextUtils.isEmpty(extraData)) {
			titleBar.setTitle(R.string.me_item_help);	
		} else {
			// args is non-null here, since extraData can only be non-empty when it was read from
			// args.
			titleBar.setTitle(args.getString("title"));
		}
		
		titles = new ArrayList();
		articles = new ArrayList();
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentCache = new HashMap();
		rootView = inflater.inflate(R.layout.fragment_help_centre, null);

		listAdapter = new HelpCentreAdapter(activity, articles, new String[] {keyTitle, keyImage, keyContent},
				new int[] {R.id.item_help_centre_title,
				R.id.item_help_centre_arrow, R.id.item_help_centre_content_wv});

		listView = (ListView) rootView.findViewById(R.id.fragment_helpcentre_listview);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		
		new ApiTask().execute(new ListLoadCallback());
	}
	
	@Override
	public void refreshItems() {
		for (JSONObject article: articles) {
			try {
				article.put("content", "");
				// The deploy icon marks a row as collapsed, matching the blank content.
				article.put("image", R.drawable.help_center_item_deploy);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		listAdapter.notifyDataSetChanged();
		
		super.refreshItems();
	}
	
	private class ItemDetailCallback implements ApiCallback {
		int position;
		public ItemDetailCallback(int position) {
			this.position = position;
		}
		@Override
		public void onResponse(String result) {
			try {
				JSONObject response = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, response)) {
					JSONObject data = response.getJSONObject("data");
					JSONObject bodys = data.getJSONObject("bodys");
					
					articles.get(position).put("content", bodys.optString("content"));
					articles.get(position).put("image", R.drawable.help_center_item_retract);
					// Keeps a single row open: for example, with row 2 open and detail for row 5
					// arriving, row 2 is blanked and reset to the deploy icon.
					for(int i=0; i<articles.size(); i++) {
						if (i != position && articles.get(i).optInt("image") == R.drawable.help_center_item_retract) {
							articles.get(i).put("content", "");
							articles.get(i).put("image", R.drawable.help_center_item_deploy);
						}
					}
					listAdapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://api.store.example/index.php/api", "mobileapi.article.get_detail");
			request.addParam("article_id", articles.get(position).optString("ids"));
			return request;
		}
		
	}
	
	private class ListLoadCallback implements ApiCallback {

		@Override
		public void onResponse(String result) {
			// Matches the showLoading call in buildRequest, and runs before parsing so a bad reply
			// still hides the loading indicator.
			hideLoading();
			try {
				JSONObject response = new JSONObject(result);
				if (ApiHelper.checkResponse(activity, response)) {
					JSONArray data = response.getJSONArray("data");
					for (int i = 0; i < data.length(); i++){
						JSONObject jsonobject = data.getJSONObject(i);
						// Stored as an Integer, which the adapter needs to set an ImageView
						// resource.
						jsonobject.put("image", R.drawable.help_center_item_deploy);
						// Content must be cached before it is blanked below; a repeated article_id
						// overwrites the earlier entry.
						contentCache.put(jsonobject.optString("article_id"), jsonobject.optString("content"));
						jsonobject.put("content", "");
						articles.add(jsonobject);
						titles.add(jsonobject.optString("title"));
					}
					listAdapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://api.store.example/index.php/api", "mobileapi.article.contentlist");
			return request.addParam("type", "2");
		}
		
	}

}
