// Stand-in for MPAndroidChart's OnChartValueSelectedListener (the library is not on Maven Central).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** A tap selected the value e of the data set at dataSetIndex. */
    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    /** A tap cleared the selection. */
    void onNothingSelected();
}
