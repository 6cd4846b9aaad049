/*
 * Shows a paged, pull-to-refresh list of members loaded as JSON from the member API, and lets each
 * row be upgraded with a second API call. loadPage advances the shared page counter and starts a
 * MembersCallback request, which appends that page's data objects to the shared members list that
 * MemberListAdapter renders. The scroll and refresh listeners call loadPage, and the task field
 * lets responses from replaced requests be ignored. An upgrade click stores memberId on the
 * fragment before UpgradeCallback builds its request, then removes the upgraded row and redraws.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.CommonEditText;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

public class InviteMemberFragment extends BaseFragment {

    private LayoutInflater inflater;

    private PullToRefreshListView listView;
    private RelativeLayout emptyLayout;

    private CommonEditText searchEdit;

    private BaseAdapter adapter;
    /**
     * Raw list of the JSONObject rows from every page loaded since the last reload; the adapter
     * casts each element back to JSONObject.
     */
    private List members = new ArrayList();

    /**
     * The request started most recently by loadPage; MembersCallback compares against it, and
     * LoadMoreScrollListener checks its running flag.
     */
    ApiTask task;

    /**
     * Number of the last page requested; it starts at 0, so the first loadPage(page) asks for page
     * 1.
     */
    int page;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar.setTitle(R.string.invite_partner);
        titleBar.getRightButton().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.rightMargin = 10;
        titleBar.getRightButton().setLayoutParams(params);
        titleBar.setRightButton(R.string.add_member, this);
        titleBar.setTitle(R.string.invite_partner);
        // The add-member button is wired to this fragment as its click handler but stays hidden.
        titleBar.setShowRightButton(false);
        // Kept for MemberListAdapter.getView, which inflates rows with this field rather than the
        // initView parameter.
        inflater = activity.getLayoutInflater();
    }

    @Override
    public void initView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_invite_member_list, null);

        searchEdit = (CommonEditText) findViewById(R.id.query);
        searchEdit.setOnClickListener(new AddMemberClickListener(this));
        listView = (PullToRefreshListView) findViewById(R.id.invite_member_listview);
        emptyLayout = (RelativeLayout) findViewById(R.id.search_error_rl);
        emptyLayout.setVisibility(View.GONE);
        adapter = new MemberListAdapter();
        listView.getRefreshableView().setEmptyView(emptyLayout);
        listView.getRefreshableView().setVisibility(View.GONE);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setOnRefreshListener(new MemberRefreshListener2(this));
        loadPage(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyLayout.setVisibility(View.GONE);
        // Each resume restarts from page 1, clearing the list and replacing any request in flight.
        loadPage(0);
    }

    void loadPage(int last) {
        // The argument is the last page loaded, so loadPage(3) requests page 4 and loadPage(0)
        // restarts at page 1.
        page = last + 1;
        if (page == 1) {
            members.clear();
            adapter.notifyDataSetChanged();
            // A reload empties the list and redraws it before the request starts, and turns on the
            // refresh indicator until onRefreshComplete.
            listView.setRefreshing();
        }
        // Page 1 always starts a new request; a later page only if none exists yet or the previous
        // one has finished. While a task is running, a later-page call only updates page and sends
        // nothing.
        if (page == 1 || task == null || !task.running) {
            task = new ApiTask();
            ApiHelper.execute(task, new MembersCallback());
        }
    }

    class MembersCallback implements ApiCallback {
        /**
         * Captured when the callback is built, which is right after loadPage stores its new task,
         * so each callback holds the task it belongs to.
         */
        private final ApiTask task = InviteMemberFragment.this.task;

        public ApiRequest buildRequest() {
            // page is read from the fragment when the request is built, not captured with the
            // callback.
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get_members")
                    .addParam("cs", "1")
                    .addParam("n_page", String.valueOf(page));
        }

        public void onResponse(String Json) {
            // A later loadPage has replaced task, so this response belongs to an older request and
            // is dropped before it can append rows to the reloaded list.
            if (task != InviteMemberFragment.this.task) {
                return;
            }
            try {
                JSONObject rsp = new JSONObject(Json);
                if (ApiHelper.isSuccess(activity, rsp)) {
                    // A missing or empty data array adds no rows; a failed status or an unparsable
                    // body likewise leaves members unchanged.
                    JSONArray array = rsp.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            members.add(array.optJSONObject(i));
                        }
                    }
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            } finally {
                // Reached for every response that passes the stale check, whether it succeeded,
                // failed or threw, so onRefreshComplete is called and the empty layout matches the
                // list size.
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                if (members.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    class MemberListAdapter extends BaseAdapter {

        final InviteMemberFragment fragment = InviteMemberFragment.this;

        @Override
        public Object getItem(int position) {
            return getMember(position);
        }

        @Override
        public int getCount() {
            return members.size();
        }

        public JSONObject getMember(int position) {
            return (JSONObject) members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the ViewHolder stored in its tag instead of inflating the
            // layout and looking up its views again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.fragment_invite_member_list_item, null);
                viewHolder.avatar = (RoundImageView) convertView.findViewById(R.id.member_avatar);
                viewHolder.nameText = (CommonTextView) convertView.findViewById(R.id.name);
                viewHolder.gradeText = (CommonTextView) convertView.findViewById(R.id.grade);
                viewHolder.upgradeButton = (Button) convertView.findViewById(R.id.upgrade);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            JSONObject obj = getMember(position);
            convertView.setTag(R.id.tag_object, obj);
            viewHolder.nameText.setText(obj.optString("name"));
            viewHolder.gradeText.setText("等级:" + obj.optString("lv"));
            loadImage(viewHolder.avatar, obj.optString("avatar"));
            try {
                // JSONObject.get, unlike the opt calls above, throws when cs_mem_id is missing;
                // the exception is logged and the position tag below is then not set either.
                viewHolder.upgradeButton.setTag(((JSONObject) members.get(position)).get("cs_mem_id"));
                // The position stored under key R.id.upgrade is what UpgradeClickListener passes
                // to UpgradeCallback.
                viewHolder.upgradeButton.setTag(R.id.upgrade, position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            viewHolder.upgradeButton.setOnClickListener(new UpgradeClickListener(this));
            return convertView;
        }
    }

    /**
     * Set by UpgradeClickListener just before each upgrade request and read by
     * UpgradeCallback.buildRequest, so it holds only the most recently tapped row's id.
     */
    String memberId;

    /**
     * Upgrades one member and removes its row on success, using the row at the position captured
     * at click time.
     */
    class UpgradeCallback implements ApiCallback {

        private int position;
        private final Object member;

        public UpgradeCallback(int position) {
            this.position = position;
            // The element itself is kept so the success path removes it by object rather than by
            // index; if that object is no longer in the list, remove changes nothing.
            this.member = members.get(position);
        }

        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.c_fxmen");
            // memberId is read from the fragment at build time, so it is the value most recently
            // stored by the click listener.
            request.addParam("member_id", memberId);
            request.addParam("n_page", String.valueOf(page));
            return request;
        }

        public void onResponse(String Json) {
            try {
                JSONObject rsp = new JSONObject(Json);
                if (ApiHelper.isSuccess(activity, rsp)) {
                    // Removes the row tapped, which a reload in the meantime has already replaced.
                    members.remove(member);
                    ApiHelper.showToast(activity, "升级成功");
                } else {
                    ApiHelper.showToast(activity, "升级失败");
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            } finally {
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
            }
        }
    }

    private class ViewHolder {
        private ImageView avatar;
        private CommonTextView nameText, gradeText;
        private Button upgradeButton;
    }

}
