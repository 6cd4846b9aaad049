/*
 * Builds the swipe menu for each row of the bank card list. The menu holds one delete item with a
 * red background, a width of fragment.dipToPx(60) and the delete icon.
 */
package com.drararia.westore.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.beautymiracle.androidclient.R;

/**
 * Because it adds exactly one item, that item arrives as index 0 in DeleteMenuClickListener, the
 * only index acted on there. Adding items ahead of it would shift that index.
 */
class DeleteMenuCreator implements SwipeMenuCreator {

    final BankCardFragment fragment;

    DeleteMenuCreator(BankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        // create "delete" item
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                fragment.activity);
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(fragment.dipToPx(60));
        // set a icon
        deleteItem.setIcon(R.drawable.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
