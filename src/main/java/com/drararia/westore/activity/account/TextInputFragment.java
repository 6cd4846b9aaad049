/*
 * Collects free text and hands it back to the calling activity. initView attaches a
 * TextLimitWatcher, given this fragment, to the input and makes the fragment the title bar's
 * right-button listener; onClick closes the screen with the result.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

/**
 * Free text of at most 140 characters with the characters left shown below it; the title bar's
 * button returns the text in EXTRA_VALUE.
 */
public class TextInputFragment extends BaseFragment {

	EditText contentEdit;
	TextView countText;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_text_input, null);
		contentEdit = (EditText) findViewById(R.id.text_input_content);
		countText = (TextView) findViewById(R.id.text_input_count);
		contentEdit.addTextChangedListener(new TextLimitWatcher(this));
		titleBar.setRightButton(R.string.ok, this);
	}

	/**
	 * The view id is not checked, so any click routed here returns the text and finishes.
	 */
	@Override
	public void onClick(View v) {
		// Empty input is returned as an empty string.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.drararia.westore.EXTRA_VALUE", contentEdit.getText().toString()));
		activity.finish();
	}
}
