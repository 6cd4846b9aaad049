/*
 * Listens for a custom screen-orientation action. When the orientation extra differs from the
 * popup's stored screenOrientation, it stores the new value, clears measured and calls relayout. A
 * missing extra reads as -1.
 */
package com.drararia.westore.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrientationReceiver extends BroadcastReceiver {
	final ListPopupWindow popupWindow ;
	OrientationReceiver(ListPopupWindow listpopupwindow) {
		popupWindow = listpopupwindow;
	}

	public void onReceive(Context context, Intent intent) {
		int orientation;
		if("com.mxzrct.frame.action.ACTION_SCREEN_ORINET_CHANGED".equals(intent.getAction())){
			 orientation = intent.getIntExtra("com.mxzrct.frame.EXTRA_ORIENTATION", -1);
			if (popupWindow.screenOrientation != orientation) {
				popupWindow.screenOrientation = orientation;
				popupWindow.measured = false;
				popupWindow.relayout();
			}
		}
	}
}
