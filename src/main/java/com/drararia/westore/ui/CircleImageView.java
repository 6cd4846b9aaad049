/*
 * onDraw clips the canvas to a circle around the view's centre before the ImageView draws,
 * restores it, and then strokes the ring on top so the clip does not cut it.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView cut to the largest circle that fits, with an optional ring around it (a width of 0
 * draws none).
 */
public class CircleImageView extends ImageView {

	private final Path clip = new Path();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int borderWidth;

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(Color.BLACK);
	}

	/** Ring width in dp. */
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		invalidate();
	}

	public void setBorderColor(int borderColor) {
		borderPaint.setColor(borderColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is half the shorter side: a 200 by 100 view gives centre (100, 50) and radius
		// 50.
		float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
		clip.reset();
		clip.addCircle(cx, cy, radius, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
		if (borderWidth > 0) {
			float stroke = borderWidth * getResources().getDisplayMetrics().density;
			borderPaint.setStrokeWidth(stroke);
			// Pulling the radius in by half the stroke keeps the ring inside the circle: width 2
			// at density 3 is 6px, drawn at radius 47.
			canvas.drawCircle(cx, cy, radius - stroke / 2, borderPaint);
		}
	}
}
