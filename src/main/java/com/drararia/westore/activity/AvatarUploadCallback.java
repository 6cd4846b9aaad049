/*
 * Handles the server reply to an avatar upload started by MeFragment. A reply that parses and
 * passes ApiHelper.checkResponse has its "data" string saved as the avatar URL in the config
 * store. Then the header image is reloaded from the stored URL, and the main content fragment, if
 * one exists, is asked to reload.
 */
package com.drararia.westore.activity;

import android.widget.ImageView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;

import network.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback implements ApiRequest.RequestListener {

	final MeFragment fragment;

	AvatarUploadCallback(MeFragment mee) {
		fragment = mee;
	}

	@Override
	public void onResponse(String json) {
		try {
			JSONObject result = new JSONObject(json);
			if (ApiHelper.checkResponse(fragment.activity, result)) {
				AgentApplication.getConfigStore(fragment.activity).setAvatarUrl(result.getString("data"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs even when parsing throws or the check rejects the reply, so in those cases the
		// header shows the URL that was stored before.
		fragment.loadAvatar(
				(ImageView) fragment.activity.findViewById(R.id.account_header_view_avatar),
				AgentApplication.getConfigStore(fragment.activity).getAvatarUrl());

		if (MainTabFragmentActivity.contentFragment != null) {
			MainTabFragmentActivity.contentFragment.onReload();
		}
	}

}
