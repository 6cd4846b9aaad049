/*
 * Lets the user edit the shop notice text and save it to the server. initView fills the edit box
 * from the cached UserInfo and sends the submit and clear clicks to onClick. submit sends
 * SaveNoticeRequest only when the box is not empty. When checkResponse accepts the reply, the same
 * text is written back into UserInfo and the activity finishes with RESULT_OK.
 */
package app.solvano;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class ShopNoticeFragment extends BaseFragment {
    // 公告内容
    private EditText   noticeEdit;
    // 删除按钮
    private ImageView  clearButton;
    private CheckBox   checkBox;
    
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	titleBar.setTitle(R.string.shop_setting_notice_title);
    	rootView = inflater.inflate(R.layout.fragment_shop_setting_notice, null);
    	noticeEdit = (EditText) findViewById(R.id.shop_setting_notice_tv);
    	clearButton = (ImageView) findViewById(R.id.shop_setting_notice_del_iv);
    	checkBox = (CheckBox) findViewById(R.id.shop_setting_notice_cb);
    	
        final UserInfo userinfo = AgentApplication.getConfigStore(activity);
        // Pre-fills the box from the locally cached notice rather than from a server fetch.
        noticeEdit.setText(userinfo.getNotice());
        // 提交
        findViewById(R.id.shop_setting_notice_submit_btn).setOnClickListener(this);
        // 删除
        clearButton.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
    	// Compared by reference because clearButton is the exact view registered as a listener.
    	// Clearing only empties the box and sends nothing.
    	if (clearButton == v) {
    		noticeEdit.setText("");
    		return;
    	}
    	if (v.getId() == R.id.shop_setting_notice_submit_btn) {
    		submit();
    		return;
    	}
    	// Clicks not handled here fall through to BaseFragment's handling.
    	super.onClick(v);
    }
    
    private void submit() {
		// An empty notice is never sent. Focus moves back to the box instead, with no message
		// shown.
		if (TextUtils.isEmpty(noticeEdit.getText())) {
			noticeEdit.requestFocus();
		} else {
			ApiHelper.execute(new ApiTask(), new ApiCallback[]{new SaveNoticeRequest()});
		}
	}
    
    
    /**
     * 保存公告
     * post data:
     * 	info
     */
    private class SaveNoticeRequest implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("https://api.example/index.php/api", "mobileapi.member.save_setting");
			// The notice travels as the single info parameter of the save_setting method.
			return request.addParam("info", noticeEdit.getText().toString());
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
	            // The cache is updated only after checkResponse accepts the reply. It takes the
	            // box's current text, not a value echoed by the server.
	            userinfo.setNotice(noticeEdit.getText().toString());
	            activity.setResult(Activity.RESULT_OK);
	            activity.finish();
	        } catch (Exception e) {
	        	// IGNORE ERROR
	        }
		}
    	
    }
}
