/*
 * Provides a dialog showing a spinner or a horizontal bar with progress number and percent texts.
 * Setters called before createView store their values in fields, and createView replays them once
 * the ProgressBar exists. After that the setters go straight to the bar. In horizontal style,
 * every change posts a message to ProgressUpdateHandler, which redraws the two texts.
 */
package com.drararia.westore.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

import java.text.NumberFormat;

public class ProgressDialog extends BaseDialog{

	/**
	 * Creates a ProgressDialog with a horizontal progress bar.
	 */
	public final int STYLE_HORIZONTAL = 1;

	/**
	 * Creates a ProgressDialog with a circular, spinning progress bar. This is
	 * the default.
	 */
	public final int STYLE_SPINNER = 0;

	ProgressBar progressBar;
	/**
	 * setProgressStyle must run before createView, which picks the layout from this value.
	 */
	private int progressStyle = STYLE_SPINNER;
	private TextView messageView;
	private Drawable progressDrawable;
	private Drawable indeterminateDrawable;
	private CharSequence message;
	private boolean indeterminate;
	private int max; 
	private int progress;
	private int secondaryProgress;
	/**
	 * Sums of increments requested before the bar exists; they are applied on top of the stored
	 * progress.
	 */
	private int pendingIncrement;
	private int pendingSecondaryIncrement;
	/**
	 * Package-visible so ProgressUpdateHandler can read the formats and text views.
	 */
	String progressNumberFormat;
	NumberFormat progressPercentFormat;
	TextView progressNumberView;
	TextView progressPercentView;
	/**
	 * Only the horizontal style creates it, so updateProgress does nothing for spinners.
	 */
	private Handler updateHandler;

	public ProgressDialog(Activity activity) {
		super(activity);
	}

	public ProgressDialog(View view) {
		super(view);
	}

	private void initFormats() {
		if (progressNumberFormat == null) {
			// 1 and 2 are field widths, not argument indexes, so 3 of 5 renders as "3/ 5" and 50
			// of 200 as "50/200".
			progressNumberFormat = "%1d/%2d";
		}
		if (progressPercentFormat == null) {
			// Set only when absent, so a format given before createView survives; 0.25 renders as
			// 25%.
			progressPercentFormat = NumberFormat.getPercentInstance();
			progressPercentFormat.setMaximumFractionDigits(0);
		}
	}

	public static ProgressDialog create(Activity activity, String title, String message) {
		return createWithIndeterminate(activity, title, message, false);
	}
	
	public static ProgressDialog createWithIndeterminate(Activity activity, String title, String message, boolean isIndeterminate) {
		return createAndShow(activity, title, message, isIndeterminate, false);
	}

	/**
	 * Creates and opens a ProgressDialog with cancel enabled/disabled.
	 * @param activity
	 * @param title
	 * @param message
	 * @param isIndeterminate
	 * @param cancelable to enable/disable cancel
	 */
	public static ProgressDialog createAndShow(Activity activity, String title, String message, boolean isIndeterminate, boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setTitle(title).setMessage(message);
		dialog.setIndeterminate(isIndeterminate);
		dialog.setCancelable(cancelable).show();
		return dialog;
	}

	@Override
	public void createView() {
		super.createView();

		initFormats();

		LayoutInflater inflater = LayoutInflater.from(getContext());

		// The handler is created here, on the thread running createView, and so processes updates
		// on that thread's looper.
		if (progressStyle == STYLE_HORIZONTAL) {
			updateHandler = new ProgressUpdateHandler(this);
			View view = inflater.inflate(R.layout.progress_dialog_horizontal, null);
			progressBar = (ProgressBar) view.findViewById(R.id.progress);
			progressNumberView = (TextView) view.findViewById(R.id.progress_number);
			progressPercentView = (TextView) view.findViewById(R.id.progress_percent);
			setCustomView(view);
		} else {
			View view = inflater.inflate(R.layout.progress_dialog_spinner, null);
			progressBar = (ProgressBar) view.findViewById(R.id.progress);
			messageView = (TextView) view.findViewById(R.id.message);
			setCustomView(view);
		}
		// Max is applied before progress because ProgressBar clamps progress to max: max 500 with
		// progress 300 would be cut to 100 if set the other way round. Only positive stored values
		// are replayed.
		if (max > 0) {
			setMax(max);
		}
		if (progress > 0) {
			setProgress(progress);
		}
		if (secondaryProgress > 0) {
			setSecondaryProgress(secondaryProgress);
		}
		// Increments follow the set values, so setProgress(10) then incrementProgressBy(5) before
		// creation gives 15.
		if (pendingIncrement > 0) {
			incrementProgressBy(pendingIncrement);
		}
		if (pendingSecondaryIncrement > 0) {
			incrementSecondaryProgressBy(pendingSecondaryIncrement);
		}
		if (progressDrawable != null) {
			setProgressDrawable(progressDrawable);
		}
		if (indeterminateDrawable != null) {
			setIndeterminateDrawable(indeterminateDrawable);
		}
		if (message != null) {
			setMessage(message);
		}
		// Replayed without a check, so the default false also applies.
		setIndeterminate(indeterminate);
		// Draws the number and percent texts once, even when no value was replayed.
		updateProgress();
	}

