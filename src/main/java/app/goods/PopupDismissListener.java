/*
 * Closes the float-bar sort popup when its full-screen content view is tapped outside the option
 * list.
 */
package app.goods;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
	
	private final GoodsListFragment fragment;

	PopupDismissListener(GoodsListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if( fragment.floatPopup.isShowing()) fragment.floatPopup.dismiss();
	}
}
