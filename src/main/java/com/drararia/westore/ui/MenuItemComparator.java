/*
 * Compares menu items in ascending getOrder, e.g. orders 2 and 5 give -3, so 2 sorts first.
 */
package com.drararia.westore.ui;

import android.view.MenuItem;

import java.util.Comparator;

class MenuItemComparator implements Comparator {
	final ListMenu menu ;
	MenuItemComparator(ListMenu listmenu) {
		menu = listmenu;
	}

	public int compare(Object obj, Object obj2) {
		return compareItems((MenuItem) obj, (MenuItem) obj2);
	}
	public int compareItems(MenuItem item1, MenuItem item2) {
		return item1.getOrder() - item2.getOrder();
	}
}
