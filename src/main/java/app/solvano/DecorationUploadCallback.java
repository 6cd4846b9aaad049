/*
 * Handles the server reply to a banner image upload. On an accepted reply it stores the returned
 * URL as the user's top image, then reloads that image into the fragment's top view.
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
 * Upload listener that keeps the uploaded banner's URL (the reply's data) in user info and shows it.
 */
class DecorationUploadCallback implements ApiRequest.RequestListener {

    final ShopDecorationFragment fragment;

    DecorationUploadCallback(ShopDecorationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (ApiHelper.checkResponse(fragment.activity, json)) {
                AgentApplication.getUserInfo(fragment.activity).setTopImage(json.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block in every case, so a rejected or unparsable reply redisplays the
        // previously stored top image.
        ImageLoader.getInstance().displayImage(AgentApplication.getUserInfo(fragment.activity).getTopImage(), fragment.topView, ImageLoaderOptions.getDefaultOptions());
    }
}
