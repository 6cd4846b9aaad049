/*
 * Confirm action of an order dialog in OrderListFragment. It closes the dialog, then runs the
 * fragment's OrderConfirmCallback with the order's order_id and its full JSON on a new ApiTask.
 */
package com.drararia.westore.activity.account;

import android.view.View;

import org.json.JSONObject;

class OrderConfirmClickListener implements View.OnClickListener {
    final OrderListFragment.OrderDialogHelper owner;
    private final JSONObject orderObject;

    OrderConfirmClickListener(OrderListFragment.OrderDialogHelper orderDialogHelper, JSONObject jSONObject) {
        this.owner = orderDialogHelper;
        this.orderObject = jSONObject;
    }

    public void onClick(View v) {
        this.owner.fragment.dialog.dismiss();
        String order_id = this.orderObject.optString("order_id");
        new network.ApiTask().execute(this.owner.fragment.new OrderConfirmCallback(order_id, this.orderObject));
    }
}
