package app.solvano;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drararia.westore.AgentApplication;

import loader.ImageLoaderOptions;

import network.ApiRequest;

/**
 * Upload listener that reloads the avatar from user info after a successful avatar upload.
 */
class ShopAvatarUploadCallback implements ApiRequest.RequestListener {

    final SolvaNoFragment fragment;

    ShopAvatarUploadCallback(SolvaNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body) {
        // The avatar options used here match those used on resume, so both loads render alike.
        ImageLoader.getInstance().displayImage(AgentApplication.getUserInfo(fragment.activity).getAvatarUrl(), fragment.avatarView, ImageLoaderOptions.getDefaultOptions());
    }
}
