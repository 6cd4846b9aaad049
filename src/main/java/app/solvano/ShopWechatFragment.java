/*
 * Lets the user edit the shop's WeChat ID and save it to the server. initView fills the box from
 * the cached UserInfo and sends the submit and clear clicks to onClick. submit sends
 * WechatSaveRequest only for non-empty text. When checkResponse accepts the reply, the same text
 * is written back into UserInfo and the activity finishes with RESULT_OK.
 */
package app.solvano;

import android.app.Activity;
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

public class ShopWechatFragment extends BaseFragment {
    // 微信号
    private EditText   wechatEdit;
    // 删除按钮
    private ImageView  clearButton;
    
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	titleBar.setTitle(R.string.shop_setting_wechat_title);
    	rootView = inflater.inflate(R.layout.fragment_shop_setting_wechat, null);
    	wechatEdit = (EditText) findViewById(R.id.shop_setting_wechat_tv);
    	clearButton = (ImageView) findViewById(R.id.shop_setting_wechat_del_iv);
        final UserInfo userinfo = AgentApplication.getConfigStore(activity);
        // Pre-fills the box from the locally cached WeChat ID rather than from a server fetch.
        wechatEdit.setText(userinfo.getWechat());
        // 提交
        findViewById(R.id.shop_setting_wechat_submit_btn).setOnClickListener(this);
        // 删除
        clearButton.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
    	// Compared by reference because clearButton is the exact registered view. Clearing only
    	// empties the box and sends nothing.
    	if (clearButton == v) {
    		wechatEdit.setText("");
    		return;
    	}
    	if (v.getId() == R.id.shop_setting_wechat_submit_btn) {
    		submit();
    		return;
    	}
    	// Clicks not handled here fall through to BaseFragment's handling.
    	super.onClick(v);
    }
    
    private void submit() {
		// An empty ID is never sent; focus moves back to the box instead, with no message.
		if (TextUtils.isEmpty(wechatEdit.getText())) {
			wechatEdit.requestFocus();
		} else {
			ApiHelper.execute(new ApiTask(), new ApiCallback[]{new WechatSaveRequest()});
		}
	}
    
    
    /**
     * 保存微信号
     * post data:
     * 	wxname
     */
    private class WechatSaveRequest implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("https://api.example/index.php/api", "mobileapi.member.save_setting");
			// The ID travels as the single wxname parameter of the save_setting method.
			return request.addParam("wxname", wechatEdit.getText().toString());
		}

		@Override
		public void onResponse(String rspData) {
			// The loading view is hidden before parsing, so it closes even when the reply is not
			// valid JSON.
			hideLoading();
	        try {
	            final JSONObject jsonObject = new JSONObject(rspData);
	            if (!ApiHelper.checkResponse(activity, jsonObject)) {
	                return;
	            }
	            
	            final UserInfo userinfo = AgentApplication.getConfigStore(activity);
	            // The cache is updated only after an accepted reply, using the box's current text,
	            // not a server echo.
	            userinfo.setWechat(wechatEdit.getText().toString());
	            activity.setResult(Activity.RESULT_OK);
	            activity.finish();
	        } catch (Exception e) {
	        	// IGNORE ERROR
	        }
		}
    	
    }
}
