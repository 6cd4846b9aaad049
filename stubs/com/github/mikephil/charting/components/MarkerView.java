// Stand-in for MPAndroidChart's MarkerView (the library is not on Maven Central): a view from a
// layout, drawn by the chart at the selected value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Shows the selected value; called before each draw. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Where the marker sits against the value's point: by default centred above it. */
    public int getXOffset() {
        return -getWidth() / 2;
    }

    public int getYOffset() {
        return -getHeight();
    }

    /** Lays the marker out at its wanted size and draws it at the point (posX, posY). */
    public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int saved = canvas.save();
        canvas.translate(posX + getXOffset(), posY + getYOffset());
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
