/*
 * Click listener on the partner popup's full-screen content view; a tap that reaches it closes the
 * popup if it is showing.
 */
package app.member;

import android.view.View;

class PopupOutsideClickListener implements View.OnClickListener {
    final PartnerSelectPopup popup;

    PopupOutsideClickListener(PartnerSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
