/*
 * Checkout screen: it takes the cart's checkout data as a JSON string, lets the user pick delivery
 * and a payment method, places the order and then pays it. onCreate parses the data, initView
 * shows the total, asks realNameHandler about the real name and loads the payment methods, and
 * PayMethodsCallback puts one row per method and clicks the first. Submit needs realNameVerified
 * and selectedPay. The first press runs CreateOrderCallback, which keeps the reply in orderInfo
 * and calls pay. Once orderInfo is set, later presses go straight to pay and reuse the same order.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.BaseDialog;

import app.member.PayPasswordDialog;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单: the checkout data from the cart (EXTRA_DATA) with delivery choice, real-name check and
 * payment method; submit places the order and pays it. RESULT_OK once the order is placed.
 */
public class ConfirmOrderActivity extends BaseFragment {
	private static final int REQUEST_REAL_NAME = 3;
	private static final int REQUEST_EXPRESS = 4;
	private static final int REQUEST_PAY = 5;

	String realName;
	View realNameLayout;
	TextView realNameStatus;
	View realNameButton;
	boolean realNameVerified;
	JSONObject orderInfo;
	JSONObject selectedPay;
	View payItemsView;

	private final RealNameHandler realNameHandler = new RealNameHandler(this);
	private final DecimalFormat priceFormat = new DecimalFormat("0.00");
	private JSONObject checkout;
	private JSONObject selectedExpress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// A missing or bad extra makes this throw, so the screen finishes and checkout stays
			// null.
			checkout = new JSONObject(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} catch (Exception e) {
			activity.finish();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle(R.string.confirm_order_title);
		rootView = inflater.inflate(R.layout.fragment_confirm_order, null);
		payItemsView = rootView;
		realNameLayout = findViewById(R.id.my_identity_item_rel);
		realNameStatus = (TextView) findViewById(R.id.confirm_order_idcard_tip);
		realNameButton = findViewById(R.id.confirm_order_idcard);
		realNameButton.setOnClickListener(this);
		findViewById(R.id.confirm_order_express_title).setOnClickListener(this);
		findViewById(R.id.confirm_order_submit).setOnClickListener(this);
		// checkout is null when parsing failed, and this guard keeps initView from failing while
		// the finish is still pending.
		if (checkout != null) {
			((TextView) findViewById(R.id.confirm_order_bottom_tprice)).setText(activity.getString(
					R.string.confirm_order_fee, priceFormat.format(checkout.optDouble("total_amount", 0))));
			realName = checkout.optString("rname");
		}
		// The same message is sent again in onActivityResult after realName is replaced.
		realNameHandler.sendEmptyMessage(4104);
		ApiHelper.execute(new ApiTask(), new PayMethodsCallback());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_order_idcard:
			startPage(AgentActivity.createIntent(activity, 4376).putExtra("com.drararia.westore.EXTRA_VALUE",
					AgentApplication.getConfigStore(activity).getMemberId()), REQUEST_REAL_NAME);
			break;
		case R.id.confirm_order_express_title:
			JSONArray shipping = checkout.optJSONArray("shipping");
			// An empty "[]" is sent when the checkout has no shipping array, so the next screen
			// always gets a JSON array.
			startPage(AgentActivity.createIntent(activity, 1122305).putExtra("com.drararia.westore.EXTRA_VALUE",
					shipping != null ? shipping.toString() : "[]"), REQUEST_EXPRESS);
			break;
		case R.id.confirm_order_submit:
			// The checks run in this order: real name, then payment method, then whether an order
			// already exists, which stops a second press from placing a second order.
			if (!realNameVerified) {
				ApiHelper.showToast(activity, "未实名验证请验证");
			} else if (selectedPay == null) {
				ApiHelper.showToast(activity, R.string.confirm_order_payment_empty);
			} else if (orderInfo != null) {
				pay();
			} else {
				ApiHelper.execute(new ApiTask(), new CreateOrderCallback());
			}
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results change nothing, so the earlier choices stay.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_REAL_NAME) {
			realName = data.getStringExtra("com.drararia.westore.EXTRA_DETAIL_TYPE");
			realNameHandler.sendEmptyMessage(4104);
		} else if (requestCode == REQUEST_EXPRESS) {
			try {
				// A reply with dt_name "Express" and money "10.00" shows "Express(￥10.00)". If
				// parsing fails, the earlier choice and its text stay.
				selectedExpress = new JSONObject(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
				((TextView) findViewById(R.id.confirm_order_express_message)).setText(ApiHelper.concat(
						selectedExpress.optString("dt_name"), "(￥", selectedExpress.optString("money"), ")"));
			} catch (Exception e) {
			}
		} else if (requestCode == REQUEST_PAY) {
			// This screen closes after the payment screen reports OK. RESULT_OK was already set
			// when the order was placed.
			activity.finish();
		}
	}

