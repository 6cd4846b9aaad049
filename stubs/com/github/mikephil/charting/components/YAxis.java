// Stand-in for MPAndroidChart's YAxis (the library is not on Maven Central): the value scale.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float axisMinValue = Float.NaN;
    private boolean startAtZero = true;

    /** The scale starts at this value whatever the data. */
    public void setAxisMinValue(float min) {
        this.axisMinValue = min;
    }

    /** NaN when not set. */
    public float getAxisMinValue() {
        return axisMinValue;
    }

    /** Without a set minimum: whether the scale reaches down to zero (else it starts near the least value). */
    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public boolean isStartAtZero() {
        return startAtZero;
    }
}
