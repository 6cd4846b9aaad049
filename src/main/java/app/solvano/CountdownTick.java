/*
 * Re-runs ShopPhoneFragment.startCountdown when posted, moving the verification-code countdown one
 * tick.
 */
package app.solvano;

// 更新验证码
 class CountdownTick implements Runnable {
	final ShopPhoneFragment fragment;
	
	 CountdownTick(ShopPhoneFragment frag) {
		fragment = frag;
	}
	
	@Override
	public void run() {
		fragment.startCountdown();
	}
}
