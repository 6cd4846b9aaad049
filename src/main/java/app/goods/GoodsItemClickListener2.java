/*
 * Handles taps on search result rows by opening AgentActivity with code 4372 and passing the
 * tapped item as JSON text.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class GoodsItemClickListener2 implements AdapterView.OnItemClickListener {
    final GoodsSearchFragment owner;

    GoodsItemClickListener2(GoodsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // id comes from the adapter's getItemId, which returns the row's position, so it indexes
        // items directly.
        this.owner.startActivity(AgentActivity.createIntent(this.owner.activity, 4372).putExtra("com.drararia.westore.EXTRA_DATA", ((JSONObject) this.owner.items.get((int)id)).toString()));
    }
}
