// Stand-in for ShareSDK's Platform (ShareSDK is served by no registry this project reaches): one
// share target. No share app runs on this host, so share() plays its part: it reads what it is
// given and reports back to the PlatformActionListener on the main thread, onError when there is
// nothing it could share (no content, an image file that is not there, a web page without a url),
// else onComplete with what was shared.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    /** The action reported back for a share. */
    public static final int ACTION_SHARE = 9;

    private final Context context;
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    public Context getContext() {
        return context;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final Throwable error = params.check();
        final HashMap<String, Object> res = params.toMap();
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (error != null) {
                    target.onError(Platform.this, ACTION_SHARE, error);
                } else {
                    target.onComplete(Platform.this, ACTION_SHARE, res);
                }
            }
        });
    }

    /** What to share; every platform's ShareParams is this class. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        private void put(String key, String value) {
            values.put(key, value);
        }

        private String get(String key) {
            Object value = values.get(key);
            return value == null ? null : value.toString();
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setImagePath(String imagePath) {
            put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setSite(String site) {
            put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        Throwable check() {
            String imagePath = get("imagePath");
            if (!TextUtils.isEmpty(imagePath) && !new File(imagePath).isFile()) {
                return new FileNotFoundException(imagePath);
            }
            Object type = values.get("shareType");
            if (Integer.valueOf(SHARE_IMAGE).equals(type) && TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(get("imageUrl"))) {
                return new IllegalArgumentException("no image to share");
            }
            if (Integer.valueOf(SHARE_WEBPAGE).equals(type) && TextUtils.isEmpty(get("url"))) {
                return new IllegalArgumentException("no url to share");
            }
            if (TextUtils.isEmpty(get("title")) && TextUtils.isEmpty(get("text")) && TextUtils.isEmpty(imagePath)
                    && TextUtils.isEmpty(get("imageUrl")) && TextUtils.isEmpty(get("url"))) {
                return new IllegalArgumentException("nothing to share");
            }
            return null;
        }

        HashMap<String, Object> toMap() {
            return new HashMap<String, Object>(values);
        }
    }
}
