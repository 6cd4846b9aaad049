/*
 * Handles the confirm click of a cart delete dialog: it closes the fragment's dialog, then sends a
 * cart remove call for one cart entry and hands the result to the fragment's cart callback.
 */
package app.member;

import android.view.View;

import com.drararia.westore.ApiHelper;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

class CartRemoveClickListener implements View.OnClickListener {
    final ShoppingCartFragment fragment;
    private final JSONObject item;

    CartRemoveClickListener(ShoppingCartFragment fragment, JSONObject item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed and its field cleared before the request is built, so it is
        // closed even when building the request throws.
        fragment.deleteDialog.dismiss();
        fragment.deleteDialog = null;
        try {
            ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.cart.remove");
            request.addParam("obj_type", item.optString("obj_type"));
            request.addParam("obj_ident", item.optString("obj_ident"));
            ApiTask task = new ApiTask();
            ApiHelper.execute(task, new ApiCallback[]{fragment.new CartRequestCallback(request)});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
