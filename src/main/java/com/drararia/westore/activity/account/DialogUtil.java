package com.drararia.westore.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

/**
 * The app's message dialog.
 */
public class DialogUtil {

  /**
   * Shows message with a confirm button (posText) and, unless negText is empty, a cancel button
   * (negText). A button without a listener closes the dialog; a given listener closes it itself.
   */
  public static Dialog showDialog(Context context, String message, String negText, String posText,
      View.OnClickListener negListener, View.OnClickListener posListener, boolean cancelable,
      DialogInterface.OnDismissListener dismissListener) {
    // Created before the buttons so the default close listeners can hold it.
    Dialog dialog = new Dialog(context, R.style.Theme_dialog);
    View view = LayoutInflater.from(context).inflate(R.layout.cunstom_dialog_view, null);
    ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
    TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel_btn);
    // Without a cancel text the divider goes too, leaving the confirm button alone.
    if (TextUtils.isEmpty(negText)) {
      cancel.setVisibility(View.GONE);
      view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
    } else {
      cancel.setText(negText);
      cancel.setOnClickListener(negListener != null ? negListener : new DialogDismissListener(dialog));
    }
    TextView confirm = (TextView) view.findViewById(R.id.dialog_conform_btn);
    confirm.setText(posText);
    confirm.setOnClickListener(posListener != null ? posListener : new DialogDismissListener(dialog));
    dialog.setContentView(view);
    // False stops both the back key and outside taps from closing it.
    dialog.setCancelable(cancelable);
    // dismissListener may be null; when set, it runs however the dialog closes.
    dialog.setOnDismissListener(dismissListener);
    dialog.show();
    return dialog;
  }
}
