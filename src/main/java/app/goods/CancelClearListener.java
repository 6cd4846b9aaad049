/*
 * Empties the owning GoodsManageFragment's classList whenever the dialog this listener is set on
 * is cancelled.
 */
package app.goods;

import android.content.DialogInterface;

class CancelClearListener implements DialogInterface.OnCancelListener {
    final GoodsManageFragment owner;

    CancelClearListener(GoodsManageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.owner.classList.clear();
    }
}
