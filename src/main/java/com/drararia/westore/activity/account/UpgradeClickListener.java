package com.drararia.westore.activity.account;

import android.view.View;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

import network.ApiTask;

/**
 * Starts an upgrade request for the tapped row's member.
 */
class UpgradeClickListener implements View.OnClickListener {

    final InviteMemberFragment.MemberListAdapter adapter;

    UpgradeClickListener(InviteMemberFragment.MemberListAdapter adapter){
        this.adapter = adapter;
    }

    public void onClick(View v) {
        // The tag set in getView holds the member id; the cast needs it to be a String.
        adapter.fragment.memberId = (String) v.getTag();
        // Captures the row position now, because the upgrade callback removes this row when the
        // request succeeds.
        final int pos = (Integer) v.getTag(R.id.upgrade);
        ApiHelper.execute(new ApiTask(), adapter.fragment.new UpgradeCallback(pos));
    }
}
