/*
 * Responds to the gesture-password checkbox once the fragment has finished its first onResume.
 * Checking the box while the gesture_pw_show preference is off asks for password verification.
 * Unchecking it while the preference is on opens screen 390 with EXTRA_VALUE true. In both cases
 * the modify-gesture row is shown only while the box is checked.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.widget.CompoundButton;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.AgentActivity;

class GesturePasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PasswordManagerFragment owner;

    GesturePasswordCheckListener(PasswordManagerFragment passwordManagerFragment) {
        this.owner = passwordManagerFragment;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // onResume calls setChecked before it sets initialized, so the first sync is skipped; on
        // later resumes the checked value equals the preference, so neither branch runs.
        if (this.owner.initialized) {
            boolean modifyGesturePassword = ApiHelper.getBooleanPreference(this.owner.activity, "gesture_pw_show", false);
            if (isChecked && !modifyGesturePassword) {
                AccountActivity.showPasswordVerifyDialog(this.owner.activity, new GesturePasswordVerifyCallback(this));
            } else if (!isChecked && modifyGesturePassword) {
                Intent intent = AgentActivity.createIntent(this.owner.activity, 390);
                intent.putExtra("com.drararia.westore.EXTRA_VALUE", true);
                intent.putExtra("com.drararia.westore.EXTRA_DATA", true);
                intent.putExtra("com.drararia.westore.EXTRA_CLASS_ID", false);
                this.owner.startActivity(intent);
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.owner.findViewById(R.id.account_setting_password_manage_modify_tounch_pw_tv).setVisibility(isChecked ? 0 : 8);
        }
    }
}
