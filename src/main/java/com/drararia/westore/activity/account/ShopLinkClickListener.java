/*
 * Click handler behind the shop button of the failure message that SubmitResponseCallback shows.
 * It opens the shop web page with a VIEW intent.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShopLinkClickListener implements View.OnClickListener
{
    final SubmitResponseCallback outerSubmitResponse;

    ShopLinkClickListener(SubmitResponseCallback polymer) {
        outerSubmitResponse = polymer;
    }

    public void onClick(View view) {
        // OpenWebsite
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://shop.example/index.php/wap"));
        // Starts the intent from the static AccountActivity.currentActivity, not from the stored
        // callback.
        AccountActivity.currentActivity.startActivity(intent);
    }
}
