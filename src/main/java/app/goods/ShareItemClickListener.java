/*
 * Carries out the share action for the tapped target. The view's good_class_bar tag holds a JSON
 * object whose type picks the target, and the share values are read from the owning
 * GoodsManageFragment. When a local image path is given, the image is copied into the share
 * directory first. The method then fills the matching ShareSDK parameters for WeChat, Moments,
 * QZone or QQ, or instead opens AgentActivity, copies the link to the clipboard or opens an SMS
 * composer.
 */
package app.goods;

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
    final GoodsManageFragment owner;

    ShareItemClickListener(GoodsManageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Each share-target row must carry a JSONObject tag under good_class_bar; its type field
        // picks the case below.
        JSONObject tag = (JSONObject)view.getTag(R.id.good_class_bar);
        // By use, the value from getAppSecret serves as the remote image URL, getAppKey as a local
        // image file path and getAppToken as the link being shared.
        String imageUrl = this.owner.getAppSecret();
        String imagePath = this.owner.getAppKey();
        String title = this.owner.getTitle();
        String shareUrl = this.owner.getAppToken();
        // Nothing happens unless there is a title or a local image path; a link alone is not
        // enough.
        if(!TextUtils.isEmpty(title) || !TextUtils.isEmpty(imagePath)) {
            File shareFile = null;
            if(!TextUtils.isEmpty(imagePath)) {
                File sourceFile = new File(this.owner.getAppKey());

                // The image is copied to a fixed name in SHARE_DIR, overwriting any earlier copy;
                // if the copy throws, the original file is shared instead.
                shareFile = new File(ApiHelper.SHARE_DIR, "share_image.jpg");

                try {
                    FileUtils.copyFile(sourceFile, shareFile);
                } catch (Exception e) {
                    shareFile = sourceFile;
                }
            }

            Platform platform;
            Wechat.ShareParams wechatParams;
            WechatMoments.ShareParams momentsParams;
            QZone.ShareParams qzoneParams;
            QQ.ShareParams qqParams;
            Intent intent;
            Uri uri;
            // Types 256 to 262 each map to one target; any other type does nothing.
            switch(tag.optInt("type")) {
                case 256:
                    platform = ShareSDK.getPlatform(this.owner.activity, Wechat.NAME);
                    wechatParams = new Wechat.ShareParams();
                    if(shareFile != null) {
                        wechatParams.setImagePath(shareFile.getAbsolutePath());
                    }

                    if(!TextUtils.isEmpty(shareUrl)) {
                        // A non-empty link sets share type 4; otherwise the type is left unset.
                        wechatParams.setShareType(4);
                    }

                    // The link goes in as text, title URL and URL, and the remote image URL is set
                    // next to any local image path.
                    wechatParams.setText(shareUrl);
                    wechatParams.setTitle(title);
                    wechatParams.setTitleUrl(shareUrl);
                    wechatParams.setImageUrl(imageUrl);
                    wechatParams.setUrl(shareUrl);
                    platform.share(wechatParams);
                    break;
                case 257:
                    platform = ShareSDK.getPlatform(this.owner.activity, WechatMoments.NAME);
                    momentsParams = new WechatMoments.ShareParams();
                    if(shareFile != null) {
                        momentsParams.setImagePath(shareFile.getAbsolutePath());
                        // With a local image the type is 2, but a non-empty link overrides it with
                        // 4, so a link takes precedence over the image.
                        momentsParams.setShareType(2);
                    }

                    if(!TextUtils.isEmpty(shareUrl)) {
                        momentsParams.setShareType(4);
                    }

                    momentsParams.setTitle(title);
                    momentsParams.setTitleUrl(shareUrl);
                    momentsParams.setImageUrl(imageUrl);
                    momentsParams.setUrl(shareUrl);
                    momentsParams.setText(shareUrl);
                    platform.share(momentsParams);
                    break;
                case 258:
                    // Type 258 opens AgentActivity with code 148 instead of a ShareSDK platform,
                    // and none of the share values are passed.
                    intent = new Intent(AgentActivity.createIntent(this.owner.activity, 148));
                    this.owner.activity.startActivity(intent);
                    break;
                case 259:
                    platform = ShareSDK.getPlatform(this.owner.activity, QZone.NAME);
                    qzoneParams = new QZone.ShareParams();
                    // QZone gets only the remote image URL and never the copied local file; the
                    // link is used as the text, the site and both URLs.
                    if(!TextUtils.isEmpty(imageUrl)) {
                        qzoneParams.setImageUrl(imageUrl);
                    }

                    qzoneParams.setTitle(title);
                    qzoneParams.setText(shareUrl);
                    qzoneParams.setTitleUrl(this.owner.getAppToken());
                    qzoneParams.setSite(shareUrl);
                    qzoneParams.setSiteUrl(this.owner.getAppToken());
                    platform.share(qzoneParams);
                    break;
                case 260:
                    platform = ShareSDK.getPlatform(this.owner.activity, QQ.NAME);
                    qqParams = new QQ.ShareParams();
                    // QQ, like WeChat, takes the local or copied file as its image rather than the
                    // remote URL.
                    if(shareFile != null) {
                        qqParams.setImagePath(shareFile.getAbsolutePath());
                    }

                    qqParams.setTitle(title);
                    qqParams.setText(shareUrl);
                    qqParams.setTitleUrl(shareUrl);
                    qqParams.setSiteUrl(shareUrl);
                    qqParams.setUrl(shareUrl);
                    platform.share(qqParams);
                    break;
                case 261:
                    // Uses android.text.ClipboardManager, which holds plain text only;
                    // showShareToast is then called with 复制.
                    ClipboardManager clipboard = (ClipboardManager)this.owner.activity.getSystemService("clipboard");
                    clipboard.setText(shareUrl);
                    this.owner.showShareToast("复制");
                    break;
                case 262:
                    // smsto: with no number lets the user choose the recipient; the body is the
                    // title, a colon, then the link, so title T and link L give T:L.
                    uri = Uri.parse("smsto:");
                    intent = new Intent("android.intent.action.SENDTO", uri);
                    intent.putExtra("sms_body", title + ":" + shareUrl);
                    this.owner.activity.startActivity(intent);
            }
        }

    }
}
