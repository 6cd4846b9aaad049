/*
 * Supplies a DragHeaderGridView as the scrolling child that PullToRefreshBase wraps; the attribute
 * set goes only to the container.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.drararia.westore.ui.DragHeaderGridView;

/**
 * Pull-to-refresh around the draggable function grid.
 */
public class PullToRefreshDragHeaderGridView extends PullToRefreshBase<DragHeaderGridView> {

	public PullToRefreshDragHeaderGridView(Context context) {
		super(context);
	}

	public PullToRefreshDragHeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected DragHeaderGridView createRefreshableView(Context context, AttributeSet attrs) {
		// Called from the base constructor, before any field of this class is set.
		return new DragHeaderGridView(context);
	}
}
