package util;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded images in memory, bounded by their size in bytes. */
public class BitmapCache extends LruCache<String, Bitmap> {
	public BitmapCache(int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		// Counts bytes, so maxBytes caps the pixel memory held, not the number of images.
		return value.getByteCount();
	}
}
