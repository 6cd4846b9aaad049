/*
 * Drives three store screens of AgentActivity under Robolectric against a ShopServer that
 * Shop.start() brings up again before each test: a category tree, a category's goods list with its
 * sort tabs and paging, and a promotion page. Each test opens a screen with screen(code), waits
 * with Shop.until until names() renders the adapter rows as an expected bracketed list, clicks a
 * row, and reads the Intent the application recorded as started. LoggedIn.settle() runs after each
 * test so pending ApiTasks finish before the next test starts.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
	/**
	 * Replaced by setUp before every test; the paging test appends rows to its "goods" list before
	 * opening the screen, so the server returns them.
	 */
	private ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Shop.start();
	}

	@After
	public void settle() {
		LoggedIn.settle();
	}

	private static Intent screen(int code) {
		return AgentActivity.createIntent(RuntimeEnvironment.getApplication(), code);
	}

	@Test
	public void categoriesOpenTheGoodsOfASubCategory() {
		AgentActivity categories = LoggedIn.open(screen(4386));
		ListView tabs = (ListView) categories.findViewById(R.id.fragment_category_lisetview);
		AdapterView<?> subs = (AdapterView<?>) categories.findViewById(R.id.fragment_category_gridview);
		// Waits on the adapter's JSON rather than on child views because the tab names arrive
		// later; the next wait makes sure both rows are laid out before getChildAt(1) is clicked.
		Shop.until(() -> names(tabs.getAdapter(), "cat_name").equals("[护肤, 彩妆]"));
		Shop.until(() -> tabs.getChildCount() == 2);
		tabs.performItemClick(tabs.getChildAt(1), 1, 1);
		assertEquals("彩妆", categories.getTitle().toString());
		Shop.until(() -> names(subs.getAdapter(), "cat_name").equals("[彩妆, 口红]") && subs.getChildCount() == 2);
		subs.performItemClick(subs.getChildAt(1), 1, 1);
		// getNextStartedActivity removes and returns the oldest recorded start, so this is the
		// Intent fired by the grid click.
		Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(258, goods.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("4", goods.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID"));
		assertEquals("口红", goods.getStringExtra("com.drararia.westore.EXTRA_TITLE"));
	}

	@Test
	public void aCategorysGoodsSortByEachTabAndPage() throws Exception {
		AgentActivity page = LoggedIn.open(screen(258).putExtra("com.drararia.westore.EXTRA_CLASS_ID", "1")
				.putExtra("com.drararia.westore.EXTRA_TITLE", "护肤"));
		assertEquals("护肤", page.getTitle().toString());
		ListView list = ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
		Shop.until(() -> names(list.getAdapter(), "title").equals("[保湿面霜, 修护晚霜]"));
		// Each pair is a sort view's resource entry name and the title order expected after
		// clicking it; each id appears twice because a second click on the same sort is expected
		// to reverse the order.
		String[][] sorts = {{"sort_price", "[保湿面霜, 修护晚霜]"}, {"sort_price", "[修护晚霜, 保湿面霜]"},
				{"sort_sales", "[保湿面霜, 修护晚霜]"}, {"sort_sales", "[修护晚霜, 保湿面霜]"}};
		ProductListFragment products = (ProductListFragment) page.getCurrentFragment();
		for (String[] sort : sorts) {
			page.findViewById(id(sort[0])).performClick();
			// Also requiring loadTask.running to be false keeps a list that is still being
			// reloaded from passing the check with its previous contents.
			Shop.until(() -> !products.loadTask.running && names(list.getAdapter(), "title").equals(sort[1]));
		}

		AgentActivity virtual = LoggedIn.open(screen(258).putExtra("com.drararia.westore.EXTRA_VITUAL_CATE", "1"));
		ListView virtualList = ((PullToRefreshListView) virtual.findViewById(R.id.listview)).getRefreshableView();
		Shop.until(() -> names(virtualList.getAdapter(), "title").equals("[保湿面霜, 丝绒口红]"));

		// Adds 24 goods to cat_id 4 so that category has enough rows for a second page: the first
		// load shows 20 rows and scrolling to the end brings the count to 25.
		for (int i = 0; i < 24; i++) {
			server.list("goods").put(new JSONObject().put("goods_id", 200 + i).put("cat_id", 4).put("name", "口红" + i)
					.put("price", "59.00"));
		}
		AgentActivity lipsticks = LoggedIn.open(screen(4389).putExtra("com.drararia.westore.EXTRA_CLASS_ID", "3")
				.putExtra("com.drararia.westore.EXTRA_TITLE", "彩妆"));
		ListView lipstickList = ((PullToRefreshListView) lipsticks.findViewById(R.id.listview)).getRefreshableView();
		Shop.until(() -> lipstickList.getAdapter().getCount() == 20);
		// Selecting row 19, the last row of the first page, is what the test uses to trigger the
		// next page load.
		lipstickList.setSelection(19);
		Shop.until(() -> lipstickList.getAdapter().getCount() == 25);
		lipstickList.performItemClick(lipstickList.getChildAt(0), 0, 0);
		Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(259, goods.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
	}

	@Test
	public void aPromotionShowsItsHeaderAndGoods() throws Exception {
		AgentActivity promotion = LoggedIn.open(screen(4387).putExtra("com.drararia.westore.EXTRA_DATA", "1"));
		TextView name = (TextView) promotion.findViewById(R.id.season_special_title);
		Shop.until(() -> name.getText().toString().equals("春季焕肤节"));
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
		// Both epoch values are formatted with SimpleDateFormat in the JVM's default zone, so the
		// expected text matches wherever the test runs.
		assertEquals(format.format(new Date(1425168000000L)) + "-" + format.format(new Date(1427846400000L)),
				((TextView) promotion.findViewById(R.id.season_special_time)).getText().toString());
		WebView description = (WebView) promotion.findViewById(R.id.season_special_description);
		assertEquals("<p>满200减20</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);
		ListView list = ((PullToRefreshListView) promotion.findViewById(R.id.season_special_listview)).getRefreshableView();
		Shop.until(() -> names(list.getAdapter(), "title").equals("[保湿面霜, 修护晚霜]"));
		// Requiring more than two children makes sure getChildAt(2) exists before it is clicked.
		Shop.until(() -> list.getChildCount() > 2);
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(259, goods.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
		assertEquals("103", goods.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID"));
	}

	private static int id(String name) {
		// Looks up a view id from its resource entry name, which lets the sort table hold strings
		// instead of R constants.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	/** The key of each row's JSON, header rows left out. */
	private static String names(android.widget.Adapter adapter, String key) {
		// Returns "[]" for a null adapter, so a wait can begin before the list has one; a row
		// without the key contributes an empty string.
		List<String> names = new ArrayList<>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof JSONObject) {
				names.add(((JSONObject) adapter.getItem(i)).optString(key));
			}
		}
		return names.toString();
	}
}
