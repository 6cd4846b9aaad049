// Stand-in for ShareSDK's entry class (ShareSDK is served by no registry this project reaches):
// keeps one Platform per name between initSDK and stopSDK.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

    public static synchronized void initSDK(Context context) {
        platforms.clear();
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        for (Platform platform : new Platform[]{new Wechat(app), new WechatMoments(app), new QQ(app), new QZone(app)}) {
            platforms.put(platform.getName(), platform);
        }
    }

    public static synchronized void stopSDK(Context context) {
        platforms.clear();
    }

    /** The platform of that name (set up on first use if initSDK has not run), or null for a name it does not know. */
    public static synchronized Platform getPlatform(Context context, String name) {
        if (platforms.isEmpty()) {
            initSDK(context);
        }
        return platforms.get(name);
    }
}
