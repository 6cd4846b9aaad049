/*
 * Hides the search fragment's empty view whenever it gets a message; buildRequest posts to it.
 */
package app.goods;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SearchHideHandler extends Handler {
    final GoodsSearchFragment owner;

    SearchHideHandler(GoodsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        this.owner.emptyView.setVisibility(View.GONE);
    }
}
