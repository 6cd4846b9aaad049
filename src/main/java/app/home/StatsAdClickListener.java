/*
 * Routes ad taps like the plain ad listener, but reads the ad JSONObject from the tag_object tag
 * and logs statistics event "2_1_1" before navigating. Views without that tag are ignored. The
 * event is logged for every url_type, including types that open no page.
 */
package app.home;

import android.view.View;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

import analytics.StatisticsAgent;

class StatsAdClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    StatsAdClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag(R.id.tag_object) != null) {
            JSONObject info = (JSONObject) view.getTag(R.id.tag_object);
            String urlType = info.optString("url_type");
            StatisticsAgent.onEvent(this.fragment.context, "2_1_1");
            if ("goods".equals(urlType)) {
                // Any non-null tag_first tag sends ad_url to page 259 as a product id; without
                // that tag, the same value goes as a class id.
                if (view.getTag(R.id.tag_first) != null) {
                    this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 259).putExtra("com.drararia.westore.PRODUCT_ID", info.optString("ad_url")));
                } else {
                    this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 259).putExtra("com.drararia.westore.EXTRA_CLASS_ID", info.optString("ad_url")));
                }
            } else if ("article".equals(urlType)) {
                this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 307).putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", info.optString("ad_url")));
            } else if ("virtual_cat".equals(urlType)) {
                // Both category types open page 258 with the ad name as title. Virtual categories
                // put ad_url under a different extra key than plain categories do.
                this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 258).putExtra("com.drararia.westore.EXTRA_VITUAL_CATE", info.optString("ad_url")).putExtra("com.drararia.westore.EXTRA_TITLE", info.optString("ad_name")));
            } else if ("cat".equals(urlType)) {
                this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 258).putExtra("com.drararia.westore.EXTRA_CLASS_ID", info.optString("ad_url")).putExtra("com.drararia.westore.EXTRA_TITLE", info.optString("ad_name")));
            }
        }
    }
}
