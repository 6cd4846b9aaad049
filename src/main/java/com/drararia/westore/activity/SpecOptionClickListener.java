/*
 * Handles taps on spec options in the goods detail buy panel. It highlights the tapped option and
 * stores its spec object in the activity's selectedSpecs under the option's spec id. For options
 * that carry an image, it also shows that image in the panel thumbnail. Once every spec group has
 * a selection, it joins the selected specs' properties values, ordered by numeric spec id and
 * separated by semicolons, and looks the result up in productMap to select the matching product.
 */
package com.drararia.westore.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.ui.CircleImageView;

import java.util.Arrays;

import org.json.JSONObject;

class SpecOptionClickListener implements View.OnClickListener {
    final GoodsDetailActivity detailActivity;

    SpecOptionClickListener(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Radio button options are simply checked; LinearLayout options are highlighted by hand
        // below.
        if (v instanceof RadioButton) {
            ((RadioButton) v).setChecked(true);
        } else if (v instanceof LinearLayout) {
            // Each child of the RadioGroup must be a LinearLayout with the CircleImageView icon at
            // index 0 and the title TextView at index 1, or the casts fail.
            RadioGroup selectionGroup = (RadioGroup) v.getParent();
            int __specOptionSize = selectionGroup.getChildCount();
            for (int i = 0; i < __specOptionSize; i++) {
                LinearLayout selection = (LinearLayout) selectionGroup.getChildAt(i);
                TextView specOptionTitleView = (TextView) selection.getChildAt(1);
                CircleImageView singleRadioIcon = (CircleImageView) selection.getChildAt(0);
                // Matching view ids picks out the tapped row and resets all the others, so exactly
                // one row shows the pink title and the bordered icon.
                if (v.getId() == selection.getId()) {
                    specOptionTitleView.setTextColor(this.detailActivity.getResources().getColor(R.color.goods_detail_pink_textcolor));
                    singleRadioIcon.setBorderWidth(1);
                } else {
                    specOptionTitleView.setTextColor(this.detailActivity.getResources().getColor(R.color.goods_detail_primary_textcolor));
                    singleRadioIcon.setBorderWidth(0);
                }
            }
        }
        // Only views carrying both tags take part in the selection; other views get just the
        // visual update above.
        if ((v.getTag(R.id.tag_spec_id) != null) && (v.getTag(R.id.tag_spec_jsonobject) != null)) {
            JSONObject spec = (JSONObject) v.getTag(R.id.tag_spec_jsonobject);
            String specId = (String) v.getTag(R.id.tag_spec_id);
            // Entries are keyed by spec id, so picking another option in the same group replaces
            // the earlier choice instead of adding a second one.
            this.detailActivity.selectedSpecs.put(specId, spec);
            // The thumbnail changes only for LinearLayout options whose spec_goods_images value is
            // non-empty.
            if (spec.has("spec_goods_images") && !TextUtils.isEmpty(spec.optString("spec_goods_images")) && (v instanceof LinearLayout)) {
                CircleImageView iv = (CircleImageView) this.detailActivity.findViewById(R.id.goods_detail_buy_thumb);
                iv.setBorderColor(this.detailActivity.getActivity().getResources().getColor(R.color.red));
                iv.setBorderWidth(1);
                this.detailActivity.showImage(iv, spec.optString("spec_goods_images"));
            }
            // No product can be resolved until each group has a choice; for example, with 2 groups
            // and 1 choice the method returns here.
            if (this.detailActivity.selectedSpecs.size() < this.detailActivity.specGroups.size()) {
                return;
            }
            // spec ids are numeric; sort them so the key matches the product map
            Object[] objectArray = this.detailActivity.selectedSpecs.keySet().toArray();
            Arrays.sort(objectArray, new SpecKeyComparator(this));
            String __key = "";
            // Example: choices under ids 2 and 10 with properties "a" and "b" give the key "a;b";
            // no separator is added before the first part.
            for (Object s : objectArray) {
                JSONObject spec1 = (JSONObject) this.detailActivity.selectedSpecs.get(s);
                __key = ApiHelper.concat(__key, __key.isEmpty() ? "" : ";", spec1.optString("properties"));
            }
            JSONObject product = (JSONObject) this.detailActivity.productMap.get(__key);
            // If no product matches the key, the current product selection stays unchanged.
            if (product != null) {
                this.detailActivity.selectProduct(product);
            }
        }
    }
}
