package loader;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** Settings of Universal-Image-Loader: the loader's configuration and how images are shown. */
public class ImageLoaderOptions {

	public static ImageLoaderConfiguration createConfiguration(Context context) {
		return new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheSize(50 * 1024 * 1024)
				.defaultDisplayImageOptions(getDefaultOptions())
				.build();
	}

	/** Cached in memory and on disk, decoded at a sample size that fits the view. */
	public static DisplayImageOptions getDefaultOptions() {
		return new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
	}
}
