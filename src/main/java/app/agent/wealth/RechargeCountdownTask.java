package app.agent.wealth;

/**
 * Posted with a delay by updateCountdown; each run recomputes the remaining time from
 * ApiHelper.lastSendTime and may post a new task.
 */
class RechargeCountdownTask implements Runnable {

	RechargeCountdownTask(AccountRechargeFragment f) {
		this.fragment = f;
	}

	@Override
	public void run() {
		fragment.updateCountdown();

	}

	final AccountRechargeFragment fragment;

}
