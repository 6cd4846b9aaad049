// Stand-in for MPAndroidChart's XAxis (the library is not on Maven Central): the labels along x.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Two of the library's five positions.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private int spaceBetweenLabels = 4;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Least room between two labels, in characters; labels that would come closer are skipped. */
    public void setSpaceBetweenLabels(int characters) {
        this.spaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }
}
