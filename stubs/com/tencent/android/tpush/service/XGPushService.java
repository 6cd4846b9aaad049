// Stand-in for Tencent XG push's XGPushService (the XG SDK is served by no registry this project
// reaches): the push service the app starts; with no push server to listen to, it receives nothing.
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class XGPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("XGPush", "push service started");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
