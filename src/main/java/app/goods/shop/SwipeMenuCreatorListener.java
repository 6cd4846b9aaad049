/*
 * Builds the swipe menu for each goods row with a single action item. That item becomes index 0 in
 * SwipeMenuItemClickListener.
 */
package app.goods.shop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.beautymiracle.androidclient.R;

class SwipeMenuCreatorListener implements SwipeMenuCreator {
    final GoodsShopFragment fragment;

    SwipeMenuCreatorListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem addToCart = new SwipeMenuItem(fragment.activity);
        addToCart.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // The width is given in dp and converted to pixels by the fragment, so it keeps the same
        // physical size on every screen density.
        addToCart.setWidth(fragment.dpToPx(80));
        addToCart.setIcon(R.drawable.ic_delete);
        // Since this is the only item added, no other index can reach the click handler.
        menu.addMenuItem(addToCart);
    }
}
