/*
 * When the category popup closes, puts the down arrow back on both the inline market label and the
 * floating market label.
 */
package app.goods.shop;

import android.widget.PopupWindow;

import com.beautymiracle.androidclient.R;

class ArrowResetDismissListener implements PopupWindow.OnDismissListener {
    final GoodsShopFragment fragment;

    ArrowResetDismissListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Both labels are reset so they stay matched whichever bar the popup was opened from.
        fragment.marketText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
        fragment.floatMarketText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
    }
}
