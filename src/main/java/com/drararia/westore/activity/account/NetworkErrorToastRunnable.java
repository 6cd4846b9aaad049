/*
 * Shows a network-unavailable toast through ApiHelper, reaching the AddVipFragment's activity
 * through the register callback's fragment.
 */
package com.drararia.westore.activity.account;

import android.content.Context;

import com.drararia.westore.ApiHelper;

class NetworkErrorToastRunnable implements Runnable {
    final AddVipFragment.RegisterCallback owner;

    NetworkErrorToastRunnable(AddVipFragment.RegisterCallback registerCallback) {
        this.owner = registerCallback;
    }

    public void run() {
        ApiHelper.showToast((Context) this.owner.fragment.activity, "网络不可用，请稍后再试");
    }
}
