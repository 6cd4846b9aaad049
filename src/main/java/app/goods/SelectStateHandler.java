/*
 * Keeps GoodsManageFragment2's select-all icon and its Boolean tag in step, so the next tap on the
 * icon toggles from the state shown. GoodsStatusCallback sends 256 after every accepted change.
 */
package app.goods;

import android.os.Handler;
import android.os.Message;

import com.beautymiracle.androidclient.R;

/**
 * Updates the "select all" icon: message 256 clears it, any other message sets it.
 */
class SelectStateHandler extends Handler {
    final GoodsManageFragment2 fragment;

    SelectStateHandler(GoodsManageFragment2 goodsManageFragment2) {
        this.fragment = goodsManageFragment2;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
            // The tag is written along with the image because the fragment's onClick reads the
            // tag, not the image.
            if (message.what == 256) {
                this.fragment.selectAllIcon.setImageResource(R.drawable.goods_no_select);
                this.fragment.selectAllIcon.setTag(Boolean.valueOf(false));
            }else {
                this.fragment.selectAllIcon.setImageResource(R.drawable.goods_select);
                this.fragment.selectAllIcon.setTag(Boolean.valueOf(true));
            }
    }
}
