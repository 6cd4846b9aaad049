/*
 * Click handler whose only action is dismissing the dialog held by the owning AddressDialog.
 */
package app.member;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AddressDialog owner;

    DialogDismissListener(AddressDialog pAddressDialog) {
        this.owner = pAddressDialog;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
