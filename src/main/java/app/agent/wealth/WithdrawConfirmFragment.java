/*
 * Confirms a withdrawal by showing the balance, the amount held in the application's appVersion
 * field and the card passed in the intent, then submits them to the server. On success it hides
 * the confirm view and shows a result view with the returned data string, a shortened account
 * number and the current time. The next button finishes the activity with RESULT_OK.
 */
package app.agent.wealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import model.BankCard;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import util.PhoneFormatter;

import org.json.JSONObject;

public class WithdrawConfirmFragment extends BaseFragment {
	private AgentApplication app;
	private Button confirmButton;
	private Button nextButton;
	private TextView myMoneyText;
	private TextView bankNameText;
	private TextView bankNumText;
	private TextView realNameText;
	private TextView withdrawMoneyText;
	private BankCard withdrawData;
	/**
	 * Matches the request code WithdrawFragment uses when starting page 408.
	 */
	public static final int REQUEST_WITHDRAW=1001;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(true);
		titleBar.setShowTitleBar(true);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("提现");
		app=AgentApplication.getInstance(activity);
		// An extra of the wrong type throws on the cast and leaves withdrawData null.
		try {
			withdrawData=(BankCard) getActivity().getIntent().getSerializableExtra("com.drararia.westore.EXTRA_DATA");
		} catch (Exception e) {
			withdrawData=null;
		}
	}
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_withdraw_sure, null);
		confirmButton=(Button) findViewById(R.id.btn_sure);
		nextButton=(Button) findViewById(R.id.btn_next);
		myMoneyText=(TextView) findViewById(R.id.tv_my_money);
		bankNameText=(TextView) findViewById(R.id.tv_bank_name);
		bankNumText=(TextView) findViewById(R.id.tv_bank_num);
		realNameText=(TextView) findViewById(R.id.tv_real_name);
		withdrawMoneyText=(TextView) findViewById(R.id.tv_withdraw_money);
		nextButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		myMoneyText.setText(app.getConfigStore().getBalance());
		// Shows 0.0 when no amount was stored.
		withdrawMoneyText.setText(app.appVersion==null?"0.0":app.appVersion);
		// Type "2" shows a fixed account label with the raw number; other types show the bank name
		// with the number run through PhoneFormatter.
		if(TextUtils.equals(withdrawData.getBankType(), "2")){
			bankNumText.setText(withdrawData.getBankNum());
			bankNameText.setText("支付宝");
		}else{
			bankNameText.setText(withdrawData.getBankName());
			bankNumText.setText(PhoneFormatter.format(withdrawData.getBankNum()));
		}
		realNameText.setText(withdrawData.getRealName());
	}
	
	@Override
	public void onClick(View v) {
		if(v==nextButton){
			Intent data=new Intent();
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		}else if(v==confirmButton){
			// Only an empty amount is rejected here.
			if(TextUtils.isEmpty(app.appVersion)){
				ApiHelper.showToast(activity, "提现金额必须大于0");
			}else{
				ApiHelper.execute(new ApiTask(), new SubmitWithdrawRequest());
			}
		}
		
	}
	/**
	 * Fills the result view, showing dataStr, the server's data field, as the withdrawal number.
	 */
	private void showResult(String dataStr) {
		TextView withdrawNum=(TextView) findViewById(R.id.tv_withdraw_num);
		TextView withdrawType=(TextView) findViewById(R.id.tv_withdraw_type);
		TextView withdrawTime=(TextView) findViewById(R.id.tv_withdraw_time);
		TextView withdraw = (TextView) findViewById(R.id.tv_money);
		withdraw.setText("¥" + app.appVersion);
		withdrawNum.setText(dataStr);
		
		if(TextUtils.equals("1", withdrawData.getBankType())){
			String num=withdrawData.getBankNum();
			// Keeps the last four characters, so 6222001234567890 becomes 7890; numbers of four
			// characters or fewer are shown whole.
			num=num.length()>4?num.substring(num.length()-4, num.length()):num;
			withdrawType.setText(withdrawData.getBankName()+"("+num+")");
		}else if(TextUtils.equals("2", withdrawData.getBankType())){
			String num=withdrawData.getBankNum();
			num=num.length()>4?num.substring(num.length()-4, num.length()):num;
			withdrawType.setText(withdrawData.getBankName()+"("+num+")");
		}
		
		// Stamps the device's current time, not a time from the server.
		withdrawTime.setText(DateFormat.format("yyyy-MM-dd hh:mm:ss", System.currentTimeMillis()));
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	class  SubmitWithdrawRequest implements ApiCallback{

		@Override
		public ApiRequest buildRequest() {
			// Sends the stored amount and the selected card's member bank id.
			return new ApiRequest("https://api.store.example/index.php/api", "mobileapi.member.submit_withdrawal")
			.addParam("money", app.appVersion)
			.addParam("member_bank_id", withdrawData.getMemberBankId());
		}

		@Override
		public void onResponse(String result) {
			try {
				JSONObject resObj=new JSONObject(result);
				if(ApiHelper.isSuccess(activity, resObj)){
					// Swaps the confirm view for the result view before filling it.
					findViewById(R.id.sure).setVisibility(View.GONE);
					findViewById(R.id.scuess).setVisibility(View.VISIBLE);
					showResult(resObj.getString("data"));
				}
			} catch (Exception e) {
				// an unreadable response keeps the confirmation view
			}
		}
		
	}
	

}