	/** Deposit asks for the pay password and pays here; other methods pay on the payment screen. */
	private void pay() {
		// The deposit method pays through the pay-password dialog. Every other method hands
		// orderInfo to the payment screen.
		if ("deposit".equals(selectedPay.optString("app_rpc_id"))) {
			PayPasswordDialog.show(activity, new OrderPayCallback(this));
		} else {
			startPage(AgentActivity.createIntent(activity, 594201)
					.putExtra("com.drararia.westore.EXTRA_DATA", orderInfo.toString()), REQUEST_PAY);
		}
	}

	private void showMessage(String message) {
		BaseDialog dialog = new BaseDialog(activity).setMessage(message);
		dialog.setRightButton(activity.getString(R.string.ok), new DialogDismissListener(this, dialog));
		dialog.show();
	}

	private class PayMethodsCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.order.select_payment");
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject res = new JSONObject(response);
				if (ApiHelper.isSuccess(activity, res)) {
					JSONArray methods = res.optJSONArray("data");
					ViewGroup items = (ViewGroup) findViewById(R.id.confirm_order_pay_items);
					View.OnClickListener listener = new PayItemClickListener(ConfirmOrderActivity.this);
					// A missing data array adds no rows.
					for (int i = 0; methods != null && i < methods.length(); i++) {
						JSONObject method = methods.getJSONObject(i);
						View item = activity.getLayoutInflater().inflate(R.layout.fragment_confirm_order_pay_item, items, false);
						((TextView) item.findViewById(R.id.confirm_order_pay_name)).setText(method.optString("app_display_name"));
						((CheckBox) item.findViewById(R.id.confirm_order_pay_checkbox)).setChecked(false);
						// The row's tag carries the method's JSON for the shared click listener.
						item.setTag(method);
						item.setOnClickListener(listener);
						items.addView(item);
					}
					if (items.getChildCount() > 0) {
						// Clicking the first row runs its listener as if the user had picked it.
						items.getChildAt(0).performClick();
					}
				}
			} catch (Exception e) {
			}
		}
	}

	private class CreateOrderCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			// The loading dialog shows when the request is built, and onResponse hides it again.
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.order.create")
					.addParam("pay_app_id", selectedPay.optString("app_rpc_id"));
			// Delivery is optional, and shipping_id is sent only after a choice comes back from
			// the express screen.
			if (selectedExpress != null) {
				request.addParam("shipping_id", selectedExpress.optString("dt_id"));
			}
			return request;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject res = new JSONObject(response);
				if (ApiHelper.isSuccess(activity, res)) {
					orderInfo = res.optJSONObject("data");
					// The result is set before payment, so the caller learns the order exists even
					// if payment is then cancelled or fails.
					activity.setResult(Activity.RESULT_OK);
					pay();
				}
			} catch (Exception e) {
			}
		}
	}

	/** Pays the placed order from the deposit with the entered pay password. */
	class PayOrderCallback implements ApiCallback {
		/**
		 * This is the pay password from the dialog, sent with this one request only.
		 */
		private final String password;

		PayOrderCallback(String password) {
			this.password = password;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// The order id and amount come from the mobileapi.order.create reply kept in
			// orderInfo.
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.paycenter.dopayment")
					.addParam("payment_order_id", orderInfo.optString("order_id"))
					.addParam("payment_cur_money", orderInfo.optString("cur_amount"))
					.addParam("payment_pay_app_id", selectedPay.optString("app_rpc_id"))
					.addParam("pay_password", password);
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject res = new JSONObject(response);
				if (ApiHelper.isSuccess(activity, res)) {
					String msg = res.optJSONObject("data").optString("msg");
					// A "succ" reply can still be a failed payment, so success is judged by
					// whether msg contains "成功". Any other message, or a fallback string when msg
					// is empty, shows in a dialog.
					if (msg.contains("成功")) {
						ApiHelper.showToast(activity, R.string.confirm_order_pay_success);
						activity.finish();
					} else {
						showMessage(TextUtils.isEmpty(msg) ? activity.getString(R.string.confirm_order_pay_failed) : msg);
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
