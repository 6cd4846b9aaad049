/*
 * Builds the single red, 80-wide swipe button shown behind each list row, added to the menu each
 * time the list calls create. Each constructor sets exactly one of the two owner fields. create
 * checks classifyOwner first and picks a text button for it, else an icon button for the goods
 * list.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.beautymiracle.androidclient.R;

class DeleteMenuCreator implements SwipeMenuCreator {

	/**
	 * Null when built for GoodsClassifyFragment; create only reads it after finding classifyOwner
	 * null.
	 */
	final GoodsListFragment owner;
	/** Set instead of owner when GoodsClassifyFragment builds the menu: a text item. */
	final GoodsClassifyFragment classifyOwner;
	DeleteMenuCreator(GoodsListFragment fragment) {
		owner = fragment;
		classifyOwner = null;
	}

    DeleteMenuCreator(GoodsClassifyFragment owner) {
        this.owner = null;
        this.classifyOwner = owner;
    }

	@Override
	public void create(SwipeMenu menu) {
		if (classifyOwner != null) {
			createTextItem(classifyOwner, menu);
			return;
		}
		// create "delete" item
		SwipeMenuItem deleteItem = new SwipeMenuItem(owner.activity);
		// set item background
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
				0x25)));
		deleteItem.setWidth(owner.dipToPx(80));
		deleteItem.setIcon(R.drawable.ic_delete);
		// add to menu
		menu.addMenuItem(deleteItem);
	}

    @SuppressLint({"ResourceAsColor"})
    private void createTextItem(GoodsClassifyFragment owner, SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(owner.activity);
        // Same red as the icon button, since 249, 63, 37 are 0xF9, 0x3F, 0x25.
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        deleteItem.setWidth(owner.dpToPx(80));
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(owner.getContext().getResources().getColor(R.color.white));
        deleteItem.setTitleSize(15);
        menu.addMenuItem(deleteItem);
    }
}
