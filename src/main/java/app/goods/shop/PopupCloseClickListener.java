/*
 * Closes the category popup when the close view is tapped.
 */
package app.goods.shop;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final GoodsShopFragment fragment;

    PopupCloseClickListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The isShowing check keeps a popup that is already closed from being dismissed again.
        if (fragment.categoryPopup.isShowing()) {
            fragment.categoryPopup.dismiss();
        }
    }
}
