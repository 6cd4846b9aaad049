// Stand-in for Tencent XG push's XGPushConfig (the XG SDK is served by no registry this project reaches).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    /** Logs what registration and the push service do (tag "XGPush"). */
    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    /** The token registerPush issued for this device, or "" before registration. */
    public static String getToken(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(XGPushManager.PREFS, Context.MODE_PRIVATE).getString(XGPushManager.TOKEN, "");
    }
}
