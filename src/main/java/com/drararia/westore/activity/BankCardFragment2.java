/*
 * Shows the list of banks the server returns and lets the user pick one. onCreate sets up the
 * title bar, and initView inflates the list and starts the bank-list request.
 * BankListCallback.buildRequest shows the loading state before the request is sent. onResponse
 * hides it, checks the reply, and then fills bankNames from the keys of the "data" object before
 * attaching BankListAdapter. BankItemClickListener reads the same bankNames by list position, so
 * the adapter's row order and that list must stay the same.
 */
package com.drararia.westore.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONObject;

public class BankCardFragment2 extends BaseFragment {
    /**
     * Shared with BankItemClickListener, which indexes it by the clicked row position. The fixed
     * entry is added first, so it always sits at position 0, ahead of the server keys.
     */
    List bankNames = new ArrayList();
    private ListView listView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        titleBar.setShowHomeView(true);
        titleBar.setShowBackButton(true);
        titleBar.setShowTitleBar(true);
        titleBar.setTitle("选择银行卡");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.choose_fragment, null);
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new BankItemClickListener(this));
        // The task calls buildRequest, which shows the loading state. The reply arrives in
        // onResponse, which clears it.
        ApiHelper.execute(new ApiTask(), new BankListCallback());

    }

    class BankListCallback implements ApiCallback {

        @Override
        public void onResponse(String data) {
            try {
                // Hidden before parsing so the loading state goes away even if the check fails or
                // parsing throws.
                hideLoading();
                JSONObject json = new JSONObject(data);
                // On a rejected reply this returns before any adapter is set, so the list stays
                // empty.
                if (!ApiHelper.checkResponse((Context) activity, json)) {
                    return;
                }
                // optJSONObject gives null when "data" is missing or not an object. The keys()
                // call below then throws, and the catch ends the handler with no adapter.
                json = json.optJSONObject("data");
                bankNames.add("其他");
                // Only the key names are shown. Their values are ignored, and their order is
                // whatever the JSON object's key iteration yields.
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!TextUtils.isEmpty(key)) {
                        bankNames.add(key);
                    }
                }

                // The adapter is attached once, after the list is complete, so getCount sees the
                // final size.
                listView.setAdapter(new BankListAdapter());
            } catch (Exception e) {

            }
        }

        @Override
        public ApiRequest buildRequest() {

            showLoading();
            ApiRequest apiRequest = new ApiRequest("http://api.example/index.php/api", "mobileapi.member.bandlist");
            apiRequest.addParam("son_object", "json");

            return apiRequest;
        }

    }

    /**
     * getItem returns null and getItemId returns 0, so callers must go through the position into
     * bankNames, as BankItemClickListener does.
     */
    private class BankListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bankNames.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_textview, null);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvName.setText(ApiHelper.formatText((String) bankNames.get(position)));
            return convertView;
        }
    }
}
