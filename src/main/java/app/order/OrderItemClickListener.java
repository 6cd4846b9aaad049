/*
 * Opens the screen for one tapped order row, passing the whole order as a JSON string under the
 * same extra key that OrderDetailFragment parses.
 */
package app.order;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class OrderItemClickListener implements View.OnClickListener{

	final OrderNewsFragment.OrderNewsAdapter adapter;
	private final JSONObject item;


	OrderItemClickListener(OrderNewsFragment.OrderNewsAdapter adapter,JSONObject item){
		this.adapter = adapter;
		this.item = item;
	}


	@Override
	public void onClick(View v) {
		adapter.fragment.startActivity(AgentActivity.createIntent(adapter.fragment.activity,
				4384)
				.putExtra("com.drararia.westore.EXTRA_DATA",item.toString()));
	}

}
