/*
 * Acts on a tap in the invite list according to the tapped option's type. Types 0 and 4 set the
 * fragment's share text and URL and then show its ShareView. Types 1, 2 and 3 each start
 * AgentActivity with a different numeric argument. Any other type does nothing.
 */
package app.member;

import android.view.View;
import android.widget.AdapterView;

import com.drararia.westore.activity.AgentActivity;

class InviteOptionClickListener implements AdapterView.OnItemClickListener {
    final InviteMemberFragment fragment;

    InviteOptionClickListener (InviteMemberFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Switches on the option's stored type, not on the list position.
        switch (((InviteMemberFragment.InviteOption)this.fragment.adapter.getItem(position)).type)
        {
            case 0:
                fragment.shareText = "微网天下，星河优选，十善道业，君子共谋！";
                // The URL is the base address followed by wap/?member_id= and the current member's
                // id, so the shared link carries the inviter.
                fragment.shareUrl = String.format("%swap/?member_id=%s", new Object[] { "http://shop.example/index.php/", fragment.user.getMemberId() });
                // The fields are set before show() so the fragment's data-source getters return
                // the new values.
                fragment.shareView.show();
                break;
            case 1:
                fragment.startActivity(AgentActivity.createIntent(fragment.activity, 148));
                break;
            case 2:
                fragment.startActivity(AgentActivity.createIntent(fragment.activity, 151));
                break;
            case 3:
                fragment.startActivity(AgentActivity.createIntent(fragment.activity, 4391));
                break;
            case 4:
                fragment.shareText = "指尖轻触，见证奇迹，点击下载星河优选APP";
                fragment.shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.beautymiracle.androidclient";
                fragment.shareView.show();
                break;
        }
    }
}
