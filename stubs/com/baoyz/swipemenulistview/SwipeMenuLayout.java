// Part of the stand-in for baoyz's SwipeMenuListView library (not served by any registry):
// one list row, the adapter's own view with the row's menu laid out to its right.
package com.baoyz.swipemenulistview;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Scrolling the row left by up to the menu's width shows the menu. */
class SwipeMenuLayout extends ViewGroup {
    private final SwipeMenuListView list;
    private View content;
    private SwipeMenu menu;
    private LinearLayout menuView;
    private int menuWidth;
    int position;

    SwipeMenuLayout(SwipeMenuListView list, View content) {
        super(list.getContext());
        this.list = list;
        setContent(content);
    }

    View getContent() {
        return content;
    }

    SwipeMenu getMenu() {
        return menu;
    }

    void setContent(View view) {
        if (view == content) {
            return;
        }
        if (content != null) {
            removeView(content);
        }
        content = view;
        addView(view, 0);
    }

    /** Builds the menu on the row's first swipe, so a creator set after the adapter still counts. */
    boolean ensureMenu(SwipeMenuCreator creator) {
        // The library calls the creator when its adapter first builds the row view, not on a
        // swipe; here a row that has never been swiped has no menu at all.
        if (menuView == null && creator != null) {
            menu = new SwipeMenu(getContext());
            creator.create(menu);
            menuView = new LinearLayout(getContext());
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                menuView.addView(createButton(item, i),
                        new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
                menuWidth += item.getWidth();
            }
            addView(menuView);
        }
        return menuWidth > 0;
    }

    private View createButton(SwipeMenuItem item, final int index) {
        LinearLayout button = new LinearLayout(getContext());
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER);
        button.setBackground(item.getBackground());
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            button.addView(icon);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextColor(item.getTitleColor());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            title.setGravity(Gravity.CENTER);
            button.addView(title);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                list.onMenuItemClick(SwipeMenuLayout.this, index);
            }
        });
        return button;
    }

    void swipeTo(int offset) {
        scrollTo(Math.max(0, Math.min(menuWidth, offset)), 0);
    }

    /** At the end of a swipe: open if more than half the menu shows, else close. */
    void settle() {
        // The library also opens the menu on a quick fling, even when less than half of it shows;
        // here only the scrolled distance counts.
        swipeTo(getScrollX() * 2 > menuWidth ? menuWidth : 0);
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    /**
     * This closes at once, while the library scrolls the menu shut with an animation.
     */
    void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        if (menuView != null) {
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        content.layout(0, 0, width, b - t);
        if (menuView != null) {
            menuView.layout(width, 0, width + menuWidth, b - t);
        }
    }
}
