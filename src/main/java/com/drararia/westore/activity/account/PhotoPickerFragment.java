/*
 * Lets the user pick one image file from the device. initView shows a progress dialog and starts
 * ImageScanTask on a thread of its own. The fields above the constructor are package-visible for
 * that task and for the other helper classes. bindData fills the grid from currentDir.
 * initDirPopup builds the folder chooser, whose rows switch currentDir and rebind the grid.
 * imgCallback returns a path as the activity result and closes the screen.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapter.ViewHolder;
import album.FolderInfo;

/**
 * Picks one picture from the device: the scan groups the JPEG and PNG pictures by folder, the grid
 * shows one folder, the bottom bar opens the folder list, and a tap returns the picture's path in
 * EXTRA_VALUE.
 */
public class PhotoPickerFragment extends BaseFragment {

	ProgressDialog progressDialog;
	/** Folders already seen by the scan; the scan drops it when done. */
	Set<String> dirPaths = new HashSet<String>();
	int totalCount;
	List<FolderInfo> folders = new ArrayList<FolderInfo>();
	/**
	 * bindData treats null as no folder: the grid is empty and the title is left unchanged.
	 */
	File currentDir;
	PopupWindow dirPopupWindow;
	View popupAnchor;

	private GridView gridView;
	private TextView albumTitle;
	private final List<String> images = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new LoadingHandler(this);
		titleBar.setTitle(R.string.photo_album_title);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_photograph_main, null);
		gridView = (GridView) findViewById(R.id.photo_grid);
		gridView.setOnItemClickListener(new ImageItemClickListener(this));
		albumTitle = (TextView) findViewById(R.id.photo_album_title);
		popupAnchor = findViewById(R.id.photo_album_linear);
		popupAnchor.setOnClickListener(new PopupShowListener(this));
		progressDialog = ProgressDialog.show(activity, null, getString(R.string.photo_loading));
		// The scan runs on a plain thread, away from the main thread that called initView.
		new Thread(new ImageScanTask(this)).start();
	}

	/** Shows the pictures of currentDir in the grid. */
	void bindData() {
		// Cleared first, so switching folders replaces the grid contents instead of adding to
		// them.
		images.clear();
		if (currentDir != null) {
			// The filter checks only the end of the name, in any letter case. For example, IMG.JPG
			// and b.png pass, and c.gif does not.
			String[] names = currentDir.list(new FolderFileFilter(null));
			// File.list returns null when the folder cannot be read, and the grid then stays
			// empty.
			if (names != null) {
				// Names are sorted as plain strings, so IMG_10.jpg comes before IMG_2.jpg.
				Arrays.sort(names);
				for (String name : names) {
					images.add(new File(currentDir, name).getAbsolutePath());
				}
			}
			albumTitle.setText(currentDir.getName());
		}
		// A new adapter is set on each bind instead of notifying the old one.
		gridView.setAdapter(new ImageAdapter());
	}

	/** Builds the folder list that PopupShowListener shows above the bottom bar. */
	void initDirPopup() {
		View view = activity.getLayoutInflater().inflate(R.layout.list_dir, null);
		ListView listView = (ListView) view.findViewById(R.id.list_dir_list);
		listView.setAdapter(new FolderAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// position indexes folders directly, because FolderAdapter shows the folders in
				// list order.
				currentDir = new File(folders.get(position).getDir());
				bindData();
				dirPopupWindow.dismiss();
			}
		});
		view.findViewById(R.id.list_dir_cancel).setOnClickListener(new PopupCancelListener(this));
		// The popup is full width and as tall as its content, and it is focusable, so it takes
		// input focus while it is shown.
		dirPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		dirPopupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0xffffffff));
		dirPopupWindow.setOnDismissListener(new PopupDismissListener(this));
	}

	/** Returns the picked picture to the screen that opened the picker. */
	void imgCallback(String path) {
		// The caller reads the chosen path under this extra key.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.drararia.westore.EXTRA_VALUE", path));
		activity.finish();
	}

	private class ImageAdapter extends BaseAdapter {
		public int getCount() {
			return images.size();
		}

		public Object getItem(int position) {
			return images.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = ViewHolder.get(convertView, parent, R.layout.grid_item);
			ImageView image = (ImageView) holder.getView(R.id.id_item_image);
			// The tag records which path this recycled ImageView is now bound to.
			image.setTag(images.get(position));
			loadImage(image, "file://" + images.get(position));
			return holder.getConvertView();
		}
	}

	private class FolderAdapter extends BaseAdapter {
		public int getCount() {
			return folders.size();
		}

		public Object getItem(int position) {
			return folders.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = ViewHolder.get(convertView, parent, R.layout.list_dir_item);
			FolderInfo folder = folders.get(position);
			// The folder's first image is shown as its thumbnail.
			loadImage((ImageView) holder.getView(R.id.list_dir_item_image), "file://" + folder.getFirstImagePath());
			((TextView) holder.getView(R.id.list_dir_item_name)).setText(folder.getName());
			((TextView) holder.getView(R.id.list_dir_item_count)).setText(String.valueOf(folder.getCount()));
			return holder.getConvertView();
		}
	}
}
