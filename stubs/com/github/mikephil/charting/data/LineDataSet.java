// Stand-in for MPAndroidChart's LineDataSet (the library is not on Maven Central): one line's
// entries and how it is drawn. Sizes are in dp.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(64, 137, 255);
    private float lineWidth = 1f;
    private float circleSize = 4f;
    private int circleColorHole = Color.WHITE;
    private boolean drawCubic;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private int fillAlpha = 85;
    private float valueTextSize = 9f;
    private int highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Kept unclamped; the library limits the width to 0.2–10 dp.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Radius of the circle drawn at each value. */
    public void setCircleSize(float size) {
        this.circleSize = size;
    }

    public float getCircleSize() {
        return circleSize;
    }

    public void setCircleColorHole(int color) {
        this.circleColorHole = color;
    }

    public int getCircleColorHole() {
        return circleColorHole;
    }

    /** Curves instead of straight segments between the values. */
    public void setDrawCubic(boolean drawCubic) {
        this.drawCubic = drawCubic;
    }

    public boolean isDrawCubic() {
        return drawCubic;
    }

    /** How round the curves are, 0.05 (nearly straight) to 1. */
    public void setCubicIntensity(float intensity) {
        this.cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    /** Fills the area under the line in the line's colour. */
    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
