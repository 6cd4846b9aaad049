// Stand-in for baoyz's SwipeMenuListView (not served by any registry): a ListView whose rows,
// swiped left, show a menu built by a SwipeMenuCreator; a tap on a menu item calls the listener.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * Rows open only by a swipe to the left; the library can also be set to open them from the other
 * side.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** position is the row's place in the adapter given to setAdapter (header views not counted);
         *  return true to keep the menu open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downOffset;
    private SwipeMenuLayout touchedRow;
    private SwipeMenuLayout openRow;
    private boolean swiping;
    private boolean scrolling;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    void onMenuItemClick(SwipeMenuLayout row, int index) {
        boolean keepOpen = menuItemClickListener != null
                && menuItemClickListener.onMenuItemClick(row.position, row.getMenu(), index);
        if (!keepOpen) {
            row.close();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStart(ev);
        } else if (action == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStart(ev);
        } else if (!swiping && action == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            // the list itself saw the down: end its press and scroll before the row takes over
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!swiping) {
            return super.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            touchedRow.swipeTo(downOffset - (int) (ev.getX() - downX));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedRow.settle();
            openRow = touchedRow.isOpen() ? touchedRow : null;
            swiping = false;
        }
        return true;
    }

    private void touchStart(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        scrolling = false;
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        touchedRow = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        downOffset = touchedRow == null ? 0 : touchedRow.getScrollX();
        // a touch anywhere else closes the menu that is open
        if (openRow != null && openRow != touchedRow) {
            openRow.close();
            openRow = null;
        }
    }

    /** A move mostly sideways, left on a closed row or either way on an open one, starts a swipe. */
    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
            scrolling = true;
        }
        // The library measures this test against small fixed distances of its own rather than the
        // system touch slop, so a swipe may start later here.
        if (scrolling || touchedRow == null || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)
                || (dx > 0 && downOffset == 0) || !touchedRow.ensureMenu(menuCreator)) {
            return false;
        }
        swiping = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Wraps each of the adapter's row views in a SwipeMenuLayout; all else goes to the adapter. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.getContent(), parent);
            if (row == null) {
                row = new SwipeMenuLayout(SwipeMenuListView.this, content);
            } else {
                row.close();
                row.setContent(content);
            }
            row.position = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
