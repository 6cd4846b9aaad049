/*
 * Opens the folder popup directly below the anchor view with its own animation, and dims the rest
 * of the window to 30% opacity.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.view.WindowManager;

import com.beautymiracle.androidclient.R;

class PopupShowListener implements View.OnClickListener {

	final PhotoPickerFragment owner;

	PopupShowListener(PhotoPickerFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {

		owner.dirPopupWindow.setAnimationStyle(R.style.anim_popup_dir);
		owner.dirPopupWindow.showAsDropDown(owner.popupAnchor, 0, 0);

		// 设置背景颜色变暗
		final WindowManager.LayoutParams lp = owner.activity.getWindow().getAttributes();
		// PopupDismissListener sets this back to 1.0 when the popup closes.
		lp.alpha = 0.3f;
		owner.activity.getWindow().setAttributes(lp);
	}
}
