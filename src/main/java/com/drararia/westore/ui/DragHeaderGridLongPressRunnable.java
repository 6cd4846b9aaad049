/*
 * Turns a long press into a drag in DragHeaderGridView. It sets dragging, vibrates 50 ms and hides
 * the pressed cell, then reports the dragged position before the floating bitmap is shown and
 * signals the drag start after it.
 */
package com.drararia.westore.ui;

import android.view.View;

class DragHeaderGridLongPressRunnable implements Runnable {
	final DragHeaderGridView grid;

	DragHeaderGridLongPressRunnable(DragHeaderGridView gridView) {
		grid = gridView;
	}

	@Override
	public void run() {
		grid.dragging = true;
		grid.vibrator.vibrate(50);
		grid.dragItemView.setVisibility(View.INVISIBLE);
		// Both listeners are optional; a null one is skipped.
		if (grid.changeListener != null) {
			grid.changeListener.onDragItem(grid.dragPosition);
		}
		grid.showDragView(grid.dragBitmap, grid.downX, grid.downY);
		if (grid.dragStartListener != null) {
			grid.dragStartListener.onDragStart();
		}
	}
}
