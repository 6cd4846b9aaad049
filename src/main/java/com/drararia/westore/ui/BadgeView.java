/*
 * Builds a rounded pill with white centred text and slots it over the target at construction.
 * Position and margin are stored in fields and turned into FrameLayout gravity and margins by
 * applyLayout each time either changes, so the setters can be called in any order.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count label drawn over a corner of another view. The constructor puts the target into a
 * FrameLayout that takes its place in its parent, with the badge on top; the badge stays hidden
 * until show().
 */
public class BadgeView extends TextView {

	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;

	private final GradientDrawable background = new GradientDrawable();
	private int position = POSITION_TOP_RIGHT;
	private int margin;

	public BadgeView(Context context, View target) {
		super(context);
		float density = getResources().getDisplayMetrics().density;
		int pad = (int) (5 * density);
		setPadding(pad, 0, pad, 0);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		setGravity(Gravity.CENTER);
		// An 18dp minimum width with a 9dp corner radius on an 18dp height makes a one-digit badge
		// a circle and longer text a pill.
		setMinWidth((int) (18 * density));
		background.setCornerRadius(9 * density);
		background.setColor(Color.RED);
		setBackgroundDrawable(background);
		setVisibility(View.GONE);

		ViewGroup parent = (ViewGroup) target.getParent();
		FrameLayout holder = new FrameLayout(context);
		// The holder takes the target's index and layout params so the surrounding layout is
		// unchanged; a target with no parent leaves the holder unattached.
		if (parent != null) {
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams params = target.getLayoutParams();
			parent.removeView(target);
			parent.addView(holder, index, params);
		}
		holder.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		holder.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				(int) (18 * density)));
		// This call has effect only after holder.addView has given the badge layout params; before
		// that, applyLayout returns early.
		applyLayout();
	}

	public void setBadgePosition(int position) {
		this.position = position;
		applyLayout();
	}

	/** Distance in px from the target's edges. */
	public void setBadgeMargin(int margin) {
		this.margin = margin;
		applyLayout();
	}

	public void setBadgeBackgroundColor(int color) {
		background.setColor(color);
		invalidate();
	}

	private void applyLayout() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
		if (lp == null) {
			return;
		}
		boolean top = position == POSITION_TOP_LEFT || position == POSITION_TOP_RIGHT;
		// Any value other than the four constants falls to bottom-right; for example,
		// POSITION_BOTTOM_LEFT gives top false and left true, so BOTTOM|LEFT.
		boolean left = position == POSITION_TOP_LEFT || position == POSITION_BOTTOM_LEFT;
		lp.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | (left ? Gravity.LEFT : Gravity.RIGHT);
		lp.setMargins(margin, margin, margin, margin);
		setLayoutParams(lp);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
