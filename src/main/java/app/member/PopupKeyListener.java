/*
 * Key listener for the partner popup's content view: any key event, down or up, closes the popup
 * while it is showing and is consumed; otherwise the event passes on.
 */
package app.member;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {
    final PartnerSelectPopup popup;

    PopupKeyListener(PartnerSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
