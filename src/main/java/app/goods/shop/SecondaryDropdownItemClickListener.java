/*
 * Applies a sort choice made in the sort popup. It moves the isSelect flag, stores the type and
 * index, shows the name on both labels, clears the goods and reloads from offset 0.
 */
package app.goods.shop;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class SecondaryDropdownItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsShopFragment fragment;

    SecondaryDropdownItemClickListener(GoodsShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject object = (JSONObject) fragment.sortItems.get(position);
        // The old selection is read before sortIndex changes. When the same row is picked again,
        // both references name one object, so the flag ends true.
        JSONObject orientationObject = (JSONObject) fragment.sortItems.get(fragment.sortIndex);
        fragment.sortType = object.optString("type");
        fragment.goodsList.clear();
        fragment.sortIndex = position;
        // Removing and then putting leaves one flag per object. For example, moving from index 1
        // to index 3 sets row 1 to false and row 3 to true.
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
        // pageNo is not changed here before the reload, and the sort popup is closed afterwards.
        fragment.goodsList.clear();
        fragment.loadGoods(0, true);
        fragment.sortPopup.dismiss();
    }
}
