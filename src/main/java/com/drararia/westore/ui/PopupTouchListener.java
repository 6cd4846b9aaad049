/*
 * Consumes every touch on the popup's content view by returning true, so that view's own touch
 * handling never runs.
 */
package com.drararia.westore.ui;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
	 final SelectPicPopup popup;
	    PopupTouchListener(SelectPicPopup selectpicpopup) {
			popup = selectpicpopup;
		}


		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return true;
		}
	}
