package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drararia.westore.ApiHelper;

import java.io.File;
import java.io.IOException;

/** Files for camera shots, and decoding of the images the screens upload. */
public class ImageUtils {

	/** A new, empty file in the cache folder for the camera to write a photo into. */
	public static File createImageFile() throws IOException {
		ApiHelper.CACHE_DIR.mkdirs();
		return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", ApiHelper.CACHE_DIR);
	}

	/** The image at path, or null when there is none or it cannot be decoded. */
	public static Bitmap decodeFile(String path) {
		return path == null ? null : BitmapFactory.decodeFile(path);
	}
}
