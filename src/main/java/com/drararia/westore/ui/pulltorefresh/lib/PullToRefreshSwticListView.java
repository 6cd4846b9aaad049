/*
 * Supplies a SwipeMenuListView as the scrolling child that PullToRefreshBase wraps; the container
 * keeps the attributes and the list gets none.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * Pull-to-refresh around a list whose rows show a menu when swiped.
 */
public class PullToRefreshSwticListView extends PullToRefreshBase<SwipeMenuListView> {

	public PullToRefreshSwticListView(Context context) {
		super(context);
	}

	public PullToRefreshSwticListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
		// Called from the base constructor, so this class's fields are not yet set here.
		return new SwipeMenuListView(context, null);
	}
}
