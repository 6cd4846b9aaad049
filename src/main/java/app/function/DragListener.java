/*
 * Persists the order of the more page's entries as they are dragged. onDragItem marks only the
 * dragged entry as checked. onChange moves the entry, keeps the preference keys tied to grid
 * positions rather than to items, and stores each item's order under its new key.
 */
package app.function;

import android.content.SharedPreferences;

import com.drararia.westore.ui.DragGridView;

import java.util.List;

class DragListener implements DragGridView.OnChangeListener {
	final FunctionMoreFragment fragment;

	DragListener(FunctionMoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChange(int start, int position) {
		// A negative index at either end leaves the list and the preferences untouched.
		if (start < 0 || position < 0) {
			return;
		}
		List list = fragment.adapter.getItems();
		// Shift the preference keys between the two positions
		if(start > position){
			// For start 3 and position 1 with keys A B C D, this yields A C D B; after the item at
			// 3 moves to 1, the keys again read A B C D in list order.
			String temp = ((FunctionItem) list.get(position)).key;
			for(int i = position; i < start; i++){
				((FunctionItem) list.get(i)).key = ((FunctionItem) list.get(i+1)).key;
			}
			((FunctionItem) list.get(start)).key = temp;
		}else {
			String temp = ((FunctionItem) list.get(position)).key;
			for(int i = position; i > start; i--){
				((FunctionItem) list.get(i)).key = ((FunctionItem) list.get(i-1)).key;
			}
			((FunctionItem) list.get(start)).key = temp;
		}
		FunctionItem item = (FunctionItem) list.get(start);
		item.checked = false;
		list.remove(item);
		list.add(position, item);
		SharedPreferences.Editor prefsEditor = fragment.prefs.edit();
		for(int i = 0; i < list.size(); i++){
			FunctionItem f = (FunctionItem) list.get(i);
			prefsEditor.putInt(f.key, f.order);
		}
		prefsEditor.commit();
		fragment.adapter.notifyDataSetChanged();
	}

	@Override
	public void onDragItem(int position) {
		for (int j = 0; j < fragment.items.size(); j++) {
			((FunctionItem) fragment.items.get(j)).checked = false;
		}
		((FunctionItem) fragment.items.get(position)).checked = true;
		fragment.adapter.notifyDataSetChanged();
	}
}
