/*
 * Handles taps on a cell's delete icon when the adapter has a listener: it removes the entry at
 * the bound position, then passes the tagged item and prefs to onItemDelete.
 */
package app.function;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final FunctionGridAdapter adapter;
	private final int position;

	DeleteClickListener(FunctionGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			final FunctionItem item = (FunctionItem) view.getTag();
			adapter.items.remove(position);
			adapter.listener.onItemDelete(item, adapter.prefs);
		}
	}
}
