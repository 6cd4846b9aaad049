/*
 * Click handler that closes the owning AddressDialog by dismissing its dialog, with no other
 * effect.
 */
package app.member;

import android.view.View;

class DialogCloseListener2 implements View.OnClickListener {
    final AddressDialog owner;

    DialogCloseListener2(AddressDialog dialogObj) {
        this.owner = dialogObj;
    }

    @Override
    public void onClick(View v) {
        this.owner.dialog.dismiss();
    }
}
