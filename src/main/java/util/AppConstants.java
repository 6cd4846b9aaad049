package util;

import com.drararia.westore.ApiHelper;

public class AppConstants {
	/** Path and name prefix of the cropped photos. */
	public static final String IMAGE_PREFIX = ApiHelper.CACHE_DIR.getPath() + "/IMG_";
}
