/*
 * Click handler that starts AgentActivity with code 65571 from the card form's outer fragment,
 * expecting a result under request code 1.
 */
package com.drararia.westore.activity;

import android.view.View;

class AddCardClickListener implements View.OnClickListener {
	final WithdrawFragment.CardFormHolder holder;

	AddCardClickListener(WithdrawFragment.CardFormHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View arg0) {
		holder.outer.startActivityForResult(AgentActivity.createIntent(holder.outer.activity, 65571), 1);
	}
}
