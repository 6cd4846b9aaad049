/*
 * Click handler that dismisses the owning AddressDialog's dialog; it performs no other work on
 * click.
 */
package app.member;

import android.view.View;

class DialogHideListener implements View.OnClickListener {
    final AddressDialog owner;

    DialogHideListener(AddressDialog pAddressDialog) {
        this.owner = pAddressDialog;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
