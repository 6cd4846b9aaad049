/*
 * Handles the server reply to a shop avatar upload. On an accepted reply it stores the returned
 * URL as the user's avatar, then reloads that avatar into the fragment's avatar view.
 */
package app.solvano;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;

import loader.ImageLoaderOptions;

import network.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upload listener that keeps the uploaded avatar's URL (the reply's data) in user info and shows it.
 */
class ShopAvatarUploadCallback implements ApiRequest.RequestListener {

    final SolvaNoFragment fragment;

    ShopAvatarUploadCallback(SolvaNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (ApiHelper.checkResponse(fragment.activity, json)) {
                AgentApplication.getUserInfo(fragment.activity).setAvatarUrl(json.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block in every case, so a rejected or unparsable reply redisplays the
        // previously stored avatar.
        ImageLoader.getInstance().displayImage(AgentApplication.getUserInfo(fragment.activity).getAvatarUrl(), fragment.avatarView, ImageLoaderOptions.getDefaultOptions());
    }
}
