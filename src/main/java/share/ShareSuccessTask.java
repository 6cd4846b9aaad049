/*
 * Shows a toast built from the share_success string resource, formatted with the stored name and
 * using the host ShareDialog's activity as the Context.
 */
package share;

import android.content.Context;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

class ShareSuccessTask implements Runnable {
    final ShareDialog host;
    private final String name;

    ShareSuccessTask(ShareDialog host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public void run() {
        String str = host.activity.getString(R.string.share_success, name);
        ApiHelper.showToast((Context) host.activity, str);
    }
}
