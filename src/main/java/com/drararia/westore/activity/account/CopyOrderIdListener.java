/*
 * Copies the tapped order's order_id to the system clipboard, shows a confirmation toast and
 * dismisses the detail dialog; OrderAdapter creates one listener per order each time it opens that
 * dialog.
 */
package com.drararia.westore.activity.account;

import android.content.ClipboardManager;
import android.view.View;

import com.drararia.westore.ApiHelper;

import org.json.JSONObject;

class CopyOrderIdListener implements View.OnClickListener {
    private final JSONObject order;
    final CustomerOrderFragment.OrderAdapter adapter;

    CopyOrderIdListener(CustomerOrderFragment.OrderAdapter orderAdapter, JSONObject jSONObject) {
        this.adapter = orderAdapter;
        this.order = jSONObject;
    }

    public void onClick(View v) {
        ((ClipboardManager) this.adapter.fragment.getActivity().getSystemService("clipboard")).setText(this.order.optString("order_id"));
        ApiHelper.showToast(this.adapter.fragment.activity, "已将快递单号复制到粘贴板");
        this.adapter.dialog.dismiss();
    }
}
