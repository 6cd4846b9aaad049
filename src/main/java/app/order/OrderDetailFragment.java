/*
 * Shows one order's total, address, name, phone and time, and dials the phone number when the call
 * icon is tapped. onCreate parses the order from a JSON string extra on the hosting activity's
 * intent. initView binds the views and fills them through showOrder. onClick then reads the number
 * back from the phone view rather than from the JSON.
 */
package app.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 订单消息详情
 * 
 */
public class OrderDetailFragment extends BaseFragment {

	// 定义要传入的数据
	protected JSONObject orderData = null;

	// 定义各项界面布局
	private TextView totalView;
	private TextView addressView;
	private TextView nameView;
	private TextView phoneView;
	private TextView timeView;
	private ImageView callIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("订单详情");
		Intent intent = activity.getIntent();
		// When the extra is absent or is not valid JSON, orderData stays null and the views keep
		// what the layout gives them.
		if (intent != null && intent.hasExtra("com.drararia.westore.EXTRA_DATA")) {
			try {
				orderData = new JSONObject(
						intent.getStringExtra("com.drararia.westore.EXTRA_DATA"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
				  Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		// 获取布局文件
		rootView = inflater.inflate(R.layout.order_news_info, null);
		// 获取订单信息
		totalView = (TextView) findViewById(R.id.order_info_money);
		// 获取订单地址
		addressView = (TextView) findViewById(R.id.order_info_addrss);
		// 获取订单人姓名
		nameView = (TextView) findViewById(R.id.order_info_name);
		// 获取订单电话
		phoneView = (TextView) findViewById(R.id.order_info_photo);
		// 获取订单时间
		timeView = (TextView) findViewById(R.id.order_info_time);
		// 打电话按钮
		callIcon = (ImageView) findViewById(R.id.order_info_photo_icon);

		// 设置数据
		showOrder();

		// The fragment itself handles the click, and onClick tells the icon apart by its view ID.
		callIcon.setOnClickListener(this);
	}

	/**
	 * Shows orderData in the views; leaves them as they are while it is null.
	 */
	protected void showOrder() {
		if (orderData != null) {
			totalView.setText(orderData.optString("total"));
			addressView.setText(orderData.optString("address"));
			nameView.setText(orderData.optString("name"));
			phoneView.setText(orderData.optString("mobile"));
			timeView.setText(orderData.optString("last_modify"));
		}
	}

	/**
	 * 设置按钮点击事件
	 * 
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.order_info_photo_icon: {
			// 打电话
			String call = phoneView.getText().toString();
			// ACTION_CALL places the call directly instead of opening the dialer.
			startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call)));
			break;
		}
		}
	}
}
