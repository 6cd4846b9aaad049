/*
 * Moves one entry of the fragment's classItems list up a place, then redraws the fragment's
 * adapter. position must be at least 1, or get(position - 1) throws.
 */
package app.goods;

import android.view.View;

import org.json.JSONObject;

/**
 * Swaps the item at the given position with the one above it.
 */
class MoveUpListener implements View.OnClickListener {
    private final int position;
    final GoodsClassifyFragment.ClassListAdapter adapter;

    MoveUpListener(GoodsClassifyFragment.ClassListAdapter classListAdapter, int i) {
        this.adapter = classListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Both entries are read first; at position 2, index 2 then gets the previous entry and
        // index 1, briefly its duplicate, gets the current one.
        JSONObject current = ((JSONObject)this.adapter.fragment.classItems.get(this.position));
        JSONObject previous = ((JSONObject)this.adapter.fragment.classItems.get(this.position - 1));
        this.adapter.fragment.classItems.remove(this.position);
        this.adapter.fragment.classItems.add(this.position, previous);
        this.adapter.fragment.classItems.remove(this.position - 1);
        this.adapter.fragment.classItems.add(this.position - 1, current);
        this.adapter.fragment.adapter.notifyDataSetChanged();
    }
}
