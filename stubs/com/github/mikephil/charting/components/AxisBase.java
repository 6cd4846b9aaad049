// Stand-in for MPAndroidChart's AxisBase (the library is not on Maven Central): what the x and
// y axes share. Text size is in dp.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Kept unclamped; the library limits it to 6–24 dp.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setDrawGridLines(boolean draw) {
        this.drawGridLines = draw;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean draw) {
        this.drawAxisLine = draw;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }
}
