package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.content.Context;

import com.drararia.westore.ApiHelper;
import network.ApiRequest;

import org.json.JSONObject;

class SubmitResponseCallback implements ApiRequest.RequestListener
{
    final SubmitRequestClickListener outerSubmit;
    private final Context context;
    private final GesturePasswordResultCallback callback;
    private final Dialog dialog;

    SubmitResponseCallback(SubmitRequestClickListener polymer, Context context, GesturePasswordResultCallback callback, Dialog dialog)
    {
        this.outerSubmit = polymer;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    /**
     * Parses the server reply. When ApiHelper.checkResponse accepts it, the raw response goes to
     * the callback and the dialog closes. Otherwise the message under data.msg is shown in a
     * two-button dialog whose second button opens the shop.
     */
    public void onResponse(String response)
    {
        try
        {
            JSONObject json = new JSONObject(response);
            if (ApiHelper.checkResponse(this.context, json, false))
            {
                if (this.callback != null)
                    this.callback.onSuccess(response);
                this.dialog.dismiss();
                return;
            }

            // optJSONObject returns null when data is missing, and the resulting exception is
            // caught below. In that case no message appears and the dialog stays open.
            JSONObject optJSONObject = json.optJSONObject("data");

            AccountActivity.showMessageDialog(this.context,
                    optJSONObject.optString("msg"),
                    "取消",
                    "前往商城",
                    null,
                    new ShopLinkClickListener(this),
                    false,
                    null);

            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
