/*
 * Reacts to clicks for the goods detail screen: when the clicked view is the title bar's right
 * button, it records a statistics event and opens the detail activity's right-hand menu.
 */
package com.drararia.westore.activity;

import android.view.View;

import com.beautymiracle.androidclient.R;
import analytics.StatisticsAgent;

class ActionBarClickListener implements View.OnClickListener {
    final GoodsDetailActivity detailActivity;

    ActionBarClickListener(GoodsDetailActivity aDetailActivity) {
        this.detailActivity = aDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id do nothing.
        if (v.getId() == R.id.action_bar_titlebar_right_ib) {
            StatisticsAgent.onEvent(this.detailActivity.activity, "1_12_2");
            this.detailActivity.rightMenu.show();
        }
    }
}
