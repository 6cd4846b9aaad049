/*
 * Turns gestures on HorizontalListView into scrolling and item callbacks. Down and fling are
 * passed on to the view. A scroll adds to the view's pending offset and requests layout. Taps and
 * long presses find the child under the finger and report its adapter position.
 */
package com.drararia.westore.ui;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListViewGestureListener extends
		GestureDetector.SimpleOnGestureListener {
	final HorizontalListView listView;

	HorizontalListViewGestureListener(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.handleDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return listView.handleFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		synchronized (listView) {
            // distanceX is positive when the finger moves left, so nextX grows and the content
            // advances; the requested layout applies the new offset.
            listView.nextX += (int) distanceX;
		}
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child)) {
				if (listView.itemClickListener != null){
                    // leftViewIndex names the slot left of the first child, so the adapter
                    // position is leftViewIndex + 1 + i. With leftViewIndex 4 and child 2, the
                    // position is 7.
                    listView.itemClickListener.onItemClick(listView, child,
                            (listView.leftViewIndex + 1) + i, listView.adapter.getItemId((listView
                                    .leftViewIndex + 1) + i));
				}
				if (listView.itemSelectedListener != null){
                    listView.itemSelectedListener.onItemSelected(listView, child, (listView.leftViewIndex + 1) + i,
                            listView.adapter.getItemId((listView.leftViewIndex + 1) + i));
				}
				// Only the first child hit is reported, and the tap is always reported as
				// consumed.
				break;
			}

		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child)) {
				if (listView.itemLongClickListener != null)
                    listView.itemLongClickListener.onItemLongClick(listView, child,
                            (listView.leftViewIndex + 1) + i,
                            listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
				break;
			}

		}
	}

	/**
	 * Compares screen coordinates of both the child and the event, so the list's own scroll offset
	 * and position do not matter. Rect.contains excludes the right and bottom edges.
	 */
	private boolean isTouchInside(MotionEvent e, View child) {
		Rect viewRect = new Rect();
		int[] childPosition = new int[2];
		child.getLocationOnScreen(childPosition);
		int left = childPosition[0];
		int right = left + child.getWidth();
		int top = childPosition[1];
		int bottom = top + child.getHeight();
		viewRect.set(left, top, right, bottom);
		return viewRect.contains((int) e.getRawX(), (int) e.getRawY());
	}
	
}
