package com.drararia.westore.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * One item of a ListMenu: plain values, no sub menu and no action view. invoke() runs the click
 * listener, or else starts the item's intent.
 */
public class MenuItemImpl implements MenuItem {

	private final Context context;
	private final int groupId;
	private final int itemId;
	private final int order;
	private CharSequence title;
	private CharSequence titleCondensed;
	private Drawable icon;
	private Intent intent;
	private char numericShortcut;
	private char alphabeticShortcut;
	private boolean checkable;
	private boolean exclusiveCheckable;
	private boolean checked;
	/**
	 * New items start visible and enabled, and they start neither checkable nor checked.
	 */
	private boolean visible = true;
	private boolean enabled = true;
	private OnMenuItemClickListener clickListener;

	/**
	 * categoryOrder is accepted but not kept; getOrder returns only order.
	 */
	public MenuItemImpl(Context context, int groupId, int itemId, int categoryOrder, int order, CharSequence title) {
		this.context = context;
		this.groupId = groupId;
		this.itemId = itemId;
		this.order = order;
		this.title = title;
	}

	/**
	 * The click listener goes first, and when it returns true the intent is not started. A missing
	 * activity makes this return false instead of throwing.
	 */
	public boolean invoke() {
		if (clickListener != null && clickListener.onMenuItemClick(this)) {
			return true;
		}
		if (intent != null) {
			try {
				context.startActivity(intent);
				return true;
			} catch (ActivityNotFoundException e) {
				return false;
			}
		}
		return false;
	}

	public void setExclusiveCheckable(boolean exclusive) {
		exclusiveCheckable = exclusive;
	}

	public int getItemId() {
		return itemId;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getOrder() {
		return order;
	}

	public MenuItem setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public MenuItem setTitle(int titleRes) {
		// The string is looked up once through the context, at the time of this call.
		return setTitle(context.getString(titleRes));
	}

	public CharSequence getTitle() {
		return title;
	}

	public MenuItem setTitleCondensed(CharSequence title) {
		titleCondensed = title;
		return this;
	}

	public CharSequence getTitleCondensed() {
		// With no condensed title set, the full title is returned.
		return titleCondensed != null ? titleCondensed : title;
	}

	public MenuItem setIcon(Drawable icon) {
		this.icon = icon;
		return this;
	}

	public MenuItem setIcon(int iconRes) {
		return setIcon(context.getResources().getDrawable(iconRes));
	}

	public Drawable getIcon() {
		return icon;
	}

	public MenuItem setIntent(Intent intent) {
		this.intent = intent;
		return this;
	}

	public Intent getIntent() {
		return intent;
	}

	public MenuItem setShortcut(char numericChar, char alphaChar) {
		numericShortcut = numericChar;
		alphabeticShortcut = alphaChar;
		return this;
	}

	public MenuItem setNumericShortcut(char numericChar) {
		numericShortcut = numericChar;
		return this;
	}

	public char getNumericShortcut() {
		return numericShortcut;
	}

	public MenuItem setAlphabeticShortcut(char alphaChar) {
		alphabeticShortcut = alphaChar;
		return this;
	}

	public char getAlphabeticShortcut() {
		return alphabeticShortcut;
	}

	public MenuItem setCheckable(boolean checkable) {
		this.checkable = checkable;
		return this;
	}

	public boolean isCheckable() {
		return checkable;
	}

	public MenuItem setChecked(boolean checked) {
		this.checked = checked;
		return this;
	}

	public boolean isChecked() {
		return checked;
	}

	public MenuItem setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public boolean isVisible() {
		return visible;
	}

	public MenuItem setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * This item never has a sub menu or an action view.
	 */
	public boolean hasSubMenu() {
		return false;
	}

	public SubMenu getSubMenu() {
		return null;
	}

	public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		clickListener = listener;
		return this;
	}

	public ContextMenu.ContextMenuInfo getMenuInfo() {
		return null;
	}

	/**
	 * The action-view setters do nothing. Those returning MenuItem give back this item, so chained
	 * calls still work.
	 */
	public void setShowAsAction(int actionEnum) {
	}

	public MenuItem setShowAsActionFlags(int actionEnum) {
		return this;
	}

	public MenuItem setActionView(View view) {
		return this;
	}

	public MenuItem setActionView(int resId) {
		return this;
	}

	public View getActionView() {
		return null;
	}

	public MenuItem setActionProvider(ActionProvider actionProvider) {
		return this;
	}

	public ActionProvider getActionProvider() {
		return null;
	}

	public boolean expandActionView() {
		return false;
	}

	public boolean collapseActionView() {
		return false;
	}

	public boolean isActionViewExpanded() {
		return false;
	}

	public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
		return this;
	}
}
