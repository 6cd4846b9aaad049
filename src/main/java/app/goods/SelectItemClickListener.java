/*
 * Applies a sort choice from the popup list. It moves the isSelect flag to the tapped entry and
 * stores that entry's type and index. It then clears the goods, reloads them with loadGoods(0,
 * true), and closes the header popup.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class SelectItemClickListener implements AdapterView.OnItemClickListener {

	final GoodsListFragment owner;
	SelectItemClickListener(GoodsListFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject object = owner.sortItems.get(position);
		// Read before sortIndex changes, so this is the previous pick; tapping the same row makes
		// both one object, which ends true.
		JSONObject objectSel = owner.sortItems.get(owner.sortIndex);
		owner.sortType = object.optString("type");
		owner.goods.clear();
		owner.sortIndex = position;
		objectSel.remove("isSelect");
		object.remove("isSelect");
		try {
			objectSel.put("isSelect", false);
			object.put("isSelect", true);
			owner.sortAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
		owner.goods.clear();
		owner.loadGoods(0, true);
		owner.headerPopup.dismiss();
	}
}
