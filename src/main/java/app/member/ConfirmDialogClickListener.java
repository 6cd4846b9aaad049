/*
 * Starts an API request whose callback is the fragment's CancelOrderCallback, then dismisses the
 * fragment's cancelDialog and clears the fragment's reference to it.
 */
package app.member;

import android.view.View;

import com.drararia.westore.ApiHelper;

import network.ApiCallback;
import network.ApiTask;

class ConfirmDialogClickListener implements View.OnClickListener {
    final OrderStatusFragment.OrderAdapter holder;

    ConfirmDialogClickListener (OrderStatusFragment.OrderAdapter holder)
    {
        this.holder = holder;
    }

    public void onClick(View view)
    {
        ApiHelper.execute(new ApiTask(), new ApiCallback[] { this.holder.fragment.new CancelOrderCallback() });
        this.holder.fragment.cancelDialog.dismiss();
        this.holder.fragment.cancelDialog = null;
    }
}
