/*
 * Handles the copy button of an order dialog: on click it puts the order's kuaidi_no value on the
 * system clipboard through the legacy android.text.ClipboardManager, shows a confirmation toast
 * and dismisses the dialog. The adapter reference supplies the fragment whose activity gives the
 * clipboard service and the toast context.
 */
package app.member;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.BaseDialog;

import org.json.JSONObject;

class CopyExpressNoListener implements View.OnClickListener {
	final DistributorOrderFragment.OrderListAdapter adapter;
	private final JSONObject order;
	private final BaseDialog dialog;
	CopyExpressNoListener(DistributorOrderFragment.OrderListAdapter adapter, JSONObject order,BaseDialog dialog) {
		this.adapter = adapter;
		this.order = order;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager manager=(ClipboardManager) (adapter.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE));
		manager.setText(order.optString("kuaidi_no"));
		ApiHelper.showToast(adapter.fragment.activity, "已将快递单号复制到粘贴板");
		dialog.dismiss();
	}
}
