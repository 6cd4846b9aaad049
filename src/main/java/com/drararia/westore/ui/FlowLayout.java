/*
 * A layout that places children left to right in rows and wraps to a new row when the next child
 * would reach the parent width. onMeasure computes a rectangle for each child and stores it in a
 * table keyed by the child view, and onLayout applies those rectangles. The layout reports the
 * parent's width and the bottom edge of the last child as its own size.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Hashtable;

public class FlowLayout extends RelativeLayout {

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Any child with no stored rectangle is only logged and keeps whatever layout it had
		// before.
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View childView = this.getChildAt(i);
			ChildPosition cp = (ChildPosition) childPositions
					.get(childView);
			if (cp != null) {
				childView.layout(cp.left, cp.top, cp.right, cp.bottom);
			} else {
				Log.i("MyLayout", "error");
			}

		}
	}

	// Total width, with 10px gaps, of the i children placed before lastViewCount.
	public int measureWidthBefore(int i, int lastViewCount) {
		// Recursion walks back one child per step; widths 50 and 60 before index 2 give (60 + 10)
		// + (50 + 10) = 130. With i equal to 0 the result is 0, which starts a new row.
		int w = 0;
		if (i > 0) {
			int beforeView = getChildAt(lastViewCount - 1).getMeasuredWidth();
			int beforeW = measureWidthBefore(i - 1, lastViewCount - 1);
			w = beforeView + 10 + beforeW;
		}
		return w;
	}

	int curLeft;
	int curRight;
	int curTop;
	int curBottom;
	int maxRight;

	private class ChildPosition {
		int left;
		int top;
		int right;
		int bottom;
	}

	/**
	 * Raw table from child view to its computed rectangle, filled in onMeasure and read in
	 * onLayout.
	 */
	Hashtable childPositions = new Hashtable();

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The super call measures the children first, so their measured widths and heights are
		// ready for the placement pass below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

		curLeft = 0;
		curRight = 0;
		curTop = 0;
		curBottom = 0;
		int lastViewCount = 0;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			ChildPosition cp = new ChildPosition();
			View childView = getChildAt(i);

			// i minus lastViewCount is how many children already sit in the current row.
			curLeft = measureWidthBefore(i - lastViewCount, i);
			curRight = curLeft + childView.getMeasuredWidth();

			// Wrapping puts the child at x 0 and moves down by its own height plus 5px; children
			// after it are counted from this index.
			if (curRight >= parentWidth) {
				curLeft = measureWidthBefore(i - i, i);
				curRight = curLeft + childView.getMeasuredWidth();
				curTop += (getChildAt(i).getMeasuredHeight() + 5);
				lastViewCount = i;
			}
			curBottom = curTop + childView.getMeasuredHeight();

			cp.left = curLeft;
			cp.top = curTop;
			cp.right = curRight;
			cp.bottom = curBottom;
			childPositions.put(childView, cp);
		}
		// Height is the last child's bottom edge, so it is 0 with no children.
		setMeasuredDimension(parentWidth, curBottom);
	}

}
