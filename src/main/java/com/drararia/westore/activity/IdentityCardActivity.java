/*
 * Collects a real name and an ID-card number, checks them locally, and posts them to a
 * member-binding API for the member id carried by the hosting activity's intent. onClick validates
 * the fields and starts a BindIdCardTask. On an accepted reply, the task hands the entered values
 * back to the caller and finishes the hosting activity.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;
import validation.IdCardValidator;

import org.json.JSONObject;

public class IdentityCardActivity extends BaseFragment {
 private LayoutInflater inflater;
 private EditText idEdit;
 private EditText nameEdit;
 
 /**
  * Taken from the launching intent; stays null when there is no intent or no such extra, and is
  * sent as member_id either way.
  */
 private String memberId;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  titleBar.setTitle(R.string.identity_name);
  Intent intent = activity.getIntent();  
  if (intent != null) {
   memberId = intent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
  }
  
 }

 @Override
 public void initView(LayoutInflater inflater, ViewGroup container,
   Bundle savedInstanceState) {
  super.initView(inflater, container, savedInstanceState);
  this.inflater = inflater;
  rootView = inflater.inflate(R.layout.identity_main, null);
  idEdit = (EditText) findViewById(R.id.identity_id);
  nameEdit = (EditText) findViewById(R.id.identity_name);
  findViewById(R.id.identity_but).setOnClickListener(this);
 }

 @Override
 public void onClick(View v) {
  super.onClick(v);
  switch (v.getId()) {
  case R.id.identity_but:
   final String idNumber = idEdit.getText().toString();
   final String name = nameEdit.getText().toString();
   // Checks stop at the first failure, in the order name, empty number, invalid number, so each
   // tap shows at most one message; with both fields empty only the name message appears.
   if (TextUtils.isEmpty(name)) {
    ApiHelper.showToast(activity, "姓名不能为空");
    nameEdit.setFocusable(true);
    break;
   } else if (TextUtils.isEmpty(idNumber)) {
    ApiHelper.showToast(activity, "身份证不能为空");
    idEdit.setFocusable(true);
    break;
   } else {
    if(IdCardValidator.isInvalid(idNumber)){
     ApiHelper.showToast(activity,"身份证错误");
     idEdit.setFocusable(true);
     break;
    }
    // Each valid tap starts a new request with its own callback holding the entered strings.
    ApiHelper.executeTask(new ApiTask(), new BindIdCardTask(idNumber,name));
   }
   break;
  }
 }
 
 private class BindIdCardTask implements ApiCallback{
  
  private String idNumber;
  private String name;
  
  public BindIdCardTask(String idNumber,String name){
   this.idNumber= idNumber;
   this.name = name;
  }

  @Override
  public ApiRequest buildRequest() {
   // The loading indicator is shown while the request is built; onResponse hides it.
   showLoading();
   ApiRequest request = new ApiRequest("http://shop.example/index.php/api",
     "mobileapi.member.bindidcard");
   request.addParam("member_id", memberId);
   request.addParam("card", idNumber);
   request.addParam("rname",name);
   return request;
  }

  @Override
  public void onResponse(String result) {
   hideLoading();
   try {
    JSONObject jsonObject = new JSONObject(result);
    // Only a reply that checkResponse accepts closes the screen; otherwise, or when parsing
    // throws, the form stays open for another try.
    if (ApiHelper.checkResponse(activity, jsonObject)) {
     ApiHelper.showToast(activity, "实名认证成功");
     Intent intent = new Intent();
     // The caller gets a success flag plus the ID number and name under these keys, set on the
     // hosting activity rather than the fragment.
     intent.putExtra("com.drararia.westore.EXTRA_DATA", true);
     intent.putExtra("com.drararia.westore.COUPON_DATA", idNumber);
     intent.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", name);
     activity.setResult(Activity.RESULT_OK, intent);
     activity.finish();
    }
   } catch (Exception e) {
   }
  }

 }
 
}
