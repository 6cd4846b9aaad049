/*
 * Keeps one lazily built instance that holds a Volley ImageLoader backed by a BitmapCache. Every
 * call to getInstance returns that same object.
 */
package loader;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import util.BitmapCache;

/** The app's one Volley queue, with the image loader that NetworkImageViews load through. */
public class RequestQueue {
	private static RequestQueue instance;
	private final ImageLoader imageLoader;

	private RequestQueue(Context context) {
		// Passes a sixteenth of the heap limit, so a 256 MiB maximum gives a value of 16 MiB in
		// bytes.
		final BitmapCache cache = new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 16));
		imageLoader = new ImageLoader(Volley.newRequestQueue(context), new ImageLoader.ImageCache() {
			@Override
			public android.graphics.Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, android.graphics.Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	/**
	 * Synchronized so two first calls cannot each build a queue; the application context is kept
	 * instead of the caller's context.
	 */
	public static synchronized RequestQueue getInstance(Context context) {
		if (instance == null) {
			instance = new RequestQueue(context.getApplicationContext());
		}
		return instance;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}
