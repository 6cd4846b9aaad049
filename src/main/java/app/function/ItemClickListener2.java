/*
 * Cell click handler for the adapter. If any item is checked, the click only clears every
 * selection and redraws. Otherwise it forwards the tagged item to the listener, if one is set.
 */
package app.function;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final FunctionAdapter owner;

    ItemClickListener2(FunctionAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FunctionItem item = (FunctionItem) v.getTag();
        if (owner.hasSelection(owner.items)) {
            for (int i = 0; i < owner.items.size(); i++) {
                ((FunctionItem) owner.items.get(i)).checked = false;
            }
            owner.notifyDataSetChanged();
            return;
        }
        if (owner.listener != null) {
            owner.listener.onItemClick(v, item);
        }

    }
}
