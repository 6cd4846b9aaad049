/*
 * Click handler tied to one adapter row: it removes the row at its saved position from the
 * adapter's list and reports the tagged item to the adapter's listener.
 */
package app.function;

import android.view.View;

class DeleteClickListener2 implements View.OnClickListener {
    final FunctionAdapter owner;
    private final int position;

    DeleteClickListener2(FunctionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, nothing is removed. The item reported comes from the clicked
        // view's tag, not from the list.
        if (owner.listener != null) {
            FunctionItem item = (FunctionItem) v.getTag();
            owner.items.remove(position);
            owner.listener.onItemDelete(item, owner.prefs);

        }
    }

}
