/*
 * Handles taps on subcategory items: it reads the category JSON stored as the tapped view's tag,
 * logs a statistics event when the name matches one of three fixed substrings, and opens
 * AgentActivity with the category id and name as extras.
 */
package app.home;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

import analytics.StatisticsAgent;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final CategoryFragment owner;

	CategoryItemClickListener(CategoryFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		JSONObject object = (JSONObject) view.getTag();
		// Taps on views without a tag do nothing.
		if (object != null) {
			String catId = object.optString("cat_id");
			String catName = object.optString("cat_name");
			// Record a statistics event for some categories
			if (catName.contains("厨房用品")) {
				StatisticsAgent.onEvent(owner.activity, "1_4_7");
			} else if (catName.contains("锅具")) {
				StatisticsAgent.onEvent(owner.activity, "1_4_6");
			} else if (catName.contains("刀具")) {
				StatisticsAgent.onEvent(owner.activity, "1_4_8");
			}
			// The activity starts whether or not an event was logged.
			owner.activity.startActivity(AgentActivity.createIntent(owner.activity, 258).putExtra("com.drararia.westore.EXTRA_CLASS_ID", catId)
					.putExtra("com.drararia.westore.EXTRA_TITLE", catName));
		}
	}

}
