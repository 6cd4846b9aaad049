/*
 * Handler that writes the cart's total price and the saved amount into their text views, both
 * through the same fee format string.
 */
package app.member;

import android.os.Handler;
import android.os.Message;

import com.beautymiracle.androidclient.R;

class OrderTotalHandler extends Handler {
    final ShoppingCartFragment fragment;

    OrderTotalHandler(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.totalPriceView.setText(fragment.getString(R.string.confirm_order_fee, fragment.priceFormat.format(fragment.totalPrice)));
        double saved = fragment.totalSave - fragment.totalPrice;
        // The saving is totalSave minus totalPrice, floored at 0 (NaN too); e.g. 120 and 100 give
        // 20, while 90 and 100 give 0.
        if (!(saved > 0)) {
            saved = 0;
        }

        fragment.totalSaveView.setText(fragment.getString(R.string.confirm_order_fee, fragment.priceFormat.format(saved)));
    }
}
