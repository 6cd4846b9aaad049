/*
 * Hosts the main tabs: a radio group drives a TabHost, and TabManager swaps one fragment per tab
 * in and out by attaching and detaching it. onCreate publishes the fragment and its activity
 * through static fields, which TabManager and the listener classes read. onCreateView builds the
 * two TabInfo entries, registers one tab per entry, picks the start tab from an intent extra and
 * schedules the cart badge placement. onResume applies a tab index queued in pendingTab.
 * CartCountCallback sums cart quantities from an API reply into ApiHelper.cartCount.
 */
package com.drararia.westore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabContentFactory;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import network.ApiCallback;
import network.ApiRequest;

public class MainTabFragment extends BaseFragment implements
		OnCheckedChangeListener {

	/**
	 * Static so TabManager and the listener classes can reach the host; cleared in onStop(), so it is
	 * null after that.
	 */
	public static MainTabFragmentActivity activity;
	/**
	 * Set in onCreate; TabManager.onTabChanged reads it to run pending child transactions, so it
	 * must be set before any tab changes.
	 */
	public static MainTabFragment instance;

	private TabHost tabHost;
	private TabManager tabManager;

	/**
	 * Tab index to show on the next onResume. Zero also means nothing is pending, so the first tab
	 * cannot be queued through this field.
	 */
	public int pendingTab = 0;
	TextView countView;
	public boolean restoring = false;
	private BroadcastReceiver receiver = new MainTabReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		instance = this;
		activity = (MainTabFragmentActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_tab, null);
		countView = (TextView) view.findViewById(R.id.maintab_count);

		// This must run before the loop below, which registers one tab per TabInfo entry in list
		// order.
		initTabs();

		// initialise tab host
		tabHost = (TabHost) view.findViewById(android.R.id.tabhost);
		// A TabHost taken from a layout, rather than from a TabActivity, needs setup() before tabs
		// are added.
		tabHost.setup();

		// create tab manager
		tabManager = new TabManager(activity, tabHost, android.R.id.tabcontent);

		int count = tabInfos.size();
		for (int i = 0; i < count; i++) {
			TabInfo tinfo = (TabInfo) tabInfos.get(i);
			tabManager.addTab(tabHost.newTabSpec(tinfo.tag)
					.setIndicator(tinfo.tag), tinfo.clazz, tinfo.args);
		}

		// default to first tab
		int intExtra = activity.getIntent().getIntExtra(
				"com.drararia.westore.EXTRA_TAB_POSITION", 0);

		// An out-of-range position falls back to the first tab; with two tabs, an extra of 5
		// becomes 0.
		if (intExtra >= tabInfos.size())
			intExtra = 0;

		tabGroup = (RadioGroup) view.findViewById(R.id.maintab_tab_radiogroup);
		// Each button gets its checked state before its listener is attached, so this initial
		// check does not reach onCheckedChanged. That is why the tab host is set directly below.
		for (int i = 0, len = tabGroup.getChildCount(); i < len; i++) {
			((RadioButton) tabGroup.getChildAt(i)).setChecked(intExtra == i);
			((RadioButton) tabGroup.getChildAt(i))
					.setOnCheckedChangeListener(this);
		}

		// The badge can only be placed once the group has been laid out; the listener removes
		// itself after its first run.
		tabGroup.getViewTreeObserver().addOnGlobalLayoutListener(
				new TabCountLayoutListener(this));
		tabHost.setCurrentTabByTag(((TabInfo) tabInfos.get(intExtra)).tag);

		return view;
	}

	RadioGroup tabGroup;

	@Override
	public void onResume() {
		super.onResume();

		// Buttons and tabs share indices, so checking child pendingTab and showing
		// tabInfos[pendingTab] keep the two in step.
		if (pendingTab != 0) {
			((RadioButton) tabGroup.getChildAt(pendingTab)).setChecked(true);
			tabHost.setCurrentTabByTag(((TabInfo) tabInfos.get(pendingTab)).tag);
			pendingTab = 0;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		activity = null;
	}

	/**
	 * Checking the child at this index fires its checked listener, which switches the tab host.
	 * There is no bounds check, so an index past the last button makes getChildAt return null.
	 */
	public void selectTab(int count) {
		tabGroup.check(tabGroup.getChildAt(count).getId());
	}

	/**
	 * Keeps the tab host and the fragment container in step: it registers itself as the host's
	 * tab-change listener, creates each tab's fragment the first time that tab is shown, and
	 * afterwards detaches and reattaches it.
	 */
	public static class TabManager implements OnTabChangeListener {

		private final FragmentActivity activity;
		private final TabHost tabHost;
		private final int containerId;
		/**
		 * Maps a tag to its TabRecord; adding a second tab with the same tag replaces the earlier
		 * record.
		 */
		private final HashMap tabs = new HashMap();
		/**
		 * Record whose fragment is currently attached; it stays null until the first tab change.
		 */
		private TabRecord lastTab;
		private OnTabChangeListener listener;

		public void setListener(OnTabChangeListener listener) {
			this.listener = listener;
		}

		static final class TabRecord {
			private final String tag;
			private final Class clazz;
			private final Bundle args;
			private Fragment fragment;

			TabRecord(String tag, Class clazz, Bundle args) {
				this.tag = tag;
				this.clazz = clazz;
				this.args = args;
			}
		}

		/**
		 * TabHost demands content for each tab; this returns an empty zero-size view, because the
		 * visible page is the fragment placed in containerId.
		 */
		static class DummyTabContentFactory implements TabContentFactory {
			private final Context context;

			public DummyTabContentFactory(Context ctx) {
				context = ctx;
			}

			@Override
			public View createTabContent(String tag) {
				View v = new View(context);
				v.setMinimumWidth(0);
				v.setMinimumHeight(0);
				return v;
			}
		}

		public TabManager(FragmentActivity activity, TabHost tabHost,
				int containerId) {
			this.activity = activity;
			this.tabHost = tabHost;
			this.containerId = containerId;
			// From here on, every tab switch on the host goes through onTabChanged.
			tabHost.setOnTabChangedListener(this);
		}

		public void addTab(TabHost.TabSpec tabSpec, Class clazz, Bundle args) {
			tabSpec.setContent(new DummyTabContentFactory(activity));
			String tag = tabSpec.getTag();

			TabRecord tr = new TabRecord(tag, clazz, args);
			// A fragment with this tag may survive from a saved state; it is reattached here and
			// detached unless it is detached already, so only the selected tab stays visible.
			tr.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
			if (tr.fragment != null && !tr.fragment.isDetached()) {
				FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
				ft.detach(tr.fragment);
				ft.commit();
			}

			tabs.put(tag, tr);
			tabHost.addTab(tabSpec);
		}

		@Override
		public void onTabChanged(String tabId) {

			// The optional listener is told first, before any fragment is swapped.
			if (listener != null) {
				listener.onTabChanged(tabId);
			}

			TabRecord newTab = (TabRecord) tabs.get(tabId);
			// Reselecting the current tab does nothing. An unknown tag gives a null record, which
			// only detaches the current fragment.
			if (lastTab != newTab) {
				FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
				if (lastTab != null) {
					if (lastTab.fragment != null) {
						ft.detach(lastTab.fragment);
					}
				}
				if (newTab != null) {
					// The fragment is created on first selection, with the record's class and
					// args, and is added under its tag so addTab can find it again after a
					// restore.
					if (newTab.fragment == null) {
						newTab.fragment = Fragment.instantiate(activity,
								newTab.clazz.getName(), newTab.args);
						ft.add(containerId, newTab.fragment, newTab.tag);
					} else {
						ft.attach(newTab.fragment);
					}
				}

				lastTab = newTab;
				ft.commit();
				instance.getChildFragmentManager().executePendingTransactions();
			}
		}
	}

	public static class TabInfo {
		private Bundle args;
		private Class clazz;
		private String tag;
		private int iconRes;
		private int titleRes;

		// the second argument is not used
		public TabInfo(Class clazz, int index, int titleRes, int iconRes, String tag) {
			this(clazz, titleRes, iconRes, tag, null);
		}

		public TabInfo(Class clazz, int titleRes, int iconRes, String tag,
				Bundle args) {
			this.clazz = clazz;
			this.tag = tag;
			this.titleRes = titleRes;
			this.iconRes = iconRes;
			this.args = args;
		}

		public String getTag() {
			return tag;
		}

		public int getTitleRes() {
			return titleRes;
		}

		public int getIconRes() {
			return iconRes;
		}
	}

	/**
	 * Entry order matters: entry i pairs with the i-th radio button and with the fixed indices
	 * used in onCheckedChanged.
	 */
	private ArrayList tabInfos = new ArrayList();

	private void initTabs() {
		tabInfos.add(new TabInfo(
				app.home.HomeFragment.class,
				R.string.tabbar_title1,
				R.drawable.tabbar_logo1,
				"tabbar1", null));
		tabInfos.add(new TabInfo(app.function.HomeFragment.class,
				R.string.tabbar_title2, R.drawable.tabbar_logo2,
				"tabbar2", null));
	}

	private long lastBackPress = 0;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Unchecking a button also fires this callback, so only the newly checked button switches
		// the tab.
		if (isChecked) {
			switch (buttonView.getId()) {
			case R.id.tabbar1:
				tabHost.setCurrentTabByTag(((TabInfo) tabInfos.get(0)).tag);
				break;
			case R.id.tabbar2:
				tabHost.setCurrentTabByTag(((TabInfo) tabInfos.get(1)).tag);
				break;
			}
		}
	}

	public void hideCount(int count) {
		countView.setVisibility(View.GONE);
	}

	/**
	 * Turns a cart list reply into a total item count. Replies that fail the ApiHelper.isSuccess
	 * check leave the count as it was.
	 */
	private class CartCountCallback implements ApiCallback {

		@Override
		public void onResponse(String res) {

			try {
				// A reply asking for login is ignored before any parsing.
				if (res.contains("need_login")) {
					return;
				}

				JSONObject json = new JSONObject(res);
				if (ApiHelper.isSuccess(activity, json)) {
					// If "data" or "object" is missing, this chain throws; the catch below absorbs
					// it, and cartCount keeps its old value.
					JSONArray goods = json.optJSONObject("data")
							.optJSONObject("object").optJSONArray("goods");
					int count = 0;
					// A missing goods array counts as zero. Items with quantities 2 and 3 sum to
					// 5, and an item without "quantity" adds 0.
					int quantity = goods == null ? 0 : goods.length();
					for (int i = 0; i < quantity; i++) {
						JSONObject aGood = goods.getJSONObject(i);
						count += aGood.optInt("quantity");
					}

					ApiHelper.cartCount = count;
					hideCount(count);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://mall.example/index.php/api",
					"mobileapi.cart.get_list");
		}

	}

}
