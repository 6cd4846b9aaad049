/*
 * List item click handler that opens AgentActivity with code 407 for the tapped card, expecting a
 * result under request code 1001.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final BankCardFragment fragment;

	ItemClickListener(BankCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		// The clicked position indexes fragment.cards directly, and the element is cast to
		// Serializable so it can be put in the intent extra.
		Serializable card = (Serializable) fragment.cards.get(arg2);
		fragment.startActivityForResult(
				AgentActivity.createIntent(fragment.activity, 407).putExtra("com.drararia.westore.EXTRA_DATA", card),
				1001);
	}
}
