/*
 * Reacts to a tap on a top-level category. It empties the sub-category grid and the goods list,
 * refills the grid with the tapped category's children, records the new selection on the owning
 * fragment and requests page 1 of that category's goods.
 */
package app.goods;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import network.ApiTask;

import org.json.JSONObject;

import com.drararia.westore.ApiHelper;

class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
    final GoodClassFragment owner;

    CategoryItemClickListener2(GoodClassFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        owner.hotItems.clear();
        owner.goodsItems.clear();
        owner.hotAdapter.notifyDataSetChanged();
        owner.goodsAdapter.notifyDataSetChanged();

        JSONObject category = (JSONObject) owner.categories.get(index);
        String categoryId = category.optString("cat_id");
        List children = (List) owner.subCategories.get(categoryId);

        // A missing or empty child list leaves the grid empty instead of passing null to addAll.
        owner.hotItems.addAll(children == null || children.size() <= 0 ? new ArrayList() : children);
        owner.currentCatId = categoryId;
        owner.categoryAdapter.notifyDataSetChanged();
        owner.hotAdapter.notifyDataSetChanged();
        owner.selectedIndex = index;

        // currentTask is replaced before the callback is built, because GoodsListCallback captures
        // it on construction, so replies from older tasks are dropped.
        owner.currentTask = new ApiTask();
        owner.pageNo = 1;
        owner.noMoreData = false;
        ApiHelper.execute(owner.currentTask, owner.new GoodsListCallback(true));
    }
}
