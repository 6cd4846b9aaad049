/*
 * Ends the splash when paging settles on the final, transparent slide. It opens
 * MainTabFragmentActivity, saves the current version code and finishes the activity, the same
 * steps as tapping next on the last picture.
 */
package com.drararia.westore.activity.account;

import android.support.v4.view.ViewPager;

import com.drararia.westore.ApiHelper;
import com.drararia.westore.activity.MainTabFragmentActivity;

class SplashPageChangeListener implements ViewPager.OnPageChangeListener {
    final SplashFragment owner;

    SplashPageChangeListener(SplashFragment splashFragment) {
        this.owner = splashFragment;
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE, so a swipe that is still moving does not trigger
        // the exit.
        if (state == 0 && this.owner.pager.getCurrentItem() == this.owner.slideImages.length - 1) {
            this.owner.activity.startActivity(MainTabFragmentActivity.createIntent(this.owner.activity));
            ApiHelper.saveVersionCode(this.owner.activity, ApiHelper.getVersionCode(this.owner.activity));
            this.owner.activity.finish();
        }
    }
}
