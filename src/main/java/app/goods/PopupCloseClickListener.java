/*
 * Closes GoodsManageFragment2's sort popup on click, but only when the popup is showing.
 */
package app.goods;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    private final GoodsManageFragment2 fragment;

    PopupCloseClickListener(GoodsManageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.sortPopup.isShowing()) {
            fragment.sortPopup.dismiss();
        }
    }
}
