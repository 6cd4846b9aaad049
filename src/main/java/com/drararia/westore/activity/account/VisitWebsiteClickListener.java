/*
 * Click handler that opens the shop web page through the account activity and then closes that
 * activity's popup dialog.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VisitWebsiteClickListener implements View.OnClickListener
{
    final AccountActivity outerAccount;

    VisitWebsiteClickListener(AccountActivity polymer) {
        outerAccount = polymer;
    }

    // opens the shop website and dismisses the dialog
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/index.php/wap"));
        // The page is started before the popup is dismissed. Both go through the outer
        // AccountActivity's fields, so they must be set before this listener is clicked.
        outerAccount.activity.startActivity(intent);
        outerAccount.popupDialog.dismiss();
    }
}
