/*
 * Click handler that dismisses the owning AddressDialog's dialog and does nothing else.
 */
package app.member;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final AddressDialog owner;

    DialogCancelListener(AddressDialog dialogObj) {
        this.owner = dialogObj;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
