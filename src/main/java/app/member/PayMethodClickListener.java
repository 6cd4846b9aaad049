/*
 * Handles a tap on a payment-method row in PaymentFragment. It stores the row's JSON as the
 * selected payment and makes that row's checkbox the only checked one.
 */
package app.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.beautymiracle.androidclient.R;

import org.json.JSONObject;

class PayMethodClickListener implements View.OnClickListener {
	final PaymentFragment owner;

	PayMethodClickListener(PaymentFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Rows carry their method JSON as a tag, set in addPayMethod; untagged views are ignored.
		if (v.getTag() != null) {
			JSONObject paymentMethod = (JSONObject) v.getTag();
			ViewGroup payItems = (ViewGroup) this.owner.findViewById(R.id.confirm_order_pay_items);
			this.owner.selectedPayment = paymentMethod;
			int count = payItems.getChildCount();
			// Every row's box is cleared first, so checking the tapped row afterwards leaves a
			// single selection.
			for (int i = 0; i < count; i++) {
				CheckBox cb = (CheckBox) payItems.getChildAt(i).findViewById(R.id.confirm_order_pay_checkbox);
				cb.setChecked(false);
			}

			CheckBox cb = (CheckBox) v.findViewById(R.id.confirm_order_pay_checkbox);
			cb.setChecked(true);
		}
	}
}
