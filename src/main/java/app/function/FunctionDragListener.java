/*
 * Handles drag events from the home grid. On a drop it rotates the preference keys between the two
 * list positions and moves the dragged item to its new slot. It then saves each item's order under
 * its key and refreshes the adapter. When a drag starts it marks only the dragged item as checked.
 */
package app.function;

import android.content.SharedPreferences;

import com.drararia.westore.ui.DragGridView;

import java.util.List;

class FunctionDragListener implements DragGridView.OnChangeListener {
    final HomeFragment owner;

    FunctionDragListener(HomeFragment owner) {
        this.owner = owner;
    }

    // 网格前 3 个位置为头部视图，列表下标需减 3
    @Override
    public void onChange(int fromIndex, int toIndex) {
        if(fromIndex - 3 < 0 || toIndex - 3 < 0) {//迁移非法则不操作
            return;
        }

        FunctionItem functionItem;
        List list = owner.adapter.getItems();

        String key;
        // Example: grid 5 to 3 is list 2 to 0. List 0 and 1 take the keys of 1 and 2, and list 2
        // takes list 0's old key. Then list 2's item moves to index 0.
        if(fromIndex > toIndex) {
            key = ((FunctionItem) list.get(toIndex - 3)).key;
            for (int i = toIndex; i < fromIndex ; i++) {
                ((FunctionItem) list.get(i - 3)).key = ((FunctionItem) list.get(i + 1 - 3)).key;
            }
            ((FunctionItem) list.get(fromIndex - 3)).key = key;
        } else {
            key = ((FunctionItem) list.get(toIndex - 3)).key;
            for (int i = toIndex; i > fromIndex; i--) {
                ((FunctionItem) list.get(i - 3)).key = ((FunctionItem) list.get(i - 1 - 3)).key;
            }
            ((FunctionItem) list.get(fromIndex - 3)).key = key;
        }

        functionItem = (FunctionItem) list.get(fromIndex - 3);
        functionItem.checked = false;
        list.remove(functionItem);
        list.add(toIndex - 3, functionItem);

        SharedPreferences.Editor editor = owner.prefs.edit();
        for (int i = 0; i < list.size(); i++) {
            FunctionItem item = (FunctionItem) list.get(i);
            // Each item's unchanged order is written under its new key, which is what
            // reloadFunctions reads back.
            editor.putInt(item.key, item.order);
        }
        editor.commit();
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDragItem(int start) {
        // start is a grid index, so 3 is subtracted here too. After this loop only the dragged
        // item is checked.
        for (int i = 0; i < owner.functions.size(); i++) {
            ((FunctionItem) owner.functions.get(i)).checked = false;
        }
        ((FunctionItem) owner.functions.get(start - 3)).checked = true;
        owner.adapter.notifyDataSetChanged();
    }

}
