/*
 * Closes the fragment's current dialog on click; if no dialog is set, the tap does nothing.
 */
package app.home;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    DismissClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.dialog != null) {
            this.fragment.dialog.dismiss();
        }
    }
}
