/*
 * When its popup closes, restores the right-side down-arrow on both the header and floating market
 * labels so the two stay alike.
 */
package app.goods;

import android.widget.PopupWindow;

import com.beautymiracle.androidclient.R;

class DropdownArrowResetListener implements PopupWindow.OnDismissListener {

	final GoodsListFragment owner;
	DropdownArrowResetListener(GoodsListFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onDismiss() {
		owner.headerMarketText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.all_down, 0);
		owner.floatMarketText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.all_down, 0);
	}
}
