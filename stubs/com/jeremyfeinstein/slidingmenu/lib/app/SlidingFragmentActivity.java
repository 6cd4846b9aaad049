// Stand-in for jfeinstein's SlidingFragmentActivity (not served by any registry): a FragmentActivity
// whose content view becomes the above view of a SlidingMenu, with a behind view set apart.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Unlike the library, nothing throws when no behind view is set.
 */
public class SlidingFragmentActivity extends FragmentActivity {
    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
        }
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        getSlidingMenu().setContent(view);
        if (slidingMenu.getParent() == null) {
            super.setContentView(slidingMenu);
        }
    }

    public void setBehindContentView(int layoutResID) {
        setBehindContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setBehindContentView(View view) {
        getSlidingMenu().setMenu(view);
    }
}
