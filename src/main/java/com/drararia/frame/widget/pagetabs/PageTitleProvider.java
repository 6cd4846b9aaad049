package com.drararia.frame.widget.pagetabs;

/** A pager adapter that names its pages for a tab strip. */
public interface PageTitleProvider {
	/**
	 * Called by the tab strip for each page; the text becomes that page's tab label.
	 */
	String getPageTitle(int position);
}
