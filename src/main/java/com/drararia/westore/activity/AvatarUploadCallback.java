package com.drararia.westore.activity;

import android.widget.ImageView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;

import network.ApiRequest;

class AvatarUploadCallback implements ApiRequest.RequestListener {

	final MeFragment fragment;

	AvatarUploadCallback(MeFragment mee) {
		fragment = mee;
	}

	@Override
	public void onResponse(String json) {

		fragment.loadAvatar(
				(ImageView) fragment.activity.findViewById(R.id.account_header_view_avatar),
				AgentApplication.getConfigStore(fragment.activity).getAvatarUrl());

		// contentFragment can be null when this runs, so it is checked before use.
		if (MainTabFragmentActivity.contentFragment != null) {
			MainTabFragmentActivity.contentFragment.onReload();
		}
	}

}
