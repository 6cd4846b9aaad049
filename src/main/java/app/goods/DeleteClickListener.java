/*
 * Handles a tap on one row's delete control in the classify list by starting an ApiTask with the
 * fragment's SpecialDeleteCallback for that row.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

import org.json.JSONObject;

class DeleteClickListener implements View.OnClickListener {
    private final JSONObject item;
    private final int position;

    final GoodsClassifyFragment.ClassListAdapter owner;

    DeleteClickListener(GoodsClassifyFragment.ClassListAdapter owner, JSONObject item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The special_id and position come from the item and index captured when the listener was
        // built, so they stay tied to the row as it was bound.
        ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{this.owner.fragment.new SpecialDeleteCallback(this.item.optString("special_id"), this.position)});
    }
}
