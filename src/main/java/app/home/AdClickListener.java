/*
 * Routes a tap on a home-page ad view to a page of the agent activity, chosen by the "url_type"
 * field of the JSONObject stored as the view's plain tag. "goods" opens page 259 with either a
 * product id or a class id, "article" opens page 307, and "virtual_cat" and "cat" open page 258
 * with the ad name as title. Any other type does nothing.
 */
package app.home;

import android.view.View;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class AdClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    AdClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // The plain tag must be a JSONObject; a view with no tag leaves info null, and the next
        // line throws.
        JSONObject info = (JSONObject) view.getTag();
        String urlType = info.optString("url_type");
        if ("goods".equals(urlType)) {
            // Only the presence of a tag_first tag matters, not its value: with it, ad_url is
            // passed as a product id, and without it the same value is passed as a class id.
            if (view.getTag(R.id.tag_first) != null) {
                this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 259).putExtra("com.drararia.westore.PRODUCT_ID", info.optString("ad_url")));
            } else {
                this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 259).putExtra("com.drararia.westore.EXTRA_CLASS_ID", info.optString("ad_url")));
            }
        } else if ("article".equals(urlType)) {
            // Articles pass ad_url as the article id, as the banner and statistics variants do.
            this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 307).putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", info.optString("ad_url")));
        } else if ("virtual_cat".equals(urlType)) {
            this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 258).putExtra("com.drararia.westore.EXTRA_VITUAL_CATE", info.optString("ad_url")).putExtra("com.drararia.westore.EXTRA_TITLE", info.optString("ad_name")));
        } else if ("cat".equals(urlType)) {
            this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 258).putExtra("com.drararia.westore.EXTRA_CLASS_ID", info.optString("ad_url")).putExtra("com.drararia.westore.EXTRA_TITLE", info.optString("ad_name")));
        }
    }
}
