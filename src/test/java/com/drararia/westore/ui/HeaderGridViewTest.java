/*
 * Checks that HeaderGridView gives a header a full row of positions: with 3 columns, one header
 * and two items, the count is 5, position 2 (filling out the header row) holds no item and the
 * first item sits at position 3.
 */
package com.drararia.westore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderGridViewTest {

	/** The function grid's drag listeners take 3 off a position to find the item. */
	@Test
	public void aHeaderTakesOneRowOfPositions() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HeaderGridView grid = new HeaderGridView(activity);
		grid.setNumColumns(3);
		grid.addHeaderView(new TextView(activity));
		grid.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
		// The grid is measured and laid out at 300 by 600 px before the checks, so its columns are
		// set up as on screen.
		grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 300, 600);

		assertEquals(5, grid.getCount());
		assertNull(grid.getItemAtPosition(2));
		assertEquals("a", grid.getItemAtPosition(3));
	}
}
