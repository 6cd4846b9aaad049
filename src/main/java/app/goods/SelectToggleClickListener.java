/*
 * Toggles one goods row's selection in GoodsManageFragment2. It flips the row's isSelect flag,
 * adds or removes the position text in the fragment's selectedPositions, and swaps the check icon
 * on the holder stored as the clicked view's tag. Afterwards it sends selectHandler 257 when
 * isAllSelected holds for goodsList, otherwise 256.
 */
package app.goods;

import android.view.View;

import com.beautymiracle.androidclient.R;

import org.json.JSONException;
import org.json.JSONObject;

class SelectToggleClickListener implements View.OnClickListener {
    private final JSONObject goods;
    private final int position;
    final GoodsManageFragment2.GoodsListAdapter owner;

    SelectToggleClickListener(GoodsManageFragment2.GoodsListAdapter owner, JSONObject goods, int position) {
        this.owner = owner;
        this.goods = goods;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            GoodsManageFragment2.GoodsItemHolder holder = (GoodsManageFragment2.GoodsItemHolder) v.getTag();
            // A missing or null isSelect means the row was never toggled, so the first click
            // always selects it.
            if (goods.isNull("isSelect")) {//第一次选中
                goods.put("isSelect", true);
                owner.fragment.selectedPositions.add(String.valueOf(position));
                holder.selectIcon.setImageResource(R.drawable.goods_select);
            } else {
                boolean isSelected = goods.optBoolean("isSelect");
                goods.remove("isSelect");
                if (isSelected) {
                    holder.selectIcon.setImageResource(R.drawable.goods_no_select);
                    // Positions are stored as strings, so removal matches by text.
                    owner.fragment.selectedPositions.remove(String.valueOf(position));
                    goods.put("isSelect", false);
                } else {
                    owner.fragment.selectedPositions.add(String.valueOf(position));
                    goods.put("isSelect", true);
                    holder.selectIcon.setImageResource(R.drawable.goods_select);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This is in finally, so the handler is told the new state even if a JSON write
            // failed.
            if (owner.fragment.isAllSelected(owner.fragment.goodsList)) {
                owner.fragment.selectHandler.sendEmptyMessage(257);
            } else {
                owner.fragment.selectHandler.sendEmptyMessage(256);
            }
        }
    }
}
