/*
 * Lets the user edit the shop name and save it to the server. The field starts from the cached
 * user info, a clear icon empties it, and submit sends the name as shop_name in a save_setting
 * request. Only on an accepted reply is the cached name updated and the activity finished with
 * RESULT_OK.
 */
package app.solvano;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

public class ShopNameFragment extends BaseFragment {

    private EditText nameEdit;
    private ImageView clearView;

    public ShopNameFragment() {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setTitle(R.string.shop_setting_name_title);
        rootView = inflater.inflate(R.layout.fragment_shop_setting_name, null);
        nameEdit= (EditText) findViewById(R.id.shop_setting_name_tv);
        clearView = (ImageView) findViewById(R.id.shop_setting_name_del_iv);
        UserInfo userInfo = AgentApplication.getUserInfo(activity);
        nameEdit.setText(userInfo.getShopName());
        findViewById(R.id.shop_setting_name_submit_btn).setOnClickListener(this);
        clearView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checked by reference before any id test, so this tap never falls through to the base
        // handler.
        if (clearView == view) {
            nameEdit.setText("");
            return;
        }

        if (view.getId() == R.id.shop_setting_name_submit_btn) {
            saveName();
        } else {
            super.onClick(view);
        }
    }

    private void saveName() {
        // Only an empty field counts as blank and gets focus instead of a request, so a name of
        // just spaces is still sent.
        if (TextUtils.isEmpty(nameEdit.getText())) {
            nameEdit.requestFocus();
        } else {
            ApiHelper.execute(new ApiTask(), new ApiCallback[]{new SaveShopNameTask()});
        }
    }

    private class SaveShopNameTask implements ApiCallback {
        @Override
        public ApiRequest buildRequest() {
            // The loading indicator is hidden first thing in onResponse, so it is removed even
            // when the reply fails to parse.
            showLoading();
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.save_setting")
                    .addParam("shop_name", nameEdit.getText().toString());
        }

        @Override
        public void onResponse(String response) {
            hideLoading();
            try {
                // Invalid JSON ends in the empty catch, leaving the screen open and the cached
                // name unchanged.
                JSONObject j = new JSONObject(response);
                if (ApiHelper.isSuccess((Context) activity, j)) {
                    AgentApplication.getUserInfo(activity).setShopName(nameEdit.getText().toString());
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } catch (Exception e) {
            }
        }
    }

}
