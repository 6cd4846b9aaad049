/*
 * Checks that MyListView, measured with no limit on its height, grows tall enough for all eight of
 * its rows, where a plain ListView measured that way reports about one row.
 */
package com.drararia.westore.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyListViewTest {

	/** An order row lists all its goods in a MyListView, even when the row gets no room for them. */
	@Test
	public void measuresAllRows() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String[] goods = new String[8];
		java.util.Arrays.fill(goods, "goods");
		MyListView list = new MyListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, goods));
		list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// One row from the same adapter, measured at the same width, gives the height each of the
		// eight identical rows needs; the check uses at-least so dividers and padding do not break
		// it.
		View row = list.getAdapter().getView(0, null, list);
		row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		assertTrue(list.getMeasuredHeight() >= 8 * row.getMeasuredHeight());
	}
}
