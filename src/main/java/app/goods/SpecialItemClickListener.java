/*
 * Opens AgentActivity with code 4371 and the tapped class item as JSON text, but only when the
 * fragment's viewMode is 1.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class SpecialItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsClassifyFragment owner;

    SpecialItemClickListener(GoodsClassifyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch(this.owner.viewMode) {
            case 1:
                // The row is looked up by the click position in classItems.
                JSONObject item = (JSONObject) this.owner.classItems.get(position);
                this.owner.startActivity(AgentActivity.createIntent(this.owner.activity, 4371).putExtra("com.drararia.westore.EXTRA_DATA", item.toString()));
            // Case 1 falls through to an empty default, so it needs no break; every other mode
            // ignores row taps.
            default:
        }
    }
}
