/*
 * Starts a drag once a long press fires: it marks the grid as dragging, vibrates for 50 ms, hides
 * the pressed item and shows its bitmap at the touch-down point.
 */
package com.drararia.westore.ui;

import android.view.View;

class DragGridLongPressRunnable implements Runnable {
	final DragGridView grid;

	DragGridLongPressRunnable(DragGridView gridView) {
		grid = gridView;
	}

	@Override
	public void run() {
		grid.dragging = true;
		grid.vibrator.vibrate(50);
		grid.dragItemView.setVisibility(View.INVISIBLE);
		grid.showDragView(grid.dragBitmap, grid.downX, grid.downY);
	}
}
