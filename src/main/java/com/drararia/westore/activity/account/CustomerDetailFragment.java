/*
 * Shows one customer's detail screen. onCreate copies the name, avatar, mobile, order count,
 * sales, coupon and total values from the launching activity's intent extras. initView fills the
 * header from those values and starts a receiver-address request for the member id. A stats
 * fragment and a customer list fragment share the customer_content container and are swapped by a
 * radio group, with the list shown first. currentTask is created in onCreate, and initView runs
 * it, so onCreate must come first.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.BaseDialog;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerDetailFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private LinearLayout dialCallButton;
    private network.ApiTask currentTask;
    private View contentView;
    /**
     * Index 0 holds PartnerStatsFragment and index 1 holds CustomerListFragment; initView and
     * onCheckedChanged depend on this order.
     */
    private List fragments = new ArrayList();
    private RadioButton xiaButton;
    private CommonTextView addressView;
    private RadioGroup tabGroup;
    private CommonTextView nameView;
    private CommonTextView orderDetailView;
    private CommonTextView orderTopView;
    private CommonTextView phoneView;
    /**
     * Address objects from the receiver response; every response appends to this list and then
     * reads it back by index in the same loop.
     */
    private List receivers = new ArrayList();
    private RoundImageView headImageView;
    private String partnerMemberId;
    /**
     * Comes from COUPON_DATA, which CustomerItemClickListener fills from the row's sxname field,
     * and is shown first on the order top line.
     */
    private String couponData;
    private Intent intent;
    /**
     * Comes from EXTRA_CLASS_ID, which CustomerItemClickListener fills from the row's total field,
     * and is shown second on the order top line.
     */
    private String classId;
    private String partnerName;
    private String partnerAvatar;
    String partnerMobile;
    private String partnerOrderNum;
    /** The customer's sales (PARTNER_ORDER_SALE), shown on the order detail line. */
    private String orderTotal;

    /**
     * Reads every value the screen shows from the host activity's intent. A missing extra stays
     * null; initView substitutes defaults only for the order, sales, coupon and total values.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleBar.setTitle(R.string.custom_deatil);
        this.titleBar.setShowHomeView(true);
        this.intent = this.activity.getIntent();
        this.partnerName = this.intent.getStringExtra("com.drararia.westore.PARTNER_NAME");
        this.partnerAvatar = this.intent.getStringExtra("com.drararia.westore.PARTNER_AVATAR");
        this.partnerMobile = this.intent.getStringExtra("com.drararia.westore.PARTNER_MOBILE");
        this.partnerOrderNum = this.intent.getStringExtra("com.drararia.westore.PARTNER_ORDER_NUM");
        this.couponData = this.intent.getStringExtra("com.drararia.westore.COUPON_DATA");
        this.classId = this.intent.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID");
        this.partnerMemberId = this.intent.getStringExtra("com.drararia.westore.PARTNER_MEMBER_ID");
        this.orderTotal = this.intent.getStringExtra("com.drararia.westore.PARTNER_ORDER_SALE");
        // Loads the customer's receiver address (initView).
        this.currentTask = new network.ApiTask();
    }

    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(R.layout.fragment_customer_detail, null);
        this.nameView = (CommonTextView) findViewById(R.id.txt_name);
        this.phoneView = (CommonTextView) findViewById(R.id.phone_number);
        this.addressView = (CommonTextView) findViewById(R.id.address);
        this.headImageView = (RoundImageView) findViewById(R.id.img_head);
        this.orderDetailView = (CommonTextView) findViewById(R.id.txt_order_detail);
        this.orderTopView = (CommonTextView) findViewById(R.id.txt_order_top);
        this.orderTopView = (CommonTextView) findViewById(R.id.txt_order_top);
        this.contentView = findViewById(R.id.customer_content);
        this.dialCallButton = (LinearLayout) findViewById(R.id.dial_call);
        this.dialCallButton.setOnClickListener(this);
        // Placeholder address text that stays visible until a receiver response supplies an
        // address.
        this.addressView.setText("未设置收货地址");
        this.nameView.setText(this.partnerName);
        this.phoneView.setText(this.partnerMobile);
        loadImage(this.headImageView, this.partnerAvatar);
        // Runs the task created in onCreate; the callback shows the loading indicator when it
        // builds the request.
        ApiHelper.execute(this.currentTask, new CustomerReceiverRequestCallback());
        this.tabGroup = (RadioGroup) findViewById(R.id.radiogroup_lr_tl);
        this.tabGroup.setOnCheckedChangeListener(this);
        PartnerStatsFragment partnerStatsFragment = new PartnerStatsFragment();
        // Both child fragments get this customer's member id, so their own requests target the
        // same member.
        partnerStatsFragment.setPartnerArgs(this.intent, this.partnerMemberId);
        CustomerListFragment customerListFragment = new CustomerListFragment();
        customerListFragment.setMemberId(this.partnerMemberId);
        this.fragments.add(partnerStatsFragment);
        this.fragments.add(customerListFragment);
        // An empty order count or sales value falls back to "0". For example, order_num "" and
        // sale_total "35" fill the template with "0" and "35".
        this.orderDetailView.setText(Html.fromHtml(this.activity.getString(R.string.partner_order_detail, TextUtils.isEmpty(this.partnerOrderNum) ? "0" : this.partnerOrderNum, TextUtils.isEmpty(this.orderTotal) ? "0" : this.orderTotal)));
        // An empty coupon value becomes a fixed placeholder. A non-empty one gets two trailing
        // spaces, so the same spacing precedes the second value either way.
        this.orderTopView.setText(Html.fromHtml(this.activity.getString(R.string.partner_order_toe, TextUtils.isEmpty(this.couponData) ? "无  " : this.couponData + "  ", TextUtils.isEmpty(this.classId) ? "0" : this.classId)));
        // Shows the list fragment directly. The matching radio button is checked afterwards and
        // may also route through onCheckedChanged, which replaces the container with the same
        // fragment.
        showFragment((BaseFragment) this.fragments.get(1));
        this.xiaButton = (RadioButton) findViewById(R.id.customer_xia);
        this.xiaButton.setChecked(true);
    }

    /**
     * Maps the two radio ids to fragment indexes 0 and 1 and ignores any other id. Before each
     * swap it lets the content view's parent intercept touches again.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.customer_st:
                this.contentView.getParent().requestDisallowInterceptTouchEvent(false);
                showFragment((BaseFragment) this.fragments.get(0));
                return;
            case R.id.customer_xia:
                this.contentView.getParent().requestDisallowInterceptTouchEvent(false);
                showFragment((BaseFragment) this.fragments.get(1));
                return;
            default:
                return;
        }
    }

    /**
     * Replaces whatever occupies customer_content using the activity's support fragment manager
     * rather than a child manager; commit applies the change asynchronously.
     */
    private void showFragment(BaseFragment fragment) {
        android.support.v4.app.FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.customer_content, fragment);
        transaction.commit();
    }

    /**
     * Runs the base handler first. For the dial button it then asks for confirmation: cancel only
     * dismisses the dialog, and OK goes to DialConfirmClickListener.
     */
    public void onClick(View v) {
        super.onClick(v);
        if (v == this.dialCallButton) {
            BaseDialog dialog = new BaseDialog(this.activity);
            dialog.setMessage("确定要拨打电话吗？");
            dialog.setNegativeButton(getString(R.string.cancel), new DialogCancelClickListener(this, dialog)).setPositiveButton(getString(R.string.ok), new DialConfirmClickListener(this)).setCancelable(true).show();
        }
    }

    private class CustomerReceiverRequestCallback implements network.ApiCallback {
        private CustomerReceiverRequestCallback() {
        }

        /**
         * Showing the loading indicator here pairs with the resetLoading calls in onResponse.
         */
        public network.ApiRequest buildRequest() {
            CustomerDetailFragment.this.showLoading();
            network.ApiRequest request = new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.receiver");
            request.addParam("member_id", CustomerDetailFragment.this.partnerMemberId);
            return request;
        }

        /**
         * resetLoading runs on every path; a parse failure is caught and otherwise ignored.
         */
        public void onResponse(String jsonstr) {
            try {
                JSONObject json = new JSONObject(jsonstr);
                CustomerDetailFragment.this.resetLoading();
                if (ApiHelper.isSuccess((Context) CustomerDetailFragment.this.activity, json)) {
                    JSONArray orders = json.optJSONArray("data");
                    if (orders != null && orders.length() > 0) {
                        // Each entry overwrites addressView, so the last address in data is the
                        // one left on screen.
                        for (int i = 0; i < orders.length(); i++) {
                            CustomerDetailFragment.this.receivers.add(orders.optJSONObject(i));
                            // Reads the entry back by i, which matches the object just added only
                            // while receivers started empty.
                            JSONObject order = (JSONObject) CustomerDetailFragment.this.receivers.get(i);
                            String txt_area = order.optString("txt_area");
                            String area = order.optString("area");
                            if (txt_area == null && area == null) {
                                CustomerDetailFragment.this.addressView.setText("未设置收货地址");
                            } else {
                                // drop the fixed-length prefix of the area value and its separators
                                CustomerDetailFragment.this.addressView.setText(txt_area + area.substring(9).replaceAll("/", "").replaceAll(":", ""));
                            }
                        }
                    }
                }
                CustomerDetailFragment.this.resetLoading();
            } catch (Exception e) {
                CustomerDetailFragment.this.resetLoading();
            } catch (Throwable th) {
                CustomerDetailFragment.this.resetLoading();
                throw th;
            }
        }
    }
}
