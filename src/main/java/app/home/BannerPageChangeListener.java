package app.home;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment owner;

    BannerPageChangeListener(HomeFragment fragment){
        this.owner = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Turning to a banner (by the 5 s timer or a swipe) opens nothing; a tap on the banner
        // opens its target (AdClickListener).
    }

}
