package pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.drararia.westore.BaseFragment;

import org.json.JSONObject;

/**
 * A screen that pays through an outside app: the Alipay answer comes back to handleMessage as
 * message 1 with the answer string.
 */
public class BasePayFragment extends BaseFragment {
	/**
	 * handleMessage recognises the Alipay answer by this what value.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/** Pays the order the server signed (the dopayment reply) through Alipay, off the main thread. */
	public void payWithAlipay(JSONObject data) {
		final String orderInfo = data.toString();
		// pay waits for Alipay's answer, so it runs off the main thread, and the handler carries
		// the result back.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask(activity).pay(orderInfo, true);
				Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
				handler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Pays through WeChat. No WeChat pay SDK is in this build, so the order stays unpaid: the
	 * WXPayResult preference that a WeChat answer would set is left as it is.
	 */
	public void payWithWeixin(JSONObject data) {
	}
}