	public void setProgress(int v) {
		// Like the other setters, the value is stored until the bar exists.
		if (progressBar != null) {
			progressBar.setProgress(v);
			updateProgress();
		} else {
			progress = v;
		}
	}

	public void setSecondaryProgress(int secondaryProgress) {
		if (progressBar != null) {
			progressBar.setSecondaryProgress(secondaryProgress);
			updateProgress();
		} else {
			this.secondaryProgress = secondaryProgress;
		}
	}

	public int getProgress() {
		if (progressBar != null) {
			return progressBar.getProgress();
		}
		return progress;
	}

	public int getSecondaryProgress() {
		if (progressBar != null) {
			return progressBar.getSecondaryProgress();
		}
		return secondaryProgress;
	}

	public int getMax() {
		if (progressBar != null) {
			return progressBar.getMax();
		}
		return max;
	}

	public void setMax(int max) {
		if (progressBar != null) {
			progressBar.setMax(max);
			updateProgress();
		} else {
			this.max = max;
		}
	}

	public void incrementProgressBy(int diff) {
		if (progressBar != null) {
			progressBar.incrementProgressBy(diff);
			updateProgress();
		} else {
			// Adds up, so two calls of 5 before creation give a pending 10.
			pendingIncrement += diff;
		}
	}

	public void incrementSecondaryProgressBy(int diff) {
		if (progressBar != null) {
			progressBar.incrementSecondaryProgressBy(diff);
			updateProgress();
		} else {
			pendingSecondaryIncrement += diff;
		}
	}

	public void setProgressDrawable(Drawable d) {
		if (progressBar != null) {
			// Drawable changes do not touch the texts, so no update is posted.
			progressBar.setProgressDrawable(d);
		} else {
			progressDrawable = d;
		}
	}

	public void setIndeterminateDrawable(Drawable d) {
		if (progressBar != null) {
			progressBar.setIndeterminateDrawable(d);
		} else {
			indeterminateDrawable = d;
		}
	}

	public void setIndeterminate(boolean indeterminate) {
		if (progressBar != null) {
			progressBar.setIndeterminate(indeterminate);
		} else {
			this.indeterminate = indeterminate;
		}
	}

	public boolean isIndeterminate() {
		if (progressBar != null) {
			return progressBar.isIndeterminate();
		}
		return indeterminate;
	}

	@Override
	public ProgressDialog setMessage(CharSequence message) {
		if (progressBar != null) {
			// After creation a horizontal dialog shows the message in BaseDialog's own area, and a
			// spinner uses its layout's message view.
			if (progressStyle == STYLE_HORIZONTAL) {
				super.setMessage(message);
			} else {
				messageView.setText(message);
			}
		} else {
			this.message = message;
		}
		
		return this;
	}

	/**
	 * Sets the style of this ProgressDialog, either default {@link #STYLE_SPINNER} or
	 * {@link #STYLE_HORIZONTAL}.
	 * 
	 * @param style
	 *            the style of this ProgressDialog, either
	 *            {@link #STYLE_SPINNER} or {@link #STYLE_HORIZONTAL}
	 */
	public void setProgressStyle(int style) {
		// Changing this after createView does not swap the layout.
		progressStyle = style;
	}

	public void setProgressNumberFormat(String format) {
		progressNumberFormat = format;
		// A null format makes the handler clear the number text.
		updateProgress();
	}

	public void setProgressPercentFormat(NumberFormat format) {
		progressPercentFormat = format;
		updateProgress();
	}

	private void updateProgress() {
		if (progressStyle == STYLE_HORIZONTAL) {
			// Skips posting while an update is still queued, so many changes in one pass redraw
			// the texts once.
			if (updateHandler != null && !updateHandler.hasMessages(0)) {
				updateHandler.sendEmptyMessage(0);
			}
		}
	}

}
