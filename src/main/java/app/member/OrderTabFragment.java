/*
 * Order-management screen that hosts two child fragments, a partner-order list and the user's own
 * orders, behind a radio group, and swaps them into R.id.fragment_order_all_content. onCreate
 * reads the detail type from the activity intent before initView builds the fragments, since
 * PartnerOrderFragment receives it at construction. initView picks the starting tab from whether
 * the intent carries an order-status extra, and each later radio change replaces the shown
 * fragment. onReload rebuilds both fragments before reloading.
 */
package app.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的全部订单 fragmnet
 */
public class OrderTabFragment extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    private RadioButton allRadioButton;
    public int currentIndex = 0;
    /**
     * Index 0 holds PartnerOrderFragment and index 1 OrderStatusFragment; initView and
     * onCheckedChanged both rely on this order.
     */
    private List fragments;
    /**
     * getStringExtra returns null when the extra is absent, so the "" default is overwritten and
     * PartnerOrderFragment may receive null.
     */
    private String detailType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailType = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DETAIL_TYPE");
    }

    /**
     * 初始化数据
     */
    private void initFragments() {
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new PartnerOrderFragment(detailType));
        fragments.add(new OrderStatusFragment());
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_order, null);
        this.rootView = rootView;
        titleBar.setTitle(R.string.order_all_manager);
        initFragments();

        radioGroup = (RadioGroup) findViewById(R.id.radiogroup_order_all);
        radioGroup.setOnCheckedChangeListener(this);

        // An order status (sent after a checkout) opens my orders on it.
        boolean myOrders = activity.getIntent().hasExtra(OrderStatusFragment.EXTRA_ORDER_STATUE);
        // The listener is already set, so setChecked also fires onCheckedChanged, which shows the
        // same fragment before the explicit showFragment call replaces it again.
        allRadioButton = (RadioButton) findViewById(myOrders ? R.id.order_radioBtn_my : R.id.order_radioBtn_panter);
        allRadioButton.setChecked(true);
        showFragment((BaseFragment) fragments.get(myOrders ? 1 : 0));

    }

    @Override
    public void onReload() {
        // Recreates both tabs so the reload works with new fragment instances rather than the ones
        // already shown.
        initFragments();
        super.onReload();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.order_radioBtn_panter:
                showFragment((BaseFragment) fragments.get(0));
                break;
            case R.id.order_radioBtn_my:
                showFragment((BaseFragment) fragments.get(1));
                break;
            // Any other id leaves the currently shown fragment in place.
            default:
                break;
        }
    }

    /**
     * 切换显示的 Fragment
     */

    private void showFragment(BaseFragment fragment) {
        android.support.v4.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_order_all_content, fragment);
        // commit() schedules the replacement on the main thread rather than applying it
        // immediately.
        transaction.commit();
    }

}
