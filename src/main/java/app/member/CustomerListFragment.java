/*
 * Shows a paged, pull-to-refresh list of customers fetched from the member API, where each row has
 * an upgrade button that asks for a code and sends an upgrade request. loadPage turns a zero-based
 * index into the 1-based page number sent as n_page; the first page clears the list and starts a
 * fresh request, while later pages are skipped if a request is still running. MemberListCallback
 * appends rows only when its task is still pendingRequest, then refreshes the adapter and toggles
 * the empty view. A successful upgrade removes that customer's row from the shared members list.
 */
package app.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.account.AccountActivity;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.RoundImageView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerListFragment extends BaseFragment {
    CustomerAdapter adapter;
    /**
     * The most recent list request; MemberListCallback compares its own task against this to drop
     * responses from superseded requests.
     */
    ApiTask pendingRequest;
    /**
     * 1-based page number sent as n_page, set by loadPage before each request is built.
     */
    int pageIndex = 0;
    private PullToRefreshListView listView;

    /**
     * Rows backing CustomerAdapter as JSONObjects: cleared on page 1, appended by
     * MemberListCallback, and removed by UpgradeRequestCallback on success.
     */
    private List members = new ArrayList<JSONObject>();
    private int startPage=1;
    private RelativeLayout emptyView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setShowTitleBar(false);
        rootView = inflater.inflate(R.layout.fragment_customer_lists, null);

        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
        emptyView.setVisibility(View.GONE);
        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        // The ListView shows this view when the adapter is empty; MemberListCallback also sets its
        // visibility directly after each response.
        listView.getRefreshableView().setEmptyView(emptyView);
        listView.getRefreshableView().setVisibility(View.GONE);
        listView.getRefreshableView().setAdapter(adapter = new CustomerAdapter());
        listView.getRefreshableView().setOnItemClickListener(new CustomerItemClickListener(this));
        listView.getRefreshableView().setOnScrollListener(new CustomerScrollListener(this));

        listView.setOnRefreshListener(new CustomerRefreshListener(this));
        // Index 0 becomes page 1, so the list is cleared and the first page is fetched as soon as
        // the view is built.
        loadPage(0);
    }

    @Override
    public void onReload() {
        super.onReload();
        emptyView.setVisibility(View.GONE);
    }

    void loadPage(int index) {
        // For example, loadPage(2) requests page 3.
        pageIndex = index + 1;
        // The first page always issues a new request, even if one is running; replacing
        // pendingRequest makes the older response fail the identity check and be ignored.
        if (pageIndex == 1) {
            members.clear();
            adapter.notifyDataSetChanged();
            listView.setRefreshing();
            startPage=1;
        } else {
            // Later pages are dropped while the current request runs, so repeated scroll events
            // don't queue duplicate page loads.
            if (pendingRequest != null && pendingRequest.running) {
                return;
            }
        }
        // The task is stored before executing so that its callback matches pendingRequest when the
        // response arrives.
        pendingRequest = new ApiTask();
        ApiHelper.execute(pendingRequest, new ApiCallback[]{new MemberListCallback(pendingRequest)});
    }

    class CustomerAdapter extends BaseAdapter implements View.OnClickListener {
        private ViewHolder holder;

        private CustomerAdapter() {
        }

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_upgrade_customer_list, null);
                holder.icon = (RoundImageView) convertView.findViewById(R.id.icon);
                holder.name = (CommonTextView) convertView.findViewById(R.id.name);
                holder.level = (CommonTextView) convertView.findViewById(R.id.lv);
                holder.upgradeButton = (Button) convertView.findViewById(R.id.upgrade);
                // One adapter instance handles every row's button; the row is identified by the
                // position tag set on each bind.
                holder.upgradeButton.setOnClickListener(CustomerAdapter.this);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled views move between positions, so the tag is reset on every bind rather than
            // only when the view is created.
            holder.upgradeButton.setTag(Integer.valueOf(position));
            JSONObject obj = (JSONObject) members.get(position);
            loadImage(holder.icon, obj.optString("avatar"));

            String nameStr = obj.optString("name");
            // A literal "null" string from the server is shown as an empty name.
            holder.name.setText("null".equals(nameStr) ? "" : nameStr);
            String levelString = obj.optString("lv");
            if (levelString.equals("") || levelString.equals("null")) {
                levelString = "";
            } else {
                // For example, an lv of "3" is shown as "等级：3"; an empty or "null" level leaves
                // the text blank.
                levelString = String.format("等级：%s", levelString);
            }
            holder.level.setText(levelString);

            return convertView;
        }

        @Override
        public void onClick(View v) {
            // Reads the position captured when the row was last bound.
            final int position = (Integer) v.getTag();
            AccountActivity.showInputDialog(activity, "请输入升级码", new AccountActivity.InputCallback() {
                @Override
                public void onInput(String str) {
                    // Each entered code starts its own request for the row at the captured
                    // position.
                    ApiHelper.execute(new ApiTask(), new ApiCallback[]{new UpgradeRequestCallback(position, str)});
                }
            });
        }

        private class ViewHolder {
            public CommonTextView level;
            public CommonTextView name;
            public Button upgradeButton;
            public RoundImageView icon;

            private ViewHolder() {
            }
        }
    }

    private class MemberListCallback implements ApiCallback {
        private final ApiTask task;

        private MemberListCallback(ApiTask task) {
            this.task = task;
        }

        @Override
        public void onResponse(String response) {
            // Ignores a response whose task was replaced, for example by a pull-to-refresh that
            // started while a later page was loading.
            if (task != pendingRequest) {
                return;
            }
            try {
                JSONObject root = new JSONObject(response);
                if (ApiHelper.isSuccess(activity, root)) {
                    //刷新成功
                    JSONArray members = root.optJSONArray("data");
                    if (members != null && members.length() > 0) {
                        for (int i = 0; i < members.length(); i++) {
                            CustomerListFragment.this.members.add(members.optJSONObject(i));
                        }
                    }
                }
            } catch (Exception e) {

            } finally {

                // In finally, so the refresh indicator stops and the empty view matches the list
                // after success, failure or a parse exception.
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();

                if (CustomerListFragment.this.members.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // The page number is read when the request is built, not when the callback is created.
            network.ApiRequest request = new ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.get_members")
                    .addParam("n_page", String.valueOf(CustomerListFragment.this.pageIndex));
            request.addParam("cs", "1");
            return request;
        }
    }

    class UpgradeRequestCallback implements network.ApiCallback {
        int position;
        String code;
        /**
         * Captured at construction so that a success removes this customer's row object.
         */
        private final Object member;

        public UpgradeRequestCallback(int position, String code) {
            this.position = position;
            this.code = code;
            this.member = members.get(position);
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject root = new JSONObject(response);
                if (ApiHelper.isSuccess(activity, root)) {
                    members.remove(member);
                    adapter.notifyDataSetChanged();
                    ApiHelper.showToast(activity,"升级成功");


                }
            } catch (Exception e) {
            }
        }

        @Override
        public network.ApiRequest buildRequest() {
            // Sends the row's cs_mem_id as member_id, together with the code the user entered.
            return new network.ApiRequest("http://api.shop.example/index.php/api", "mobileapi.member.c_fxmen")
                    .addParam("member_id", ((JSONObject) members.get(position)).optString("cs_mem_id"))
                    .addParam("code", code);
        }
    }
}
