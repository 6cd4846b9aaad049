package com.drararia.westore.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Confirm button of the customer detail's call dialog: it calls the customer's phone number.
 */
class DialConfirmClickListener implements View.OnClickListener {
    final CustomerDetailFragment owner;

    DialConfirmClickListener(CustomerDetailFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // ACTION_CALL places the call at once without the dialer, and needs the CALL_PHONE
        // permission.
        owner.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.partnerMobile)));
    }
}
