/*
 * Contract for views that report size changes, passing the view with its new and old width and
 * height.
 */
package com.drararia.westore.ui;

import android.view.View;

public interface SizeChangeNotifier{
	void setOnSizeChangedListener(OnSizeChangedListener l);
	public interface OnSizeChangedListener{
		void onSizeChanged(View view,int w,int h,int oldw,int oldh);
	}
}
