/*
 * Performs one auto-scroll step while an item of DragMoreHeaderGridView is dragged beyond the
 * scroll bounds. Outside them it re-posts grid.dragRunnable every 25 ms, and inside them it stops.
 * Each pass swaps items at the finger position and then moves the dragged item's row by 80 pixels.
 */
package com.drararia.westore.ui;

import android.view.View;

class DragMoreHeaderGridAutoScrollRunnable implements Runnable {

	final DragMoreHeaderGridView grid;
	DragMoreHeaderGridAutoScrollRunnable(DragMoreHeaderGridView gridView) {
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

		grid.swapItem(grid.moveX, grid.moveY);
		
		int visiblePos = grid.getFirstVisiblePosition();
		// Requires the dragged item to be visible, since only on-screen children can be fetched.
		View view = grid.getChildAt(grid.dragPosition - visiblePos);
		int itemTop = view.getTop();
		// Item top 300 with offset -80 gives 220, so content moves up and later rows appear.
		grid.smoothScrollToPositionFromTop(grid.dragPosition,
				itemTop + offset);
	}
	
}
