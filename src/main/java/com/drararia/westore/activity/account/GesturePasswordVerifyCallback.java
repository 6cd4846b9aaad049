/*
 * Handles the verification started when the gesture checkbox is turned on. Success opens screen
 * 390 with EXTRA_VALUE false. Failure unchecks the box and hides the modify-gesture row.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.view.View;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

class GesturePasswordVerifyCallback implements GesturePasswordResultCallback {
    final GesturePasswordCheckListener owner;

    GesturePasswordVerifyCallback(GesturePasswordCheckListener gesturePasswordCheckListener) {
        this.owner = gesturePasswordCheckListener;
    }

    public void onSuccess(String gesture) {
        // owner.owner is the PasswordManagerFragment, reached through the check listener.
        Intent intent = AgentActivity.createIntent(this.owner.owner.activity, 390);
        intent.putExtra("com.drararia.westore.EXTRA_VALUE", false);
        intent.putExtra("com.drararia.westore.EXTRA_DATA", true);
        intent.putExtra("com.drararia.westore.EXTRA_CLASS_ID", false);
        this.owner.owner.startActivity(intent);
    }

    public void onFailure(String gesture) {
        // This re-fires GesturePasswordCheckListener; since the preference is still off, no flow
        // starts.
        this.owner.owner.touchPwCheckBox.setChecked(false);
        this.owner.owner.findViewById(R.id.account_setting_password_manage_modify_tounch_pw_tv).setVisibility(View.GONE);
    }
}
