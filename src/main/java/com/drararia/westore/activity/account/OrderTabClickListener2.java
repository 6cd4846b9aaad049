/*
 * Switches CustomerOrderFragment between completed and uncompleted orders. It clears the old tab's
 * selection and indicator, sets completedOnly and the commission label, and logs an analytics
 * event. It then marks the new tab and reloads from page 1.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

import analytics.StatisticsAgent;

class OrderTabClickListener2 implements View.OnClickListener {
    final CustomerOrderFragment owner;

    OrderTabClickListener2(CustomerOrderFragment customerOrderFragment) {
        this.owner = customerOrderFragment;
    }

    public void onClick(View v) {
        this.owner.selectedTab.setSelected(false);
        this.owner.selectedTab.getChildAt(1).setVisibility(View.GONE);
        // If the view is neither tab, selectedTab is unchanged and is simply re-selected and
        // reloaded.
        if (v == this.owner.okTab) {
            this.owner.selectedTab = this.owner.okTab;
            this.owner.completedOnly = true;
            ((TextView) this.owner.rootView.findViewById(R.id.customer_order_stutas)).setText("已完成订单共计佣金：");
            StatisticsAgent.onEvent(this.owner.activity, "1_3_4");
        } else if (v == this.owner.noTab) {
            this.owner.selectedTab = this.owner.noTab;
            this.owner.completedOnly = false;
            ((TextView) this.owner.rootView.findViewById(R.id.customer_order_stutas)).setText("未完成订单共计佣金：");
            StatisticsAgent.onEvent(this.owner.activity, "1_3_5");
        }
        this.owner.selectedTab.setSelected(true);
        this.owner.selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
        // loadPage(0) replaces requestTask, so OrderListCallback drops any reply still pending for
        // the previous tab.
        this.owner.loadPage(0);
    }
}
