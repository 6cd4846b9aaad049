/*
 * Rewrites the title as the selected count over the number of loaded goods, for example 2/10,
 * whenever message 0x100 arrives.
 */
package app.goods;

import android.os.Handler;
import android.os.Message;

class GoodsEditHandler extends Handler{
	final GoodsEditFragment owner;

	GoodsEditHandler(GoodsEditFragment goodsEditFragment) {
		super();
		owner = goodsEditFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == 0x100){
			owner.titleView.setText("选择商品("+owner.selectedCount +"/"+owner.goodsList.size()+")");
		}
	}
}
