/*
 * Moves the tapped class entry down one place by swapping it with the entry after it, then
 * refreshes the fragment's adapter.
 */
package app.goods;

import android.view.View;

import org.json.JSONObject;

class MoveItemClickListener implements View.OnClickListener {
    private final int position;

    final GoodsClassifyFragment.ClassListAdapter owner;

    MoveItemClickListener(GoodsClassifyFragment.ClassListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        JSONObject current = (JSONObject)this.owner.fragment.classItems.get(this.position);
        // position + 1 must be a valid index; on the last row this get throws before the list is
        // changed.
        JSONObject next = (JSONObject)this.owner.fragment.classItems.get(this.position + 1);
        // The remove and add at each index perform the swap: with A at 3 and B at 4, the list ends
        // with B at 3 and A at 4.
        this.owner.fragment.classItems.remove(this.position);
        this.owner.fragment.classItems.add(this.position, next);
        this.owner.fragment.classItems.remove(this.position + 1);
        this.owner.fragment.classItems.add(this.position + 1, current);
        this.owner.fragment.adapter.notifyDataSetChanged();
    }
}
