/*
 * A header grid with drag-to-reorder that works like the grid above, but with no item list: every
 * non-header cell can be dragged. dispatchTouchEvent captures the pressed cell, grip offsets and
 * snapshot on ACTION_DOWN, and posts the long-press runnable after dragResponseMS. On each move it
 * decides whether that runnable still applies. Once dragging is set, onTouchEvent consumes events,
 * moves the floating image window, calls swapItem to report position changes to the change
 * listener, and posts the auto-scroll runnable. Up or cancel removes both runnables and the
 * floating window.
 */
package com.drararia.westore.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.lang.reflect.Field;

@SuppressLint("ClickableViewAccessibility")
public class DragMoreHeaderGridView extends HeaderGridView {
	@SuppressWarnings("unused")
	private final static int DEFAULT_SPACING = 80;
	/**
	 * Press duration in milliseconds before a drag can start; setDragResponseMS only changes it
	 * for later presses.
	 */
	private long dragResponseMS = 1000;
	boolean dragging = false;
	/**
	 * Header positions at the top of the adapter; positions below this count are never dragged or
	 * used as swap targets.
	 */
	private int topViewCount;

	private SharedPreferences prefs;

	private int pointOffsetX;
	private int pointOffsetY;
	/**
	 * Screen offset of the view, taken at down as raw minus local coordinates; window positions
	 * are computed from it.
	 */
	private int windowOffsetY;
	private int windowOffsetX;

	private int statusBarHeight;

	/**
	 * Set on each down to a quarter and three quarters of the view height, so 1000 gives 250 and
	 * 750.
	 */
	int scrollTopBound;
	int scrollBottomBound;

	int downX;
	int downY;
	int moveX;
	int moveY;

	private int downRawX;
	private int downRawY;

	/**
	 * Adapter position being dragged, header rows included; it changes whenever swapItem finds a
	 * new cell.
	 */
	int dragPosition;


	private ImageView dragImageView;

	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	Bitmap dragBitmap;
	View dragItemView = null;
	Handler handler = new Handler();

	private Runnable longPressRunnable = new DragMoreHeaderGridLongPressRunnable(this);

	Runnable dragRunnable = new DragMoreHeaderGridAutoScrollRunnable(this);
	Vibrator vibrator;

