/*
 * Closes the cropper without calling setResult, so the caller receives the default canceled
 * result.
 */
package com.drararia.westore.activity;

import android.view.View;

/**
 * 取消按钮的点击事件处理
 */
class CropCancelClickListener implements View.OnClickListener {

    final CropperActivity activity;

    CropCancelClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
