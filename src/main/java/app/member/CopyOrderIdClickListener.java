/*
 * Copies the order_id of one search result to the system clipboard, shows a confirmation toast and
 * dismisses the adapter's dialog. OrderSearchAdapter.onClick attaches it to the copy button of the
 * dialog it opens for a tapped row.
 */
package app.member;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.drararia.westore.ApiHelper;

import org.json.JSONObject;

class CopyOrderIdClickListener implements View.OnClickListener {
    final OrderSearchFragment.OrderSearchAdapter adapter;
    private final JSONObject order;

    CopyOrderIdClickListener (OrderSearchFragment.OrderSearchAdapter adapter, JSONObject order)
    {
        this.adapter = adapter;
        this.order = order;
    }

    public void onClick(View view)
    {
        ((ClipboardManager)adapter.fragment.getActivity().getSystemService("clipboard")).setText(order.optString("order_id"));
        ApiHelper.showToast((Context) adapter.fragment.activity, "已将订单号复制到粘贴板");
        // This is the dialog the adapter stored most recently, when the row was tapped.
        this.adapter.dialog.dismiss();
    }
}
