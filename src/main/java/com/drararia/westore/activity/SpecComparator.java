/*
 * Orders spec JSON objects by their spec_id strings. The comparison is lexicographic, so "10"
 * sorts before "9".
 */
package com.drararia.westore.activity;

import java.util.Comparator;

import org.json.JSONObject;

class SpecComparator implements Comparator {
    final GoodsDetailActivity detailActivity;

    SpecComparator(GoodsDetailActivity aGoodsDetailActivity) {
        this.detailActivity = aGoodsDetailActivity;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments must be JSONObjects, or the casts throw ClassCastException.
        return compareSpecIds((JSONObject) lhs, (JSONObject) rhs);
    }

    public int compareSpecIds(JSONObject lhs, JSONObject rhs) {
        return lhs.optString("spec_id").compareTo(rhs.optString("spec_id"));
    }
}
