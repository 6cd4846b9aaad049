/*
 * Confirm handler for the pay-for-partner dialog: it closes and clears the fragment's dialog, then
 * opens the agent screen with the order as a JSON string under request code 1, which the
 * fragment's onActivityResult uses to drop the paid order.
 */
package app.member;

import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class PayOrderListener implements android.view.View.OnClickListener {

    PayOrderListener(final OrderStatueFragment.OrderAdapter adapter, final JSONObject order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(android.view.View v) {
        adapter.fragment.dialog.dismiss();
        adapter.fragment.dialog = null;
        adapter.fragment.startActivityForResult(
                AgentActivity.createIntent(adapter.fragment.activity, 594201)
                        .putExtra("com.drararia.westore.EXTRA_DATA", order.toString()), 1);
    }

    final OrderStatueFragment.OrderAdapter adapter;
    private final JSONObject order;
}
