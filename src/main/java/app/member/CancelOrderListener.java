/*
 * Confirm handler for the cancel-order dialog: it closes and clears the fragment's dialog, then
 * sends the cancel request for the order at selectedPosition.
 */
package app.member;

import android.view.View;

import com.drararia.westore.ApiHelper;

import network.ApiTask;

class CancelOrderListener implements android.view.View.OnClickListener {

    CancelOrderListener(final OrderStatueFragment.OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.dialog.dismiss();
        adapter.fragment.dialog = null;
        ApiHelper.execute(new ApiTask(), adapter.fragment.new CancelOrderCallback());
    }

    final OrderStatueFragment.OrderAdapter adapter;
}
