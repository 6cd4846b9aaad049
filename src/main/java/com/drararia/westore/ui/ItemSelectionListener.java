/*
 * Reacts when the popup's list reports a real selection (position other than -1) by clearing the
 * selected flag on the popup's ItemSelectionState, if one exists. A cleared selection changes
 * nothing.
 */
package com.drararia.westore.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class ItemSelectionListener implements OnItemSelectedListener {

	final ListPopupWindow popupWindow ;
	ItemSelectionListener(ListPopupWindow listpopupwindow) {
		popupWindow = listpopupwindow;
	}
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (position != -1) {
			ListPopupWindow.ItemSelectionState itemselectionstate = popupWindow.itemSelectionState;
			if (itemselectionstate != null) {
				itemselectionstate.selected = false;
			}
		}
	}
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
