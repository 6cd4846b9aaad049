/*
 * Click handler that opens AgentActivity, built from the BankCardFragment's activity with code
 * 401, without awaiting a result.
 */
package com.drararia.westore.activity;

import android.view.View;

class AddButtonClickListener implements View.OnClickListener {
	final BankCardFragment fragment;

	AddButtonClickListener(BankCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		fragment.startActivity(AgentActivity.createIntent(fragment.activity, 401));

	}
}
