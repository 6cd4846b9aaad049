/*
 * Redraws the horizontal ProgressDialog's texts from the bar's current values: a "progress/max"
 * number in the dialog's number format and a bold percentage in its percent format. A null format
 * blanks its text. It reads views that exist only after the horizontal layout is built, which is
 * the only style that creates this handler.
 */
package com.drararia.westore.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

class ProgressUpdateHandler extends Handler {

	final ProgressDialog dialog;

	ProgressUpdateHandler(ProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		int progress = dialog.progressBar.getProgress();
		int max = dialog.progressBar.getMax();

		if (dialog.progressNumberFormat != null) {
			String format = dialog.progressNumberFormat;
			// String.format throws on a format that does not take two integers.
			dialog.progressNumberView.setText(String
					.format(format, progress, max));
		} else {
			dialog.progressNumberView.setText("");
		}
		if (dialog.progressPercentFormat != null) {
			// 50 of 200 gives 0.25, shown as "25%". With max 0 the double division yields NaN or
			// Infinity rather than throwing.
			double percent = (double) progress / (double) max;
			SpannableString tmp = new SpannableString(dialog.progressPercentFormat.format(percent));
			// The bold span covers the whole formatted string.
			tmp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
					tmp.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			dialog.progressPercentView.setText(tmp);
		} else {
			dialog.progressPercentView.setText("");
		}
	}
}
