/*
 * Keeps at most one child, the adapter's view for currentScreen. setSelection rebuilds it from
 * scratch whenever the page changes, the adapter is set or its data changes. onLayout stretches
 * that child over the whole view, and all touches go to a GestureDetector whose flings call
 * setSelection one step either way.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows one adapter view at a time, filling the whole view; a sideways fling or setSelection moves
 * to another one, and the listener is told which.
 */
public class FlowView extends AdapterView<Adapter> {

	public interface OnFlowViewChangeListener {
		void onSwitched(View view, int position);
	}

	int currentScreen;
	ViewTreeObserver.OnGlobalLayoutListener layoutListener = new FlowViewLayoutListener(this);
	private Adapter adapter;
	private OnFlowViewChangeListener changeListener;
	private final GestureDetector gestureDetector;
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// Re-selecting the same index rebuilds the page from the new data and clamps it when
			// the list shrank.
			setSelection(currentScreen);
		}
	};

	public FlowView(Context context) {
		this(context, null);
	}

	public FlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down lets the detector see the rest of the gesture; without it
				// no fling is reported.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A leftward fling (negative velocity) goes to the next page. Past either end
				// setSelection clamps, so the same page is rebuilt and the listener is told again.
				setSelection(currentScreen + (velocityX < 0 ? 1 : -1));
				return true;
			}
		});
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	public void setOnFlowViewChangeListener(OnFlowViewChangeListener listener) {
		changeListener = listener;
		if (listener instanceof FlowViewChangeListener) {
			((FlowViewChangeListener) listener).setViewFlow(this);
		}
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter newAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		// Every new adapter, or null, starts at its first page.
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	@Override
	public void setSelection(int position) {
		removeAllViewsInLayout();
		// With no items the view is left empty, currentScreen keeps its old value, and the
		// listener is not called.
		if (adapter == null || adapter.getCount() == 0) {
			requestLayout();
			return;
		}
		// Clamped to the item range: with 5 items, 7 gives 4 and -1 gives 0.
		currentScreen = Math.max(0, Math.min(position, adapter.getCount() - 1));
		// No view is recycled; the adapter always gets a null convertView.
		View view = adapter.getView(currentScreen, null, this);
		addViewInLayout(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
		requestLayout();
		invalidate();
		if (changeListener != null) {
			changeListener.onSwitched(view, currentScreen);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
			child.layout(0, 0, right - left, bottom - top);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
}
