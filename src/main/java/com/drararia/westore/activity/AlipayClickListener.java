/*
 * Validates the Alipay withdraw form on click: the first empty field, account then name, shows a
 * toast and stops; a full form runs an ApiTask.
 */
package com.drararia.westore.activity;

import android.text.TextUtils;
import android.view.View;

import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

class AlipayClickListener implements View.OnClickListener {
	final WithdrawFragment.AlipayFormHolder holder;

	AlipayClickListener(WithdrawFragment.AlipayFormHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(holder.account.getText())) {
			ApiHelper.showToast(holder.outer.activity, "请输入支付宝帐号");
		} else if (TextUtils.isEmpty(holder.name.getText())) {
			ApiHelper.showToast(holder.outer.activity, "请输入帐号的名字");
		} else {
			// SubmitCallback is an inner class of the fragment, so it is built through
			// holder.outer, taking the form's cardId and the fragment's amount.
			ApiHelper.executeTask(new ApiTask(),
					new ApiCallback[] { holder.outer.new SubmitCallback(holder.cardId, holder.outer.amount) });
		}
	}
}