	public DragMoreHeaderGridView(Context context) {
		super(context);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);
	}

	public DragMoreHeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);
	}

	public DragMoreHeaderGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);
	}

	public void setTopViewCount(int d) {
		this.topViewCount = d;
	}

	DragGridView.OnChangeListener changeListener;

	public void setOnChangeListener(DragGridView.OnChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	public void setDragResponseMS(long dragResponseMS) {
		this.dragResponseMS = dragResponseMS;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			dragPosition = pointToPosition(downX, downY);

			if (dragPosition == AdapterView.INVALID_POSITION) {
				return super.dispatchTouchEvent(ev);
			}
			// Unlike the main grid, no trailing cell is excluded here; any position at or past
			// topViewCount can start a drag.
			if (dragPosition - topViewCount < 0) {
				return super.dispatchTouchEvent(ev);
			}
			
			// getChildAt needs the position relative to the first visible one; position 8 with
			// first visible 6 is child 2.
			dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
			handler.postDelayed(longPressRunnable, dragResponseMS);
			pointOffsetY = downY - dragItemView.getTop();
			pointOffsetX = downX - dragItemView.getLeft();
			downRawX = (int) ev.getRawX();
			downRawY = (int) ev.getRawY();
			windowOffsetY = (int) (ev.getRawY() - downY);
			windowOffsetX = (int) (ev.getRawX() - downX);
			scrollTopBound = getHeight() / 4;
			scrollBottomBound = getHeight() * 3 / 4;

			dragItemView.setDrawingCacheEnabled(true);
			// Copies the drawing cache into its own bitmap before destroying the cache, so the
			// snapshot survives later redraws of the cell.
			dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
			dragItemView.destroyDrawingCache();
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			getParent().requestDisallowInterceptTouchEvent(false);
			// Header presses skip stopDrag, because no cell was captured for them.
			if (dragPosition - topViewCount < 0) {
				return super.dispatchTouchEvent(ev);
			}
			handler.removeCallbacks(longPressRunnable);
			handler.removeCallbacks(dragRunnable);
			stopDrag();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Blocking the parent's interception for non-header presses keeps the parent from
			// taking over a gesture that may turn into a drag.
			if (dragPosition - topViewCount < 0) {
				getParent().requestDisallowInterceptTouchEvent(false);
			} else {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			int moveX = (int) ev.getX();
			int moveY = (int) ev.getY();

			int tarX = moveX - downX;
			int tarY = moveY - downY;

			int moveRawX = (int) ev.getRawX();
			int moveRawY = (int) ev.getRawY();

			int vXRaw = moveRawX - downRawX;
			int vYRaw = moveRawY - downRawY;
			// Local and raw deltas differ only when the view itself moved on screen; a gap over
			// 10px, leaving the cell, or an active drag cancels the pending long press.
			if (Math.abs(tarX - vXRaw) > 10 || Math.abs(tarY - vYRaw) > 10
					|| dragging || dragItemView == null
					|| !isPointInView(dragItemView, moveX, moveY)) {
				handler.removeCallbacks(longPressRunnable);
			}
			if (dragging) {
				Log.w("storeclient", "moveRawY - mDownRawY"
						+ String.valueOf(vYRaw) + "  moveY - mDownY"
						+ String.valueOf(tarY));
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	public void cancelDragLongPress() {
		if (!dragging)
			handler.removeCallbacks(longPressRunnable);
	}

	private boolean isPointInView(View view, int x, int y) {
		final int left = view.getLeft();
		final int top = view.getTop();
		boolean in = false;
		in = (x >= left && x <= left + view.getWidth() && y >= top && y <= top
				+ view.getHeight());
		return in;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning true for every action while dragging keeps the base grid from scrolling or
		// clicking under the floating image.
		if (dragging && dragImageView != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				if (dragPosition - topViewCount < 0) {
					return super.onTouchEvent(ev);
				}
				Log.w("storeclient", "onDragItem "
						+ String.valueOf(dragPosition - topViewCount));
				moveX = (int) ev.getX();
				moveY = (int) ev.getY();
				updateDragView(moveX, moveY);
				break;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	// Lets the long-press runnable show the floating drag image.
	static void attachDragView(DragMoreHeaderGridView view, Bitmap bm, int x, int y) {
		view.showDragView(bm, x, y);
	}

	void showDragView(Bitmap bm, int x, int y) {
		windowParams = new WindowManager.LayoutParams();
		windowParams.format = PixelFormat.TRANSLUCENT;
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;

		// Places the image under the finger at the original grip point; for example, x 120, grip
		// 30 and offset 10 give 100.
		windowParams.x = x - pointOffsetX + windowOffsetX;
		windowParams.y = y - pointOffsetY + windowOffsetY - statusBarHeight;

		windowParams.alpha = 0.55f;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// The floating window ignores focus and touch, so the grid still receives the finger's
		// events.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

		dragImageView = new ImageView(getContext());
		dragImageView.setImageBitmap(bm);
		windowManager.addView(dragImageView, windowParams);
	}

	private void removeDragView() {
		if (dragImageView != null) {
			windowManager.removeView(dragImageView);
			dragImageView = null;
		}
	}

	/**
	 * Window update, swap check and auto-scroll post run in that order on every drag move.
	 */
	private void updateDragView(int x, int y) {
		windowParams.x = x - pointOffsetX + windowOffsetX;
		windowParams.y = y - pointOffsetY + windowOffsetY - statusBarHeight;
		windowManager.updateViewLayout(dragImageView, windowParams);
		swapItem(x, y);
		handler.post(dragRunnable);
	}

	final void swapItem(int x, int y) {
		int tempPosition = pointToPosition(x, y);
		// Hovering over a header row keeps the current target.
		if (tempPosition - topViewCount < 0) {
			return;
		}
		if (tempPosition == AdapterView.INVALID_POSITION) {
			return;
		}

		// Hides the hovered cell, shows the old one again, reports the move and then adopts the
		// new position; for example, 4 to 6 calls onChange(4, 6).
		if (tempPosition != dragPosition) {
			getChildAt(tempPosition - getFirstVisiblePosition()).setVisibility(
					View.INVISIBLE);
			getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(
					View.VISIBLE);
			if (changeListener != null) {
				changeListener.onChange(dragPosition, tempPosition);
			}
			dragPosition = tempPosition;
		}
	}

	private void stopDrag() {
		// Shows the cell at the last dragPosition again; removeDragView tolerates the case where
		// no image was ever added.
		getChildAt(dragPosition - getFirstVisiblePosition())
				.setVisibility(View.VISIBLE);
		removeDragView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Needs an Activity context for the cast. If the visible frame top is 0, it falls back to the
	 * platform's status_bar_height dimension, found by reflection.
	 */
	private static int getStatusBarHeight(Context context) {
		Rect frame = new Rect();
		((Activity) context).getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		int top = frame.top;

		// Fall back to the system dimension when the frame is not laid out yet.
		if (top == 0) {
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				String name = "status_bar_height";
				Field field = c.getField(name);
				int id = Integer.parseInt(field.get(obj).toString());
				top = context.getResources().getDimensionPixelSize(id);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return top;
	}

	DragMoreHeaderGridView.OnDragStartListener dragStartListener;

	public void setDragStarListener(
			DragMoreHeaderGridView.OnDragStartListener dragStartListener) {
		this.dragStartListener = dragStartListener;
	}

	public interface OnDragStartListener {
		public void onDragStart();
	}

	public boolean isDragging() {
		return dragging;
	}
}
