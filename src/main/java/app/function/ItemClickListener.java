/*
 * Handles taps on item cells. It passes the item stored in the view's tag to the adapter's
 * listener, if one is set, but only when no item is checked.
 */
package app.function;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final FunctionGridAdapter adapter;

	ItemClickListener(FunctionGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		FunctionItem item = (FunctionItem) view.getTag();
		// A click while an item is checked only clears the check marks
		if (adapter.hasChecked(adapter.items)) {
			for (int j = 0; j < adapter.items.size(); j++) {
				((FunctionItem) adapter.items.get(j)).checked = false;
			}
			adapter.notifyDataSetChanged();
			return;
		}
		if (adapter.listener != null) {
			adapter.listener.onItemClick(view, item);
		}
	}
}
