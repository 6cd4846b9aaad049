/*
 * Applies a confirmed on-sale change on the handler's thread: for message 4096 it moves the shop's
 * cart count by one and switches the button's icon and label.
 */
package app.goods;

import android.os.Handler;
import android.os.Message;

import com.beautymiracle.androidclient.R;

class GoodsManageHandler extends Handler {
	final GoodsManageFragment owner;

	GoodsManageHandler(GoodsManageFragment f) {
		owner = f;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 4096: the goods was put on or taken off the shelf
		if (msg.what == 4096) {
			// marketable has already been updated by ToggleMarketTask, so true adds one to the
			// cart count and false takes one away.
			if (owner.marketable) {
				owner.shop.setCartCount(owner.shop.getCartCount() + 1);
				owner.undercarriageIcon.setImageResource(R.drawable.goods_manget_undercarriage_down);
				owner.undercarriageText.setText("下架");
			} else {
				owner.shop.setCartCount(owner.shop.getCartCount() - 1);
				owner.undercarriageIcon.setImageResource(R.drawable.goods_manget_undercarriage_up);
				owner.undercarriageText.setText("上架");
			}
		}
	}
}
