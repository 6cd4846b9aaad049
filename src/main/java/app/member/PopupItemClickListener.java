/*
 * Reports the tapped entry of the partner popup to its listener, then closes the popup.
 */
package app.member;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final PartnerSelectPopup popup;

    PopupItemClickListener(PartnerSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, the tap only closes the popup.
        if (null != popup.listener) {
            popup.listener.onSelected((JSONObject) popup.items.get(position));
        }
        popup.dismiss();
    }
}
