/*
 * Opens page 259 for a tapped home list row, passing the "iid" of its tag_object JSONObject as the
 * class id.
 */
package app.home;

import android.view.View;
import android.widget.AdapterView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    ProductItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row must carry a tag_object tag; if it is missing, the cast yields null and
        // optString throws.
        this.fragment.startPage(AgentActivity.createIntent(this.fragment.context, 259).putExtra("com.drararia.westore.EXTRA_CLASS_ID", ((JSONObject) view.getTag(R.id.tag_object)).optString("iid")));
    }
}
