// Stand-in for the DemoBase of MPAndroidChart's example app (no registry serves it): the chart
// screens' base activity, with nothing of its own that the app uses.
package com.xxmassdeveloper.mpchartexample.notimportant;

import android.support.v4.app.FragmentActivity;

public abstract class DemoBase extends FragmentActivity {
}
