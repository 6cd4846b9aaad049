/*
 * Opens a category screen for a tapped adapter item, passing the item's iid, which is taken from
 * the JSON object tagged on the item's view.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.activity.AgentActivity;

import org.json.JSONObject;

class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
    final CategoryFragment2 owner;

    CategoryItemClickListener2(CategoryFragment2 fragment){
        this.owner = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item view must carry its JSON object under R.id.tag_object; optString gives an
        // empty string when iid is absent.
        JSONObject obj = (JSONObject) view.getTag(R.id.tag_object);
        String text = obj.optString("iid");
        Intent intent = AgentActivity.createIntent(owner.activity, 259)
                .putExtra("com.drararia.westore.EXTRA_CLASS_ID", text);

        owner.startActivity(intent);
    }
}
