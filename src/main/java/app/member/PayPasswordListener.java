/*
 * Takes the password from PayPasswordDialog and starts a server check, through PaymentFragment's
 * VerifyPasswordCallback, carrying the stored amount.
 */
package app.member;

import com.drararia.westore.ApiHelper;

import network.ApiTask;

class PayPasswordListener implements PayPasswordDialog.PasswordCallback {
	final PaymentFragment owner;
	private final double amount;

	PayPasswordListener(PaymentFragment owner, double amount) {
		this.owner = owner;
		this.amount = amount;
	}

	@Override
	public void onPasswordEntered(String password) {
		// The qualified new ties the callback to this owner fragment.
		ApiHelper.execute(new ApiTask(), this.owner.new VerifyPasswordCallback(password, this.amount));
	}

	@Override
	public double getAmount() {
		return this.amount;
	}
}
