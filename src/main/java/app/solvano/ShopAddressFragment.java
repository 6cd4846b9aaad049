/*
 * Lets the user edit the shop's area and street address and save them to the server. The fields
 * start from the cached user info. Tapping the area opens a picker screen whose result fills the
 * area field, and the submit button sends both values in one save_setting request. The cached user
 * info is updated, and the hosting activity finished with RESULT_OK, only after the server accepts
 * the request.
 */
package app.solvano;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

public class ShopAddressFragment extends BaseFragment {

    private EditText addressEdit;
    private TextView areaView;

    /**
     * Tags the picker launch so onActivityResult only takes results that belong to it.
     */
    final int addressRequestCode = 1;

    public ShopAddressFragment() {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.shop_setting_name_title);
        rootView = inflater.inflate(R.layout.address_local, null);
        addressEdit= (EditText) findViewById(R.id.shop_setting_address_Detail_address_et);
        areaView= (TextView) findViewById(R.id.shop_setting_address_Provnice_tv);

        UserInfo userInfo = AgentApplication.getUserInfo(activity);
        addressEdit.setText(userInfo.getAddressDetail());
        areaView.setText(userInfo.getArea());

        findViewById(R.id.shop_setting_address_submit_btn).setOnClickListener(this);
        areaView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (areaView == view) {
            // Opens the region picker; the chosen area comes back in onActivityResult
            startActivityForResult(AgentActivity.createIntent(activity, 280), addressRequestCode);
            return;
        }
        if (view.getId() == R.id.shop_setting_address_submit_btn) {
            saveAddress();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the area text as it was.
        if(resultCode == Activity.RESULT_OK &&  requestCode ==addressRequestCode){
            areaView.setText(data.getStringExtra("com.drararia.westore.EXTRA_VALUE"));
        }
    }

    private void saveAddress() {
        // Only the detail text is required: an empty field gets focus instead of a request, while
        // the area may still be empty when sent.
        if (TextUtils.isEmpty(addressEdit.getText())) {
            addressEdit.requestFocus();
        } else {
            ApiHelper.execute(new ApiTask(), new ApiCallback[]{new SaveAddressTask()});
        }
    }

    private class SaveAddressTask implements ApiCallback {
        @Override
        public ApiRequest buildRequest() {
            // The spinner shown here is hidden at the start of onResponse, before parsing, so a
            // failed parse still removes it.
            showLoading();
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.save_setting")
                    .addParam("area", areaView.getText().toString())
                    .addParam("addr", addressEdit.getText().toString());
        }

        @Override
        public void onResponse(String response) {
            hideLoading();
            try {
                // A reply that is not valid JSON lands in the empty catch, leaving the screen open
                // and the cached address unchanged.
                JSONObject j = new JSONObject(response);
                if (ApiHelper.isSuccess((Context) activity, j)) {
                    // Copies the field texts as they read when the reply arrives, not as they were
                    // when the request was built.
                    AgentApplication.getUserInfo(activity).setAddressDetail(addressEdit.getText().toString());
                    AgentApplication.getUserInfo(activity).setArea(areaView.getText().toString());
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } catch (Exception e) {
            }
        }
    }

}
