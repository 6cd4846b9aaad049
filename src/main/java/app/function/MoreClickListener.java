/*
 * Handles taps on the adapter's trailing more cell by starting an AgentActivity intent from the
 * adapter's context.
 */
package app.function;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

class MoreClickListener implements View.OnClickListener {
	final FunctionGridAdapter adapter;

	MoreClickListener(FunctionGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.context.startActivity(AgentActivity.createIntent(adapter.context,
				4385));
	}
}
