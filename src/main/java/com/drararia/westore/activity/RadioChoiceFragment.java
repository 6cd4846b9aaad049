package com.drararia.westore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice among the texts given in EXTRA_DATA (a String array), titled EXTRA_TITLE: the radio
 * buttons act as one group and the chosen text is kept in selectedText.
 */
public class RadioChoiceFragment extends BaseFragment {
	String selectedText;
	List buttons = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			titleBar.setTitle(getArguments().getString("com.drararia.westore.EXTRA_TITLE"));
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built in code, not inflated from a layout.
		rootView = new ChoiceGroup().view;
	}

	/** The back button and the radio buttons, one per choice. */
	class ChoiceGroup {
		/**
		 * The fragment is passed to the shared listener, which keeps the choice in selectedText.
		 */
		final RadioChoiceFragment fragment = RadioChoiceFragment.this;
		final LinearLayout view = new LinearLayout(activity);

		ChoiceGroup() {
			view.setOrientation(LinearLayout.VERTICAL);
			Button back = new Button(activity);
			back.setText("返回");
			back.setOnClickListener(new BackClickListener(this));
			view.addView(back);
			// With no arguments or no array, only the back button is shown.
			String[] choices = getArguments() == null ? null : getArguments().getStringArray("com.drararia.westore.EXTRA_DATA");
			RadioCheckChangeListener listener = new RadioCheckChangeListener(fragment);
			for (int i = 0; choices != null && i < choices.length; i++) {
				RadioButton button = new RadioButton(activity);
				button.setText(choices[i]);
				// The buttons sit in a LinearLayout, not a RadioGroup. One listener over the
				// buttons list is what keeps them to a single choice.
				button.setOnCheckedChangeListener(listener);
				buttons.add(button);
				view.addView(button);
			}
		}
	}
}
