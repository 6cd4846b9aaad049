/*
 * Makes the payment option rows act as a single-choice list. Each clickable row carries its
 * option's JSONObject as its view tag. A click stores that object as activity.selectedPay,
 * unchecks the checkbox in every row of the pay items container, and checks the one in the clicked
 * row.
 */
package com.drararia.westore.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.beautymiracle.androidclient.R;

import org.json.JSONObject;

class PayItemClickListener implements View.OnClickListener {

    final ConfirmOrderActivity activity;

    PayItemClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
		// Views without a tag are ignored, so selectedPay and the checkboxes stay as they were.
		if (v.getTag() != null) {
            JSONObject json = (JSONObject) v.getTag();
            ViewGroup container = (ViewGroup) activity.payItemsView
                    .findViewById(R.id.confirm_order_pay_items);

            activity.selectedPay = json;

            int childCount = container.getChildCount();
            // Every child of the container must contain the checkbox id, or findViewById returns
            // null and setChecked throws.
            for (int i = 0; i < childCount; i++) {
                CheckBox cb = (CheckBox) container
                        .getChildAt(i)
                        .findViewById(R.id.confirm_order_pay_checkbox);
                cb.setChecked(false);
            }
            CheckBox cb = (CheckBox) v
                    .findViewById(R.id.confirm_order_pay_checkbox);
            cb.setChecked(true);
		}
    }

}
