/*
 * Shows BillFragment's category filter panel while its checkbox is checked, and hides it with
 * GONE, taking it out of the layout, when unchecked.
 */
package app.agent.wealth;

import android.view.View;
import android.widget.CompoundButton;

class AllBillCheckListener implements CompoundButton.OnCheckedChangeListener {

	final BillFragment fragment;

	AllBillCheckListener(BillFragment f) {
		this.fragment = f;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			fragment.allBillView.setVisibility(View.VISIBLE);
		} else {
			fragment.allBillView.setVisibility(View.GONE);
		}
	}

}
