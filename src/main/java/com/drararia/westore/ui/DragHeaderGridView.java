/*
 * A header grid whose cells can be dragged to reorder them. A long press lifts a translucent
 * snapshot of a cell into its own window, and that snapshot follows the finger. On ACTION_DOWN,
 * dispatchTouchEvent records the pressed position, the grip offsets and a bitmap of the cell, then
 * posts the long-press runnable. Later moves cancel that runnable if the finger leaves the cell or
 * the view shifts on screen. Once dragging is on and a drag image exists, onTouchEvent moves the
 * image, calls swapItem to report position changes to the change listener, and posts the
 * auto-scroll runnable. ACTION_UP and ACTION_CANCEL remove both runnables and the floating image.
 * The item list comes from the "FunctBean" preferences and decides whether the cell after the last
 * item can be dragged.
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

import app.function.FunctionItem;

import com.beautymiracle.androidclient.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class DragHeaderGridView extends HeaderGridView {
	@SuppressWarnings("unused")
	private final static int DEFAULT_SPACING = 80;
	/**
	 * Delay in milliseconds before a held press turns into a drag; setDragResponseMS only affects
	 * presses that start after the call.
	 */
	private long dragResponseMS = 1000;
	/**
	 * No shown path sets this to true; it is cleared only on up or cancel. While it is true and a
	 * drag image exists, onTouchEvent consumes every event.
	 */
	boolean dragging = false;
	/**
	 * Count of leading header positions. Any adapter position below it is never dragged, and the
	 * item index of a cell is its position minus this count.
	 */
	private int topViewCount;

	private SharedPreferences prefs;

	private int pointOffsetX;
	/**
	 * Finger offset inside the pressed cell at down, so the floating image keeps the same grip
	 * point; for example, cell top 80 and downY 100 give 20.
	 */
	private int pointOffsetY;
	private int windowOffsetY;
	/**
	 * Raw minus view-local coordinates at down, which is the view's position on screen; it turns
	 * local move coordinates into window coordinates.
	 */
	private int windowOffsetX;

	private int statusBarHeight;

	/**
	 * Recomputed on each down as a quarter and three quarters of the view height, so a height of
	 * 800 gives 200 and 600.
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
	 * Adapter position under the finger, header rows included; swapItem moves it to the hovered
	 * cell while a drag runs.
	 */
	int dragPosition;

	private Context context;

	private ImageView dragImageView;

	/**
	 * Rebuilt by getData, which clears it first; only its size is read in this class.
	 */
	private List items = new ArrayList();

	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	/**
	 * Snapshot of the pressed cell, taken on every qualifying down before anyone knows whether the
	 * press will become a drag.
	 */
	Bitmap dragBitmap;
	View dragItemView = null;
	Handler handler = new Handler();

	private Runnable longPressRunnable = new DragHeaderGridLongPressRunnable(
			this);

	Runnable dragRunnable = new DragHeaderGridAutoScrollRunnable(this);
	Vibrator vibrator;

	public DragHeaderGridView(Context context) {
		super(context);
		this.context = context;
		getData();
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);
	}

	public DragHeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		getData();
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);
	}

	public DragHeaderGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		getData();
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
		// Reloading on every touch event makes items.size() follow the latest preferences without
		// any explicit refresh.
		getData();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			dragPosition = pointToPosition(downX, downY);

			if (dragPosition == AdapterView.INVALID_POSITION) {
				return super.dispatchTouchEvent(ev);
			}
			if (dragPosition - topViewCount < 0) {
				return super.dispatchTouchEvent(ev);
			}
			// With fewer than 6 items, the cell right after the last item ("更多") is not draggable.
			// For example, with 4 items and topViewCount 3, position 7 is passed straight through.
			if (items.size() < 6 && (dragPosition - topViewCount == items.size())) {
				return super.dispatchTouchEvent(ev);
			}
			// getChildAt takes an index among the visible children, so the first visible position
			// is subtracted; position 12 with first visible 9 gives child 3.
			dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
			// The drag only begins if no move, up or cancel removes this callback before the delay
			// runs out.
			handler.postDelayed(longPressRunnable, dragResponseMS);
			pointOffsetY = downY - dragItemView.getTop();
			pointOffsetX = downX - dragItemView.getLeft();
			downRawX = (int) ev.getRawX();
			downRawY = (int) ev.getRawY();
			// For example, getY 100 and getRawY 400 give 300, the screen offset added later to
			// place the floating window.
			windowOffsetY = (int) (ev.getRawY() - downY);
			windowOffsetX = (int) (ev.getRawX() - downX);
			scrollTopBound = getHeight() / 4;
			scrollBottomBound = getHeight() * 3 / 4;

			// The cache is enabled just to copy it into a separate bitmap, and is then destroyed,
			// so dragBitmap stays valid after the cell redraws.
			dragItemView.setDrawingCacheEnabled(true);
			dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
			dragItemView.destroyDrawingCache();
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// Interception is handed back to the parent before the header check, so header presses
			// release it too.
			getParent().requestDisallowInterceptTouchEvent(false);
			// Presses on header rows captured nothing, so they return here before stopDrag.
			if (dragPosition - topViewCount < 0) {
				return super.dispatchTouchEvent(ev);
			}
			// Both callbacks are dropped so that neither a pending long press nor an auto-scroll
			// step runs after the finger lifts.
			handler.removeCallbacks(longPressRunnable);
			handler.removeCallbacks(dragRunnable);
			stopDrag();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Header presses let the parent intercept moves; any other press blocks it so the
			// parent cannot take over the gesture while a drag may start.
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
			// Local deltas equal raw deltas unless the view moved on screen, so a gap over 10px
			// means the content shifted; for example, a local dy of 5 with a raw dy of 30 gives
			// 25. In that case the long press is cancelled, as it is when the finger leaves the
			// cell.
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
		// While a drag is active, every action is consumed here, so the base grid neither scrolls
		// nor clicks.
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
	static void attachDragView(DragHeaderGridView view, Bitmap bm, int x, int y) {
		view.showDragView(bm, x, y);
	}

	void showDragView(Bitmap bm, int x, int y) {
		windowParams = new WindowManager.LayoutParams();
		windowParams.format = PixelFormat.TRANSLUCENT;
		windowParams.gravity = Gravity.TOP | Gravity.LEFT;

		// Local finger position minus grip plus screen offset minus status bar; for example, 150 -
		// 20 + 300 - 50 = 380.
		windowParams.x = x - pointOffsetX + windowOffsetX;
		windowParams.y = y - pointOffsetY + windowOffsetY - statusBarHeight;

		windowParams.alpha = 0.55f;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// The window cannot take focus or touches, so the finger's events keep going to the grid
		// beneath it.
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
	 * The image moves first, then swapItem may change dragPosition, and then the auto-scroll
	 * runnable is posted once for each move.
	 */
	private void updateDragView(int x, int y) {
		windowParams.x = x - pointOffsetX + windowOffsetX;
		windowParams.y = y - pointOffsetY + windowOffsetY - statusBarHeight;
		windowManager.updateViewLayout(dragImageView, windowParams);
		swapItem(x, y);
		handler.post(dragRunnable);
	}

	final void swapItem(int x, int y) {
		// Example: dragPosition 5 and the finger over position 7 hide cell 7, show cell 5, report
		// onChange(5, 7) and make 7 the new dragPosition.
		int tempPosition = pointToPosition(x, y);
		// Hovering over header rows or the "更多" cell leaves the current target unchanged.
		if (tempPosition - topViewCount < 0 || (items.size() < 6 && tempPosition - topViewCount == items.size())) {
			return;
		}
		if (tempPosition == AdapterView.INVALID_POSITION) {
			return;
		}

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
		// Shows the cell at the final dragPosition again. This runs on every non-header up, even
		// when no drag started, and removeDragView then does nothing.
		getChildAt(dragPosition - getFirstVisiblePosition())
				.setVisibility(View.VISIBLE);
		removeDragView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException while the view is
	 * being built.
	 */
	private static int getStatusBarHeight(Context context) {
		Rect frame = new Rect();
		((Activity) context).getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		int top = frame.top;

		// Fall back to the system dimension when the frame is not laid out yet.
		if (top == 0) {
			try {
				// Reads the status_bar_height resource id from the platform's internal dimen class
				// by reflection; any failure is printed and leaves the height at 0.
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

	DragHeaderGridView.OnDragStartListener dragStartListener;

	public void setDragStarListener(
			DragHeaderGridView.OnDragStartListener dragStartListener) {
		this.dragStartListener = dragStartListener;
	}

	public interface OnDragStartListener {
		public void onDragStart();
	}

	public boolean isDragging() {
		return dragging;
	}

	/**
	 * The six slots of the function grid, keys "0x01" to "0x06". Each slot's stored value picks the
	 * function for that slot, and it defaults to the slot's own number; a negative value (moved to
	 * More) adds nothing.
	 */
	private void getData() {
		// Clearing first matters because getData runs on every touch; without it the list would
		// keep growing.
		items.clear();
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = context.getSharedPreferences("FunctBean", 0);
		addFunction(prefs.getInt("0x01", 1));
		addFunction(prefs.getInt("0x02", 2));
		addFunction(prefs.getInt("0x03", 3));
		addFunction(prefs.getInt("0x04", 4));
		addFunction(prefs.getInt("0x05", 5));
		addFunction(prefs.getInt("0x06", 6));
	}

	/**
	 * Values 1 to 9 each append one fixed FunctionItem, and any other value appends nothing; a
	 * value that repeats is appended again.
	 */
	public void addFunction(int funct) {
		switch (funct) {
		case 1:
			items.add(new FunctionItem(1, R.drawable.main_money, "收钱", "0x01",
					false, 1));
			break;
		case 2:
			items.add(new FunctionItem(2, R.drawable.main_good, "保税仓", "0x02",
					false, 2));
			break;
		case 3:
			items.add(new FunctionItem(3, R.drawable.main_carrier, "代客下单",
					"0x03", false, 3));
			break;
		case 4:
			items.add(new FunctionItem(4, R.drawable.main_order, "订单管理", "0x04",
					false, 4));
			break;
		case 5:
			items.add(new FunctionItem(5, R.drawable.main_customer, "客户管理",
					"0x05", false, 5));
			break;
		case 6:
			items.add(new FunctionItem(6, R.drawable.main_partner, "芝麻开门",
					"0x06", false, 6));
			break;
		case 7:
			items.add(new FunctionItem(7, R.drawable.main_statistics, "统计",
					"0x07", false, 7));
			break;
		case 8:
			items.add(new FunctionItem(8, R.drawable.main_bankcard, "银行卡",
					"0x08", false, 8));
			break;
		case 9:
			items.add(new FunctionItem(9, R.drawable.main_college, "学院",
					"0x09", false, 9));
			break;
		}
	}
}
