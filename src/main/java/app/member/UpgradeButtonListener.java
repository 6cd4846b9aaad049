/*
 * Handles an upgrade tap in PartnerSearchFragment2's member list: stores the member id from the
 * view's default tag on the fragment, reads the row position from the R.id.upgrade tag, and sends
 * an UpgradeMemberCallback request for it.
 */
package app.member;

import android.view.View;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import network.ApiCallback;
import network.ApiTask;

class UpgradeButtonListener implements View.OnClickListener {
    final PartnerSearchFragment2.MemberListAdapter owner;

    UpgradeButtonListener(PartnerSearchFragment2.MemberListAdapter parentAdapter) {
        this.owner = parentAdapter;
    }

    @Override
    public void onClick(View v) {
        this.owner.fragment.memberId = (String)v.getTag();
        int position = ((Integer)v.getTag(R.id.upgrade)).intValue();
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{owner.fragment.new UpgradeMemberCallback(position)});
    }
}
