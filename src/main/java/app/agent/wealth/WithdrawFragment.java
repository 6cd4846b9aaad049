/*
 * Takes a withdrawal amount for the card passed in the intent and checks it against the account
 * balance. If the account has a business password, a verify dialog runs first and
 * WithdrawCheckCallback continues on success. Otherwise the amount goes straight into the
 * application's appVersion field and page 408 opens for request 1001. When that page returns
 * RESULT_OK, this activity also finishes with RESULT_OK.
 */
package app.agent.wealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.account.ResetBusinessPasswordFragment;

import model.BankCard;

public class WithdrawFragment extends BaseFragment{
	/**
	 * Package-visible, like moneyInput, so WithdrawCheckCallback can read them.
	 */
	BankCard withdrawData;
	private UserInfo account;
	private TextView advanceText;
	private Button nextButton;
	private TextView usableAdvanceText;
	EditText moneyInput;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(true);
		titleBar.setShowTitleBar(true);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("提现");
		withdrawData=(BankCard) getActivity().getIntent().getSerializableExtra("com.drararia.westore.EXTRA_DATA");
		
		account=AgentApplication.getConfigStore(activity);

	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_withdraw, null);
		advanceText=(TextView) findViewById(R.id.tv_advance);
		nextButton=(Button) findViewById(R.id.btn_next);
		usableAdvanceText=(TextView) findViewById(R.id.tv_adv_usefull);
		moneyInput=(EditText) findViewById(R.id.et_money);
		nextButton.setOnClickListener(this);
		advanceText.setText(account.getBalance());
		usableAdvanceText.setText(account.getBalance());
	}
	
	@Override
	public void onClick(View v) {
		if(v==nextButton){
			// Blank input and any amount that fails isAmountValid get the same toast;
			// isAmountValid shows its own toast first when the amount exceeds the balance.
			if( TextUtils.isEmpty(moneyInput.getText().toString().trim())||!isAmountValid()){
				ApiHelper.showToast(activity, "请输入提现金额");
				return;
			}
			if(account.hasBusinessPassword()){
				ResetBusinessPasswordFragment.showVerifyDialog(activity, "", moneyInput.getText().toString().trim(), 0, 0, null, null, new WithdrawCheckCallback(this));
			}else{

				// Stored before the page opens because the confirm page reads the amount from this
				// field, not from the intent.
				AgentApplication.getInstance(activity).appVersion=moneyInput.getText().toString().trim();
					startPage(AgentActivity.createIntent(activity, 408)
							.putExtra("com.drararia.westore.EXTRA_DATA", withdrawData),1001);
			}
		}
	}
	 @Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			if(resultCode==Activity.RESULT_OK&&requestCode==1001){
				Intent intent=new Intent();
				
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}else{
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	 private boolean  isAmountValid(){
		 try {
			 // Compares as doubles, so 150.5 against a balance of 100.00 fails. Non-numeric input
			 // or balance throws and returns false.
			 boolean flag=Double.parseDouble(moneyInput.getText().toString().trim())>Double.parseDouble(account.getBalance());
			 if(flag){
				 ApiHelper.showToast(activity, "您输入的金额大于您现在的余额!");
				 return false;
			 }
			
		} catch (Exception e) {
			return false;
		}
		 return true;
	 }

}
