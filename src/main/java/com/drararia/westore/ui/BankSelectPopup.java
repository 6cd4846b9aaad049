/*
 * Shows a drop-down list of bank names, loaded from a string-array resource, under an anchor view
 * and reports the name the user picks. The constructor builds the list, its adapter and the window
 * settings. show stores the caller's listener and opens the window. BankItemClickListener then
 * reads bankNames and listener back from this popup when a row is tapped, and closes it.
 */
package com.drararia.westore.ui;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;

public class BankSelectPopup extends PopupWindow {
	private FragmentActivity activity;

	private ListView listView;
	String[] bankNames;
	OnBankSelectedListener listener;
	public interface OnBankSelectedListener{
		void onBankSelected(String bank);
	}
	public BankSelectPopup(FragmentActivity activity){
		this.activity = activity;
		bankNames = activity.getResources().getStringArray(R.array.bank_array);
		listView = new ListView(activity);
		listView.setCacheColorHint(0);
		listView.setAdapter(new BankAdapter());
		this.setContentView(listView);
		// Width is half the screen width in pixels, e.g. 360 on a 720-wide screen, while height
		// follows the list's content.
		this.setWidth(ApiHelper.getScreenSize(activity.getWindowManager()).x / 2);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A fully transparent background drawable is what lets the outside-touch setting dismiss
		// the window.
		this.setBackgroundDrawable(new ColorDrawable(0x0000));
		listView.setOnItemClickListener(new BankItemClickListener(this));
	}
	public void show(View view,OnBankSelectedListener listener){
		// Works as a toggle: a call while the window is showing only dismisses it, and the
		// listener passed in that call is ignored.
		if(!isShowing()){
			this.listener = listener;
			showAsDropDown(view);
		}else{
			dismiss();
		}
	}
	public OnBankSelectedListener getListener() {
		return listener;
	}
	private class BankAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return bankNames.length;
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated for every position and convertView is not reused, so each
			// row shows exactly bankNames[position].
			convertView = activity.getLayoutInflater().inflate(R.layout.item_textview, null);
			((TextView)convertView.findViewById(R.id.tv_name)).setText(bankNames[position]);
			return convertView;
		}
	}
}
