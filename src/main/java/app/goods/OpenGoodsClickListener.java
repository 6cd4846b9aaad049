/*
 * On click, opens an AgentActivity page built with the fixed value 259, passing the captured goods
 * object's goods_id as the class-id extra. The adapter's enclosing fragment supplies both the
 * context and startPage.
 */
package app.goods;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class OpenGoodsClickListener implements View.OnClickListener {

	final GoodsListFragment.GoodsAdapter adapter;
	private final JSONObject goodsObject;
	
	OpenGoodsClickListener(GoodsListFragment.GoodsAdapter adapter, JSONObject goodsObject) {
		this.adapter = adapter;
		this.goodsObject = goodsObject;
	}

	@Override
	public void onClick(View v) {
		adapter.goodsListFragment.startPage(AgentActivity.createIntent(adapter.goodsListFragment.activity,
				259)
				.putExtra("com.drararia.westore.EXTRA_CLASS_ID", goodsObject.optString("goods_id")));
	}
}
