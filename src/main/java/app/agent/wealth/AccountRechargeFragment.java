package app.agent.wealth;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

public class AccountRechargeFragment extends BaseFragment {

	private Button verifyButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(true);
		titleBar.setShowTitleBar(true);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("账户充值 ");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_account_finally, null);
	}

	// Re-enables the button 60 seconds after the code was sent, otherwise shows the countdown and ticks again in a second
	void updateCountdown() {
		long secondCount = 60;
		// Whole seconds since ApiHelper.lastSendTime are subtracted, truncated by integer
		// division. For example, 23.9 s elapsed gives 60 - 23 = 37.
		secondCount -= (System.currentTimeMillis() - ApiHelper.lastSendTime) / 1000L;
		// At zero or below the button is restored and no further tick is posted, which ends the
		// countdown chain.
		if (secondCount <= 0) {
			verifyButton.setEnabled(true);
			verifyButton.setText(R.string.account_regist_get_verify_code);
			verifyButton
					.setBackgroundResource(R.drawable.bg_verify_code_red);
			verifyButton.setTextColor(Color.WHITE);
			return;
		}
		verifyButton
				.setBackgroundResource(R.drawable.bg_verify_code);
		verifyButton.setTextColor(activity.getResources()
				.getColor(R.color.default_page_bgcolor_3));
		verifyButton.setEnabled(false);
		verifyButton.setText(activity.getString(
				R.string.account_regist_verify_code_countdown, secondCount));
		// Each tick schedules the next one on the fragment's handler, so the label refreshes about
		// once a second until the count runs out.
		handler.postDelayed(new RechargeCountdownTask(this), 1000L);
	}

}
