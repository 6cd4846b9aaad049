/*
 * Closes the dialog it was built with when clicked; the adapter reference is stored but onClick
 * does not use it.
 */
package app.member;

import android.view.View;

import com.drararia.westore.ui.BaseDialog;

class DismissDialogListener implements View.OnClickListener {
	final DistributorOrderFragment.OrderListAdapter adapter;
	private final BaseDialog dialog;
	DismissDialogListener(DistributorOrderFragment.OrderListAdapter adapter, BaseDialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
