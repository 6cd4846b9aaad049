/*
 * Bridges the pay password dialog to the order activity. Entering a password starts a
 * PayOrderCallback request with it, and the amount shown comes from the order's total_amount.
 */
package com.drararia.westore.activity;

import app.member.PayPasswordDialog;
import network.ApiTask;

import com.drararia.westore.ApiHelper;

class OrderPayCallback implements PayPasswordDialog.PasswordCallback {

    final ConfirmOrderActivity activity;

    OrderPayCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordEntered(String password) {
        ApiHelper.execute(new ApiTask(), activity.new PayOrderCallback(password));
    }

    @Override
    public double getAmount() {
        // Gives 0.0 while orderInfo is null. If orderInfo lacks the key, optDouble yields NaN.
        return activity.orderInfo != null ? activity.orderInfo.optDouble("total_amount") : 0.0;
    }

}
