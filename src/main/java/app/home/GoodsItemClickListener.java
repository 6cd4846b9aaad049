/*
 * Opens a goods detail page when a special goods item is tapped, passing the goods_id read from
 * the view's R.id.tag_object tag to AgentActivity through the fragment's startPage.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class GoodsItemClickListener implements AdapterView.OnItemClickListener{

	final SpecialGoodsFragment owner;

	GoodsItemClickListener(SpecialGoodsFragment fragment) {
		owner = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		JSONObject object = (JSONObject) view.getTag(R.id.tag_object);
		String goodsId = object.optString("goods_id");
		// The goods id travels under the class id extra key.
		Intent intent = AgentActivity.createIntent(owner.activity, 259).putExtra("com.drararia.westore.EXTRA_CLASS_ID", goodsId);
		owner.startPage(intent);
	}

}
