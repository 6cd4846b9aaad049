package com.drararia.westore.activity.account;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Keeps the JPEG and PNG pictures of a folder for the photo picker.
 */
class FolderFileFilter implements FilenameFilter {
	final ImageScanTask owner;

	FolderFileFilter(ImageScanTask owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File dir, String filename) {
		// Lower-cased so names like IMG.JPG or a.Png match too.
		String name = filename.toLowerCase();
		return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
	}
}
