/*
 * A radio group shows exactly one of two form holders, and visibility is the shared state.
 * onCheckedChanged keeps one form visible and the other gone. SubmitCallback then reads whichever
 * form is visible to decide the bank_type and which fields to send. The bank chosen on another
 * screen comes back through onActivityResult with request code 1 and becomes the bank button's
 * label, which is later sent as bank_name. The amount read in onCreate travels unchanged into the
 * success result.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import network.ApiCallback;
import network.ApiRequest;

import org.json.JSONObject;

/**
 * Adds a withdrawal account: a bank card (number, holder, bank picked from 65571) or an Alipay
 * account (account, name), chosen by the radio group; on success it closes with RESULT_OK.
 */
public class WithdrawFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
	/** The amount the caller may pass under EXTRA_VALUE; it is handed back with the result. */
	String amount;
	private CardFormHolder cardForm;
	private AlipayFormHolder alipayForm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(true);
		titleBar.setShowTitleBar(true);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("添加提现账户");
		// Read from the host activity's intent, not from the fragment arguments; it is null when
		// the extra is absent.
		amount = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_VALUE");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_back_card_add, null);
		cardForm = new CardFormHolder(findViewById(R.id.withdraw_card_form));
		alipayForm = new AlipayFormHolder(findViewById(R.id.withdraw_alipay_form));
		RadioGroup group = (RadioGroup) findViewById(R.id.radiogroup_bank_all);
		group.setOnCheckedChangeListener(this);
		// The listener is set before check, so if check changes the selection, onCheckedChanged
		// runs and the card form starts visible.
		group.check(R.id.bank_card_bank);
		// Posted 500 ms later through the base class's handler, after the view has been built.
		handler.postDelayed(new ButtonRunnable(this, cardForm.bankButton), 500);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than the bank-card button shows the Alipay form.
		boolean card = checkedId == R.id.bank_card_bank;
		cardForm.root.setVisibility(card ? View.VISIBLE : View.GONE);
		alipayForm.root.setVisibility(card ? View.GONE : View.VISIBLE);
	}

	/** Draws the eye to a button with a short grow and shrink. */
	void pulseButton(Button button) {
		// The button grows to 110 % around its centre in 300 ms, then REVERSE with one repeat
		// shrinks it back, for 600 ms in all.
		ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		pulse.setDuration(300);
		pulse.setRepeatMode(Animation.REVERSE);
		pulse.setRepeatCount(1);
		button.startAnimation(pulse);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the bank picker. Any other code, or a cancelled pick, goes to the base
		// class.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			cardForm.bankButton.setText(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	class CardFormHolder {
		final WithdrawFragment outer = WithdrawFragment.this;
		final View root;
		final EditText cardNumber;
		final EditText cardHolder;
		final Button bankButton;
		String cardId = "";

		CardFormHolder(View root) {
			this.root = root;
			cardNumber = (EditText) root.findViewById(R.id.et_bank_num);
			cardHolder = (EditText) root.findViewById(R.id.et_bank_name);
			bankButton = (Button) root.findViewById(R.id.tv_choose_bank);
			bankButton.setOnClickListener(new AddCardClickListener(this));
			root.findViewById(R.id.btn_next).setOnClickListener(new BankCardClickListener(this));
		}
	}

	class AlipayFormHolder {
		final WithdrawFragment outer = WithdrawFragment.this;
		final View root;
		final EditText account;
		final EditText name;
		String cardId = "";

		AlipayFormHolder(View root) {
			this.root = root;
			account = (EditText) root.findViewById(R.id.et_account);
			// This id is the same as the card holder field's, but the lookup is within this form's
			// own root, so it finds a different view.
			name = (EditText) root.findViewById(R.id.et_bank_name);
			root.findViewById(R.id.btn_next).setOnClickListener(new AlipayClickListener(this));
		}
	}

	/** Saves the account of the visible form; type "2" is Alipay, "1" a bank card. */
	class SubmitCallback implements ApiCallback {
		/**
		 * Sent as member_bank_id with either account type.
		 */
		private final String cardId;
		private final String amount;

		SubmitCallback(String cardId, String amount) {
			this.cardId = cardId;
			this.amount = amount;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.add_bankcard")
					.addParam("member_bank_id", cardId);
			// Visibility decides the type, so the sent form always matches what the radio group
			// currently shows.
			if (cardForm.root.getVisibility() == View.VISIBLE) {
				return request.addParam("bank_type", "1").addParam("bank_name", cardForm.bankButton.getText().toString())
						.addParam("bank_num", cardForm.cardNumber.getText().toString())
						.addParam("real_name", cardForm.cardHolder.getText().toString());
			}
			return request.addParam("bank_type", "2").addParam("bank_name", "支付宝")
					.addParam("bank_num", alipayForm.account.getText().toString())
					.addParam("real_name", alipayForm.name.getText().toString());
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				// Only an accepted reply closes the screen, and it hands the caller's amount back
				// under EXTRA_VALUE.
				if (ApiHelper.checkResponse(activity, new JSONObject(response))) {
					activity.setResult(Activity.RESULT_OK,
							new Intent().putExtra("com.drararia.westore.EXTRA_VALUE", amount));
					activity.finish();
				}
			} catch (Exception e) {
				// an unreadable reply keeps the form open
			}
		}
	}
}
