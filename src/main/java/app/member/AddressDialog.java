/*
 * Builds a confirmation dialog for one address when constructed; show displays it. The cancel and
 * delete buttons get listeners holding this object. DeleteAddressCallback posts the address id to
 * the server and dismisses the dialog only when checkResponse accepts the reply. AddressAdapter
 * draws receiver addresses from a JSON array as plain text rows.
 */
package app.member;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.BaseDialog;

import network.ApiCallback;
import network.ApiRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks whether to delete one receiver address and deletes it on the server when confirmed.
 */
public class AddressDialog {
    /**
     * The three fields are shared with the button listeners, which receive this object.
     */
    final Activity activity;
    final BaseDialog dialog;
    final JSONObject address;

    public AddressDialog(Activity activity, JSONObject address) {
        this.activity = activity;
        this.address = address;
        // Cancel sits on the left button and the confirming OK on the right.
        dialog = new BaseDialog(activity).setMessage(activity.getString(R.string.confirm_delete_address))
                .setLeftButton(activity.getString(R.string.cancel), new DialogCancelListener(this))
                .setRightButton(activity.getString(R.string.ok), new AddressDeleteListener(this));
    }

    public void show() {
        dialog.show();
    }

    class DeleteAddressCallback implements ApiCallback {
        private final String addrId;

        DeleteAddressCallback(String addrId) {
            this.addrId = addrId;
        }

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.delete_receiver")
                    .addParam("addr_id", addrId);
        }

        @Override
        public void onResponse(String response) {
            try {
                // A rejected or unparsable reply leaves the dialog open.
                if (ApiHelper.checkResponse(activity, new JSONObject(response))) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    /** Rows of receiver addresses: name, mobile and address text. */
    class AddressAdapter extends BaseAdapter {
        private final JSONArray addresses;

        AddressAdapter(JSONArray addresses) {
            this.addresses = addresses;
        }

        @Override
        public int getCount() {
            // Reads the array's length at each call rather than a stored count.
            return addresses.length();
        }

        @Override
        public JSONObject getItem(int position) {
            return addresses.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are plain TextViews made in code; a recycled row is reused as a TextView.
            TextView view = convertView != null ? (TextView) convertView : new TextView(activity);
            JSONObject item = getItem(position);
            // Example: the name, a space, the mobile, a line break, then the address, so the
            // address starts on its own line.
            view.setText(ApiHelper.concat(item.optString("name"), " ", item.optString("mobile"), "\n", item.optString("addr")));
            return view;
        }
    }
}
