/*
 * The header is the first child, headerHeight tall and hidden above the top edge by an equal
 * negative top margin; every state change moves it by rewriting that margin in setState.
 * onInterceptTouchEvent watches downs and moves, and claims the gesture once the finger goes down
 * past the touch slop while the child cannot scroll up. onTouchEvent then turns the pull distance
 * into PULLING or RELEASE. On up or cancel it either starts refreshing and calls
 * onPullDownToRefresh, or resets. While refreshing, both touch methods return false so the child
 * scrolls normally, until onRefreshComplete hides the header.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Vertical container of a header and a scrolling view. Pulling the view down while it is at its
 * top reveals the header; releasing once the whole header shows starts a refresh and tells the
 * listener. setRefreshing() only shows the header, so code that loads a page can call it without
 * being called back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener2 {
		void onPullDownToRefresh();

		void onPullUpToRefresh();
	}

	/**
	 * RELEASE means the pull has passed the full header height, so lifting the finger starts a
	 * refresh.
	 */
	private static final int STATE_RESET = 0, STATE_PULLING = 1, STATE_RELEASE = 2, STATE_REFRESHING = 3;

	private final T refreshableView;
	private final LinearLayout header;
	private final TextView headerText;
	private final ProgressBar headerProgress;
	/**
	 * 60dp in pixels, so a density of 2 gives 120px.
	 */
	private final int headerHeight;
	private final int touchSlop;
	private int state = STATE_RESET;
	private float downY;
	/**
	 * Set once the gesture belongs to the header and shared by both touch methods; it is cleared
	 * on every down in the intercept and on the up that ends a pull.
	 */
	private boolean pulling;
	private OnRefreshListener2 refreshListener;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

		header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context);
		headerProgress.setVisibility(View.GONE);
		header.addView(headerProgress, new LayoutParams(headerHeight / 2, headerHeight / 2));
		headerText = new TextView(context);
		headerText.setPadding(headerHeight / 5, 0, 0, 0);
		header.addView(headerText);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		// A margin of -headerHeight puts the whole header above the container's top edge.
		lp.topMargin = -headerHeight;
		addView(header, lp);

		// This runs inside the base constructor, so fields of the subclass are not yet initialised
		// when createRefreshableView is called.
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener2 listener) {
		refreshListener = listener;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		((AbsListView) refreshableView).setOnScrollListener(listener);
	}

	public void setEmptyView(View emptyView) {
		((AdapterView<?>) refreshableView).setEmptyView(emptyView);
	}

	public final boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}

	/** Shows the refreshing header without calling the listener. */
	public final void setRefreshing() {
		setState(STATE_REFRESHING, 0);
	}

	public final void onRefreshComplete() {
		setState(STATE_RESET, 0);
	}

	/** True while the view shows its first row at the top, so a downward pull belongs to the header. */
	protected boolean isReadyForPull() {
		// canScrollVertically(-1) is false once the child cannot scroll further up, meaning its
		// first row is at the top.
		return !refreshableView.canScrollVertically(-1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isRefreshing()) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Only a downward move counts; an upward move gives a negative difference and leaves
			// the child its scroll.
			if (ev.getY() - downY > touchSlop && isReadyForPull()) {
				pulling = true;
			}
			break;
		}
		// Returning true takes the rest of the gesture from the child, which gets ACTION_CANCEL,
		// and later events go to onTouchEvent.
		return pulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isRefreshing()) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			// This is reached when no child took the down, and the gesture is claimed only if the
			// child is at its top.
			pulling = isReadyForPull();
			return pulling;
		case MotionEvent.ACTION_MOVE:
			if (!pulling) {
				return false;
			}
			// The header follows the finger at half its travel.
			int pull = Math.max(0, (int) (ev.getY() - downY) / 2);
			// With a 120px header, a 250px drag gives a pull of 125, which is RELEASE, while a
			// 200px drag gives 100, which is PULLING.
			setState(pull >= headerHeight ? STATE_RELEASE : STATE_PULLING, pull);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!pulling) {
				return false;
			}
			pulling = false;
			// Only a gesture that ended in RELEASE refreshes; a shorter pull slides the header
			// back.
			if (state == STATE_RELEASE) {
				// The state is set before the listener runs, so the listener sees isRefreshing()
				// true and may call onRefreshComplete at once.
				setState(STATE_REFRESHING, 0);
				if (refreshListener != null) {
					refreshListener.onPullDownToRefresh();
				}
			} else {
				setState(STATE_RESET, 0);
			}
			return true;
		}
		return false;
	}

	private void setState(int newState, int pull) {
		state = newState;
		LayoutParams lp = (LayoutParams) header.getLayoutParams();
		switch (newState) {
		case STATE_RESET:
			lp.topMargin = -headerHeight;
			break;
		case STATE_PULLING:
		case STATE_RELEASE:
			// The pull is capped at twice the header height, so the margin runs from -headerHeight
			// to +headerHeight; a 60px pull with a 120px header gives -60, which shows half the
			// header.
			lp.topMargin = Math.min(pull, headerHeight * 2) - headerHeight;
			headerText.setText(newState == STATE_RELEASE ? "松开刷新" : "下拉刷新");
			break;
		case STATE_REFRESHING:
			lp.topMargin = 0;
			headerText.setText("正在刷新...");
			break;
		}
		headerProgress.setVisibility(newState == STATE_REFRESHING ? View.VISIBLE : View.GONE);
		// Setting the params again requests a layout, so the new margin takes effect.
		header.setLayoutParams(lp);
	}
}
