/*
 * Handles taps on a row's swipe menu. Index 0 is the only action handled: it sends a delete
 * request through ApiHelper with a DeleteGoodsCallback given that row's goods_id and position.
 */
package app.goods;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONObject;

class MenuItemClickHandler implements SwipeMenuListView.OnMenuItemClickListener {

	final GoodsListFragment owner;
	MenuItemClickHandler(GoodsListFragment fragment) {
		owner = fragment;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		switch (index) {
		case 0:
			JSONObject item = owner.goods.get(position);
			// A null entry at that position sends nothing.
			if (item != null) {
				ApiHelper.execute(new ApiTask(),
						new ApiCallback[] { owner.new DeleteGoodsCallback(item.optString("goods_id"), position) });
			}
			break;
		}
		return false;
	}
}
