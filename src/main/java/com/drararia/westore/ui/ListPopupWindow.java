package com.drararia.westore.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list shown in a popup below an anchor view, as wide as its widest row. The width is measured
 * again after a change of screen orientation is broadcast.
 */
public class ListPopupWindow extends PopupWindow {

	static class ItemSelectionState {
		boolean selected;
	}

	ItemSelectionState itemSelectionState = new ItemSelectionState();
	int screenOrientation = -1;
	boolean measured;
	private final Context context;
	private final ListView listView;
	private final OrientationReceiver orientationReceiver = new OrientationReceiver(this);
	private View anchor;

	public ListPopupWindow(Context context) {
		super(context);
		this.context = context;
		listView = new ListView(context);
		listView.setOnItemSelectedListener(new ItemSelectionListener(this));
		setContentView(listView);
		setFocusable(true);
	}

	public void setAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
		// A new adapter clears measured, so the next relayout measures the width again.
		measured = false;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	public void show(View anchor) {
		this.anchor = anchor;
		// The receiver is registered on each show and removed in dismiss. The action string is
		// matched exactly as written.
		LocalBroadcastManager.getInstance(context).registerReceiver(orientationReceiver,
				new IntentFilter("com.mxzrct.frame.action.ACTION_SCREEN_ORINET_CHANGED"));
		relayout();
	}

	@Override
	public void dismiss() {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(orientationReceiver);
		super.dismiss();
	}

	/** Measures the rows if needed, then shows the popup or moves it to the new size. */
	void relayout() {
		if (!measured) {
			int width = 0;
			ListAdapter adapter = listView.getAdapter();
			// The popup takes the width of its widest row, and every row is created and measured
			// once. An empty or missing adapter gives a width of 0.
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				View row = adapter.getView(i, null, listView);
				row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				width = Math.max(width, row.getMeasuredWidth());
			}
			setWidth(width);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			measured = true;
		}
		// A popup already showing is only resized at its anchor. Otherwise it drops down below the
		// anchor, and with no anchor nothing is shown.
		if (isShowing()) {
			update(anchor, getWidth(), getHeight());
		} else if (anchor != null) {
			showAsDropDown(anchor);
		}
	}
}
