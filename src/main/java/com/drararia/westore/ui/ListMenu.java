/*
 * Implements the android Menu interface on a plain list of MenuItemImpl objects, re-sorted by each
 * item's order value after every add. Lookup, removal and the group operations scan that list
 * linearly by item id or group id. Shortcut keys are matched against either the alphabetic or the
 * numeric shortcut, depending on qwerty mode. Invoking an item, by id or by shortcut, delegates to
 * MenuItemImpl.invoke.
 */
package com.drararia.westore.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListMenu implements Menu{
	private Context context;
	/**
	 * Both add paths insert only MenuItemImpl, which every reader casts back to. Index-based
	 * getters see the items in ascending order.
	 */
	private ArrayList items;
	/**
	 * Sorts by getOrder, and since Collections.sort is stable, items with equal order stay in
	 * insertion order.
	 */
	private Comparator comparator = new MenuItemComparator(this);
	private boolean qwertyMode;
	public  ListMenu(Context context2) {
		this.context = context2;
		this.items = new ArrayList();
	}
	public Context getContext() {
		return context;
	}
	public MenuItem add(CharSequence charSequence) {
		return add(0, 0, 0, charSequence);
	}
	public MenuItem add(int resId) {
		return add(0, 0, 0, resId);
	}
	public MenuItem add(int groupId, int itemId, int order, int titleRes) {
		return add(groupId, itemId, order, context.getResources().getString(titleRes));
	}  
	public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
		MenuItemImpl menuItemImpl = new MenuItemImpl(getContext(), groupId, itemId, 0, order, title);
		items.add(menuItemImpl);
		// Re-sorting after each insert keeps the list ordered: adding order 3 to items with orders
		// [1, 5] gives [1, 3, 5].
		Collections.sort(this.items, this.comparator);
		return menuItemImpl;
	}  
	public MenuItem addItem(MenuItemImpl menuItemImpl) {
		 items.add(menuItemImpl);
		 Collections.sort(items, comparator);
		 return menuItemImpl;
	}
	/**
	 * Adds one item for each activity the package manager resolves for the given intents, labelled
	 * and iconed from that activity, and returns how many were added.
	 */
	public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
		Intent sintent;
		MenuItem item;
		PackageManager pm = this.context.getPackageManager();
		List<ResolveInfo> lri = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
		// A null query result counts as zero matches, so the loop is skipped, but the group may
		// still have been cleared above.
		int N = lri != null ? lri.size() : 0;
		// Unless the lowest flag bit (Menu.FLAG_APPEND_TO_GROUP) is set, existing items in the
		// group are removed first, so repeated calls replace the group rather than append to it.
		if ((flags & 1) == 0) {
			removeGroup(groupId);
		}
		for (int i = 0; i < N; i++) {
			ResolveInfo ri = (ResolveInfo) lri.get(i);
			// A negative specificIndex means the activity matched the generic intent. Otherwise it
			// matched the specifics entry at that index.
			if (ri.specificIndex < 0) {
				sintent = intent;
			} else {
				sintent = specifics[ri.specificIndex];
			}
			// The matched intent is copied before its component is set, so the caller's intents
			// keep their original target.
			sintent = new Intent(sintent);
			sintent.setComponent(new ComponentName(ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name));
			item = add(groupId, itemId, order, ri.loadLabel(pm)).setIcon(ri.loadIcon(pm)).setIntent(sintent);
			// Items created for a specifics entry are written back at that entry's index, so the
			// caller can map each specific intent to its item.
			if (outSpecificItems != null && ri.specificIndex >= 0) {
				outSpecificItems[ri.specificIndex] = item;
			}
		}
		return N;
	}
	public SubMenu addSubMenu(CharSequence arg0) {
		return null;
	}

	public SubMenu addSubMenu(int arg0) {
		return null;
	}
	public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
		return null;
	}
	
	public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
		return null;
	}
	public void clear() {
		this.items.clear();
	}

	public void close() {
	}

	/**
	 * Returns the first item with the id, or -1. With duplicate ids, later items cannot be reached
	 * by id.
	 */
	private int indexOfItemId(int id) {
		ArrayList mitems = this.items;
		int size = mitems.size();
		for (int i = 0; i < size; ++i) {
			if (((MenuItemImpl) mitems.get(i)).getItemId() == id) {
				return i;
			}
		}
		return -1;
	}
	public MenuItemImpl findItemById(int mitemid) {
		int index = indexOfItemId(mitemid);
		if (index < 0) {
			return null;
		}
		return (MenuItemImpl) this.items.get(index);
	}

	@Override
	public MenuItem findItem(int arg0) {
		return this.findItemById(arg0);
	}
	public MenuItemImpl getItemAt(int index) {
		return (MenuItemImpl) this.items.get(index);
	}
	@Override
	public MenuItem getItem(int index) {
		return this.getItemAt(index);
	}
	public boolean hasVisibleItems() {
		ArrayList mitems = this.items;
		int size = mitems.size();
		for (int i = 0; i < size; ++i) {
			if (((MenuItemImpl) mitems.get(i)).isVisible()) {
				return true;
			}
		}
		return false;
	}
	private MenuItemImpl findShortcutItem(int keyCode, KeyEvent event) {
		ArrayList mitems;
		int size;
		// In qwerty mode keyCode is compared with alphabetic shortcuts, otherwise with numeric
		// ones. The event argument is not consulted.
		int alphaShortcut = this.qwertyMode ? 1 : 0;
		mitems = this.items;
		size = mitems.size();
		for (int i = 0; i < size; ++i) {
			MenuItemImpl mitemimpl = (MenuItemImpl) mitems.get(i);
			if (keyCode == (alphaShortcut != 0 ? mitemimpl.getAlphabeticShortcut()
					: mitemimpl.getNumericShortcut())) {
				return mitemimpl;
			}
		}
		return null;
	}
	public boolean isShortcutKey(int keyCode, KeyEvent event) {
		return (findShortcutItem(keyCode, event)!=null);
	}
	/**
	 * Flags are ignored. Returns false when no item has the id, otherwise the item's invoke
	 * result.
	 */
	public boolean performIdentifierAction(int id , int flags) {
		int index;
		index = indexOfItemId(id);
		if (index < 0) {
			return false;
		}
		return ((MenuItemImpl) this.items.get(index)).invoke();
	}
	public boolean performShortcut(int keyCode, KeyEvent event , int flags) {
		MenuItemImpl item = findShortcutItem(keyCode, event);
		// No matching shortcut gives false without invoking anything.
		return item == null ? false : item.invoke();
	}
	public void removeGroup(int groupId) {
		ArrayList mitems = this.items;
		int size = mitems.size();
		int i = 0;
		// i advances only when the item stays, because remove shifts the next item into slot i.
		// For groups [2, 2, 5] and groupId 2, index 0 is removed twice, leaving [5].
		for (; i < size;) {
			if (((MenuItemImpl) mitems.get(i)).getGroupId() == groupId) {
				mitems.remove(i);
				--size;
			} else {
				i++;
			}
		}
	}
	public void removeItem(int id) {
		int index = indexOfItemId(id);
		if (index >= 0) {
			this.items.remove(index);
		}
	}
	/**
	 * Changes every item in the group and does nothing if none match. Exclusivity is set per item,
	 * with no check against other items' checked state.
	 */
	public void setGroupCheckable(int groupId, boolean checkable, boolean checkExclusive) {
		ArrayList mitems = this.items;
		int size = mitems.size();
		for (int i = 0; i < size; ++i) {
			MenuItemImpl mitemimpl = (MenuItemImpl) mitems.get(i);
			if (mitemimpl.getGroupId() == groupId) {
				mitemimpl.setCheckable(checkable);
				mitemimpl.setExclusiveCheckable(checkExclusive);
			}
		}
	}
	public void setGroupEnabled(int groupId, boolean enabled) {
		ArrayList mitems = this.items;
		int size = mitems.size();
		for (int i = 0; i < size; ++i) {
			MenuItemImpl mitemimpl = (MenuItemImpl) mitems.get(i);
			if (mitemimpl.getGroupId() == groupId) {
				mitemimpl.setEnabled(enabled);
			}
		}
	}
	public void setGroupVisible(int group, boolean visible) {
		ArrayList mitems = this.items;
		int size = mitems.size();
		for (int i = 0; i < size; ++i) {
			MenuItemImpl mitemimpl = (MenuItemImpl) mitems.get(i);
			if (mitemimpl.getGroupId() == group) {
				mitemimpl.setVisible(visible);
			}
		}
	}
	/**
	 * Switches which shortcut kind findShortcutItem compares against for later key lookups.
	 */
	public void setQwertyMode(boolean isQwerty) {
		this.qwertyMode = isQwerty;
	}
	public int size() {
		return this.items.size();
	}
}
