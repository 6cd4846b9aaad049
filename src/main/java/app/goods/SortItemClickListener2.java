/*
 * When an item in the sort popup is picked, switches GoodsManageFragment2's marketable filter to
 * that item's type and clears goodsList. It moves the isSelect mark from the previous sortIndex
 * item to the picked one, updates the title, reloads from index 0 and closes the popup.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class SortItemClickListener2 implements AdapterView.OnItemClickListener {
    private final GoodsManageFragment2 fragment;

    SortItemClickListener2(GoodsManageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //切换选中小分类
        JSONObject selectedItem = (JSONObject) fragment.marketItems.get(position);
        // This is read before sortIndex is overwritten, so it is the previous pick; it may be the
        // same object as selectedItem.
        JSONObject originalSelectedItem = (JSONObject) fragment.marketItems.get(fragment.sortIndex);
        fragment.marketableFilter = selectedItem.optString("type");
        fragment.goodsList.clear();
        fragment.sortIndex = position;

        originalSelectedItem.remove("isSelect");
        selectedItem.remove("isSelect");
        try {
            // False is written before true, so when the same item is picked again it ends up still
            // selected.
            originalSelectedItem.put("isSelect", false);
            selectedItem.put("isSelect", true);
            fragment.marketAdapter.notifyDataSetChanged();
            fragment.titleView.setText(selectedItem.optString("name"));//更新标题栏
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragment.loadGoods(0, true);
        fragment.sortPopup.dismiss();
    }
}
