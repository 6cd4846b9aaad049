/*
 * Performs one auto-scroll step while an item of DragHeaderGridView is dragged past the scroll
 * bounds. It re-posts grid.dragRunnable every 25 ms outside the bounds and cancels it inside them;
 * each pass swaps items under the finger and then shifts the dragged item's row by 80 pixels.
 */
package com.drararia.westore.ui;

import android.view.View;

class DragHeaderGridAutoScrollRunnable implements Runnable {

	final DragHeaderGridView grid;
	DragHeaderGridAutoScrollRunnable(DragHeaderGridView gridView) {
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
		// Requires the dragged item to be visible, since getChildAt only holds on-screen children.
		View view = grid.getChildAt(grid.dragPosition - visiblePos);
		int itemTop = view.getTop();
		// Item top 300 with offset 80 gives 380, moving content down to show earlier rows.
		grid.smoothScrollToPositionFromTop(grid.dragPosition,
				itemTop + offset);
	}
	
}
