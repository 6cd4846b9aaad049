package com.drararia.westore.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * List laid out from left to right that scrolls and flings sideways. Only the children on screen
 * exist; those scrolled off are reused for the next ones. leftViewIndex is the adapter position
 * just before the first child, rightViewIndex the one just after the last.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	int leftViewIndex = -1;
	private int rightViewIndex = 0;
	private int currentX;
	int nextX;
	private int maxX = Integer.MAX_VALUE;
	private int displayOffset = 0;
	boolean dataChanged = false;
	OnItemClickListener itemClickListener;
	OnItemSelectedListener itemSelectedListener;
	OnItemLongClickListener itemLongClickListener;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	private final Queue<View> recycled = new LinkedList<View>();
	private final DataSetObserver dataObserver = new HorizontalListViewDataObserver(this);

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this));
	}

	private synchronized void initPositions() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
	}

	/** Drops every child and starts again at the first item. */
	synchronized void reset() {
		initPositions();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		itemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		itemSelectedListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter newAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	private void addAndMeasureChild(View child, int index) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		// Children are measured against this view's full size, so a MATCH_PARENT width makes a
		// child as wide as the list.
		child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), 0, params.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY), 0, params.height));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// Rebuild the children from the new data but keep the scroll position.
			int oldX = currentX;
			initPositions();
			removeAllViewsInLayout();
			nextX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// nextX is clamped to 0..maxX, and a fling that reaches either end is stopped so it does
		// not keep asking for layouts.
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// dx is how far the children move in this pass. Scrolling from currentX 0 to nextX 30
		// gives dx = -30, which shifts every child 30 pixels left.
		int dx = currentX - nextX;
		// Hidden children are removed before filling, so the views just recycled can be handed
		// back to the adapter as convert views in fillList.
		removeHiddenChildren(dx);
		fillList(dx);
		positionChildren(dx);
		currentX = nextX;
		if (!scroller.isFinished()) {
			// While a fling runs, each pass posts another layout request, so the scroll advances
			// frame by frame until the scroller finishes.
			post(new LayoutRequester(this));
		}
	}

	private void fillList(int dx) {
		int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
		while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, recycled.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// maxX is known only once the last item has been added; until then it stays
				// Integer.MAX_VALUE. With currentX 0, a total width of 1500 and a view 480 wide,
				// maxX = 1020. It is 0 when all items fit.
				maxX = Math.max(0, currentX + edge - getWidth());
			}
			rightViewIndex++;
		}
		edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
		while (edge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, recycled.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			// displayOffset is the left edge of the first child before dx is applied. A child
			// added in front moves that edge left by the child's width.
			displayOffset -= child.getMeasuredWidth();
			leftViewIndex--;
		}
	}

	private void removeHiddenChildren(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			// After the first child is removed, the next child starts where the removed one ended.
			displayOffset += child.getMeasuredWidth();
			recycled.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycled.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionChildren(int dx) {
		if (getChildCount() == 0) {
			return;
		}
		displayOffset += dx;
		int left = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			child.layout(left, 0, left + width, child.getMeasuredHeight());
			left += width;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The gesture detector sees every event, even one a child handled, so flings that start on
		// a child still scroll.
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	boolean handleDown(MotionEvent e) {
		// Touching down stops a running fling at its current position.
		scroller.forceFinished(true);
		return true;
	}

	boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// The velocity is negated because a finger moving left means scrolling towards larger
			// x. The fling is bounded to 0..maxX.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
