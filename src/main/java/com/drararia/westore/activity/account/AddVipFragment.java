/*
 * Screen for adding a member by phone number: it collects phone, nickname, password and an SMS
 * code, checks them, and sends a create request to the shop API. Tapping the send-code button
 * checks the phone number and runs SendCodeCallback, which on a good reply locks the phone field,
 * stores the send time in ApiHelper.lastSendTime and starts a 60-second countdown on the button.
 * Tapping confirm runs submitRegistration, whose checks must all pass before RegisterCallback
 * runs; that request carries the stored memberId and, when the code field is shown, the code.
 * SmsReceiver is registered in onCreate and unregistered in onDestroy, and fills the code field
 * from an incoming text.
 */
package com.drararia.westore.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.CommonEditText;

import org.json.JSONObject;

public class AddVipFragment extends BaseFragment {
    private Button sendCodeButton;
    private Button confirmButton;
    private CommonEditText codeInput;
    private CommonEditText phoneInput;
    private CommonEditText nickNameInput;
    private CommonEditText passwordInput;

    /**
     * Read from the config store in onCreate; only its member id is used, and it is sent as
     * member_id when the account is created.
     */
    private UserInfo member;
    private String memberId;
    /**
     * Static, so one reference is shared by every instance of this class; onDestroy clears it
     * after unregistering.
     */
    private static SmsReceiver smsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setTitle(R.string.add_vip);
        titleBar.setShowHomeView(true);
        titleBar.setRightButton(R.string.add_member, null);

        member = AgentApplication.getConfigStore(activity);
        memberId = member.getMemberId();

