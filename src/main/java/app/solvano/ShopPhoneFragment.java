/*
 * Changes the shop's mobile number through an SMS verification code. Tapping the code button
 * checks the number and sends PhoneCodeRequest. On an accepted reply the number box is locked,
 * ApiHelper.lastSendTime is stamped, and startCountdown begins a once-a-second loop through
 * CountdownTick that keeps the button disabled until 60 seconds have passed. Submit checks both
 * boxes and sends PhoneSaveRequest. Its accepted reply stores the number in UserInfo and finishes
 * the activity with RESULT_OK.
 */
package app.solvano;

import android.app.Activity;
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
import com.drararia.westore.activity.account.AccountActivity;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

import util.PhoneFormatter;

public class ShopPhoneFragment extends BaseFragment {
    // 手机号码, 验证码
    private EditText   phoneEdit, codeEdit;
    // 获取验证码按钮
    private Button	   codeButton;
    
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	titleBar.setTitle(R.string.shop_setting_phone_title);
    	rootView = inflater.inflate(R.layout.set_phone_view, null);
    	phoneEdit = (EditText) findViewById(R.id.shop_setting_phone_et);
    	codeEdit = (EditText) findViewById(R.id.et_vcode);
    	codeButton = (Button) findViewById(R.id.btn_get_Code);
    	
        final UserInfo userinfo = AgentApplication.getConfigStore(activity);
    	
        findViewById(R.id.shop_setting_phone_submit_btn).setOnClickListener(this);
        codeButton.setOnClickListener(this);
        
		// Shows the cached mobile number if present, otherwise the saved login user name,
		// formatted by PhoneFormatter.
		String phone = userinfo.getMobile();
		if (TextUtils.isEmpty(phone)) {
			phone = ApiHelper.getPreference(activity, "logined_username", "");
		}
        ((TextView)findViewById(R.id.shop_setting_phone_defualt_tv)).setText(PhoneFormatter.format(phone));
    }
    
    @Override
    public void onClick(View v) {
		if (codeButton == v) {
			String phoneStr = phoneEdit.getText().toString();
			// Same check as submitPhone, but reported with a dialog instead of a toast. No request
			// goes out for an invalid number.
			if (TextUtils.isEmpty(phoneStr) || !ApiHelper.isPhoneNumber(phoneStr)) {
				phoneEdit.requestFocus();
				AccountActivity.showDialog(activity, "请输入11位手机号码", "", "OK", null, null, false, null);
				return;
			}
			ApiHelper.execute(new ApiTask(), new ApiCallback[]{new PhoneCodeRequest()});
			return;
		}

		if (v.getId() == R.id.shop_setting_phone_submit_btn) {
			submitPhone();
			return;
		}
		super.onClick(v);
    }
    
    void startCountdown() {
    	// Seconds left are derived from the static ApiHelper.lastSendTime, and integer division
    	// truncates. For example, a code sent 12.7 s ago gives 60 - 12700/1000 = 60 - 12 = 48.
    	long delay = 60 - (System.currentTimeMillis() - ApiHelper.lastSendTime) / 1000;
    	// At zero or below the loop stops: the button is re-enabled and restyled red, and no
    	// further tick is posted.
    	if (delay <= 0) {
    		codeButton.setEnabled(true);
    		codeButton.setText(R.string.account_regist_get_verify_code);
    		codeButton.setBackgroundResource(R.drawable.bg_verify_code_red);
    		codeButton.setTextColor(0xffffffff);
    	} else {
    		codeButton.setBackgroundResource(R.drawable.bg_verify_code);
    		codeButton.setTextColor(activity.getResources().getColor(R.color.default_page_bgcolor_3));
    		codeButton.setEnabled(false);
    		codeButton.setText(activity.getString(R.string.account_regist_verify_code_countdown, delay));
    		// Each tick posts a fresh CountdownTick one second later, so the label refreshes until
    		// delay reaches zero.
    		handler.postDelayed(new CountdownTick(this), 1000);
    	}
    }
    
	private void submitPhone() {
		String phoneStr = phoneEdit.getText().toString();
		String verifyStr = codeEdit.getText().toString();
		// The number is checked before the code, so when both are invalid only the number error
		// shows.
		if (TextUtils.isEmpty(phoneStr) || !ApiHelper.isPhoneNumber(phoneStr)) {
			ApiHelper.showToast(activity, R.string.account_regist_phone_number_invalid);
			phoneEdit.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(verifyStr)) {
			ApiHelper.showToast(activity, R.string.account_regist_verify_code_error);
			return;
		}
		ApiHelper.execute(new ApiTask(), new ApiCallback[]{new PhoneSaveRequest()});
	}
	
    /**
     * 验证手机号码发送验证码
     * uri:/index.php/api?method=mobileapi.passport.send_vcode_sms
     * post data:
     * 	uname:手机号码
     * 	type:activation
     */
    private class PhoneCodeRequest implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("https://api.example/index.php/api", "mobileapi.passport.send_vcode_sms");
			request.addParam("uname", phoneEdit.getText().toString());
			request.addParam("type", "activation");
			return request;
		}

		@Override
		public void onResponse(String rspData) {
			hideLoading();
	        try {
	            final JSONObject jsonObject = new JSONObject(rspData);
	            if (!ApiHelper.checkResponse(activity, jsonObject)) {
	                return;
	            }
	            
	            // Locking the box means PhoneSaveRequest later reads the same number the code was
	            // sent to.
	            phoneEdit.setEnabled(false);
	            
	    		// The stamp and the countdown happen only on an accepted reply. A rejected send
	    		// leaves the button enabled.
	    		ApiHelper.lastSendTime = System.currentTimeMillis();
	    		startCountdown();
	        } catch (Exception e) {
	        	// Only parse failures reach here; a rejected result is reported by checkResponse.
	        	ApiHelper.showToast(activity, "验证码下发失败！");
	        }
		}
    	
    }
    
    /**
     * 保存手机号码
     * post data:
     * 	vcode:验证码
     * 	mobile:手机号码
     */
    private class PhoneSaveRequest implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("https://api.example/index.php/api", "mobileapi.member.save_setting");
			// Code and number are both read from the boxes at the moment the request is built.
			request.addParam("vcode", codeEdit.getText().toString());
			request.addParam("mobile", phoneEdit.getText().toString());
			return request;
		}

		@Override
		public void onResponse(String rspData) {
			hideLoading();
	        try {
	            final JSONObject jsonObject = new JSONObject(rspData);
	            if (!ApiHelper.checkResponse(activity, jsonObject)) {
	                return;
	            }
	            
	            final UserInfo userinfo = AgentApplication.getConfigStore(activity);
	            // The cache takes the box's number only after checkResponse accepts the save.
	            userinfo.setMobile(phoneEdit.getText().toString());
	            activity.setResult(Activity.RESULT_OK);
	            activity.finish();
	        } catch (Exception e) {
	        	// IGNORE ERROR
	        }
		}
    	
    }
}
