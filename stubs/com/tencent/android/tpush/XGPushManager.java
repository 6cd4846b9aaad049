// Stand-in for Tencent XG push's XGPushManager (the XG SDK is served by no registry this project
// reaches). No push server is reachable here, so registration issues the device's token itself:
// made once, kept in the app's preferences, read back by XGPushConfig.getToken.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {
    static final String PREFS = "xg_push";
    static final String TOKEN = "token";

    public static void registerPush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(TOKEN, "");
        if (token.length() == 0) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(TOKEN, token).apply();
        }
        if (XGPushConfig.debug) {
            Log.d("XGPush", "registered, token " + token);
        }
    }
}
