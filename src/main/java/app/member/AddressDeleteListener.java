/*
 * Click handler that deletes the address shown in an AddressDialog: it reads the address's addr_id
 * and runs an ApiTask whose only callback is the dialog's DeleteAddressCallback for that id.
 */
package app.member;

import android.view.View;

import com.drararia.westore.ApiHelper;
import network.ApiCallback;
import network.ApiTask;

class AddressDeleteListener implements View.OnClickListener {
    final AddressDialog owner;

    AddressDeleteListener(AddressDialog dialogObj) {
        this.owner = dialogObj;
    }

    @Override
    public void onClick(View v) {

        String addrId = this.owner.address.optString("addr_id");
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{owner.new DeleteAddressCallback(addrId)});
    }
}
