/*
 * Hosts two member lists in a ViewPager behind a custom title bar with two tab items. Page 0 is
 * CustomerListFragment2, filtered by a partner picked from a dropdown popup, and page 1 is
 * CustomerListFragment. initView requests the caller's member levels, and the first usable entry
 * goes to onSelected, which hands it to page 0 and so starts that page's first load. Tab clicks,
 * page swipes and popup dismissal keep selectedItem, the tab highlights and the arrow icon on the
 * first tab in step. lvList is shared with the popup, which reads and reports choices through
 * getSelected and onSelected.
 */
package app.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerManageFragment extends BaseFragment implements ViewPager.OnPageChangeListener, PopupWindow.OnDismissListener, PartnerSelectPopup.PartnerSelectListener {
    /**
     * Page fragments by position; the pager adapter replaces entries with the instances it
     * actually attaches, so later lookups reach the live fragment.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private ViewPager pager;

    private EditText searchView;
    private RelativeLayout headLayout;
    private UserInfo appUser;

    private RelativeLayout allMembersItem, lvMembersItem;
    /**
     * The highlighted tab item. In each tab, child 0 is the label, and child 1 is shown only while
     * that tab is selected. The click and page handlers clear the old item before marking the new
     * one.
     */
    private RelativeLayout selectedItem;
    /**
     * Any value of this extra, even an empty one, opens the second tab first.
     */
    private String intentData;
    private JSONObject partnerInfo;
    /**
     * Set for agent users; the click handler then hides the selected tab's child 1 instead of
     * showing it.
     */
    private boolean lvOnly = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUser = AgentApplication.getConfigStore(activity);
        titleBar.setTitle(R.string.main_customer_manage);
        // Order fixes the page positions: 0 is CustomerListFragment2, which onSelected relies on,
        // and 1 is CustomerListFragment.
        fragments.add(new CustomerListFragment2());
        fragments.add(new CustomerListFragment());

        intentData = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
    }

    @Override
    public void onPause() {
        // Dismissed on pause so the popup is not left showing over another screen.
        if (filterPopup != null && filterPopup.isShowing())
            filterPopup.dismiss();

        super.onPause();
    }

    @Override
    public void initView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_manage_new, null);

        headLayout = (RelativeLayout) findViewById(R.id.custom_head_ll);
        // The header is detached from the inflated layout before it becomes the title bar's custom
        // view, because a view can have only one parent; its width and height are carried over
        // into RelativeLayout params.
        ApiHelper.removeFromParent(headLayout);
        ViewGroup.LayoutParams params = headLayout.getLayoutParams();
        params = new RelativeLayout.LayoutParams(params);
        headLayout.setLayoutParams(params);
        titleBar.setCustomTitleView(headLayout);

        headLayout.setOnClickListener(this);
        searchView = (EditText) headLayout.findViewById(R.id.customer_search);
        searchView.setOnClickListener(this);

        pager = (ViewPager) findViewById(R.id.customer_viewpager);
        // A limit equal to the page count keeps both pages alive, so page 0 keeps its rows while
        // the other tab is shown.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new CustomerPagerAdapter());
        pager.setOnPageChangeListener(this);
        allMembersItem = (RelativeLayout) findViewById(R.id.customer_item_1);
        allMembersItem.setOnClickListener(this);

        lvMembersItem = (RelativeLayout) findViewById(R.id.customer_item_2);
        lvMembersItem.setOnClickListener(this);

        // A null user is treated like a non-agent, and the second tab is hidden.
        if (null != appUser && appUser.isAgent()) {
            lvMembersItem.setVisibility(View.VISIBLE);
            lvOnly = true;
        } else {
            lvMembersItem.setVisibility(View.GONE);
        }


        // Starting on the second tab: its child 1 is shown, and the first tab's arrow uses the
        // unselected icon.
        if (null != intentData) {
            selectedItem = lvMembersItem;
            selectedItem.setSelected(true);
            pager.setCurrentItem(1);
            selectedItem.getChildAt(0).setVisibility(View.VISIBLE);
            selectedItem.getChildAt(1).setVisibility(View.INVISIBLE);
            ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_unselect_down, 0);

        } else {
            selectedItem = allMembersItem;
            selectedItem.setSelected(true);
            if (lvOnly)
                selectedItem.getChildAt(1).setVisibility(View.GONE);
            else
                selectedItem.getChildAt(1).setVisibility(View.VISIBLE);
            ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
        }

        // The level list loads after the views exist because its response writes to allMembersItem
        // and, through onSelected, to the first page.
        ApiHelper.execute(new ApiTask(), new MyMembersLvCallback());

    }

    @Override
    public void onClick(View v) {
        // The old selection is cleared first; each branch picks the new selectedItem, and the
        // shared ending highlights it again.
        selectedItem.setSelected(false);
        selectedItem.getChildAt(1).setVisibility(View.INVISIBLE);
        switch (v.getId()) {
            case R.id.customer_search:
                // Search opens only while the first tab is selected; selectedItem still holds the
                // previous tab here, since the switch has not changed it yet.
                if (selectedItem == allMembersItem) {
                    Intent intent = AgentActivity.createIntent(activity, 594198);
                    startActivity(intent);
                }
                break;

            case R.id.customer_item_1:
                // A second tap on the already selected first tab toggles the partner popup and
                // turns the arrow up. A tap coming from the second tab only restores the down
                // arrow and switches page.
                if (selectedItem == allMembersItem) {
                    ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_up, 0);
                    showFilterPopup(v);
                } else {
                    ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
                }
                selectedItem = allMembersItem;
                pager.setCurrentItem(0);
                break;
            case R.id.customer_item_2:
                selectedItem = lvMembersItem;
                pager.setCurrentItem(1);
                ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_unselect_down, 0);
                break;
            default:
                // Other ids, such as the header layout, go to BaseFragment; selectedItem is
                // unchanged and is highlighted again below.
                super.onClick(v);
                break;

        }
        selectedItem.setSelected(true);

        // Agents get child 1 hidden instead of shown on the selected tab.
        if (lvOnly)
            selectedItem.getChildAt(1).setVisibility(View.GONE);
        else
            selectedItem.getChildAt(1).setVisibility(View.VISIBLE);

    }

    private PartnerSelectPopup filterPopup;
    /**
     * Level entries listed in the popup; the same list object is handed to PartnerSelectPopup, so
     * clearing or filling it here changes what the popup lists.
     */
    private List<JSONObject> lvList = new ArrayList<JSONObject>();

    @SuppressLint("NewApi")
    private void showFilterPopup(View parent) {
        // Created once and reused; later calls only toggle it.
        if (filterPopup == null) {
            filterPopup = new PartnerSelectPopup(activity, this, lvList);
            filterPopup.setOnDismissListener(this);
        }
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            filterPopup.showAsDropDown(parent, 0, 1);
        }
        // Called whether the popup was just opened or just closed.
        filterPopup.refresh();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {
        selectedItem.setSelected(false);
        selectedItem.getChildAt(1).setVisibility(View.INVISIBLE);
        if (pager.getCurrentItem() == 0) {
            searchView.setHint("搜索姓名/电话");
            searchView.setTextSize(15);
            searchView.setHintTextColor(getResources().getColor(R.color.black_translucent));
            headLayout.findViewById(R.id.imageView1).setVisibility(View.VISIBLE);
            headLayout.findViewById(R.id.custom_head_child_ll).setBackgroundResource(R.drawable.icon_order_custom_head_bg);
            selectedItem = allMembersItem;
            ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
        } else {
            searchView.setHint(R.string.main_customer_manage);
            searchView.setTextSize(18);
            searchView.setHintTextColor(getResources().getColor(R.color.black));
            headLayout.findViewById(R.id.imageView1).setVisibility(View.INVISIBLE);
            headLayout.findViewById(R.id.custom_head_child_ll).setBackgroundColor(getResources().getColor(R.color.white));
            selectedItem = lvMembersItem;
            ((TextView) allMembersItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_unselect_down, 0);

        }

        selectedItem.setSelected(true);
        selectedItem.getChildAt(1).setVisibility(View.VISIBLE);
    }


    private class CustomerPagerAdapter extends FragmentPagerAdapter {
        public CustomerPagerAdapter() {
            // The child fragment manager nests the pages inside this fragment.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager can return a restored instance rather than the one created in onCreate;
            // storing it keeps fragments.get(0) pointing at the fragment on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    public JSONObject getSelected() {
        return partnerInfo;
    }

    /**
     * The choice is stored and passed to the list every time, but the tab label changes only while
     * the first tab is active. partner must not be null, because its name is read here.
     */
    @Override
    public void onSelected(JSONObject partner) {
        partnerInfo = partner;
        // Goes through the list entry that instantiateItem keeps current; the instanceof check
        // guards the cast.
        BaseFragment frag = (BaseFragment) fragments.get(0);
        if (frag instanceof CustomerListFragment2) {
            CustomerListFragment2 fragment = (CustomerListFragment2) frag;
            fragment.setPartnerInfo(partner);
        }
        if (selectedItem == allMembersItem) {
            ((TextView) allMembersItem.getChildAt(0)).setText(partner.optString("name"));
        }
    }

    @Override
    public void onDismiss() {
        if (selectedItem == allMembersItem) {
            ((TextView) selectedItem.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_down, 0);
        }
    }

    /**
     * Fills lvList from my_members_lv and selects its first entry automatically.
     */
    private class MyMembersLvCallback implements ApiCallback {

        /**
         * lvList empties as soon as the request is created, so the popup lists nothing until the
         * response arrives.
         */
        private MyMembersLvCallback() {
            lvList.clear();
        }

        @Override
        public void onResponse(String jsonString) {
            try {
                JSONObject json = new JSONObject(jsonString);
                if (ApiHelper.checkResponse(activity, json)) {
                    JSONArray array = json.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // Entries named 上线 are left out of the popup list.
                            if (!array.optJSONObject(i).optString("name").equals("上线"))
                                lvList.add(array.optJSONObject(i));
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // Runs even after a parse error, using any entries added before the failure. The
                // first entry becomes the tab label and is passed to onSelected, which starts page
                // 0's load.
                if (lvList.size() > 0) {
                    JSONObject json = lvList.get(0);
                    ((TextView) allMembersItem.getChildAt(0)).setText(json.optString("name"));
                    onSelected(json);
                }
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // No parameters are added.
            ApiRequest request = new ApiRequest("https://api.shop.example/index.php/api", "mobileapi.member.my_members_lv");

            return request;
        }
    }
}
