/*
 * Lets the user pay an existing order. It reads the order JSON from the intent, loads the payment
 * methods as selectable rows, and submits the chosen method to the pay center. The submit response
 * routes to Alipay, WeChat or a direct result. The deposit method first asks for a pay password,
 * which the server verifies before the same submit runs. Alipay results arrive in handleMessage. A
 * WeChat return is detected in onResume from a stored preference, followed by an order-status
 * lookup. Each path ends in showPayResult, which swaps the method list for a success or failure
 * panel.
 */
package app.member;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beautymiracle.androidclient.R;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.DecimalFormat;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import pay.BasePayFragment;
import pay.PayResult;

import com.drararia.westore.ApiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单支付页面
 */
public class PaymentFragment extends BasePayFragment {
    //  支付宝
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Formats prices with two decimals; for example, 12.5 becomes "12.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * A single listener instance is shared by every payment row.
     */
    private View.OnClickListener payMethodClickListener = new PayMethodClickListener(this);
    /**
     * The whole JSON passed by the caller under EXTRA_DATA.
     */
    private JSONObject paymentData;
    /**
     * The nested "order" object, or the whole payment JSON when that object is absent. It supplies
     * order_id, total_amount and cur_amount.
     */
    private JSONObject orderData;
    /**
     * The chosen method row's JSON, set by PayMethodClickListener. It is null until a row is
     * tapped or the first row is auto-clicked.
     */
    JSONObject selectedPayment;
    /**
     * The outcome displayed by showPayResult; each payment path writes it before calling that
     * method.
     */
    private boolean paySuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            titleBar.setTitle("支 付");
            // Invalid JSON is caught and leaves orderData null, so initView skips the total.
            paymentData = new JSONObject(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));

            JSONObject temp = paymentData.optJSONObject("order");
            if (temp != null) {
                orderData = temp;
            } else {
                orderData = paymentData;
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //微信返回后的处理
        boolean result = ApiHelper.getBooleanPreference(activity, "WXPayResult", false);
        // The flag is reset before the order lookup, so each WeChat return is checked only once.
        if (result) {
            ApiHelper.setPreference(activity, "WXPayResult", false);
            // The server's order status, not the flag, decides paySuccess here.
            ApiHelper.execute(new ApiTask(), new OrderDetailCallback());
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_statue_go_pay, null);

        // The displayed total uses total_amount, while payment sends cur_amount.
        if (orderData != null) {
            ((TextView) findViewById(R.id.confirm_order_bottom_tprice)).setText(activity.getString(R.string.shopping_car_price, priceFormat.format(orderData.optDouble("total_amount"))));
        }

        findViewById(R.id.confirm_order_submit).setOnClickListener(this);
        findViewById(R.id.confirm_order_pay_state_ok).setOnClickListener(this);

        ApiHelper.execute(new ApiTask(), new PayMethodsCallback());
    }

    @Override
    public void onClick(View v) {
        // The OK button on the result panel closes the screen. Any other click is the submit
        // button, which does nothing until a method is selected.
        if (v.getId() == R.id.confirm_order_pay_state_ok) {
            activity.finish();
        } else if (selectedPayment != null) {
            // Only app_rpc_id "deposit" goes through the password prompt, using cur_amount; other
            // methods submit directly.
            if ("deposit".equals(selectedPayment.optString("app_rpc_id"))) {
                promptPayPassword(orderData.optDouble("cur_amount"));
            } else {
                ApiHelper.execute(new ApiTask(), new DoPaymentCallback());
            }
        }
    }

    @Override
    public void handleMessage(int what, Message msg) {
        switch (msg.what) {
            case SDK_PAY_FLAG: {
                // msg.obj must hold the Alipay result string. Status 8000 leaves paySuccess
                // unchanged before the panel is shown.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    paySuccess = true;
                } else if (TextUtils.equals(resultInfo, "8000")) {  // 判断resultStatus 为“8000”则代表支付结果确认中
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else { //其他值视为支付失败
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    paySuccess = false;
                }
                showPayResult();
                break;
            }
            default:
                break;
        }
    }

    private class PayMethodsCallback implements ApiCallback {
        @Override
        public ApiRequest buildRequest() {
            // The loading indicator shown here is hidden in the finally block of onResponse.
            showLoading();
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.order.select_payment");
        }

        @Override
        public void onResponse(String data) {
            try {
                JSONObject res = new JSONObject(data);
                // 判断数据访问是否成功
                if (ApiHelper.isSuccess(activity, res)) {
                    JSONArray methods = res.optJSONArray("data");
                    if (methods != null && methods.length() > 0) {
                        LayoutInflater inflater = activity.getLayoutInflater();
                        int len = methods.length();
                        // 循环添加支付方式
                        for (int i = 0; i < len; i++) {
                            JSONObject method = methods.getJSONObject(i);
                            // Each method is appended as a new row in the confirm_order_pay_items
                            // container.
                            addPayMethod(method, inflater, payMethodClickListener);
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                hideLoading();
                // Runs even after an error. If any row exists, clicking the first one sets
                // selectedPayment through PayMethodClickListener without a user tap.
                ViewGroup payItems = (ViewGroup) findViewById(R.id.confirm_order_pay_items);
                if (payItems.getChildCount() > 0) {
                    // 默认选中第一个支付方式
                    payItems.getChildAt(0).performClick();
                }
            }
        }
    }

    /**
     * Builds one method row with its name, icon and optional brief, then tags it with its JSON for
     * the click listener.
     */
    private void addPayMethod(JSONObject data, LayoutInflater inflater, View.OnClickListener clickListener) {
        String payMethod = data.optString("app_display_name");
        String iconUrl = data.optString("icon_src");
        View itemView = inflater.inflate(R.layout.fragment_confirm_order_pay_item, null);
        TextView nameTv = (TextView) itemView.findViewById(R.id.confirm_order_pay_name);
        nameTv.setText(payMethod);
        ImageView iconIcon = (ImageView) itemView.findViewById(R.id.confirm_order_pay_icon);
        // A server icon takes priority. Otherwise the name decides the icon, in this order: for
        // example, a name containing both 现金 and 支付宝 gets the deposit icon. A name matching
        // nothing falls back to the deposit icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            // 有图标地址时加载网络图标
            loadImage(iconIcon, iconUrl, ImageScaleType.IN_SAMPLE_INT);
        } else if (payMethod.contains("预存款") || payMethod.contains("现金")) { // 判断是否包含预存款或现金
            iconIcon.setImageResource(R.drawable.icon_pay_pre_deposit);
        } else if (payMethod.contains("分享")) {
            iconIcon.setImageResource(R.drawable.icon_pay_share);
        } else if (payMethod.contains("银行卡")) {
            iconIcon.setImageResource(R.drawable.icon_pay_pank_card);
        } else if (payMethod.contains("支付宝")) {
            iconIcon.setImageResource(R.drawable.icon_pay_zhifubao);
        } else {
            iconIcon.setImageResource(R.drawable.icon_pay_pre_deposit);
        }

        String brief = data.optString("app_pay_brief");
        // The text "null", which optString returns for a JSON null, is treated as empty, so the
        // default content stays.
        if (!TextUtils.isEmpty(brief) && !TextUtils.equals(brief, "null")) {
            TextView priceTv = (TextView) itemView.findViewById(R.id.confirm_order_pay_content);
            priceTv.setText(brief);
        }

        ((ViewGroup) findViewById(R.id.confirm_order_pay_items)).addView(itemView);

        // The tag must be the method JSON, because PayMethodClickListener casts it and stores it
        // as selectedPayment.
        itemView.setOnClickListener(clickListener);
        itemView.setTag(data);
    }

    /**
     * Submits the order id, the cur_amount and the selected method's app_rpc_id to the pay center.
     */
    private class DoPaymentCallback implements ApiCallback {
        @Override
        public ApiRequest buildRequest() {
            showLoading();

            ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.paycenter.dopayment");
            // With no order data the request carries no parameters. selectedPayment is non-null
            // here, because both callers start only after a method was chosen.
            if (orderData != null) {
                request.addParam("payment_order_id", orderData.optString("order_id"));
                request.addParam("payment_cur_money", orderData.optString("cur_amount"));
                request.addParam("payment_pay_app_id", selectedPayment.optString("app_rpc_id"));
            }
            return request;
        }

        @Override
        public void onResponse(String data) {
            try {
                JSONObject res = new JSONObject(data);
                if (ApiHelper.isSuccess(activity, res)) {
                    JSONObject dpr = res.optJSONObject("data");
                    // pay_app_id picks the flow. "malipay" hands off to Alipay, whose result
                    // returns through handleMessage.
                    switch (dpr.optString("pay_app_id")) {
                        case "malipay":
                            payWithAlipay(dpr);
                            break;
                        case "wxpayjsapi":
                            payWithWeixin(dpr);
                            // For WeChat, paySuccess is set only if the flag is already true. The
                            // panel is shown later, when onResume sees the flag.
                            if (ApiHelper.getBooleanPreference(activity, "WXPayResult", false))
                                paySuccess = true;
                            break;
                        default:
                            // Any other app succeeds only if its message contains 成功, and the
                            // result is shown at once.
                            if (res.optJSONObject("data").optString("msg").contains("成功")) {
                                paySuccess = true;
                            } else {
                                paySuccess = false;
                            }
                            showPayResult();
                            break;
                    }
                }
            } catch (Exception e) {
            } finally {
                hideLoading();
            }
        }
    }

    private class OrderDetailCallback implements ApiCallback {
        @Override
        public ApiRequest buildRequest() {
            showLoading();
            // Looks the order up by tid, using order_id from orderData.
            return new ApiRequest("http://shop.example/index.php/api", "b2c.order.detail").addParam("tid", orderData.optString("order_id"));
        }

        @Override
        public void onResponse(String data) {
            try {
                JSONObject res = new JSONObject(data);
                if (ApiHelper.isSuccess(activity, res)) {
                    // This local shadows the field, so the order data held by the fragment is not
                    // replaced.
                    JSONObject orderData = res.optJSONObject("data");
                    // Any status other than PAY_NO counts as paid, including a missing one, since
                    // optString returns "".
                    paySuccess = !TextUtils.equals(orderData.optString("pay_status"), "PAY_NO");
                }
            } catch (Exception e) {
            } finally {
                hideLoading();
                // The panel is shown even if the lookup failed, with paySuccess left as it was.
                showPayResult();
            }
        }
    }

    /**
     * Replaces the method list with the status panel. On success it sets RESULT_OK and, for an
     * offline method, swaps in the offline text. On failure it sets the failure text and icon.
     */
    private void showPayResult() {
        findViewById(R.id.pay_mothod_ll).setVisibility(View.GONE);
        findViewById(R.id.confirm_order_paystate).setVisibility(View.VISIBLE);
        if (paySuccess) {
            activity.setResult(Activity.RESULT_OK);
            if (ApiHelper.isOfflinePayment(selectedPayment)) {
                ((TextView) findViewById(R.id.confirm_order_pay_state_text)).setText(R.string.confirm_order_pay_offline);
            }
        } else {
            ((TextView) findViewById(R.id.confirm_order_pay_state_text)).setText(R.string.confirm_order_pay_failed);
            ((ImageView) findViewById(R.id.confirm_order_pay_state_icon)).setImageResource(R.drawable.pay_failed_face);
        }
    }

    // ========== 预存款支付

    private void promptPayPassword(double amount) {
        // The listener carries the amount, so a re-prompt after a wrong password shows the same
        // value.
        PayPasswordDialog.show(activity, new PayPasswordListener(this, amount));
    }

    /**
     * Checks the pay password on the server. The amount is kept only to reopen the dialog with the
     * same value.
     */
    class VerifyPasswordCallback implements ApiCallback {
        private String password;
        private double amount;

        public VerifyPasswordCallback(String password, double amount) {
            this.password = password;
            this.amount = amount;
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.verifyPayPassword");
            request.addParam("pay_password", this.password);
            return request;
        }

        @Override
        public void onResponse(String data) {
            try {
                JSONObject res = new JSONObject(data);
                if (ApiHelper.isSuccess(activity, res)) {
                    JSONObject dpr = res.optJSONObject("data");
                    String errorCode = dpr.optString("error_code");
                    // 判断支付密码输入正确或错误或者超过三次错误
                    if ("0".equals(errorCode)) {
                        ApiHelper.execute(new ApiTask(), new DoPaymentCallback());
                    } else if ("1".equals(errorCode)) {
                        promptPayPassword(amount);
                        ApiHelper.showToast(activity, "支付密码错误");
                    } else {
                        ApiHelper.showToast(activity, "支付密码错误超过3次");
                    }
                }
            } catch (Exception e) {
            } finally {
                hideLoading();
            }
        }
    }
}
