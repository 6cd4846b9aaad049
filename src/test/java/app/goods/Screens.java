package app.goods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.LoggedIn;
import com.drararia.westore.Shop;
import com.drararia.westore.activity.AgentActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Test support for the goods screens: the logged-in shop owner, opening screens, reading what they did. */
public final class Screens {

	private Screens() {
	}

	/** A fresh stand-in with the seeded shop owner logged in through the app's login request. */
	public static ShopServer loggedIn() throws Exception {
		// Each test starts from a fresh server with its own data.
		ShopServer server = Shop.start();
		// The login goes through the app's own request, so the app keeps the session as it would
		// in use.
		LoggedIn.as("13800000001", "123456");
		return server;
	}

	/** Opens the screen as AgentActivity shows it; returns its fragment once its view is up. */
	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T open(Intent intent) {
		FragmentActivity activity = Robolectric.buildActivity(AgentActivity.class, intent).setup().visible().get();
		// The fragment is added after the activity is up, so the looper runs until it is there.
		Shop.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.do_activity_fragment) != null);
		LoggedIn.settle(); // the screen's own first requests answer before a test touches it
		return (T) activity.getSupportFragmentManager().findFragmentById(R.id.do_activity_fragment);
	}

	public static Intent intent(int code) {
		return AgentActivity.createIntent(RuntimeEnvironment.getApplication(), code);
	}

	/** The screen code of the next page started, or -1. */
	public static int nextCode() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// -1 when nothing was started or the intent has no screen code.
		return next == null ? -1 : next.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1);
	}

	public static String toast() {
		// String.valueOf turns "no toast yet" into "null", so comparisons never see a null.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	/** Runs the looper until the latest toast reads text. */
	public static void untilToast(String text) {
		Shop.until(() -> text.equals(toast()));
	}

	/** The view of the latest dialog shown that has one with the id (the loading dialog comes and goes). */
	public static View inDialog(int id) {
		java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
		// Newest first. Dismissed dialogs and the loading dialog, which lacks the id, are passed
		// over.
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
				return shown.get(i).findViewById(id);
			}
		}
		// null when no showing dialog has the id.
		return null;
	}

	/** The row view (the adapter's own view) at the adapter position, counting the list's headers; scrolled to. */
	public static View row(ListView list, int position) {
		// List positions count header rows. For example, adapter position 0 with one header is
		// list position 1.
		int at = position + list.getHeaderViewsCount();
		if (at < list.getFirstVisiblePosition() || at > list.getLastVisiblePosition()) {
			list.setSelection(at);
		}
		// setSelection lays the rows out on a later pass, so the looper runs until the row is a
		// child.
		Shop.until(() -> at >= list.getFirstVisiblePosition() && at - list.getFirstVisiblePosition() < list.getChildCount());
		View row = list.getChildAt(at - list.getFirstVisiblePosition());
		// Swipe-menu lists wrap each row in a SwipeMenuLayout; the adapter's view is its first
		// child.
		return row instanceof ViewGroup && row.getClass().getSimpleName().equals("SwipeMenuLayout")
				? ((ViewGroup) row).getChildAt(0) : row;
	}

	/** Taps the row at the adapter position, as the list reports a tap on it. */
	public static void clickRow(ListView list, int position) {
		int at = position + list.getHeaderViewsCount();
		View row = row(list, position);
		// performItemClick wants the list's direct child, which is the wrapper when there is one.
		list.performItemClick(row.getParent() == list ? row : (View) row.getParent(), at, list.getItemIdAtPosition(at));
	}

	/** A finger's tap on the child of the group (at its middle), then the time a tap takes to count. */
	public static void tap(ViewGroup group, int child) {
		View view = group.getChildAt(child);
		int[] at = new int[2];
		group.getLocationOnScreen(at);
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// raw (screen) coordinates, as a touch on the screen has them, offset to the group's own
			MotionEvent event = MotionEvent.obtain(t, t, action, at[0] + view.getLeft() + view.getWidth() / 2f,
					at[1] + view.getTop() + view.getHeight() / 2f, 0);
			// x and y are moved to the group's frame, while the raw values stay at the screen
			// point, as a real touch has them.
			event.offsetLocation(-at[0], -at[1]);
			group.dispatchTouchEvent(event);
			event.recycle();
		}
		// Idling 400 ms lets a pending tap or press timeout fire, so the tap counts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	/** Swipes the row at the adapter position left and taps the first item of its menu. */
	public static void swipeFirstMenuItem(ListView list, int position) {
		View row = (View) row(list, position).getParent();
		int y = row.getTop() + row.getHeight() / 2;
		int x = list.getWidth() - 10;
		long t = SystemClock.uptimeMillis();
		// Down near the right edge, a 40 px move to start the swipe, then far left and up: the
		// menu opens. Steps are 20 ms apart.
		int[] xs = {x, x - 40, 10, 10};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < xs.length; i++) {
			MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], xs[i], y, 0);
			list.dispatchTouchEvent(event);
			event.recycle();
		}
		((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0).performClick();
	}
}
