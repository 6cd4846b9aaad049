/*
 * Opens AgentActivity with the request value 65572 when the invite fragment's search field is
 * tapped, starting it through that fragment.
 */
package com.drararia.westore.activity.account;

import android.view.View;

import com.drararia.westore.activity.AgentActivity;

class AddMemberClickListener implements View.OnClickListener {

    final InviteMemberFragment fragment;

    AddMemberClickListener(InviteMemberFragment fragment){
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.startActivity(AgentActivity.createIntent(fragment.activity, 65572));
    }
}
