/*
 * Shows an agent's wealth summary: the balance from the shared account store, four totals fetched
 * from the server, and links to the bill, pay and withdraw pages. Each resume sends two requests.
 * AdvanceRequest fills the four totals. A re-login with the saved username and password goes to
 * AccountRefreshCallback, which updates the shared account and calls refreshAdvance to redraw the
 * balance.
 */
package app.agent.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.AccountActivity.LoginRequestParam;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

public class WealthFragment  extends BaseFragment {
	private TextView billText;
	private Button payButton;
	private Button withdrawButton;
	/**
	 * Package-visible so AccountRefreshCallback can write login state and user data into it.
	 */
	UserInfo account;
	private TextView advanceText;
	private TextView waitSureText;
	private TextView withdrawAlreadyText;
	private TextView withdrawNowText;
	private TextView commissionSumText;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(false);
		titleBar.setShowTitleBar(false);
		account=AgentApplication.getConfigStore(activity);
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_wealth, null);
		 billText=(TextView) findViewById(R.id.tv_wealth_bill);
		 payButton=(Button) findViewById(R.id.btn_pay);
		 withdrawButton=(Button) findViewById(R.id.btn_withdraw);
		 advanceText=(TextView) findViewById(R.id.tv_advance);
		 waitSureText=(TextView) findViewById(R.id.tv_wait_sure);
		 withdrawAlreadyText=(TextView) findViewById(R.id.tv_withdraw_already);
		 withdrawNowText=(TextView) findViewById(R.id.tv_withdraw_now);
		 commissionSumText=(TextView) findViewById(R.id.tv_commission_sum);
		 billText.setOnClickListener(this);
		 payButton.setOnClickListener(this);
		 withdrawButton.setOnClickListener(this);
		 findViewById(R.id.action_bar_titlebar_left).setOnClickListener(this);
		 
		 
		 // Shows the cached balance at once; it is redrawn when the re-login reply arrives.
		 refreshAdvance();
	}
	
	void refreshAdvance(){
		advanceText.setText(account.getBalance());;
	}
	
	@Override
	public void onClick(View v) {
		// The three wired views are matched by identity, and the left title-bar item by id, since
		// no field holds it.
		if(v==billText){
			Intent intent=AgentActivity.createIntent(activity, 404);
			startPage(intent);
		}else if(v==payButton){
			Intent intent=AgentActivity.createIntent(activity, 405);
			startPage(intent);
		}else if(v==withdrawButton){
			Intent intent=AgentActivity.createIntent(activity, 400)
			.putExtra("com.drararia.westore.EXTRA_TITLE", "提现方式");
			startPage(intent);
		}else if(v.getId()==R.id.action_bar_titlebar_left){
			activity.finish();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Refetches the totals on every resume, so coming back from another page shows current
		// values.
		ApiHelper.execute(new ApiTask(), new AdvanceRequest());
		 
		 // Re-logs in with the username and password saved in preferences, or empty strings when
		 // none are saved, so the account balance is refreshed from the server.
		 ApiHelper.execute(new ApiTask(),new LoginRequestParam((DoActivity)activity,
					ApiHelper.getPreference(activity, "logined_username", ""),
					ApiHelper.getPreference(activity, "logined_user_password", ""),
					 "",new AccountRefreshCallback(this))); 
	}
	class  AdvanceRequest implements ApiCallback{

		@Override
		public ApiRequest buildRequest() {
			
			// Shows the loading view while the request is built; onResponse hides it.
			showLoading();
			return new ApiRequest("https://api.store.example/index.php/api", "mobileapi.member.advances");
		}

		@Override
		public void onResponse(String result) {
			hideLoading();
			try {
				JSONObject resObj=new JSONObject(result);
				if(ApiHelper.isSuccess(activity, resObj)){
					JSONObject data=resObj.getJSONObject("data");
					// Missing fields default to 0.00, and for these two a literal "null" string is
					// also shown as 0.00. For example, nofinish "null" displays 0.00.
					String nofinish=data.optString("nofinish", "0.00");
					String txing=data.optString("txing", "0.00");
					waitSureText.setText("null".equals(nofinish)?"0.00":nofinish);
					withdrawNowText.setText("null".equals(txing)?"0.00":txing);
					withdrawAlreadyText.setText(data.optString("tixian","0.00"));
					commissionSumText.setText(data.optString("sum","0.00"));
				}
			} catch (Exception e) {
				// an unreadable response leaves the shown values unchanged
			}
		}
	}
	
}
