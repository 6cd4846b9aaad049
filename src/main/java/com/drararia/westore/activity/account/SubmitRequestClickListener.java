/*
 * Sends a login-style request when clicked. The request pairs the user name saved in preferences
 * with the text typed into the dialog's field, and SubmitResponseCallback receives the server's
 * reply.
 */
package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.drararia.westore.ApiHelper;
import network.ApiTask;
import network.RequestParam;

class SubmitRequestClickListener implements View.OnClickListener
{
    private final Context context;
    private final GesturePasswordResultCallback callback;
    private final EditText editText;
    private final Dialog dialog;

    SubmitRequestClickListener(Context context, EditText editText, GesturePasswordResultCallback callback, Dialog dialog)
    {
        this.context = context;
        this.editText = editText;
        this.callback = callback;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        // submit the stored user name and the entered text to the server
        ApiTask apiTask = new ApiTask();
        // The text is read when the click happens. The saved name defaults to an empty string when
        // none is stored. The response callback carries the same context, result callback and
        // dialog, so it can report the outcome and close the dialog.
        AccountActivity.LoginRequestParam loginTask
                = new AccountActivity.LoginRequestParam(null, ApiHelper.getPreference(this.context, "logined_username", ""), this.editText.getText().toString(), "", new SubmitResponseCallback(this, this.context, this.callback, this.dialog));
        ApiHelper.executeTask(apiTask, new RequestParam[]{loginTask});
    }
}
