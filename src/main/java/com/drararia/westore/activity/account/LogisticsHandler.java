/*
 * Receives message 0x100, which carries a JSONObject, and shows its company name and waybill
 * number in LogisticsActivity's two text views. Other message codes are ignored.
 */
package com.drararia.westore.activity.account;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

class LogisticsHandler extends Handler {

	final LogisticsActivity activity;

	LogisticsHandler(LogisticsActivity iActivity) {
		activity = iActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (0x100 == msg.what) {
			// msg.obj must be a JSONObject for this code, or the cast fails.
			JSONObject logData = (JSONObject) msg.obj;
			activity.companyView.setText("快递公司：" + logData.optString("LogName"));
			activity.waybillView.setText("运单编号：" + logData.optString("OrderID"));
		}
	}
}
