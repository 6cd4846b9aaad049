/*
 * Vertical layout with a pull-to-refresh header. The header is added as the first child, 60 pixels
 * tall, and hidden above the top by a negative top margin. onInterceptTouchEvent takes over a
 * downward drag once the second child is at its top. onTouchEvent then grows the margin through
 * onPull, and on release handleRelease either refreshes or hides the header. The Scroller animates
 * the margin, with computeScroll applying each step while drawing. Callers set a RefreshListener
 * and call finishRefresh when done.
 */
package com.drararia.westore.activity.main.RefreshScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

public class RefreshableView extends LinearLayout {
	private static final String LOG_TAG = "PullRefresh";
	private View headerView;
	private ProgressBar progressBar;
	private ImageView arrowImage;
	private TextView hintView;
	private TextView timeView;
	private Scroller scroller;
	private RefreshListener listener;
	/**
	 * This is the top margin of the fully hidden header, and its negation is the header's height.
	 * A margin above zero means the header is fully pulled out.
	 */
	private int hiddenMargin = -60;
	/* 按下Y坐标，上一个事件点Y坐标 */
	private int lastY;
	/* 上一次刷新的时间 */
	private Long lastRefreshTime = null;
	/* 是否锁定 */
	private boolean pullLocked = false;
	/* 是否正在刷新 */
	private boolean refreshing = false;
	/* 是否可以刷新 */
	private boolean refreshEnabled = true;
	private int scrollOffset;
	private String pullHint;
	private String releaseHint;
	private Context context;

	public interface RefreshListener {
		public void onRefresh(RefreshableView refreshableView);
	}

	public RefreshableView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * Both constructors build the header.
	 */
	public RefreshableView(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
		initView();
	}

