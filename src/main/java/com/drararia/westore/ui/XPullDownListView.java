package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with a header that a pull down at the top reveals (releasing with the whole header
 * shown asks the listener to refresh) and, once setPullLoadEnable(true), a footer that loads more
 * when tapped or pulled up at the bottom.
 */
public class XPullDownListView extends ListView {

	public interface XPullDownListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** The header's content; its height is read after the first layout. */
	View headerView;
	int headerHeight;
	private LinearLayout headerHolder;
	private TextView headerHint;
	private TextView headerTime;
	private TextView footerView;
	private XPullDownListViewListener listener;
	private boolean refreshing;
	private boolean loadingMore;
	private boolean pullLoadEnabled;
	private float lastY = -1;
	private float downY;

	public XPullDownListView(Context context) {
		this(context, null);
	}

	public XPullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER);
		content.setPadding(pad, pad, pad, pad);
		headerHint = new TextView(context);
		headerHint.setText("下拉刷新");
		content.addView(headerHint);
		headerTime = new TextView(context);
		content.addView(headerTime);
		headerView = content;
		headerHolder = new LinearLayout(context);
		headerHolder.setGravity(Gravity.BOTTOM);
		// A fixed height, so the content keeps it while the holder shows only part of it.
		headerHolder.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 5));
		setHeaderVisibleHeight(0);
		addHeaderView(headerHolder, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(pad, pad, pad, pad);
		footerView.setText("查看更多");
		footerView.setVisibility(View.GONE);
		footerView.setOnClickListener(new RefreshClickListener(this));
		addFooterView(footerView, null, false);

		getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
	}

	public void setXPullDownListViewListener(XPullDownListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
		if (enable && !loadingMore) {
			footerView.setText("查看更多");
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			headerHint.setText("下拉刷新");
			setHeaderVisibleHeight(0);
		}
	}

	public void stopLoadMore() {
		if (loadingMore) {
			loadingMore = false;
			footerView.setText("查看更多");
		}
	}

	/** Starts loading the next page, as a tap on the footer does. */
	void refresh() {
		if (!pullLoadEnabled || loadingMore) {
			return;
		}
		loadingMore = true;
		footerView.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private int headerVisibleHeight() {
		return headerHolder.getLayoutParams() == null ? 0 : headerHolder.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		headerHolder.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Math.max(0, height)));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = downY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (lastY < 0) {
				lastY = ev.getRawY();
			}
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (!refreshing && getFirstVisiblePosition() == 0 && (headerVisibleHeight() > 0 || dy > 0)) {
				// The header grows at half the finger's travel.
				setHeaderVisibleHeight(headerVisibleHeight() + (int) (dy / 2));
				headerHint.setText(headerVisibleHeight() > headerHeight ? "松开刷新" : "下拉刷新");
				setSelection(0);
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (!refreshing && getFirstVisiblePosition() == 0 && headerVisibleHeight() > 0) {
				if (headerHeight > 0 && headerVisibleHeight() > headerHeight) {
					refreshing = true;
					headerHint.setText("正在刷新...");
					setHeaderVisibleHeight(headerHeight);
					if (listener != null) {
						listener.onRefresh();
					}
				} else {
					setHeaderVisibleHeight(0);
				}
			} else if (downY - ev.getRawY() > headerHeight / 2 && getLastVisiblePosition() == getCount() - 1
					&& !canScrollVertically(1)) {
				refresh();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
