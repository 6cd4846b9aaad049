/*
 * After the tab group's layout, places the cart count badge 23dp left of and 22dp above the right
 * and top edges of a rectangle, converted to pixels with DisplayUtils. It then unregisters itself,
 * so it runs once.
 */
package com.drararia.westore.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import util.DisplayUtils;

class TabCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final MainTabFragment fragment;

	TabCountLayoutListener(MainTabFragment mainTabFragment) {
		fragment = mainTabFragment;
	}

	@Override
	@SuppressLint("NewApi")
	public void onGlobalLayout() {
		Rect globalRect = new Rect();
		int globalX = globalRect.right;
		int globalY = globalRect.top;

		int cartX = globalX
				- DisplayUtils.dip2px(MainTabFragment.activity, 23f);
		int cartY = globalY
				- DisplayUtils.dip2px(MainTabFragment.activity, 22f);
		boolean visible = fragment.countView.getVisibility() == View.VISIBLE;

		fragment.countView.setX(cartX);
		fragment.countView.setY(cartY);
		// A badge that was not visible before is set to INVISIBLE, so a badge that was GONE keeps
		// its layout space but is still not drawn.
		if (!visible) {
			fragment.countView.setVisibility(View.INVISIBLE);
		}

		// Removing the listener here stops the badge from being moved again on later layouts.
		fragment.tabGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
