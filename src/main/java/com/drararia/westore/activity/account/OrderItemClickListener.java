/*
 * Item click listener for OrderListFragment's order rows; tapping a row triggers nothing.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.widget.AdapterView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListFragment owner;

    OrderItemClickListener(OrderListFragment orderListFragment) {
        this.owner = orderListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
