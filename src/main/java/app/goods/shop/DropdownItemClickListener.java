/*
 * Applies a chosen sort option from the category popup. It updates the selection flags, stores the
 * new sort type and index, clears the goods and reloads them from page 1.
 */
package app.goods.shop;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsShopFragment fragment;

    DropdownItemClickListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject object = (JSONObject) fragment.sortItems.get(position);
        // The previous selection is looked up before sortIndex is overwritten. If the same row is
        // tapped again, both references point to one object, which ends with isSelect true.
        JSONObject orientationObject = (JSONObject) fragment.sortItems.get(fragment.sortIndex);
        fragment.sortType = object.optString("type");
        fragment.goodsList.clear();
        fragment.sortIndex = position;
        // The key is removed before put so that each object holds exactly one isSelect value. For
        // example, with sortIndex 2 and a tap on row 0, row 2 becomes false and row 0 becomes
        // true.
        orientationObject.remove("isSelect");
        object.remove("isSelect");
        fragment.marketText.setText(object.optString("name"));
        fragment.floatMarketText.setText(object.optString("name"));
        try {
            orientationObject.put("isSelect", false);
            object.put("isSelect", true);
            fragment.sortAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.goodsList.clear();
        // Pagination restarts at page 1 before offset 0 is requested.
        fragment.pageNo = 1;
        fragment.loadGoods(0, true);
        fragment.categoryPopup.dismiss();
    }
}
