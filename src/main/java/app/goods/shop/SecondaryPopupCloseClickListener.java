/*
 * Dismisses the sort popup when its close view is clicked, if the popup is showing.
 */
package app.goods.shop;

import android.view.View;

class SecondaryPopupCloseClickListener implements View.OnClickListener {
    final GoodsShopFragment fragment;

    SecondaryPopupCloseClickListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Tapping while the popup is already closed does nothing.
        if (fragment.sortPopup.isShowing()) {
            fragment.sortPopup.dismiss();
        }
    }
}
