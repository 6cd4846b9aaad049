/*
 * Handles a tap on a share item in ShareDialog. It reads the target type from a JSONObject tagged
 * on the tapped view and pulls the title, link, image URL and local image path from the dialog. It
 * then routes to WeChat, WeChat Moments, QQ or QZone through ShareSDK, or to an SMS intent, the
 * clipboard or an AgentActivity screen. Each SDK helper builds its own ShareParams from the same
 * values.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.AgentActivity;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final ShareDialog host;

    ShareItemClickListener(ShareDialog host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item view is expected to carry a JSONObject under R.id.good_class_bar, whose "type"
        // field picks the branch below.
        JSONObject jsonObject = (JSONObject) view.getTag(R.id.good_class_bar);
        String url = host.getImageUrl();
        String imgPath = host.getImagePath();
        String title = host.getTitle();
        String shareUrl = host.getUrl();
        // Nothing is shared when both the title and the local image path are empty, even if a link
        // exists.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(imgPath)) return;
        File imgFile = null;
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(host.getImagePath());
            // The copy always goes to one fixed file name, so each share overwrites the previous
            // copy in SHARE_DIR.
            imgFile = new File(ApiHelper.SHARE_DIR, "share_image.jpg");
            try {
                FileUtils.copyFile(file, imgFile);
            } catch (Exception e) {
                // If the copy fails for any reason, the original image file is shared instead.
                imgFile = file;
            }
        }
        Intent intent;
        // optInt yields 0 when "type" is missing or not numeric, so such items fall to default and
        // do nothing.
        switch (jsonObject.optInt("type")) {
            case 256:
                //微信好友
                wechat(title, shareUrl, url, imgFile);
                break;
            case 257:
                //微信朋友圈
                wechatMoments(title, shareUrl, url, imgFile);
                break;
            case 259:
                //QQ空间
                qZone(title, shareUrl, url);
                break;
            case 260:
                //QQ好友
                qQ(title, shareUrl, imgFile);
                break;
            case 262:
                //短信
                Uri uri = Uri.parse("smsto:");
                intent = new Intent(Intent.ACTION_SENDTO, uri);
                // The body is title and link joined by a colon; a null title appears as the text
                // "null".
                intent.putExtra("sms_body", title + ":" + shareUrl);
                host.activity.startActivity(intent);
                break;
            case 261:
                //复制
                ClipboardManager cmb = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareUrl);
                // Only the copy branch reports success here; the other branches show no
                // confirmation from this method.
                host.showShareSuccess("复制");
                break;
            case 258:
                //二维码
                intent = new Intent(AgentActivity.createIntent(host.activity, 148));
                host.activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 微信朋友圈
     */
    private void wechatMoments(String title, String shareUrl, String url, File imgFile) {
        Platform woChat = ShareSDK.getPlatform(host.activity, WechatMoments.NAME);
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        if (imgFile != null) {
            sp.setImagePath(imgFile.getAbsolutePath());
            sp.setShareType(2);
        }
        // A non-empty link replaces the type 2 set above with 4, so the image-only type survives
        // only when there is no link.
        if (!TextUtils.isEmpty(shareUrl))
            sp.setShareType(4);
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setImageUrl(url);
        sp.setUrl(shareUrl);
        sp.setText(shareUrl);
        woChat.share(sp);
    }

    /**
     * 微信好友
     */
    private void wechat(String title, String shareUrl, String url, File imgFile) {
        // Unlike wechatMoments, no share type is set when only an image is present; type 4 is set
        // only when a link exists.
        Platform wechat = ShareSDK.getPlatform(host.activity, Wechat.NAME);
        Wechat.ShareParams sp = new Wechat.ShareParams();
        if (imgFile != null)
            sp.setImagePath(imgFile.getAbsolutePath());
        if (!TextUtils.isEmpty(shareUrl))
            sp.setShareType(4);
        sp.setText(shareUrl);
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setImageUrl(url);
        sp.setUrl(shareUrl);
        wechat.share(sp);
    }

    /**
     * QQ好友
     */
    private void qQ(String title, String shareUrl, File imgFile) {
        // QQ receives the local image file but never the remote image URL.
        Platform qq = ShareSDK.getPlatform(host.activity, QQ.NAME);
        QQ.ShareParams sp = new QQ.ShareParams();
        if (imgFile != null)
            sp.setImagePath(imgFile.getAbsolutePath());
        sp.setTitle(title);
        sp.setText(shareUrl);
        sp.setTitleUrl(shareUrl);
        sp.setSiteUrl(shareUrl);
        sp.setUrl(shareUrl);
        qq.share(sp);
    }

    /**
     * QQ空间
     */
    private void qZone(String title, String shareUrl, String url) {
        // QZone receives only the remote image URL, never the local file, and re-reads title and
        // site URLs from host.getUrl() instead of using the shareUrl argument.
        Platform qZone = ShareSDK.getPlatform(host.activity, QZone.NAME);
        QZone.ShareParams sp = new QZone.ShareParams();
        if (!TextUtils.isEmpty(url))
            sp.setImageUrl(url);
        sp.setTitle(title);
        sp.setText(shareUrl);
        sp.setTitleUrl(host.getUrl());
        sp.setSite(shareUrl);
        sp.setSiteUrl(host.getUrl());
        qZone.share(sp);
    }
}
