/*
 * Shows one order's detail by reusing OrderDetailFragment's screen. After the inherited initView
 * builds it, a request for the intent's "orderId" extra is sent, and a checked response's "data"
 * object becomes orderData before showOrder draws it.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drararia.westore.ApiHelper;

import org.json.JSONObject;

import app.order.OrderDetailFragment;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

/**
 * Screen 24449554: the detail of one of my orders (extra orderId), fetched from the server and shown as
 * the order detail (4384) shows an order.
 */
public class ShopInfoFragment extends OrderDetailFragment {

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		ApiHelper.execute(new ApiTask(), new DetailCallback());
	}

	private class DetailCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// The extra's value is sent as the "tid" parameter.
			return new ApiRequest("http://shop.example/index.php/api", "b2c.order.detail")
					.addParam("tid", activity.getIntent().getStringExtra("orderId"));
		}

		@Override
		public void onResponse(String content) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(content);
				// A failed check leaves the inherited screen as built, with orderData unchanged.
				if (ApiHelper.checkResponse(activity, json)) {
					orderData = json.optJSONObject("data");
					showOrder();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
