/*
 * Handles a tap on a search result's image by opening AgentActivity with code 259, launched from
 * the search fragment.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class GoodsDetailClickListener implements View.OnClickListener {
    private final JSONObject item;

    final GoodsSearchFragment.GoodsListAdapter owner;

    GoodsDetailClickListener(GoodsSearchFragment.GoodsListAdapter owner, JSONObject item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The item's goods_id travels in the EXTRA_CLASS_ID extra and is read from the item
        // captured at bind time.
        this.owner.fragment.startActivity(AgentActivity.createIntent(this.owner.fragment.activity, 259).putExtra("com.drararia.westore.EXTRA_CLASS_ID", this.item.optString("goods_id")));
    }
}
