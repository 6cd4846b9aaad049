/*
 * Shows a list of five ways to invite a member. Each way is an InviteOption with an icon, title
 * and description, bound to rows by InviteOptionAdapter. Taps go to InviteOptionClickListener,
 * which either fills shareText and shareUrl and shows the ShareView, or starts another screen. The
 * ShareView gets its content from the ShareViewDataSource getters here, which return those fields,
 * the user's display name and a launcher icon image written to disk on demand.
 */
package app.member;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.ui.ShareView;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ShareView's data source. Its fields are package-visible so the click listener can
 * write shareText and shareUrl and read the adapter and user.
 */
public class InviteMemberFragment extends BaseFragment implements ShareView.ShareViewDataSource {
    /**
     * Kept so the click listener can map a tapped position back to its InviteOption.
     */
    InviteOptionAdapter adapter;
    ShareView shareView;
    /**
     * The signed-in user, read in initView. It supplies the share title here and the member id in
     * the click listener.
     */
    UserInfo user;
    /**
     * Both share fields start empty and are overwritten by each sharing option the user taps.
     */
    String shareUrl = "";
    String shareText = "";

    @Override
    public void initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.add_member);
        rootView = inflater.inflate(R.layout.fragment_customer_new, null);

        user = AgentApplication.getUserInfo(activity);
        shareView = (ShareView) findViewById(R.id.share_view_new);
        // Registers this fragment as the object the ShareView asks for title, text, URL and image.
        shareView.setDataSource(this);
        ((ListView) findViewById(R.id.listView1)).setAdapter(adapter = new InviteOptionAdapter());
        ((ListView) findViewById(R.id.listView1)).setOnItemClickListener(new InviteOptionClickListener(this));
    }

    @Override
    public String getShareContent() { return shareText; }

    @Override
    public String getShareImagePath() {
        // Writes the launcher icon to a file on every call. The name given here must match the one
        // appended below, or the returned path would point elsewhere.
        DisplayUtils.saveBitmap("share_iamge", BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_new));
        // Joins the image directory, a slash and the same file name passed to saveBitmap above.
        return (new StringBuilder()).append(DisplayUtils.getImageDir()).append("/").append("share_iamge").toString();
    }

    @Override
    public String getShareTitle() {
        return user.getDisplayName(activity);
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImageUrl() { return ""; }

    /**
     * Caches the three child views of one row so a recycled row skips findViewById.
     */
    private class InviteOptionViewHolder {
        public TextView description;
        public ImageView icon;
        public TextView title;

        private InviteOptionViewHolder() {
        }
    }

    /**
     * Serves a fixed list of five options built once in the constructor.
     */
    class InviteOptionAdapter extends BaseAdapter {
        private InviteOptionViewHolder viewHolder;
        /**
         * Raw List of InviteOption; getView and the click listener cast elements back.
         */
        private List list;

        public InviteOptionAdapter() {
            list = new ArrayList();
            // The first argument is the type the click listener switches on. Here it equals the
            // position, 0 to 4, but the listener reads the type, so reordering entries keeps each
            // entry's action.
            list.add(new InviteOption(0, R.drawable.invite, "直接邀请", "分享到微信/QQ等渠道,好友点击注册并下载登录即可成为会员"));
            list.add(new InviteOption(1, R.drawable.qrcode_invite, "二维码邀请", "分享到微信/QQ等渠道,好友扫一扫或长按识别二维码后注册并下载登录即可成为会员"));
            list.add(new InviteOption(2, R.drawable.add_member, "添加会员", "会员提供资料,代会员注册即可成为会员"));
            // The description embeds the app name from resources, so it is built when the adapter
            // is created.
            list.add(new InviteOption(3, R.drawable.add_member_from_contact, "通讯录邀请", "七天内在" + getResources().getString(R.string.app_name) + "任意平台注册则默认为你推荐的会员。"));
            list.add(new InviteOption(4, R.drawable.app_download_url, "APP下载分享", "点击一键分享APP下载地址，自动识别手机系统"));
        }

        @Override
        public int getCount() { return list.size(); }

        @Override
        public Object getItem(int position) { return list.get(position); }

        @Override
        public long getItemId(int position) {
            // The position serves as the id since the list never changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means there is no recycled row, so one is inflated and a new
            // holder is attached as its tag; otherwise the holder comes back from the tag.
            if (null == convertView) {
                // viewHolder is a single field overwritten on each call, so it only ever refers to
                // the row currently being bound.
                viewHolder = new InviteOptionViewHolder();
                convertView = View.inflate(activity, R.layout.item_new_customer, null);
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.imageView1);
                viewHolder.title = (TextView) convertView.findViewById(R.id.textView1);
                viewHolder.description = (TextView) convertView.findViewById(R.id.textView2);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (InviteOptionViewHolder) convertView.getTag();
            }
            InviteOption option = (InviteOption) list.get(position);
            viewHolder.icon.setImageResource(option.iconRes);
            viewHolder.title.setText(option.title);
            viewHolder.description.setText(option.description);
            viewHolder.title.setTextColor(getResources().getColor(R.color.black));
            return convertView;
        }
    }

    /**
     * Plain record for one invite choice; type selects the action in InviteOptionClickListener.
     */
    class InviteOption {
        public String description;
        public int iconRes;
        public String title;
        public int type;

        public InviteOption(int type, int iconRes, String title, String description) {
            this.type = type;
            this.iconRes = iconRes;
            this.title = title;
            this.description = description;
        }
    }

}
