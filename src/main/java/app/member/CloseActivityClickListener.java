/*
 * Reports an OK result (-1 is Activity.RESULT_OK) to the hosting activity and then finishes it,
 * reaching the activity through the fragment held by the given callback.
 */
package app.member;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    final OrderStatusFragment.ConfirmReceiptCallback holder;

    CloseActivityClickListener (OrderStatusFragment.ConfirmReceiptCallback holder)
    {
        this.holder = holder;
    }

    public void onClick(View view)
    {
        this.holder.fragment.getActivity().setResult(-1);
        this.holder.fragment.getActivity().finish();
    }
}
