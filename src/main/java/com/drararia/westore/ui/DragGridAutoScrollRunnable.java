/*
 * Performs one auto-scroll step while an item of DragGridView is dragged near the top or bottom
 * edge. While the finger stays outside the bounds it re-posts grid.dragRunnable every 25 ms, and
 * each pass first swaps items under the finger and then scrolls the dragged item's row by 80
 * pixels.
 */
package com.drararia.westore.ui;

import android.view.View;

class DragGridAutoScrollRunnable implements Runnable {

	final DragGridView grid;
	DragGridAutoScrollRunnable(DragGridView gridView) {
		grid = gridView;
	}

	@Override
	public void run() {
		int offset = 0;

		if (grid.moveY > grid.scrollBottomBound) { // 若move点在下边界下方，就让GridView向下滚动
			offset = -80;
			grid.handler.postDelayed(grid.dragRunnable, 25L);

		} else if (grid.moveY < grid.scrollTopBound) { // 若move点在上边界上方，就让GridView向上滚动
			offset = 80;
			grid.handler.postDelayed(grid.dragRunnable, 25L);

		} else {
			offset = 0;
			grid.handler.removeCallbacks(grid.dragRunnable);
		}

		// The swap happens before the scroll, so dragPosition already names the item under the
		// finger.
		grid.swapItem(grid.moveX, grid.moveY);
		
		int visiblePos = grid.getFirstVisiblePosition();
		// Requires the dragged item to be on screen, since only visible children exist.
		View view = grid.getChildAt(grid.dragPosition - visiblePos);
		int itemTop = view.getTop();
		// With the item top at 300 and offset -80 the target is 220, so content moves up and rows
		// below come into view.
		grid.smoothScrollToPositionFromTop(grid.dragPosition,
				itemTop + offset);
	}
	
}
