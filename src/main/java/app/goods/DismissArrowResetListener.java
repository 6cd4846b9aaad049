/*
 * Resets GoodsManageFragment2's title arrow to the down icon each time the popup it is attached to
 * is dismissed, however it closes.
 */
package app.goods;

import android.widget.PopupWindow;

import com.beautymiracle.androidclient.R;

class DismissArrowResetListener implements PopupWindow.OnDismissListener {

    private final GoodsManageFragment2 fragment;

    DismissArrowResetListener(GoodsManageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.titleIcon.setImageResource(R.drawable.goods_all_manage_down);
    }
}
