package app.home;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * The home banner: a ViewPager that BannerTimerHandler turns page by page.
 */
class BannerPager extends ViewPager {

	BannerPager(Context context) {
		super(context);
	}

	int getViewsCount() {
		// Reports 0 pages until an adapter is set.
		return getAdapter() == null ? 0 : getAdapter().getCount();
	}

	int getSelectedItemPosition() {
		return getCurrentItem();
	}

	void scrollToPage(int page) {
		// true animates the page change.
		setCurrentItem(page, true);
	}
}
