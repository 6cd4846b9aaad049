package app.solvano;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drararia.westore.AgentApplication;

import loader.ImageLoaderOptions;

import network.ApiRequest;

/**
 * Upload listener that reloads the top image from user info after a successful banner upload.
 */
class DecorationUploadCallback implements ApiRequest.RequestListener {

    final ShopDecorationFragment fragment;

    DecorationUploadCallback(ShopDecorationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body) {
        // Shows whatever URL user info holds at this moment; nothing in this method updates that
        // URL from the response body.
        ImageLoader.getInstance().displayImage(AgentApplication.getUserInfo(fragment.activity).getTopImage(), fragment.topView, ImageLoaderOptions.getDefaultOptions());
    }
}
