package app.home;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment owner;

    BannerPageChangeListener(HomeFragment fragment){
        this.owner = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Runs on page selection, not on tap, so merely swiping to a banner opens its target
        // screen.
        ImageView v = (ImageView) owner.bannerViews.get(index);
        // Each banner view carries its ad JSON as the plain tag; a view without one fails at
        // optString below.
        JSONObject json = (JSONObject) v.getTag();
        String atype = json.optString("url_type");
        if ("goods".equals(atype)) {
            // The tag_first marker decides whether ad_url is sent as a product id or as a class id
            // to the same screen code 259.
            if (v.getTag(R.id.tag_first) != null) {
                owner.startActivity(AgentActivity.createIntent(owner.activity, 259)
                        .putExtra("com.drararia.westore.PRODUCT_ID", json.optString("ad_url")));
            } else {
                owner.startActivity(AgentActivity.createIntent(owner.activity, 259)
                        .putExtra("com.drararia.westore.EXTRA_CLASS_ID", json.optString("ad_url")));
            }
        } else if ("article".equals(atype)) {
            owner.startActivity(AgentActivity.createIntent(owner.activity, 307)
                    .putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", json.optString("ad_url")));
        } else if ("virtual_cat".equals(atype)) {
            owner.startActivity(AgentActivity.createIntent(owner.activity, 258)
                    .putExtra("com.drararia.westore.EXTRA_VITUAL_CATE", json.optString("ad_url"))
                    .putExtra("com.drararia.westore.EXTRA_TITLE", json.optString("ad_name")));
        } else if ("cat".equals(atype)) {
            owner.startActivity(AgentActivity.createIntent(owner.activity, 258)
                    .putExtra("com.drararia.westore.EXTRA_CLASS_ID", json.optString("ad_url"))
                    .putExtra("com.drararia.westore.EXTRA_TITLE", json.optString("ad_name")));
        }
    }

}
