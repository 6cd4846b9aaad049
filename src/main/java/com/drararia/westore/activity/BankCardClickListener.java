/*
 * Validates the bank card withdraw form on click, checking card number, holder and bank in that
 * order; the first empty one shows a toast and stops, otherwise an ApiTask runs with a
 * SubmitCallback.
 */
package com.drararia.westore.activity;

import android.text.TextUtils;
import android.view.View;

import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

class BankCardClickListener implements View.OnClickListener {
	final WithdrawFragment.CardFormHolder holder;

	BankCardClickListener(WithdrawFragment.CardFormHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(holder.cardNumber.getText())) {
			ApiHelper.showToast(holder.outer.activity, "请输入银行卡号");
		} else if (TextUtils.isEmpty(holder.cardHolder.getText())) {
			ApiHelper.showToast(holder.outer.activity, "请输入持卡人");
		} else if (TextUtils.isEmpty(holder.bankButton.getText())) {
			ApiHelper.showToast(holder.outer.activity, "请选择发卡银行");
		} else {
			ApiHelper.executeTask(new ApiTask(),
					new ApiCallback[] { holder.outer.new SubmitCallback(holder.cardId, holder.outer.amount) });
		}
	}
}
