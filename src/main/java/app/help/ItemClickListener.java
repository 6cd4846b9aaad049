/*
 * Toggles a help row when it is tapped, working directly on the fragment's articles, contentCache
 * and adapter. An open row, recognised by its retract icon, is blanked and given the deploy icon.
 * Any other row takes its HTML from contentCache and gets the retract icon, and every other open
 * row is closed.
 */
package app.help;

import android.view.View;
import android.widget.AdapterView;

import com.beautymiracle.androidclient.R;

class ItemClickListener implements AdapterView.OnItemClickListener{
	final HelpCentreFragment fragment;

	ItemClickListener(HelpCentreFragment fle) {
		this.fragment = fle;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			if (fragment.articles.get(position).optInt("image") == R.drawable.help_center_item_retract) {
				fragment.articles.get(position).put("content", "");
				fragment.articles.get(position).put("image", R.drawable.help_center_item_deploy);
				fragment.listAdapter.notifyDataSetChanged();
			} else {
				// A missing cache entry puts null, which removes the content key; the adapter then
				// binds an empty string and hides the WebView.
				fragment.articles.get(position)
				.put("content", fragment.contentCache.get(fragment.articles.get(position).optString("article_id")));
				fragment.articles.get(position)
				.put("image", R.drawable.help_center_item_retract);
				for (int i=0; i<fragment.articles.size(); i++){
					if( i != position && fragment.articles.get(i).optInt("image") == R.drawable.help_center_item_retract) {
						fragment.articles.get(i).put("content", "");
						fragment.articles.get(i).put("image", R.drawable.help_center_item_deploy);
					}
				}
				fragment.listAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
