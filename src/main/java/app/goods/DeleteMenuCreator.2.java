package app.goods;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.beautymiracle.androidclient.R;

class DeleteMenuCreator implements SwipeMenuCreator {
    final GoodsClassifyFragment owner;

    DeleteMenuCreator(GoodsClassifyFragment owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this.owner.activity);
        // Each swipe row gets one red delete item 80 dp wide with 15-size white text.
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        deleteItem.setWidth(this.owner.dpToPx(80));
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(this.owner.getContext().getResources().getColor(R.color.white));
        deleteItem.setTitleSize(15);
        menu.addMenuItem(deleteItem);
    }
}
