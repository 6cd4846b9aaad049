package app.member;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.BadgeView;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 合伙人订单的 fragmnet
 */
public class PartnerOrderFragment extends BaseFragment implements
        View.OnFocusChangeListener, View.OnKeyListener, RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener {

    public int unusedIndex = 0;
    BaseFragment currentFragment;
    private RadioGroup radioGroup;
    private RadioButton statusRadioButton;
    private EditText searchEdit;
    private List fragments;
    private String detailType; //决定默认点击位置
    private RelativeLayout headLayout;
    private BadgeView unpaidBadge;
    private BadgeView pendingBadge;

    public PartnerOrderFragment(String detailTypeString) {
        this.detailType = detailTypeString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化数据
     */
    private void initFragments() {
        fragments = new ArrayList<BaseFragment>();

        Bundle bundle = new Bundle();
        BaseFragment fragment = new OrderStatueFragment();
        bundle.putString("order_statue", "1");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        bundle = new Bundle();
        fragment = new DistributorOrderFragment();
        bundle.putString("order_statue", "2");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        bundle = new Bundle();
        fragment = new DistributorOrderFragment();
        bundle.putString("order_statue", "3");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        bundle = new Bundle();
        fragment = new DistributorOrderFragment();
        bundle.putString("order_statue", "4");
        fragment.setArguments(bundle);
        fragments.add(fragment);

    }

    /**
     * 初始化视图
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_partner_order, null);
        this.rootView = rootView;
        titleBar.setShowTitleBar(false); // 隐藏标题栏

        headLayout = (RelativeLayout) findViewById(R.id.order_custom_head_ll);
        headLayout.setOnClickListener(this);

        searchEdit = (EditText) headLayout
                .findViewById(R.id.order_customer_search);
        searchEdit.setOnClickListener(this);
        searchEdit.setOnKeyListener(this); // 设置enter监听
        searchEdit.setOnEditorActionListener(this);//点击搜索的监听
        searchEdit.setOnFocusChangeListener(this);
        headLayout.findViewById(R.id.iv_search_clear_icon).setOnClickListener(this);

        initFragments();

        radioGroup = (RadioGroup) findViewById(R.id.all_partner_order_group);
        radioGroup.setOnCheckedChangeListener(this);

        int defaultIndex = 0;
        if (detailType != null && !detailType.isEmpty()) {
            if ("2".equals(detailType)) {
                defaultIndex = 1;
            } else if ("3".equals(detailType)) {
                defaultIndex = 2;
            } else if ("4".equals(detailType)) {
                defaultIndex = 3;
            }
        }
        ((RadioButton) radioGroup.getChildAt(defaultIndex)).setChecked(true);

        showFragment((BaseFragment) fragments.get(defaultIndex));

    }

    void updateBadges(int unDeliverCount, int unpaidCount) {
        BadgeView badge0 = new BadgeView(activity, findViewById(R.id.bt1));
        badge0.setText("99+");

        badge0.setBadgePosition(2);
        badge0.setBadgeMargin(15);
        badge0.setBadgeBackgroundColor(Color.parseColor("#FF0000"));

        unpaidBadge = new BadgeView(activity, findViewById(R.id.bt2));
        unpaidBadge.setBadgePosition(2);
        unpaidBadge.setBadgeMargin(15);
        unpaidBadge.setBadgeBackgroundColor(Color.parseColor("#FF0000"));
        if (unpaidCount <= 0) {
            unpaidBadge.hide();
        } else {
            unpaidBadge.show();
            if (unpaidCount > 99) {
                unpaidBadge.setText("99+");
            } else {
                unpaidBadge.setText(String.valueOf(unpaidCount));
            }
        }

        pendingBadge = new BadgeView(activity, findViewById(R.id.bt3));
        pendingBadge.setText("99+");

        pendingBadge.setBadgePosition(2);
        pendingBadge.setBadgeMargin(15);
        pendingBadge.setBadgeBackgroundColor(Color.parseColor("#FF0000"));
        if (unDeliverCount <= 0) {
            pendingBadge.hide();
        } else {
            pendingBadge.show();
            if (unDeliverCount > 99) {
                pendingBadge.setText("99+");
            } else {
                pendingBadge.setText(String.valueOf(unDeliverCount));
            }
        }

        badge0 = new BadgeView(activity, findViewById(R.id.bt4));
        badge0.setText("99+");

        badge0.setBadgePosition(2);
        badge0.setBadgeMargin(15);
        badge0.setBadgeBackgroundColor(Color.parseColor("#FF0000"));
    }

    @Override
    public void onReload() {
        initFragments();
        //刷新数量
        ApiHelper.execute(new ApiTask(), new ApiCallback[]{new ReadStatusCallback()});
        super.onReload();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.order_statue_1:
                showFragment((BaseFragment) fragments.get(0));
                break;
            case R.id.order_statue_2:
                showFragment((BaseFragment) fragments.get(1));
                if (unpaidBadge != null) {
                    unpaidBadge.hide();
                }
                break;
            case R.id.order_statue_3:
                if (pendingBadge != null) {
                    pendingBadge.hide();
                }
                showFragment((BaseFragment) fragments.get(2));
                break;
            case R.id.order_statue_4:
                showFragment((BaseFragment) fragments.get(3));
                break;
            default:
                break;
        }
    }

    /**
     * 切换显示的 Fragment
     */

    private void showFragment(BaseFragment fragment) {
        currentFragment = fragment;
        android.support.v4.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_order_all_partner_content, fragment);
        transaction.commit();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            searchEdit.getText().clear();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String string = searchEdit.getText().toString().trim();
            if (currentFragment instanceof OrderStatueFragment) {
                ((OrderStatueFragment) currentFragment).onSearch(string);
            } else if (currentFragment instanceof DistributorOrderFragment) {
                ((DistributorOrderFragment) currentFragment).onSearch(string);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP:
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String string = searchEdit.getText().toString().trim();
                    if (currentFragment instanceof OrderStatueFragment) {
                        ((OrderStatueFragment) currentFragment).onSearch(string);
                    } else if (currentFragment instanceof DistributorOrderFragment) {
                        ((DistributorOrderFragment) currentFragment).onSearch(string);
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);
        switch (view.getId()) {
            case R.id.order_customer_search:
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
                break;
            case R.id.iv_search_clear_icon:
                if (headLayout.findViewById(R.id.iv_search_clear_icon).isShown()) {
                    searchEdit.getText().clear();
                }
                break;
            case R.id.action_bar_titlebar_right:
                String string = searchEdit.getText().toString().trim();
                if (currentFragment instanceof OrderStatueFragment) {
                    ((OrderStatueFragment) currentFragment).onSearch(string);
                } else if (currentFragment instanceof DistributorOrderFragment) {
                    ((DistributorOrderFragment) currentFragment).onSearch(string);
                }
                break;
        }
    }

    public interface SearchListener {
        public void onSearch(String word);
    }

    private class ReadStatusCallback implements ApiCallback {

        int nofinCount = 0;
        int finCount = 0;

        @Override
        public void onResponse(String response) {
            try {
                JSONObject root = new JSONObject(response);
                if (ApiHelper.isSuccess(activity, root)) {
                    JSONObject data = root.optJSONObject("data");
                    if (data != null) {
                        nofinCount = Integer.valueOf(data.optString("nofin"));
                        finCount = Integer.valueOf(data.optString("fin"));
                    }
                }
            } catch (Exception e) {

            } finally {
                updateBadges(nofinCount, finCount);
            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest apiRequest = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.get_read");
            return apiRequest;
        }
    }
}
