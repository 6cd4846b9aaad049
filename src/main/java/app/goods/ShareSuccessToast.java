/*
 * A Runnable, posted by GoodsManageFragment.showShareToast, that shows a toast using the
 * share_success string formatted with the given message.
 */
package app.goods;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

class ShareSuccessToast implements Runnable {
    final GoodsManageFragment owner;
    private final String message;

    ShareSuccessToast(final GoodsManageFragment owner, final String message) {
        this.owner = owner;
        this.message = message;
    }

    public void run() {
        ApiHelper.showToast(owner.activity,
                this.owner.activity.getString(R.string.share_success, this.message));
    }
}
