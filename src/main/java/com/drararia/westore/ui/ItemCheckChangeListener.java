/*
 * Keeps a caller's boolean array in step with the dialog list's checked rows on every click and
 * then reports the new state.
 */
package com.drararia.westore.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemCheckChangeListener implements AdapterView.OnItemClickListener {
	final BaseDialog dialog;
	private final boolean[] checkedStates;
	private final BaseDialog.OnMultiChoiceListener listener;

	ItemCheckChangeListener(BaseDialog dialog, boolean[] checkedStates, BaseDialog.OnMultiChoiceListener listener) {
		this.dialog = dialog;
		this.checkedStates = checkedStates;
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has already toggled the row when this runs, so the value read is the new state.
		// The array is written in place and must be at least as long as the item count.
		checkedStates[position] = dialog.listView.isItemChecked(position);
		
		if (listener != null) {
			listener.onClick(dialog, position, dialog.listView.isItemChecked(position));
		}
	}
}
