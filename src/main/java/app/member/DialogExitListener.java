/*
 * Click handler that exits the owning AddressDialog by dismissing its dialog field and nothing
 * more.
 */
package app.member;

import android.view.View;

class DialogExitListener implements View.OnClickListener {
    final AddressDialog owner;

    DialogExitListener(AddressDialog pAddressDialog) {
        this.owner = pAddressDialog;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
