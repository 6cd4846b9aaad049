/*
 * Handles a tap on the category bar by rebuilding the fragment's visibleGoods as the tapped
 * top-level category followed by its children. It records the tapped cat_id as selectedCatId and
 * refreshes the bar and hot grid so highlighting follows.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final GoodsClassFragment owner;

	CategoryItemClickListener(GoodsClassFragment cls) {
		owner = cls;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
				int pos, long guid) {
		owner.visibleGoods.clear();
		owner.hotHeaderLayout.requestLayout();
		owner.goodsAdapter.notifyDataSetChanged();
		
		// pos indexes categories, the same list CategoryAdapter.getItem reads, so it matches the
		// tapped bar item.
		JSONObject selObj = (JSONObject) owner.categories.get(pos);
		String selCid = selObj.optString("cat_id");
		owner.visibleGoods.add(selObj);

		List subList = (List) owner.childCategories.get(selCid);
		// A category with no entry in childCategories, or an empty child list, adds nothing, so
		// the grid then shows only the tapped category.
		owner.visibleGoods.addAll((subList != null && subList.size() > 0) ? subList
				: new ArrayList());
		owner.selectedCatId = selCid;
		owner.categoryAdapter.notifyDataSetChanged();
		owner.hotAdapter.notifyDataSetChanged();
	}

}