        // The receiver is held in a static field and registered on the activity until this
        // fragment is destroyed.
        smsReceiver = new SmsReceiver();
        // Register receiver
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // onReceive matches both actions again, so a broadcast of either kind can fill the code
        // field.
        filter.addAction("android.provider.Telephony.SMS_DELIVER");
        activity.registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Because of the null check, a second destroy pass does not unregister twice, which would
        // make unregisterReceiver throw IllegalArgumentException.
        if (smsReceiver != null) {
            activity.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroy();
    }


    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_add_vip, null);

        phoneInput = (CommonEditText) findViewById(R.id.phone);
        codeInput = (CommonEditText) findViewById(R.id.code_number);
        passwordInput = (CommonEditText) findViewById(R.id.password);
        confirmButton = (Button) findViewById(R.id.confirm);

        sendCodeButton = (Button) findViewById(R.id.send_code);
        nickNameInput = (CommonEditText) findViewById(R.id.nick_name);

        // Both buttons send their clicks to this fragment's onClick, which tells them apart by
        // object identity.
        confirmButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if ( v == confirmButton) {
            submitRegistration();
        } else if ( v == sendCodeButton) {
            String phoneNumber = phoneInput.getText().toString();

            // The code request is sent only for a non-empty number that ApiHelper.isPhoneNumber
            // accepts; otherwise a toast shows and focus returns to the phone field.
            if (!TextUtils.isEmpty(phoneNumber) && ApiHelper.isPhoneNumber(phoneNumber)) {
                ApiHelper.executeTask(new network.ApiTask(), new network.ApiCallback[] { new SendCodeCallback() });
            } else {
                ApiHelper.showToast(activity, R.string.account_regist_phone_number_invalid);
                phoneInput.requestFocus();
            }
        } else {
            super.onClick(v);
        }
    }

    void startCountdown() {
        // Seconds left in a 60-second window measured from the static ApiHelper.lastSendTime,
        // using integer division: a code sent 15400 ms ago gives 60 - 15 = 45.
        long leftTime = 60 - ( System.currentTimeMillis() - ApiHelper.lastSendTime) / 1000;

        // Once the window is over (0 or negative), the button is enabled again and gets its normal
        // label back.
        if ( leftTime <= 0 ) {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText(R.string.account_regist_get_verify_code);
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setText(activity.getString(R.string.account_regist_verify_code_countdown, leftTime));
            // While time remains, a FragmentUpdateRunnable for this fragment is posted on the
            // handler one second later.
            handler.postDelayed(new FragmentUpdateRunnable(this), 1000);
        }
    }

    private void submitRegistration() {
        String phoneNumber = phoneInput.getText().toString();
        String nickname = nickNameInput.getText().toString();
        String password = passwordInput.getText().toString();
        String verifyCode = codeInput.getText().toString();

        if (!TextUtils.isEmpty(phoneNumber) && ApiHelper.isPhoneNumber(phoneNumber)) {
            // The password must be 6 to 20 characters inclusive: 5 characters fail, while 6 and 20
            // pass.
            if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
                ApiHelper.showToast(activity, R.string.account_regist_password_error);
                passwordInput.requestFocus();
                return;
            }

            // The code is required only when its field is visible, and an empty code just moves
            // focus with no toast; RegisterCallback uses the same isShown test to decide whether
            // to send vcode.
            if (codeInput.isShown()) {
                if (TextUtils.isEmpty(verifyCode)) {
                    codeInput.requestFocus();
                    return;
                }
            }

            // The nickname must be 1 to 10 characters; isEmpty already rejects length 0, so the
            // range check adds only the upper limit, and 11 characters fail.
            if (TextUtils.isEmpty(nickname) || nickname.length() < 1 || nickname.length() > 10) {
                ApiHelper.showToast(activity, R.string.account_regist_name_error);
                nickNameInput.requestFocus();
                return;
            }

            // The keyboard is hidden for every field before the request starts.
            ApiHelper.hideSoftInput(activity, phoneInput);
            ApiHelper.hideSoftInput(activity, passwordInput);
            ApiHelper.hideSoftInput(activity, nickNameInput);
            ApiHelper.hideSoftInput(activity, codeInput);

            ApiHelper.executeTask(new network.ApiTask(), new network.ApiCallback[] { new RegisterCallback()});
        } else {
            ApiHelper.showToast(activity, R.string.account_regist_phone_number_invalid);
            phoneInput.requestFocus();
        }
    }

    class RegisterCallback implements network.ApiCallback {
        final AddVipFragment fragment = AddVipFragment.this;

        private RegisterCallback() {}

        @Override
        public network.ApiRequest buildRequest() {
            network.ApiRequest request;

            // Without a network it posts NetworkErrorToastRunnable on the UI thread and still
            // returns a request, built with an empty method name.
            if (!ApiHelper.isNetworkAvailable(activity)) {
                activity.runOnUiThread(new NetworkErrorToastRunnable(this));
                request = new network.ApiRequest("https://api.shop.example/index.php/api", "");
            } else {
                // The field values are read again from the inputs when the request is built, not
                // taken over from the strings checked in submitRegistration.
                request = new network.ApiRequest("https://api.shop.example/index.php/api", "mobileapi.passport.member_create").addParam("uname", phoneInput.getText().toString()).addParam("password", passwordInput.getText().toString()).addParam("name", nickNameInput.getText().toString()).addParam("member_id", memberId);

                if (codeInput.isShown()) {
                    request.addParam("vcode", codeInput.getText().toString());
                }
            }
            return request;
        }

        @Override
        public void onResponse(String responseContent) {
            try {
                JSONObject jsonObject = new JSONObject(responseContent);
                if (ApiHelper.checkResponse(activity, jsonObject)) {
                    // The screen changes only when data.is_frontend is the string "true"; if data
                    // is missing, optJSONObject returns null and the resulting exception is caught
                    // below and only printed.
                    if (jsonObject.optJSONObject("data").optString("is_frontend").equals("true")) {
                        // Opens AgentActivity with the value 308 and finishes this activity, so
                        // going back does not return to this form.
                        startActivity(AgentActivity.createIntent(activity, 308));
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class SendCodeCallback implements network.ApiCallback {
        @Override
        public network.ApiRequest buildRequest() {
            // The loading indicator is shown while the request is built and is hidden first thing
            // in onResponse.
            showLoading();
            network.ApiRequest request = new network.ApiRequest("https://api.shop.example/index.php/api", "mobileapi.passport.send_vcode_sms");
            request.addParam("uname", phoneInput.getText().toString());
            return request;
        }

        @Override
        public void onResponse(String responseContent) {
            hideLoading();
            try {
                JSONObject jsonObject = new JSONObject(responseContent);
                if (ApiHelper.checkResponse(activity, jsonObject)) {
                    // On success the phone field is locked, so the number cannot change after the
                    // code was sent to it; the send time is then stored before startCountdown
                    // reads it.
                    phoneInput.setEnabled(false);
                    ApiHelper.lastSendTime = System.currentTimeMillis();
                    startCountdown();
                }
            } catch (Exception e) {
                // A reply that cannot be parsed as JSON shows a fixed failure toast and does not
                // start the countdown.
                ApiHelper.showToast(activity, "验证码下发失败！");
            }
        }
    }

    public class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent){
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED") || intent.getAction().equals("android.provider.Telephony.SMS_DELIVER")) {
                // ApiHelper.getSmsMessage pulls the message text out of the broadcast intent.
                String smsText = ApiHelper.getSmsMessage(intent);

                // The verification code sits at characters 7 to 12 of the message
                if ( smsText.contains("验证码") && smsText.length() > 13) {
                    codeInput.setText(smsText.subSequence(7, 13));
                }

            }

        }
    }
}
