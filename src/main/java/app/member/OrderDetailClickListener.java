/*
 * Starts AgentActivity for one row of OrderStatusFragment's orders list, passing that order's
 * order_id as the "orderId" extra.
 */
package app.member;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class OrderDetailClickListener implements View.OnClickListener {
    final OrderStatusFragment.OrderAdapter holder;
    /**
     * Captured when the listener is built, so it must still index the same order in orders when
     * the click arrives.
     */
    private final int position;

    OrderDetailClickListener (OrderStatusFragment.OrderAdapter holder, int position)
    {
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view)
    {
        this.holder.fragment.startActivity(AgentActivity.createIntent(holder.fragment.activity, 24449554).putExtra("orderId", ((JSONObject)this.holder.fragment.orders.get(this.position)).optString("order_id")));
    }
}
