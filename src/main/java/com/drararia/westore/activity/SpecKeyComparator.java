/*
 * Orders spec ids numerically by parsing each object's string form as an int, so "9" sorts before
 * "10"; non-numeric ids throw NumberFormatException.
 */
package com.drararia.westore.activity;

import java.util.Comparator;

class SpecKeyComparator implements Comparator {
    final SpecOptionClickListener specOptionClickListener;

    SpecKeyComparator(SpecOptionClickListener aSpecOptionClickListener) {
        this.specOptionClickListener = aSpecOptionClickListener;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return Integer.parseInt(o1.toString()) - Integer.parseInt(o2.toString());
    }
}
