/*
 * Confirms a crop. It takes the cropped bitmap from the crop view and stores it on the activity,
 * then saves it under a timestamped file name through activity.saveBitmap. Only when the save
 * succeeds does it record the name as imagePath, return it to the caller as the "imagePath" extra
 * with RESULT_OK, and finish.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;

import com.edmodo.cropper.CropImageView;

import java.util.Calendar;
import java.util.Locale;

import util.AppConstants;

/**
 * 确认按钮的点击事件处理
 */
class CropConfirmClickListener implements View.OnClickListener {

    final CropperActivity activity;
    private final CropImageView cropView;

    CropConfirmClickListener(CropperActivity activity, CropImageView cropView) {
        this.activity = activity;
        this.cropView = cropView;
    }

    @Override
    public void onClick(View v) {
        activity.croppedBitmap = cropView.getCroppedImage();

        // The name is IMAGE_PREFIX, then the date as yyyyMMdd, an underscore, the time as hhmmss
        // (hh is the 12-hour field), and ".jpg".
        String newFilename = AppConstants.IMAGE_PREFIX + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        boolean result = activity.saveBitmap(newFilename, activity.croppedBitmap);

        // If the save fails nothing else happens: the activity stays open, while croppedBitmap has
        // already been replaced.
        if (result) {
            activity.imagePath = newFilename;
            Intent returnData = new Intent();
            returnData.putExtra("imagePath",
                    newFilename);
            activity.setResult(Activity.RESULT_OK, returnData);
            activity.finish();
        }
    }
}
