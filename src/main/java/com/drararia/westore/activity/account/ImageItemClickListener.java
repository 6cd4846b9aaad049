/*
 * Turns a tap on a photo grid cell into a chosen image path for the picker fragment.
 */
package com.drararia.westore.activity.account;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.beautymiracle.androidclient.R;

import adapter.ViewHolder;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final PhotoPickerFragment owner;

	ImageItemClickListener(PhotoPickerFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ViewHolder holder = (ViewHolder) view.getTag();
		ImageView iv = (ImageView) holder.getView(R.id.id_item_image);
		// The full file path is stored as the image view's tag, so it is read from there rather
		// than worked out from position or id.
		String img_path = (String) iv.getTag();
		Log.i("picker--->", "1111:" + img_path);
		owner.imgCallback(img_path);
	}
}
