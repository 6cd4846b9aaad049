/*
 * Supplies the rows of a BaseDialog list: each text becomes a single-line CheckedTextView, and
 * each row can carry an icon drawn at its left. The check mark is a real checkbox drawable or a
 * transparent one, chosen by showCheckMark, so rows keep the same layout either way. Item ids are
 * simply the row positions.
 */
package com.drararia.westore.ui;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.beautymiracle.androidclient.R;

import util.DisplayUtils;

class CheckableItemAdapter extends BaseAdapter {
	final BaseDialog dialog;
	private final boolean showCheckMark;
	private final String[] itemTexts;
	private final Drawable[] itemIcons;

	CheckableItemAdapter(BaseDialog dialog, boolean showCheckMark, String[] itemTexts, Drawable[] itemIcons) {
		this.dialog = dialog;
		this.showCheckMark = showCheckMark;
		this.itemTexts = itemTexts;
		this.itemIcons = itemIcons;
	}

	public int getCount() {
		// The texts set the row count; itemIcons may be null or shorter than the texts, in which
		// case later rows get no icon.
		return itemTexts.length;
	}

	public Object getItem(int position) {
		return itemTexts[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CheckedTextView textView;

		if (convertView == null) {
			// Create a new view if none available for recycle.
			int like8dp = DisplayUtils.dip2px(dialog.getContext(), 8.0f);
			int like64dp = DisplayUtils.dip2px(dialog.getContext(), 64.0f);
			textView = new CheckedTextView(dialog.getContext());
			// A transparent drawable stands in when no check mark is wanted, keeping the text
			// position the same in both modes.
			textView.setCheckMarkDrawable(!showCheckMark ? R.drawable.transparent : R.drawable.btn_check_holo_light);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setPadding(like8dp, 0, like8dp, 0);
			// Rows are 64dp tall with 8dp side padding, both converted to pixels for this screen.
			textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, like64dp));
			// The value is in scaled pixels, the unit setTextSize(float) uses by default.
			textView.setTextSize(20.0f);
			textView.setSingleLine();
		} else {
			textView = (CheckedTextView) convertView;
		}

		textView.setText(itemTexts[position]);
		if (itemIcons != null && position < itemIcons.length) {
			textView.setCompoundDrawablesWithIntrinsicBounds(itemIcons[position], null, null, null);
		}
		return textView;
	}
}
