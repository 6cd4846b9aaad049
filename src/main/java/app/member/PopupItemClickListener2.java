/*
 * Item-click handler for a popup list inside AddressDialog: on a click it reads the list's adapter
 * as an AddressDialog.AddressAdapter and then hides the popup. The ListView and BaseDialog are
 * passed in at construction rather than taken from the owner.
 */
package app.member;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drararia.westore.ui.BaseDialog;

class PopupItemClickListener2 implements AdapterView.OnItemClickListener {
    final AddressDialog owner;
    private final ListView listView;
    private final BaseDialog popup;

    PopupItemClickListener2(AddressDialog pAddressDialog, ListView listView, BaseDialog popup) {
        this.owner = pAddressDialog;
        this.listView = listView;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast throws ClassCastException if the list holds any other adapter type.
        AddressDialog.AddressAdapter adapter = (AddressDialog.AddressAdapter) listView.getAdapter();
        this.popup.hide();
    }
}
