// Stand-in for MPAndroidChart's Legend (the library is not on Maven Central): a colour box and
// label per data set under the chart.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
