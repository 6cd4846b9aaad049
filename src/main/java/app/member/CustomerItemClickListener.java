/*
 * Item-click handler for CustomerListFragment's list that fetches the clicked row's JSONObject
 * from the fragment's adapter by position.
 */
package app.member;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class CustomerItemClickListener implements AdapterView.OnItemClickListener {
    final CustomerListFragment owner;

    CustomerItemClickListener(CustomerListFragment parent) {
        this.owner = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every adapter item is a JSONObject; any other item type throws
        // ClassCastException here.
        JSONObject obj = (JSONObject)owner.adapter.getItem(position);
    }
}
