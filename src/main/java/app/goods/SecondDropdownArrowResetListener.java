/*
 * Behaves like DropdownArrowResetListener: when its popup closes, the header and floating market
 * labels both get the down-arrow drawable back on their right side.
 */
package app.goods;

import android.widget.PopupWindow;

import com.beautymiracle.androidclient.R;

class SecondDropdownArrowResetListener implements PopupWindow.OnDismissListener {

	final GoodsListFragment owner;
	SecondDropdownArrowResetListener(GoodsListFragment fragment) {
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
