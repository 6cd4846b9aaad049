/*
 * Reacts to a change of the order status radio buttons. It clears the fragment's search text,
 * stores the status code for the checked button and reloads from the first page. The codes do not
 * follow button order; for example, order_statue_3 sets "6". An unlisted id keeps the previous
 * status but still reloads.
 */
package app.member;

import android.widget.RadioGroup;

import com.beautymiracle.androidclient.R;

class OrderStatusCheckListener implements RadioGroup.OnCheckedChangeListener {
    final OrderStatusFragment fragment;

    OrderStatusCheckListener (OrderStatusFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        fragment.searchEdit.getText().clear();
        switch (checkedId){
            case R.id.order_statue_1:
                fragment.orderStatus = "1";
                break;
            case R.id.order_statue_2:
                fragment.orderStatus = "2";
                break;
            case R.id.order_statue_3:
                fragment.orderStatus = "6";
                break;
            case R.id.order_statue_5:
                fragment.orderStatus = "7";
                break;
            case R.id.order_statue_6:
                fragment.orderStatus = "5";
                break;
        }
        fragment.loadFirstPage();
    }
}
