package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView whose cells can be dragged to a new place after a long press. While dragging, the
 * pressed cell is hidden and a copy of it follows the finger; each cell passed over is reported
 * to the change listener.
 */
public class DragGridView extends GridView {

	/** Told about the drags of DragGridView and the header grids. */
	public interface OnChangeListener {
		/** The dragged cell moved from one position to another. */
		void onChange(int from, int to);

		/** A drag of the cell at this position starts. */
		void onDragItem(int position);
	}

	boolean dragging = false;
	Vibrator vibrator;
	View dragItemView;
	Bitmap dragBitmap;
	int downX, downY, moveX, moveY;
	int scrollTopBound, scrollBottomBound;
	int dragPosition;
	Handler handler = new Handler();
	Runnable dragRunnable = new DragGridAutoScrollRunnable(this);
	private final Runnable longPressRunnable = new DragGridLongPressRunnable(this);
	private OnChangeListener changeListener;
	private Bitmap floatingBitmap;
	private int grabX, grabY;
	private final Paint floatingPaint = new Paint();

	public DragGridView(Context context) {
		this(context, null);
	}

	public DragGridView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.gridViewStyle);
	}

	public DragGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// An alpha of 140 out of 255 makes the floating copy see-through.
		floatingPaint.setAlpha(140);
	}

	public void setOnChangeListener(OnChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = moveX = (int) ev.getX();
			downY = moveY = (int) ev.getY();
			dragPosition = pointToPosition(downX, downY);
			if (dragPosition == AdapterView.INVALID_POSITION) {
				break;
			}
			// Grid children exist only for visible cells, hence the offset by the first visible
			// position.
			dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
			// The finger's offset inside the cell keeps the same point under the finger while
			// dragging: a press at (130, 260) on a cell at (100, 200) gives (30, 60).
			grabX = downX - dragItemView.getLeft();
			grabY = downY - dragItemView.getTop();
			// These are recomputed on every press; an 800px grid gets 200 and 600.
			scrollTopBound = getHeight() / 4;
			scrollBottomBound = getHeight() * 3 / 4;
			dragItemView.setDrawingCacheEnabled(true);
			// createBitmap copies the cache, so the cache can be destroyed right after.
			dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
			dragItemView.destroyDrawingCache();
			// The long press takes 1000 ms; leaving the pressed cell before then cancels it.
			handler.postDelayed(longPressRunnable, 1000);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && dragItemView != null && !isOver(dragItemView, (int) ev.getX(), (int) ev.getY())) {
				handler.removeCallbacks(longPressRunnable);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Both pending runnables are dropped, so nothing fires after the finger lifts.
			handler.removeCallbacks(longPressRunnable);
			handler.removeCallbacks(dragRunnable);
			if (dragging) {
				// dragPosition has followed the finger, so the cell shown again is the last one
				// hidden.
				View cell = getChildAt(dragPosition - getFirstVisiblePosition());
				if (cell != null) {
					cell.setVisibility(View.VISIBLE);
				}
				floatingBitmap = null;
				dragging = false;
				invalidate();
				// The event is consumed, so the grid does not treat the end of a drag as a click.
				return true;
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private static boolean isOver(View view, int x, int y) {
		// The edges count as over.
		return x >= view.getLeft() && x <= view.getRight() && y >= view.getTop() && y <= view.getBottom();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Until dragging is true, the grid scrolls and clicks as usual.
		if (!dragging) {
			return super.onTouchEvent(ev);
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			moveX = (int) ev.getX();
			moveY = (int) ev.getY();
			invalidate();
			swapItem(moveX, moveY);
			// This is posted on every move and removed on up or cancel.
			handler.post(dragRunnable);
		}
		return true;
	}

	/** Shows the floating copy of the dragged cell with the grab point at (x, y). */
	void showDragView(Bitmap bitmap, int x, int y) {
		floatingBitmap = bitmap;
		moveX = x;
		moveY = y;
		invalidate();
	}

	/** Makes the cell under (x, y) the drag target: it is hidden and the previous one shown. */
	void swapItem(int x, int y) {
		int target = pointToPosition(x, y);
		// A gap between cells or the same cell changes nothing and tells no one.
		if (target == AdapterView.INVALID_POSITION || target == dragPosition) {
			return;
		}
		View targetView = getChildAt(target - getFirstVisiblePosition());
		View oldView = getChildAt(dragPosition - getFirstVisiblePosition());
		if (targetView != null) {
			targetView.setVisibility(View.INVISIBLE);
		}
		if (oldView != null) {
			oldView.setVisibility(View.VISIBLE);
		}
		if (changeListener != null) {
			// The listener gets the old position, then the new one, before dragPosition changes.
			changeListener.onChange(dragPosition, target);
		}
		dragPosition = target;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (dragging && floatingBitmap != null) {
			// The copy is drawn after the children so it lies above them, with the grab point
			// under the finger.
			canvas.drawBitmap(floatingBitmap, moveX - grabX, moveY - grabY, floatingPaint);
		}
	}
}
