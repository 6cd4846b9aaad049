/*
 * Builds a full-width pop-up with take-photo, pick-photo and cancel buttons inflated from a
 * layout. The popup itself receives all three clicks, dismissing on cancel and forwarding any
 * other click to the listener set through setClickListener. The content view swallows its own
 * touches, and the window takes focus.
 */
package com.drararia.westore.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beautymiracle.androidclient.R;

@SuppressLint("ViewConstructor")
@SuppressWarnings("deprecation")
public class SelectPicPopup extends PopupWindow  implements View.OnClickListener{
	private View contentView;
	String title;
	String description;
	View.OnClickListener clickListener;
	
	
	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public SelectPicPopup(Context context) {
		super(context);
		// Any failure while inflating or wiring the layout is printed and swallowed, so the popup
		// is still constructed but may have no content view.
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			contentView = inflater
					.inflate(R.layout.select_pic_popup, null);
			contentView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
			contentView.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
			contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
			contentView.setOnTouchListener(new PopupTouchListener(this));
			// 设置SelectPicPopup的View
			this.setContentView(contentView);
			// 设置SelectPicPopup弹出窗体可获得焦点
			this.setFocusable(true);
			// Width matches the parent and height wraps the content, instead of fixed pixel sizes.
			this.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		// Cancel is handled here; the two photo buttons are passed to the caller's listener.
		switch (v.getId()) {
		case R.id.btn_cancel:
			this.dismiss();
			break;
		default:
			// With no listener set, photo-button taps do nothing and the popup stays open.
			if (clickListener != null) {
				clickListener.onClick(v);
			}
			break;
		}
	}


	
	
}
