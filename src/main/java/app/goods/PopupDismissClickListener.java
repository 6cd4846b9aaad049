/*
 * Closes the fragment's header popup on click; the isShowing check makes clicks while it is hidden
 * do nothing.
 */
package app.goods;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {

	final GoodsListFragment owner;
	PopupDismissClickListener(GoodsListFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onClick(View v) {
		if (owner.headerPopup.isShowing()) {
			owner.headerPopup.dismiss();
		}
	}
}
