/*
 * Opens an AgentActivity screen for a tapped product row, passing that product's JSON as a string
 * extra.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
	final GoodsListFragment fragment;

	GoodsItemClickListener(GoodsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// id, not position, indexes goods: position also counts the two header views, while the id
		// comes from GoodsAdapter.getItemId, which returns the row's data index.
		fragment.startActivity( AgentActivity.createIntent( fragment.activity , 4372).putExtra("com.drararia.westore.EXTRA_DATA", 
				fragment.goods.get( (int)id ).toString() ) );
	}		

}
