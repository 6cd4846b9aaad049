/*
 * Makes one class entry the selected one. It sets that entry's isSelect to true, sets isSelect to
 * false on the entry at the fragment's selectedClass index, and then refreshes the class adapter.
 */
package app.goods;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class SelectToggleListener implements View.OnClickListener {
    private final JSONObject item;
    final GoodsManageFragment.ClassAdapter owner;

    SelectToggleListener(GoodsManageFragment.ClassAdapter owner, JSONObject item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        try {
            // Tapping an entry that is already selected changes nothing, but the adapter is still
            // refreshed in finally.
            if(!this.item.optBoolean("isSelect")) {
                // A selectedClass of -1 means there is no earlier selection to clear; otherwise it
                // must be a valid index into classList.
                if(this.owner.fragment.selectedClass > -1) {
                    JSONObject previous = (JSONObject)this.owner.fragment.classList.get(this.owner.fragment.selectedClass);
                    previous.remove("isSelect");
                    previous.put("isSelect", false);
                }

                this.item.remove("isSelect");
                this.item.put("isSelect", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            this.owner.fragment.classAdapter.notifyDataSetChanged();
        }

    }
}
