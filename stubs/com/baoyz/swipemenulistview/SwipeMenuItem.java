// Stand-in for the SwipeMenuItem class of baoyz's SwipeMenuListView library (not served by any registry).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/** One button of a row's swipe menu: background, width in px, and an icon and/or a title. */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private Drawable icon;
    private String title;
    private int titleColor = Color.WHITE;
    private int titleSize = 15;
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int resId) {
        this.icon = context.getResources().getDrawable(resId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    /** In sp. */
    public void setTitleSize(int size) {
        this.titleSize = size;
    }

    Drawable getBackground() {
        return background;
    }

    Drawable getIcon() {
        return icon;
    }

    String getTitle() {
        return title;
    }

    int getTitleColor() {
        return titleColor;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getWidth() {
        return width;
    }
}
