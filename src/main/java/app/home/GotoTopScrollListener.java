/*
 * Watches home list scrolling to show or hide the go-to-top button and to fetch the next page when
 * the list nears its end.
 */
package app.home;

import android.view.View;
import android.widget.AbsListView;

import com.beautymiracle.androidclient.R;

class GotoTopScrollListener implements AbsListView.OnScrollListener {
    final HomeFragment fragment;

    GotoTopScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The button appears once the third item (index 2) reaches the top. Above that point, both
        // the go-to-top view and the button are hidden.
        if (firstVisibleItem >= 2) {
            this.fragment.rootView.findViewById(R.id.fragment_main_goto_top).setVisibility(View.VISIBLE);
        } else {
            this.fragment.gotoTopView.setVisibility(View.GONE);
            this.fragment.rootView.findViewById(R.id.fragment_main_goto_top).setVisibility(View.GONE);
        }
        // With 20 items and 10 visible from index 8, 20 - 18 = 2, which is at most 3, so nextPage
        // loads. A list with fewer than 3 items never triggers a load.
        if (totalItemCount >= 3 && totalItemCount - (firstVisibleItem + visibleItemCount) <= 3) {
            HomeFragment.loadHomeData(this.fragment, this.fragment.nextPage, false);
        }
    }
}
