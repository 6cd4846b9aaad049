/*
 * Opens the goods detail screen for one row of GoodsManageFragment2's list. It passes the row's
 * goods_id as the class-id extra and reaches the fragment through the adapter.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class GoodsDetailClickListener2 implements View.OnClickListener {
    private final JSONObject goods;
    final GoodsManageFragment2.GoodsListAdapter owner;

    GoodsDetailClickListener2(GoodsManageFragment2.GoodsListAdapter owner, JSONObject goods) {
        this.owner = owner;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.startActivity(AgentActivity.createIntent(owner.fragment.activity, 259)
                .putExtra("com.drararia.westore.EXTRA_CLASS_ID", goods.optString("goods_id")));
    }
}
