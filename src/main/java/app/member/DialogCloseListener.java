/*
 * Close button listener for the pay password dialog that dismisses whichever dialog is held in the
 * static instance field.
 */
package app.member;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final PayPasswordDialog dialog;

    DialogCloseListener(PayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PayPasswordDialog.instance.dismissDialog();
    }
}
