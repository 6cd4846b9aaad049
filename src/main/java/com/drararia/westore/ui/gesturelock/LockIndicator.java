/*
 * Draws a 3x3 grid of circles, one per pattern cell, filling the cells whose digit occurs in the
 * path and outlining the rest. setPath stores the path and invalidates, so the next onDraw shows
 * it.
 */
package com.drararia.westore.ui.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small 3x3 preview of a pattern: the cells in the path are filled.
 */
public class LockIndicator extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Never null, because setPath maps null to "", so onDraw can call indexOf without a check.
	 */
	private String path = "";

	public LockIndicator(Context context) {
		this(context, null);
	}

	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPath(String path) {
		this.path = path == null ? "" : path;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Cells are square and sized by the shorter side, so a 90x120 view gets 30px cells.
		float cell = Math.min(getWidth(), getHeight()) / 3f;
		paint.setStrokeWidth(Math.max(1, cell / 12));
		for (int i = 0; i < 9; i++) {
			// Only whether a digit is present matters, not its order, so "31" and "13" fill the
			// same cells.
			boolean on = path.indexOf((char) ('1' + i)) >= 0;
			paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(on ? Color.rgb(0x3F, 0x8E, 0xF0) : Color.GRAY);
			// For i = 4 and 30px cells, the centre is (45, 45) and the radius is 7.5.
			canvas.drawCircle(cell * (i % 3 + 0.5f), cell * (i / 3 + 0.5f), cell / 4, paint);
		}
	}
}
