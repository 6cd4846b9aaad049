/*
 * Scans the device's external media store for JPEG and PNG images and groups them by parent folder
 * for the photo picker. Each new folder becomes one FolderInfo holding its path, first image and
 * file count. That FolderInfo is appended to the owner's folder list, and its count is added to
 * the owner's running total. When the cursor is drained, the dedupe set is dropped and message 272
 * tells the owner's handler that the scan is done.
 */
package com.drararia.westore.activity.account;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import album.FolderInfo;

class ImageScanTask implements Runnable {

	final PhotoPickerFragment owner;

	ImageScanTask(PhotoPickerFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void run() {
		Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver mContentResolver = owner.activity
				.getContentResolver();

		// 只查询jpeg和png的图片
		Cursor mCursor = mContentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or "
				+ MediaStore.Images.Media.MIME_TYPE + "=?", new String[] { "image/jpeg", "image/png" },
				MediaStore.Images.Media.DATE_MODIFIED);

		String firstImage = null;
		boolean isFirst = true;
		while (mCursor != null && mCursor.moveToNext()) {
			// 获取图片的路径
			String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
			if (firstImage == null)
				firstImage = path;

			// 拿到第一张图片的路径

			// 获取该图片的父路径名
			File parentFile = new File(path).getParentFile();
			if (parentFile == null)
				continue;
			String dirPath = parentFile.getAbsolutePath();

			// dirPaths keeps each folder from being counted twice when several images share it.
			if (owner.dirPaths.contains(dirPath)) {
				continue;
			} else {
				owner.dirPaths.add(dirPath);
				// 初始化imageFloder
				FolderInfo imageFloder = new FolderInfo();
				imageFloder.setDir(dirPath);
				imageFloder.setFirstImagePath(path);
				int picSize;
				try {
					picSize = parentFile.list(new FolderFileFilter(this)).length;
				} catch (final NullPointerException exception) {
					picSize = 0;
				}
				owner.totalCount += picSize;
				imageFloder.setCount(picSize);

				owner.folders.add(imageFloder);
				if (isFirst) {
					// Rows come back ordered by modification date, so this is the folder of the
					// first row with a usable parent.
					owner.currentDir = parentFile;
					isFirst = false;
				}
			}
		}
		if (mCursor != null)
			mCursor.close();
		// 扫描完成，辅助的集合也就可以释放内存了
		owner.dirPaths = null;
		// 通知扫描完成
		owner.handler.sendEmptyMessage(272);

	}
}
