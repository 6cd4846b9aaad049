/*
 * setAdapter wraps the caller's adapter in a HeaderAdapter that puts the header cells in front,
 * shifts every item position by their count and forwards item calls to the wrapped adapter.
 * addHeaderView wraps each header in a FrameLayout measured to the grid's inner width, then
 * re-sets the adapter so the grid sees the larger count. Header and filler cells are disabled and
 * kept out of view recycling.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with header views above the items. Each header fills one whole row, so it takes
 * numColumns adapter positions: the first holds the header, the others stay empty. With 3
 * columns and one header the first item is at position 3.
 */
public class HeaderGridView extends GridView {

	private final List<FrameLayout> headers = new ArrayList<FrameLayout>();
	private ListAdapter itemAdapter;

	public HeaderGridView(Context context) {
		super(context);
	}

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void addHeaderView(View view) {
		FrameLayout row = new FrameLayout(getContext()) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// The row is measured to the grid's width less its padding instead of one column's
				// width, so the header spans the row.
				int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
						- HeaderGridView.this.getPaddingRight();
				super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			}
		};
		row.addView(view);
		headers.add(row);
		// With no adapter yet, the header is counted when setAdapter is first called.
		if (itemAdapter != null) {
			setAdapter(itemAdapter);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		itemAdapter = adapter;
		super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
	}

	private int columns() {
		// Keeps the column count at least 1 when the grid reports 0 or less, so the position
		// arithmetic below never divides by zero.
		return Math.max(1, getNumColumns());
	}

	private class HeaderAdapter extends BaseAdapter {
		private final ListAdapter items;

		HeaderAdapter(ListAdapter items) {
			this.items = items;
		}

		private int headerCells() {
			// For example, 2 headers in 3 columns take positions 0 to 5, and item 0 is at position
			// 6.
			return headers.size() * columns();
		}

		public int getCount() {
			return headerCells() + items.getCount();
		}

		public Object getItem(int position) {
			return position < headerCells() ? null : items.getItem(position - headerCells());
		}

		public long getItemId(int position) {
			return position < headerCells() ? -1 : items.getItemId(position - headerCells());
		}

		@Override
		public boolean hasStableIds() {
			return items.hasStableIds();
		}

		@Override
		public boolean areAllItemsEnabled() {
			return headers.isEmpty() && items.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return position >= headerCells() && items.isEnabled(position - headerCells());
		}

		@Override
		public int getViewTypeCount() {
			return items.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			// Header cells are kept out of the recycler, so an item's convertView is never a
			// header or filler view.
			return position < headerCells() ? ITEM_VIEW_TYPE_IGNORE : items.getItemViewType(position - headerCells());
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (position >= headerCells()) {
				return items.getView(position - headerCells(), convertView, parent);
			}
			// The header is picked by row and the column by remainder: with 3 columns, position 4
			// is header 1, column 1, so it gets a filler.
			final FrameLayout row = headers.get(position / columns());
			if (position % columns() == 0) {
				return row;
			}
			// The other cells of a header row are empty and as tall as the header.
			View filler = new View(getContext()) {
				@Override
				protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
					// The filler takes its cell's width and the header row's measured height so
					// the cells of the row line up.
					setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), row.getMeasuredHeight());
				}
			};
			filler.setVisibility(View.INVISIBLE);
			return filler;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			// Observers go to the wrapped adapter, so its notifyDataSetChanged refreshes the grid.
			items.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			items.unregisterDataSetObserver(observer);
		}
	}
}