	private void initView() {
		scroller = new Scroller(context);
		headerView = LayoutInflater.from(context).inflate(
				R.layout.refresh_top_item, null);
		arrowImage = (ImageView) headerView.findViewById(R.id.indicator);
		progressBar = (ProgressBar) headerView.findViewById(R.id.progress);
		hintView = (TextView) headerView.findViewById(R.id.refresh_hint);
		timeView = (TextView) headerView.findViewById(R.id.refresh_time);
		LinearLayout.LayoutParams lpHeader = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, -hiddenMargin);
		lpHeader.topMargin = hiddenMargin;
		lpHeader.gravity = Gravity.CENTER;
		addView(headerView, lpHeader);
		pullHint = "下拉可刷新";
		releaseHint = "松开可刷新";
	}

	private void setRefreshText(String state) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int eventY = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = eventY;
			break;
		case MotionEvent.ACTION_MOVE:
			Log.i(LOG_TAG, "ACTION_MOVE");
			int offset = eventY - lastY;
			// onPull runs whenever pullLocked is false. While locked, only a downward step of 0 to
			// 5 pixels gets through.
			if ((offset < 6 && offset > -1) || (pullLocked == false)) {
				onPull(offset);
			}
			lastY = eventY;
			break;
		case MotionEvent.ACTION_UP:
			Log.i(LOG_TAG, "ACTION_UP");
			handleRelease();
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * 松手时头部已完全显示则开始刷新，否则回弹隐藏
	 */
	private void handleRelease() {
		LayoutParams header = (LayoutParams) headerView.getLayoutParams();
		Log.i(LOG_TAG, "fling()" + header.topMargin);
		// Refresh starts only once the whole header is visible; otherwise it slides back out of
		// sight.
		if (header.topMargin > 0) {
			startRefreshing();
		} else {
			hideHeader();
		}
	}

	/**
	 * 隐藏头部
	 */
	private void hideHeader() {
		LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
		int startY = lp.topMargin;
		// the scroll offset is clamped to hiddenMargin in computeScroll()
		int dy = hiddenMargin;
		// Coming from handleRelease, the margin lies between -60 and 0. For a margin of -20, the
		// scroll ends at -80 and computeScroll stops the header at -60.
		scroller.startScroll(0, startY, 0, dy);
		invalidate();
	}

	private void startRefreshing() {
		int startY = ((LayoutParams) headerView.getLayoutParams()).topMargin;
		// This scrolls the margin to exactly 0, leaving the header fully shown while the refresh
		// runs.
		int dy = -startY;
		arrowImage.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		timeView.setVisibility(View.GONE);
		hintView.setVisibility(View.GONE);
		scroller.startScroll(0, startY, 0, dy);
		invalidate();
		if (listener != null) {
			listener.onRefresh(this);
			refreshing = true;
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) { // 计算偏移量是否完成
			int curY = scroller.getCurrY();
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerView
					.getLayoutParams();
			// Clamping stops the header from rising past fully hidden. The invalidate calls
			// trigger another computeScroll until the Scroller finishes.
			lp.topMargin = Math.max(curY, hiddenMargin);
			headerView.setLayoutParams(lp);
			headerView.invalidate();
			invalidate();
		}
	}

	/**
	 * 松手前的下拉处理
	 */
	private void onPull(int offset) {
		LayoutParams header = (LayoutParams) headerView.getLayoutParams();
		if (offset > 0) {
			// The compound assignment turns the float back into an int, so only 30 percent of the
			// finger's travel moves the header. A 10-pixel step adds 3, and pulling from -60 past
			// 0 takes about 200 pixels of drag.
			header.topMargin += 0.3f * offset;
			headerView.setLayoutParams(header);
			headerView.invalidate();
			invalidate();
		}
		timeView.setVisibility(View.VISIBLE);
		if (lastRefreshTime != null) {
			setRefreshTime(lastRefreshTime);
		}
		hintView.setVisibility(View.VISIBLE);
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		// The hint switches to the release text as the margin crosses 0, matching the test in
		// handleRelease.
		if (header.topMargin > 0) {
			hintView.setText(releaseHint);
		} else {
			hintView.setText(pullHint);
		}
	}

	public void setRefreshEnabled(boolean enabled) {
		this.refreshEnabled = enabled;
	}

	public void setRefreshListener(RefreshListener listener) {
		this.listener = listener;
	}

	private void setRefreshTime(Long time) {
	}

	/**
	 * 刷新结束
	 */
	public void finishRefresh() {
		Log.i(LOG_TAG, "执行了=====finishRefresh");
		LayoutParams header = (LayoutParams) headerView.getLayoutParams();
		int topMargin = header.topMargin;
		arrowImage.setVisibility(View.VISIBLE);
		timeView.setVisibility(View.VISIBLE);
		int dy = hiddenMargin;
		// After startRefreshing the margin is 0, so scrolling by -60 ends at the hidden position.
		scroller.startScroll(0, topMargin, 0, dy);
		invalidate();
		refreshing = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		int eventY = (int) ev.getRawY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			lastY = eventY;
			break;
		case MotionEvent.ACTION_MOVE:
			int interval = eventY - lastY;
			// lastY is shared with onTouchEvent. Updating it here makes the first move handled
			// there measure from this event.
			lastY = eventY;
			// Only a move of more than 6 pixels downward is intercepted while the content is at
			// its top. The following events then go to onTouchEvent.
			if (interval > 6 && isAtListTop() == true) { // 当listview可以向下划的时候，拦截事件
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * 判断是否在List顶部
	 */
	private boolean isAtListTop() {
		// Index 1 is the content because initView adds the header at index 0.
		if (this.getChildCount() > 1) { // 默认第二个子View是ListView或ScrollView
			View subpagView = this.getChildAt(1);
			if ((subpagView instanceof ListView)) {
				if (((ListView) subpagView).getChildCount() == 0) {
					return true;
				}
				// A first row within 3 pixels of the top padding, with position 0 showing, counts
				// as scrolled to the top.
				if (Math.abs(((ListView) subpagView).getChildAt(0).getTop()
						- ((ListView) subpagView).getListPaddingTop()) < 3
						&& ((ListView) subpagView).getFirstVisiblePosition() == 0) {
					return true;
				}
			} else if (subpagView instanceof ScrollView) {
				if (((ScrollView) subpagView).getScrollY() == 0) {
					return true;
				}
			}
		}
		return false;
	}
}
