/*
 * Robolectric tests of the member screens, run against the ShopServer that Shop.start returns and
 * logged in through LoggedIn.as before each test. Each test opens a screen with LoggedIn.open,
 * drives it with clicks and typed text, and waits with Shop.until for the list or toast it
 * expects. It then checks the intents the screen starts and the member records held by the server.
 * The helpers read list rows (names), reach a pager page (page), read a member's level from the
 * server (level) and run a search (search); all four tests share them.
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.ShareView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
	private static final String EXTRA_DATA = "com.drararia.westore.EXTRA_DATA";
	/**
	 * Set again by each login call; find and list read and change the server's tables directly, so
	 * tests can check them or alter them mid-test.
	 */
	private ShopServer server;

	@Before
	public void login() throws Exception {
		server = Shop.start();
		LoggedIn.as("13800000001", "123456");
	}

	/** The names in the list of the page (the first PullToRefreshListView under the view). */
	private static String names(View page, int listId) {
		// The list is found by the id passed in, and the ListView inside the pull-to-refresh
		// wrapper is the one read.
		ListView list = ((PullToRefreshListView) page.findViewById(listId)).getRefreshableView();
		StringBuilder out = new StringBuilder();
		// Only positions from the header count up to the count minus the footers are data rows.
		// With one header, two members and one footer, positions 1 and 2 are read.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			// A null convertView makes the adapter build a fresh row, so reading does not depend
			// on which rows are on screen.
			View row = list.getAdapter().getView(i, null, list);
			// Rows on different screens label the name differently: R.id.name is used when the row
			// has it, otherwise member_name_tv.
			int id = row.findViewById(R.id.name) != null ? R.id.name : R.id.member_name_tv;
			out.append(((TextView) row.findViewById(id)).getText()).append(' ');
		}
		// trim drops the trailing space, and an empty list gives "", which the first test uses to
		// show the upgradable page has emptied.
		return out.toString().trim();
	}

	/**
	 * The page's view is null until its fragment has been created, so callers check for null
	 * inside Shop.until before reading names from it.
	 */
	private static View page(CustomerManageFragment host, int i) {
		return ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) host.rootView
				.findViewById(R.id.customer_viewpager)).getAdapter()).getItem(i).getView();
	}

	private String level(int member) {
		// optString returns the level as text, so callers compare it with "1" or "2".
		return server.find("members", "member_id", member).optString("member_lv_id");
	}

	/**
	 * Types the word into the given field and presses the activity's right button, which is what
	 * starts the search on these screens.
	 */
	private static void search(Activity a, int editId, String word) {
		((EditText) a.findViewById(editId)).setText(word);
		((AgentActivity) a).getRightButton().performClick();
	}

	@Test
	public void customersByLevelTheLeaderAndUpgradeWithACode() throws Exception {
		AgentActivity a = LoggedIn.open(308);
		CustomerManageFragment host = (CustomerManageFragment) a.getSupportFragmentManager().getFragments().get(0);
		// Waits until the first page has been created and shows both customers of the logged-in
		// member.
		Shop.until(() -> page(host, 0) != null && names(page(host, 0), R.id.listView1).equals("李代理 张会员"));
		a.findViewById(R.id.customer_item_1).performClick();
		// The filter opened by the first tab is the application's latest popup window; picking its
		// item at position 1 narrows the page to one customer.
		PopupWindow filter = shadowOf(a.getApplication()).getLatestPopupWindow();
		((ListView) filter.getContentView().findViewById(R.id.listView1)).performItemClick(null, 1, 1);
		Shop.until(() -> names(page(host, 0), R.id.listView1).equals("张会员"));
		ListView customers = ((PullToRefreshListView) page(host, 0).findViewById(R.id.listView1)).getRefreshableView();
		// The first data row sits right after the headers; clicking it starts the detail screen,
		// whose intent carries fragment 149 and member id 1003.
		customers.performItemClick(null, customers.getHeaderViewsCount(), 0);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(149, detail.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("1003", detail.getStringExtra("com.drararia.westore.PARTNER_MEMBER_ID"));

		a.findViewById(R.id.customer_item_2).performClick();
		Shop.until(() -> page(host, 1) != null && names(page(host, 1), R.id.listView1).equals("张会员"));
		ListView upgradable = ((PullToRefreshListView) page(host, 1).findViewById(R.id.listView1)).getRefreshableView();
		// The codes are tried in order. The first is refused and the level stays "1"; the second
		// upgrades member 1003 to "2". Each pass waits for the toast that matches its code.
		for (String code : new String[] {"XXXX", "SJ8888"}) {
			upgradable.getAdapter().getView(upgradable.getHeaderViewsCount(), null, upgradable).findViewById(R.id.upgrade).performClick();
			Dialog input = ShadowDialog.getLatestDialog();
			((EditText) input.findViewById(R.id.dialog_input)).setText(code);
			input.findViewById(R.id.dialog_conform_btn).performClick();
			String toast = code.equals("XXXX") ? "升级码无效" : "升级成功";
			Shop.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(code.equals("XXXX") ? "1" : "2", level(1003));
		}
		assertEquals("2", level(1003));
		// Once upgraded, the member no longer appears on the upgradable page, so its names read as
		// "".
		assertEquals("", names(page(host, 1), R.id.listView1));

		// A second member logs in and gets a fresh copy of the same screen, which lists that
		// member's own two customers.
		LoggedIn.as("13800000002", "123456");
		AgentActivity b = LoggedIn.open(308);
		CustomerManageFragment leaderHost = (CustomerManageFragment) b.getSupportFragmentManager().getFragments().get(0);
		Shop.until(() -> page(leaderHost, 0) != null && names(page(leaderHost, 0), R.id.listView1).equals("王店主 赵会员"));
		b.findViewById(R.id.customer_item_1).performClick();
		// Both activities run in one Robolectric application, so its latest popup is the filter
		// just opened from b.
		ListView levels = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.listView1);
		// Picking the filter's last entry leaves a single member on the page.
		levels.performItemClick(null, levels.getAdapter().getCount() - 1, 0);
		Shop.until(() -> names(page(leaderHost, 0), R.id.listView1).equals("王店主"));
	}

	@Test
	public void searchPartnersToTheirDetailAndCustomersToUpgrade() throws Exception {
		// Partner search: the single match is opened, and its detail intent carries fragment 149
		// with member id 1002.
		AgentActivity partners = LoggedIn.open(594198);
		search(partners, R.id.partner_detail_search, "李");
		Shop.until(() -> names(partners.getWindow().getDecorView(), R.id.listView1).equals("李代理"));
		ListView found = ((PullToRefreshListView) partners.findViewById(R.id.listView1)).getRefreshableView();
		found.performItemClick(null, found.getHeaderViewsCount(), 0);
		Intent detail = shadowOf(partners).getNextStartedActivity();
		assertEquals(149, detail.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		assertEquals("1002", detail.getStringExtra("com.drararia.westore.PARTNER_MEMBER_ID"));

		AgentActivity customers = LoggedIn.open(65572);
		search(customers, R.id.goods_class_search, "张");
		Shop.until(() -> names(customers.getWindow().getDecorView(), R.id.listView1).equals("张会员"));
		ListView list = ((PullToRefreshListView) customers.findViewById(R.id.listView1)).getRefreshableView();
		// made an agent elsewhere after the list came: the upgrade fails and the screen stays
		server.find("members", "member_id", 1003).put("member_lv_id", 2);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.upgrade).performClick();
		// The upgrade is refused because the server level no longer allows it: a failure toast
		// appears and the screen does not finish.
		Shop.until(() -> "升级失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(customers.isFinishing());
		// With the level put back to "1", the same click succeeds, the screen finishes with
		// RESULT_OK, and the server level becomes "2".
		server.find("members", "member_id", 1003).put("member_lv_id", 1);
		list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.upgrade).performClick();
		Shop.until(customers::isFinishing);
		assertEquals("2", level(1003));
		assertEquals(Activity.RESULT_OK, shadowOf(customers).getResultCode());
	}

	/** A search whose members fill more than a page: scrolled to the end, the next page comes, each member once. */
	@Test
	public void aSearchOfMoreThanAPageListsEachMemberOnce() throws Exception {
		// Adds 14 members under parent 1001, with ids 2000 to 2013 and names made of the search
		// word plus 0 to 13.
		for (int i = 0; i < 14; i++) {
			server.list("members").put(new JSONObject().put("member_id", 2000 + i).put("name", "张" + i)
					.put("mobile", "137000000" + (10 + i)).put("member_lv_id", 1).put("parent_id", 1001));
		}
		AgentActivity search = LoggedIn.open(594200);
		search(search, R.id.partner_detail_search, "张");
		ListView found = ((PullToRefreshListView) search.findViewById(R.id.listView1)).getRefreshableView();
		// The first page holds 10 data rows, so 5 of the 15 matches are still unloaded.
		Shop.until(() -> found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount() == 10);
		// Selecting the last adapter position scrolls to the end, which is what asks for the next
		// page.
		found.setSelection(found.getAdapter().getCount() - 1);
		Shop.until(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // laid out (a frame), it loads on
			// Fifteen names means the 14 added members plus the one match that the other searches
			// find.
			return names(search.getWindow().getDecorView(), R.id.listView1).split(" ").length >= 15;
		});
		// If a name appeared twice, the split would still reach 15 names while the distinct count
		// fell below 15; so this proves each member is listed once.
		assertEquals(15, java.util.Arrays.stream(names(search.getWindow().getDecorView(), R.id.listView1).split(" "))
				.distinct().count());
	}

	@Test
	public void selectAMemberOrSearchOneAndInviteMembers() throws Exception {
		AgentActivity select = LoggedIn.open(9642802);
		// The select screen lists the logged-in member's two members before any search is made.
		Shop.until(() -> names(select.getWindow().getDecorView(), R.id.member_listview).equals("李代理 张会员"));
		// The head row starts the search screen (fragment 594200), which is then opened from that
		// intent so its result can be handed back.
		select.findViewById(R.id.member_head_ll).performClick();
		Intent toSearch = shadowOf(select).getNextStartedActivity();
		assertEquals(594200, toSearch.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		AgentActivity search = LoggedIn.open(toSearch);
		search(search, R.id.partner_detail_search, "张");
		Shop.until(() -> names(search.getWindow().getDecorView(), R.id.listView1).equals("张会员"));
		ListView found = ((PullToRefreshListView) search.findViewById(R.id.listView1)).getRefreshableView();
		// Clicking a found row finishes the search screen; its result is then passed to the select
		// screen through receiveResult.
		found.getAdapter().getView(found.getHeaderViewsCount(), null, found).performClick();
		assertTrue(search.isFinishing());
		shadowOf(select).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		// The select screen passes the member on: RESULT_OK, with the member as JSON text under
		// EXTRA_DATA.
		assertEquals("张会员", new JSONObject(shadowOf(select).getResultIntent().getStringExtra(EXTRA_DATA)).getString("name"));

		select.getRightButton().performClick();
		assertEquals(4929, shadowOf(select).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		AgentActivity invite = LoggedIn.open(4929);
		ListView options = invite.findViewById(R.id.listView1);
		// Item 0 shows the share view, and the fragment's share URL ends in the logged-in member's
		// id, 1001.
		options.performItemClick(null, 0, 0);
		InviteMemberFragment fragment = (InviteMemberFragment) invite.getSupportFragmentManager().getFragments().get(0);
		assertEquals(View.VISIBLE, ((ShareView) invite.findViewById(R.id.share_view_new)).getVisibility());
		assertEquals("http://shop.example/index.php/wap/?member_id=1001", fragment.getShareUrl());
		// Items 1 to 3 start the screens in this array in order: position i + 1 must start
		// screens[i].
		int[] screens = {148, 151, 4391};
		for (int i = 0; i < screens.length; i++) {
			options.performItemClick(null, i + 1, i + 1);
			assertEquals(screens[i], shadowOf(invite).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
		}
	}
}
