/*
 * Applies a sort choice picked in the float-bar popup: it moves the isSelect flag, records
 * sortType and sortIndex, reloads page 1 and closes the popup.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class SortItemClickListener implements AdapterView.OnItemClickListener {

	final GoodsListFragment fragment;

	SortItemClickListener(GoodsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		//获取和改变sort的样式
		JSONObject sortType = fragment.sortItems.get(position);
		// Read before sortIndex changes, so it is the previous choice; when the same option is
		// tapped again, both names refer to one object, which ends up true.
		JSONObject type = fragment.sortItems.get(fragment.sortIndex);
		fragment.sortType = sortType.optString("type");
		fragment.goods.clear();
		fragment.sortIndex = position;
		type.remove("isSelect");
		sortType.remove("isSelect");
		try {
			type.put("isSelect", false);
			sortType.put("isSelect", true);		
			fragment.sortAdapter.notifyDataSetChanged();	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		fragment.goods.clear();
		fragment.pageNo = 1;
		fragment.loadGoods( 0,true);
		
		// Only floatPopup is closed, which is why the header popup uses a different item listener.
		fragment.floatPopup.dismiss();
	}		

}
