/*
 * Handles the classify list's swipe-menu buttons: the button at index 0 starts an ApiTask with the
 * fragment's SpecialDeleteCallback for that row's special_id and position.
 */
package app.goods;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONObject;

class SwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    final GoodsClassifyFragment owner;

    SwipeMenuItemListener(GoodsClassifyFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch(index) {
            case 0:
                ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{this.owner.new SpecialDeleteCallback(((JSONObject) this.owner.classItems.get(position)).optString("special_id"), position)});
            // Case 0 falls through here, so every menu click returns false, which tells the
            // swipe-menu library to close the menu.
            default:
                return false;
        }
    }
}
