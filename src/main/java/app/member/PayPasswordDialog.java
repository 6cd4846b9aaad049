/*
 * Pay password dialog kept as one static instance. show creates it on first use, non-cancelable,
 * and shows it; onCreate inflates the layout, shows the amount from the callback and wires the
 * password listener and close button. Entering six characters or tapping close dismisses the
 * instance and clears the static field, so the next show builds a new dialog.
 */
package app.member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.github.pay.GridPasswordView;

/**
 * 输入支付密码
 */
public class PayPasswordDialog extends Dialog {

    private Context context;

    PasswordCallback callback;

    private GridPasswordView passwordView;

    /**
     * Set by show and cleared only by dismissDialog; the listeners close the dialog through this
     * field.
     */
    static PayPasswordDialog instance;

    public PayPasswordDialog(Context context, PasswordCallback callback) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callback = callback;
    }

    public interface PasswordCallback {
        double getAmount();

        void onPasswordEntered(String password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.item_input_pay_password_dialog);
        passwordView = (GridPasswordView) findViewById(R.id.gridPasswordView1);
        passwordView.setOnPasswordChangedListener(new PasswordInputListener(this));
        if (callback != null) {
            ((TextView) findViewById(R.id.payment_amount_tv)).setText(context.getString(R.string.shopping_car_price, callback.getAmount()));
        } else {
            ((TextView) findViewById(R.id.payment_amount_tv)).setText(context.getString(R.string.shopping_car_price, 0));
        }
        findViewById(R.id.payment_amount_tv_close).setOnClickListener(new DialogCloseListener(this));
    }

    public void setSize(int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A non-zero value is a divisor of the screen size: width 10 on a 1080 pixel screen gives
        // 1080 - 108 = 972, while 0 means wrap content.
        width = width == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : metrics.widthPixels - metrics.widthPixels / width;
        height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : metrics.heightPixels - metrics.heightPixels / height;
        getWindow().setLayout(width, height);
    }

    public static synchronized void show(Context context, PasswordCallback callback) {
        // While an instance exists, the new context and callback are ignored and the existing
        // dialog is shown again.
        if (instance == null) {
            instance = new PayPasswordDialog(context, callback);
            instance.setCancelable(false);
        }
        instance.show();
    }

    public void dismissDialog() {
        // Acts on the static instance, not on this; when it is not showing, the field stays set.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
            instance = null;
        }
    }

    @Override
    protected void onStop() {
        dismissDialog();
        super.onStop();
    }
}
