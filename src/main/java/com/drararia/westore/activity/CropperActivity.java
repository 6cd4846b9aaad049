package com.drararia.westore.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.beautymiracle.androidclient.R;
import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import image.CropOptions;
import image.ImageUtils;

/**
 * Crops the image that the CropOptions extra names to its aspect ratio; the confirm button saves
 * the crop at the output size and returns its path as "imagePath", cancel returns nothing.
 */
public class CropperActivity extends Activity {
	Bitmap croppedBitmap;
	String imagePath;
	private CropOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cropper_main);
		options = (CropOptions) getIntent().getSerializableExtra(getString(R.string.intent_key_serializable));
		CropImageView cropView = (CropImageView) findViewById(R.id.CropImageView);
		// The crop is held to an aspect ratio only when both sides are positive. Zero or a
		// negative value on either side leaves the crop frame free.
		if (options.getAspectX() > 0 && options.getAspectY() > 0) {
			cropView.setFixedAspectRatio(true);
			cropView.setAspectRatio(options.getAspectX(), options.getAspectY());
		}
		Bitmap source = ImageUtils.decodeFile(options.getSourcePath());
		// If the source file cannot be decoded, the view is left empty rather than failing.
		if (source != null) {
			cropView.setImageBitmap(source);
		}
		findViewById(R.id.btn_cancel).setOnClickListener(new CropCancelClickListener(this));
		findViewById(R.id.btn_sure).setOnClickListener(new CropConfirmClickListener(this, cropView));
	}

	/** Writes the bitmap, scaled to the output size when one is set, as a JPEG file at path. */
	boolean saveBitmap(String path, Bitmap bitmap) {
		if (bitmap == null) {
			return false;
		}
		// The crop is scaled only when both output sides are positive, and it is scaled to exactly
		// that size.
		if (options.getOutputWidth() > 0 && options.getOutputHeight() > 0) {
			bitmap = Bitmap.createScaledBitmap(bitmap, options.getOutputWidth(), options.getOutputHeight(), true);
		}
		File file = new File(path);
		// The parent folders are made first so that a path in a new folder can still be opened.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The stream is closed on every path, and any write error comes back as false.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (Exception e) {
			return false;
		}
	}
}
