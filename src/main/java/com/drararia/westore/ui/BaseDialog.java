/*
 * Wraps a platform Dialog whose content is built once in the constructor: a white vertical panel
 * holding title, message, custom frame, list and a two-button bar, each hidden until its setter
 * fills it. The setters may be called in any order before show. show runs createView only on its
 * first call, guarded by viewCreated, to install the panel and style the window. The left/negative
 * and right/positive setter pairs drive the same two buttons.
 */
package com.drararia.westore.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Alert-style dialog: title, message, a custom view or a list, and up to two buttons. It holds a
 * Dialog rather than being one, so its setters return it for chaining. The buttons take
 * View.OnClickListeners that close the dialog themselves. createView() runs once, before the
 * first show.
 */
public class BaseDialog {

	public interface OnMultiChoiceListener {
		void onClick(BaseDialog dialog, int which, boolean checked);
	}

	private final Context context;
	private final Dialog dialog;
	private final LinearLayout panel;
	private final TextView titleView;
	private final TextView messageView;
	private final FrameLayout customPanel;
	private final LinearLayout buttonBar;
	private final Button leftButton;
	private final Button rightButton;
	ListView listView;
	private boolean viewCreated;

	public BaseDialog(Activity activity) {
		this((Context) activity);
	}

	public BaseDialog(View view) {
		this(view.getContext());
	}

	/**
	 * Both public constructors end here; the View form uses that view's context.
	 */
	private BaseDialog(Context context) {
		this.context = context;
		dialog = new Dialog(context);
		// Must come before the panel is set as content in createView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		int pad = dip(16);

		panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		titleView = new TextView(context);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setTextColor(Color.BLACK);
		titleView.setPadding(pad, pad, pad, 0);
		titleView.setVisibility(View.GONE);
		panel.addView(titleView);
		messageView = new TextView(context);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		messageView.setTextColor(Color.DKGRAY);
		messageView.setPadding(pad, pad, pad, pad);
		messageView.setVisibility(View.GONE);
		panel.addView(messageView);
		customPanel = new FrameLayout(context);
		customPanel.setVisibility(View.GONE);
		panel.addView(customPanel);
		listView = new ListView(context);
		listView.setVisibility(View.GONE);
		panel.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		buttonBar = new LinearLayout(context);
		buttonBar.setVisibility(View.GONE);
		// The bar is horizontal by default, so the button added first is the left one.
		leftButton = addButton();
		rightButton = addButton();
		panel.addView(buttonBar);
	}

	/**
	 * Converts dp to px, truncating: 16 at density 1.5 gives 24.
	 */
	private int dip(int value) {
		return (int) (value * context.getResources().getDisplayMetrics().density);
	}

	private Button addButton() {
		Button button = new Button(context);
		button.setVisibility(View.GONE);
		// Zero width with weight 1 makes the visible buttons share the bar equally; a GONE button
		// takes no room, so a lone button fills it.
		buttonBar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	public Context getContext() {
		return context;
	}

	public BaseDialog setTitle(String title) {
		titleView.setText(title);
		// A null or empty title hides the row, so setTitle(null) removes a title set earlier.
		titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
		return this;
	}

	public BaseDialog setMessage(CharSequence message) {
		messageView.setText(message);
		messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
		return this;
	}

	/** Gravity of the message text. */
	public BaseDialog setGravity(int gravity) {
		messageView.setGravity(gravity);
		return this;
	}

	public BaseDialog setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/** Shows a view of the caller's between the message and the buttons. */
	public BaseDialog setCustomView(View view) {
		// Only one custom view is held, and a second call replaces the first; once shown, the
		// frame is not hidden again.
		customPanel.removeAllViews();
		customPanel.addView(view);
		customPanel.setVisibility(View.VISIBLE);
		return this;
	}

	public BaseDialog setLeftButton(CharSequence text, View.OnClickListener listener) {
		return setButton(leftButton, text, listener);
	}

	public BaseDialog setRightButton(CharSequence text, View.OnClickListener listener) {
		return setButton(rightButton, text, listener);
	}

	public BaseDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
		return setButton(leftButton, text, listener);
	}

	public BaseDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
		return setButton(rightButton, text, listener);
	}

	/**
	 * The listener replaces any earlier one; the button and bar become visible even when it is
	 * null.
	 */
	private BaseDialog setButton(Button button, CharSequence text, View.OnClickListener listener) {
		button.setText(text);
		button.setOnClickListener(listener);
		button.setVisibility(View.VISIBLE);
		buttonBar.setVisibility(View.VISIBLE);
		return this;
	}

	/** A list with a check box per item; each tap updates checkedItems and tells the listener. */
	public BaseDialog setMultiChoiceItems(String[] items, boolean[] checkedItems, OnMultiChoiceListener listener) {
		listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(new CheckableItemAdapter(this, true, items, null));
		// Each entry of checkedItems sets the row at the same index, so the array must be at least
		// as long as items; a null array skips the loop.
		for (int i = 0; checkedItems != null && i < items.length; i++) {
			listView.setItemChecked(i, checkedItems[i]);
		}
		listView.setOnItemClickListener(new ItemCheckChangeListener(this, checkedItems, listener));
		listView.setVisibility(View.VISIBLE);
		return this;
	}

	/** Puts the parts together; runs once, before the first show. */
	public void createView() {
		dialog.setContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// A transparent window background lets only the white panel show instead of the window's
		// own background.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setGravity(Gravity.CENTER);
	}

	public void show() {
		// The flag keeps repeated show calls from setting the content again.
		if (!viewCreated) {
			viewCreated = true;
			createView();
		}
		dialog.show();
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	/**
	 * hide only hides the window, so a later show reopens it; dismiss and close both dismiss it.
	 */
	public void hide() {
		dialog.hide();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void close() {
		dialog.dismiss();
	}
}
