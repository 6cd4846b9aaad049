/*
 * Handles a tap on a top-level category tab by rebuilding the owner fragment's subcategory list in
 * place: the tapped top category goes first, then any children cached under its id. It also logs
 * an event for known names, sets the title bar, stores the selected id and refreshes both
 * adapters.
 */
package app.home;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import analytics.StatisticsAgent;

class CategoryTabClickListener implements AdapterView.OnItemClickListener {

	final CategoryFragment owner;

	CategoryTabClickListener(CategoryFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Cleared first so entries do not pile up across taps; position indexes topCategories
		// directly, so it must follow the tab adapter's order.
		owner.subCategories.clear();

		JSONObject obj = (JSONObject) owner.topCategories.get(position);
		String catId = obj.optString("cat_id");
		owner.subCategories.add(obj);
		String catName = obj.optString("cat_name");
		// Record a statistics event for the selected category
		if (catName.contains("母婴")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_1");
		} else if (catName.contains("美妆")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_2");
		} else if (catName.contains("家居")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_3");
		} else if (catName.contains("保健")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_4");
		} else if (catName.contains("零食")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_5");
		} else if (catName.contains("厨房用品")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_7");
		} else if (catName.contains("锅具")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_6");
		} else if (catName.contains("刀具")) {
			StatisticsAgent.onEvent(owner.activity, "1_4_8");
		}
		owner.titleBar.setTitle(obj.optString("cat_name"));
		// With nothing cached for this id, the list holds only the top category itself.
		if (owner.subCategoryCache.get(catId) != null) {
			owner.subCategories.addAll(owner.subCategoryCache.get(catId));
		}
		// Set before both refreshes so anything read from the owner during redraw sees the new
		// selection.
		owner.selectedCatId = catId;
		owner.tabAdapter.notifyDataSetChanged();
		owner.subCategoryAdapter.notifyDataSetChanged();
	}

}
