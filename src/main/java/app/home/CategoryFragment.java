/*
 * Fetches every category in one request and splits the flat reply: categories with no parent go to
 * topCategories for the left list, and the rest go to subCategoryCache under their parent id. Both
 * panes are CategoryAdapter instances over lists the fragment owns, so changing a pane means
 * changing its list and notifying its adapter. The tab and grid click listeners receive the
 * fragment and work on these package fields.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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
import org.json.JSONObject;

/**
 * The store's categories in two panes: the top categories on the left; the chosen one and its
 * sub categories on the right, each opening its goods list (258).
 */
public class CategoryFragment extends BaseFragment {
	List topCategories = new ArrayList();
	List subCategories = new ArrayList();
	/**
	 * Keyed by pid. A parent's list is created with its first child, so a top category without
	 * children has no entry and get returns null for it.
	 */
	Map<String, List> subCategoryCache = new HashMap<String, List>();
	/**
	 * cat_id of the marked top category; while it is null, no tab row is marked.
	 */
	String selectedCatId;
	BaseAdapter tabAdapter;
	BaseAdapter subCategoryAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("分类");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_category_toplevel, container, false);
		tabAdapter = new CategoryAdapter(topCategories, true);
		subCategoryAdapter = new CategoryAdapter(subCategories, false);
		ListView tabs = (ListView) findViewById(R.id.fragment_category_lisetview);
		tabs.setAdapter(tabAdapter);
		tabs.setOnItemClickListener(new CategoryTabClickListener(this));
		GridView grid = (GridView) findViewById(R.id.fragment_category_gridview);
		grid.setAdapter(subCategoryAdapter);
		grid.setOnItemClickListener(new CategoryItemClickListener(this));
		// Started after both adapters exist, because onResponse notifies tabAdapter.
		ApiHelper.execute(new ApiTask(), new CategoryListCallback());
	}

	private class CategoryListCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			// The spinner starts as the request is built and stops at the top of onResponse.
			showLoading();
			// A page size of Integer.MAX_VALUE asks for all categories in page 1, so no later page
			// is requested.
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.goods.get_cat")
					.addParam("page_no", "1").addParam("page_size", String.valueOf(Integer.MAX_VALUE));
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(response);
				if (!ApiHelper.checkResponse(activity, json)) {
					return;
				}
				JSONArray datas = json.optJSONObject("data").optJSONArray("datas");
				for (int i = 0; datas != null && i < datas.length(); i++) {
					JSONObject category = datas.getJSONObject(i);
					String parent = category.optString("pid");
					// Example: pid "" or "0" makes a top category; pid "12" adds the entry to the
					// list stored under "12".
					if (TextUtils.isEmpty(parent) || "0".equals(parent)) {
						topCategories.add(category);
					} else {
						if (subCategoryCache.get(parent) == null) {
							subCategoryCache.put(parent, new ArrayList());
						}
						subCategoryCache.get(parent).add(category);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even after a parse error or a rejected reply, so categories read before the
				// failure still show.
				tabAdapter.notifyDataSetChanged();
			}
		}
	}

	/** Rows carry their category JSON as the tag; the selected top category is marked. */
	private class CategoryAdapter extends BaseAdapter {
		private final List items;
		private final boolean tabs;

		CategoryAdapter(List items, boolean tabs) {
			this.items = items;
			this.tabs = tabs;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getInflater().inflate(R.layout.item_textview, parent, false);
			}
			JSONObject category = (JSONObject) items.get(position);
			convertView.setTag(category);
			TextView name = (TextView) convertView.findViewById(R.id.tv_name);
			name.setText(category.optString("cat_name"));
			// Only tab rows can be marked; a grid row stays unmarked even when its cat_id matches.
			convertView.setSelected(tabs && TextUtils.equals(selectedCatId, category.optString("cat_id")));
			return convertView;
		}
	}
}
