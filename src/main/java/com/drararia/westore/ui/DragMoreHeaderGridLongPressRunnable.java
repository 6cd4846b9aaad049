/*
 * Turns a long press into a drag in DragMoreHeaderGridView: it sets dragging, vibrates 50 ms and
 * hides the pressed cell. It reports the dragged position to changeListener before showing the
 * floating bitmap, then tells dragStartListener the drag began.
 */
package com.drararia.westore.ui;

import android.view.View;

class DragMoreHeaderGridLongPressRunnable implements Runnable {
	final DragMoreHeaderGridView grid;

	DragMoreHeaderGridLongPressRunnable(DragMoreHeaderGridView gridView) {
		grid = gridView;
	}

	@Override
	public void run() {
		grid.dragging = true;
		grid.vibrator.vibrate(50);
		grid.dragItemView.setVisibility(View.INVISIBLE);
		// Either listener may be null and is then skipped.
		if (grid.changeListener != null) {
			grid.changeListener.onDragItem(grid.dragPosition);
		}
		grid.showDragView(grid.dragBitmap, grid.downX, grid.downY);
		if (grid.dragStartListener != null) {
			grid.dragStartListener.onDragStart();
		}
	}
}
