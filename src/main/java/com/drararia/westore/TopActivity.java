package com.drararia.westore;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

/**
 * FragmentActivity that owns the title bar of layout action_bar_activity: title, back button,
 * right text button, right image button and a custom title view. Fragments reach it as their
 * title bar.
 */
public class TopActivity extends FragmentActivity implements View.OnClickListener {

	public View getTitleBar() {
		return findViewById(R.id.action_bar_titlebar);
	}

	public TextView getRightButton() {
		return (TextView) findViewById(R.id.action_bar_titlebar_right);
	}

	public ImageButton getRightImageButton() {
		return (ImageButton) findViewById(R.id.action_bar_titlebar_right_ib);
	}

	public View getBackButton() {
		return findViewById(R.id.action_bar_titlebar_left);
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		// Looked up on each change; a layout without this view just keeps the window title.
		TextView titleView = (TextView) findViewById(R.id.action_bar_titlebar_title);
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setShowTitleBar(boolean show) {
		getTitleBar().setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setShowHomeView(boolean show) {
		// INVISIBLE rather than GONE, so the left area keeps its space in the bar.
		findViewById(R.id.action_bar_titlebar_left_layout).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	public void setShowBackButton(boolean show) {
		View back = getBackButton();
		back.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		// The listener is cleared whenever the button is hidden.
		back.setOnClickListener(show ? this : null);
	}

	public void setShowRightButton(boolean show) {
		getRightButton().setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** Shows the right text button with the given text and click listener. */
	public void setRightButton(String text, View.OnClickListener listener) {
		TextView right = getRightButton();
		right.setText(text);
		right.setOnClickListener(listener);
		right.setVisibility(View.VISIBLE);
		// Only one right button shows at a time; choosing the text button hides the image button.
		getRightImageButton().setVisibility(View.GONE);
	}

	/** A string resource goes on the text button, a drawable on the image button. */
	public void setRightButton(int resId, View.OnClickListener listener) {
		// The resource type decides the button. A drawable goes on the image button; anything else
		// is read as a string, and getString throws if it is not one.
		if ("drawable".equals(getResources().getResourceTypeName(resId))) {
			ImageButton right = getRightImageButton();
			right.setImageResource(resId);
			right.setOnClickListener(listener);
			right.setVisibility(View.VISIBLE);
			getRightButton().setVisibility(View.GONE);
		} else {
			setRightButton(getString(resId), listener);
		}
	}

	/** Puts the given view in place of the title text. */
	public void setCustomTitleView(View view) {
		ViewGroup titleView = (ViewGroup) findViewById(R.id.action_bar_titlebar_titleview);
		// Any earlier custom title is removed first, so repeated calls replace it rather than
		// stack. The view must not have a parent (see ApiHelper.removeFromParent).
		titleView.removeAllViews();
		titleView.addView(view);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled here.
		if (v.getId() == R.id.action_bar_titlebar_left) {
			onBackPressed();
		}
	}
}
