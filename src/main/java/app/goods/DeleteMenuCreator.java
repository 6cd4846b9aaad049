package app.goods;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.beautymiracle.androidclient.R;

/**
 * Builds the single swipe action shown behind each goods row; the click handler treats index 0 as
 * this delete item.
 */
class DeleteMenuCreator implements SwipeMenuCreator {

	final GoodsListFragment owner;
	DeleteMenuCreator(GoodsListFragment fragment) {
		owner = fragment;
	}

	@Override
	public void create(SwipeMenu menu) {
		// create "delete" item
		SwipeMenuItem deleteItem = new SwipeMenuItem(owner.activity);
		// set item background
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
				0x25)));
		// Width is given in dp and converted so the button keeps its size across screen densities.
		deleteItem.setWidth(owner.dipToPx(80));
		deleteItem.setIcon(R.drawable.ic_delete);
		// add to menu
		menu.addMenuItem(deleteItem);
	}
}
