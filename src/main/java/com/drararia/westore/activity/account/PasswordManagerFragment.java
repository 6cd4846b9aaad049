/*
 * Password-management screen, with rows for the business password, the login password and a
 * gesture-password checkbox. onResume syncs the checkbox and its modify row with the
 * gesture_pw_show preference. It also shows either the set row or the modify group, depending on
 * whether userInfo has a business password. It then sets initialized, so
 * GesturePasswordCheckListener reacts only after the first sync. Each row click opens an
 * AgentActivity screen chosen by a numeric id.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;

import analytics.StatisticsAgent;

public class PasswordManagerFragment extends BaseFragment {
    /**
     * Stays false until the end of the first onResume and is never reset.
     */
    boolean initialized = false;
    /**
     * Shared with GesturePasswordVerifyCallback, which unchecks it when verification fails.
     */
    CheckBox touchPwCheckBox;
    /**
     * Loaded in initView, which must run before onResume reads it.
     */
    UserInfo userInfo;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.account_setting_password_manage_title);
        rootView = inflater.inflate(R.layout.password_manager, null);
        this.userInfo = AgentApplication.getConfigStore(this.activity);
        findViewById(R.id.account_setting_password_manage_buissness_pw_tv).setOnClickListener(this);
        findViewById(R.id.account_setting_password_manage_lose_buissness_pw_tv).setOnClickListener(this);
        findViewById(R.id.account_setting_password_manage_modify_buissness_pw_tv).setOnClickListener(this);
        findViewById(R.id.account_setting_password_manage_modify_tounch_pw_tv).setOnClickListener(this);
        findViewById(R.id.account_setting_password_manage_modify_tv).setOnClickListener(this);
        // The checkbox id has no case in onClick, so its clicks go to super.onClick; check changes
        // are handled by the listener attached below.
        findViewById(R.id.account_setting_password_manage_tounch_pw_cb).setOnClickListener(this);
        this.touchPwCheckBox = (CheckBox) findViewById(R.id.account_setting_password_manage_tounch_pw_cb);
        this.touchPwCheckBox.setOnCheckedChangeListener(new GesturePasswordCheckListener(this));
    }

    public void onResume() {
        super.onResume();
        StatisticsAgent.onPageStart("1_11_7");
        boolean gesturePasswordShow = ApiHelper.getBooleanPreference(this.activity, "gesture_pw_show", false);
        // This fires GesturePasswordCheckListener; on the first resume it is ignored, and later
        // the value equals the preference, so only the row visibility changes.
        this.touchPwCheckBox.setChecked(gesturePasswordShow);
        findViewById(R.id.account_setting_password_manage_modify_tounch_pw_tv).setVisibility(gesturePasswordShow ? 0 : 8);
        // Exactly one of the set row and the modify group is visible after this check.
        if (this.userInfo.hasBusinessPassword()) {
            findViewById(R.id.account_setting_password_manage_buissness_pw_tv).setVisibility(View.GONE);
            findViewById(R.id.account_setting_password_manage_mod_buissness_pw_rl).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.account_setting_password_manage_buissness_pw_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.account_setting_password_manage_mod_buissness_pw_rl).setVisibility(View.GONE);
        }
        // Set after the checkbox sync, so that the sync itself does not start a verification.
        if (!this.initialized) {
            this.initialized = true;
        }
    }

    public void onPause() {
        super.onPause();
        StatisticsAgent.onPageEnd("1_11_7");
    }

    public void onClick(View v) {
        Intent intent;
        // The default case sits between other cases; case order does not matter, and ids not
        // listed fall through to super.onClick.
        switch (v.getId()) {
            case R.id.account_setting_password_manage_buissness_pw_tv:
                startActivity(AgentActivity.createIntent(this.activity, 4195));
                return;
            case R.id.account_setting_password_manage_lose_buissness_pw_tv:
                startActivity(AgentActivity.createIntent(this.activity, 4196));
                return;
            default:
                super.onClick(v);
                return;
            case R.id.account_setting_password_manage_modify_buissness_pw_tv:
                startActivity(AgentActivity.createIntent(this.activity, 4194));
                return;
            case R.id.account_setting_password_manage_modify_tounch_pw_tv:
                intent = AgentActivity.createIntent(this.activity, 390);
                // Uses the same extras as a successful verification, plus modifyGesturePassword
                // set to true.
                intent.putExtra("modifyGesturePassword", true);
                intent.putExtra("com.drararia.westore.EXTRA_VALUE", false);
                intent.putExtra("com.drararia.westore.EXTRA_DATA", true);
                intent.putExtra("com.drararia.westore.EXTRA_CLASS_ID", false);
                startActivity(intent);
                return;
            case R.id.account_setting_password_manage_modify_tv:
                startActivity(AgentActivity.createIntent(this.activity, 264));
                return;
        }
    }
}
