/*
 * Watches the grid password view and, once at least six characters are typed, hands the password
 * to the dialog's callback and closes the shared dialog.
 */
package app.member;

import android.text.TextUtils;

import com.github.pay.GridPasswordView;

class PasswordInputListener implements GridPasswordView.OnPasswordChangedListener {
    final PayPasswordDialog dialog;

    PasswordInputListener(PayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInputFinish(String psw) {

    }

    @Override
    public void onTextChanged(String pwd) {
        // Fires on each change, so the sixth character triggers it; without a callback nothing
        // happens.
        if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6 && dialog.callback != null) {
            dialog.callback.onPasswordEntered(pwd);
            PayPasswordDialog.instance.dismissDialog();
        }
    }
}
