/*
 * Closes the owning HomeFragment's dialog when the bound view is clicked, so that dialog must
 * already exist.
 */
package app.home;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final HomeFragment owner;

    DismissClickListener2(HomeFragment fragment){
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
