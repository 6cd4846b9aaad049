/*
 * Shows a paged list of the user's bill records, filtered by one of seven categories picked from a
 * drop-down panel. Picking a category, pulling down, or first showing the view calls loadBills(0)
 * for page 1, which clears the list; scrolling near the end calls loadBills with the current page
 * to fetch the next one. Each request pairs an ApiTask with a BillResponseCallback, which builds
 * the request from payStatus and pageNo and, if the reply belongs to the latest task, turns each
 * record into a BillItem appended to bills for BillAdapter. The scroll listener reads pageNo,
 * ended and request to decide when another page may load.
 */
package app.agent.wealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import model.BillItem;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillFragment extends BaseFragment {
	private PullToRefreshListView listView;
	private BillAdapter adapter;
	private UserInfo app;
	private ImageButton backButton;
	/**
	 * Category codes sent as pay_status; payStatus holds the one in use, and TYPE_ALL is the
	 * starting choice, matching the indicator shown at the end of initView.
	 */
	public static final String TYPE_IN = "in";
	public static final String TYPE_OUT = "out";
	public static final String TYPE_COMMISSION = "fin";
	public static final String TYPE_PENDING = "act";
	public static final String TYPE_WITHDRAW = "tx";
	public static final String TYPE_RECHARGE = "cz";
	public static final String TYPE_ALL = "";
	/**
	 * The category filter panel; package-visible so AllBillCheckListener can show or hide it when
	 * allBillCheckBox changes.
	 */
	View allBillView;
	private String payStatus = TYPE_ALL;
	private CheckBox allBillCheckBox;
	private View closeView;
	private LinearLayout filterAllLayout;
	private LinearLayout filterInLayout;
	private LinearLayout filterOutLayout;
	private LinearLayout filterCommissionLayout;
	private LinearLayout filterPendingLayout;
	private LinearLayout filterWithdrawLayout;
	private LinearLayout filterRechargeLayout;
	private View indicatorAll;
	private View indicatorIn;
	private View indicatorOut;
	private View indicatorCommission;
	private View indicatorPending;
	private View indicatorWithdraw;
	private View indicatorRecharge;
	/**
	 * BillItem records of every page loaded so far, in arrival order; BillAdapter reads it by
	 * position, and it is cleared only when page 1 is requested, by loadBills(0) or a filter
	 * click.
	 */
	private List bills = new ArrayList();
	/**
	 * Set to false whenever a later page is requested and back to true when a filter is picked;
	 * buildRequest shows the progress view only while it is true.
	 */
	private boolean hasMore = true;
	/**
	 * One-based number of the page last requested, set by loadBills to its argument plus one; the
	 * scroll listener passes it back to get the following page, e.g. after page 3, loadBills(3)
	 * requests page 4.
	 */
	int pageNo;
	/** Set when a page comes back empty: the bills are all loaded until page 1 is asked for again. */
	boolean ended;

	/**
	 * The most recent task. Its running flag stops a second later-page request from starting while
	 * one is in flight.
	 */
	ApiTask request;

	/**
	 * Routes clicks from the back button, the close area and the seven filter rows. A filter row
	 * acts only if its indicator is hidden, so tapping the category already in use does nothing;
	 * otherwise it stores the category code, moves the indicator, unchecks the checkbox so the
	 * panel closes, relabels the checkbox with the category name, and reloads from page 1.
	 */
	@Override
	public void onClick(View v) {
		if (v == backButton) {
			activity.finish();
		} else if (v == closeView) {
			// Unchecking fires AllBillCheckListener, which hides allBillView; closing the panel
			// through the checkbox keeps the two in step.
			allBillCheckBox.setChecked(false);
		} else if (v == filterAllLayout) {
			if (indicatorAll.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_ALL;
				hideAllIndicators();
				indicatorAll.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("全部账单");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		} else if (v == filterInLayout) {
			if (indicatorIn.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_IN;
				hideAllIndicators();
				indicatorIn.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("进账单");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		} else if (v == filterOutLayout) {
			if (indicatorOut.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_OUT;
				hideAllIndicators();
				indicatorOut.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("出账单");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		} else if (v == filterCommissionLayout) {
			if (indicatorCommission.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_COMMISSION;
				hideAllIndicators();
				indicatorCommission.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("佣金账单");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		} else if (v == filterPendingLayout) {
			if (indicatorPending.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_PENDING;
				hideAllIndicators();
				indicatorPending.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("待确认账单");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		} else if (v == filterWithdrawLayout) {
			if (indicatorWithdraw.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_WITHDRAW;
				hideAllIndicators();
				indicatorWithdraw.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("提现流水");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		} else if (v == filterRechargeLayout) {
			if (indicatorRecharge.getVisibility() != View.VISIBLE) {
				payStatus = TYPE_RECHARGE;
				hideAllIndicators();
				indicatorRecharge.setVisibility(View.VISIBLE);
				allBillCheckBox.setChecked(false);
				allBillCheckBox.setText("充值账单");
				bills.clear();
				hasMore = true;
				loadBills(0);

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(false);
		titleBar.setShowTitleBar(false);
		app = AgentApplication.getConfigStore(activity);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_bill, null);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		allBillView = findViewById(R.id.view_wealth_all_bill);
		allBillCheckBox = (CheckBox) findViewById(R.id.rb_all_bill);
		closeView = findViewById(R.id.fra_bill_close_view);
		filterAllLayout = (LinearLayout) findViewById(R.id.ll_view1);
		filterInLayout = (LinearLayout) findViewById(R.id.ll_view2);
		filterOutLayout = (LinearLayout) findViewById(R.id.ll_view3);
		filterCommissionLayout = (LinearLayout) findViewById(R.id.ll_view4);
		filterPendingLayout = (LinearLayout) findViewById(R.id.ll_view5);
		filterWithdrawLayout = (LinearLayout) findViewById(R.id.ll_view6);
		filterRechargeLayout = (LinearLayout) findViewById(R.id.ll_view7);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		indicatorAll = findViewById(R.id.iv_view1);
		indicatorIn = findViewById(R.id.iv_view2);
		indicatorOut = findViewById(R.id.iv_view3);
		indicatorCommission = findViewById(R.id.iv_view4);
		indicatorPending = findViewById(R.id.iv_view5);
		indicatorWithdraw = findViewById(R.id.iv_view6);
		indicatorRecharge = findViewById(R.id.iv_view7);
		filterAllLayout.setOnClickListener(this);
		filterInLayout.setOnClickListener(this);
		filterOutLayout.setOnClickListener(this);
		filterCommissionLayout.setOnClickListener(this);
		filterPendingLayout.setOnClickListener(this);
		filterWithdrawLayout.setOnClickListener(this);
		filterRechargeLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		closeView.setOnClickListener(this);
		// The panel starts hidden to match the unchecked checkbox, before the listener is
		// attached.
		allBillView.setVisibility(View.GONE);
		bindCheckListener();
		hideAllIndicators();
		// The adapter must exist before loadBills(0) below, which calls notifyDataSetChanged on it
		// for page 1.
		adapter = new BillAdapter();
		ListView lv = listView.getRefreshableView();
		lv.setAdapter(adapter);
		listView.setOnRefreshListener(new BillRefreshListener(this));
		listView.setOnScrollListener(new BillScrollListener(this));

		// The first load uses the default TYPE_ALL category, so only the first indicator is shown
		// afterwards.
		loadBills(0);
		indicatorAll.setVisibility(View.VISIBLE);
	}

	/**
	 * Requests page page+1 for the current payStatus. Page 1 always starts a new task, even while
	 * one is running, after clearing the list and the ended flag; a later page is skipped while
	 * the latest task is still running. When a task starts, request is replaced before the
	 * callback is built, so the callback captures the new task.
	 */
	void loadBills(int page) {
		pageNo = page + 1;
		if (pageNo == 1) {
			ended = false;
			bills.clear();
			adapter.notifyDataSetChanged();
		} else {
			// With hasMore false, buildRequest does not show the full progress view for a
			// next-page load.
			hasMore = false;
			if (null != request && request.running) {
				return;
			}
		}
		request = new ApiTask();
		ApiHelper.execute(request, new BillResponseCallback());
	}

	private void bindCheckListener() {
		allBillCheckBox.setOnCheckedChangeListener(new AllBillCheckListener(
				this));
	}

	/**
	 * INVISIBLE rather than GONE keeps each indicator's space, so the filter rows keep their
	 * layout while the selection moves.
	 */
	private void hideAllIndicators() {
		indicatorAll.setVisibility(View.INVISIBLE);
		indicatorIn.setVisibility(View.INVISIBLE);
		indicatorOut.setVisibility(View.INVISIBLE);
		indicatorCommission.setVisibility(View.INVISIBLE);
		indicatorPending.setVisibility(View.INVISIBLE);
		indicatorWithdraw.setVisibility(View.INVISIBLE);
		indicatorRecharge.setVisibility(View.INVISIBLE);
	}

	/**
	 * Each callback is tied to one task. Its task field is read when the callback is constructed,
	 * which in loadBills is right after request is replaced, so it holds the task the callback was
	 * made for.
	 */
	class BillResponseCallback implements ApiCallback {
		private final ApiTask task = BillFragment.this.request;

		@Override
		public void onResponse(String response) {
			// A reply for a task that has since been replaced, e.g. page 2 still in flight when a
			// new category reloads page 1, is dropped so old rows never mix into the new list.
			if (task != BillFragment.this.request) {
				return;
			}
			try {
				hideLoading();
				listView.onRefreshComplete();
				JSONObject result = new JSONObject(response);
				// If checkResponse rejects the reply, nothing is added and ended keeps its value,
				// but the adapter is still refreshed.
				if (ApiHelper.checkResponse(activity, result)) {
					JSONObject data = result.getJSONObject("data");
					JSONArray advlogs = data.getJSONArray("advlogs");
					int size = advlogs.length();
					// An empty page marks the end; BillScrollListener stops asking for more until
					// page 1 is loaded again.
					ended = size == 0;
					for (int i = 0; i < size; i++) {
						JSONObject obj = advlogs.getJSONObject(i);
						double importMoney = obj.optDouble("import_money", 0);
						double explodeMoney = obj.optDouble("explode_money", 0);
						String isFx = obj.optString("is_fx");
						String isFinish = obj.optString("is_finish");
						BillItem bill = new BillItem();
						// Sets the status codes BillAdapter reads. is_finish and is_fx both "true"
						// give "2"; is_finish "false" with is_fx "true" gives "3"; otherwise a
						// positive import_money gives "0", then a positive explode_money gives
						// "1"; with none of these the status stays unset. Example: is_fx "false"
						// and import_money 12.5 give "0".
						if (TextUtils.equals("true", isFinish)
								&& TextUtils.equals("true", isFx)) {
							// 佣金
							bill.setStatus("2");
						} else if (TextUtils.equals("false", isFinish)
								&& TextUtils.equals("true", isFx)) {
							// 待确认
							bill.setStatus("3");
						} else if (importMoney > 0) {
							// 进账
							bill.setStatus("0");
						} else if (explodeMoney > 0) {
							// 出账
							bill.setStatus("1");
						}
						// The sign comes from which amount is positive, with import_money checked
						// first; when both are zero or missing (optDouble defaults to 0), no money
						// text is set.
						if (importMoney > 0) {
							bill.setMoney(ApiHelper.formatMoney("+",
									importMoney));
						} else if (explodeMoney > 0) {
							bill.setMoney(ApiHelper.formatMoney("-",
									explodeMoney));
						}
						// The title comes from goods.name when a goods object is present, else
						// from the record's message.
						JSONObject goodsObject = obj.optJSONObject("goods");
						bill.setImage(obj.optString("image"));
						if (goodsObject != null) {
							bill.setTitle(goodsObject.optString("name"));
						} else {
							bill.setTitle(obj.optString("message"));
						}
						bill.setTime(obj.optString("mtime"));
						bills.add(bill);
					}
				}
				adapter.notifyDataSetChanged();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// Progress is shown unless listView.isRefreshing() is true, and only while hasMore is set.
			if (!listView.isRefreshing() && hasMore) {
				showLoading();
			}
			ApiRequest request = new ApiRequest(
					"https://store.example/index.php/api",
					"mobileapi.member.get_payment_detail");
			// page_no is sent as text, e.g. pageNo 2 becomes "2".
			request.addParam("pay_status", payStatus);
			request.addParam("page_no", pageNo + "");
			return request;
		}

	}

	/**
	 * Adapter over bills, one row per BillItem.
	 */
	public class BillAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return bills.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			BillViewHolder vh;
			// On first use, inflates the row and caches its views in a BillViewHolder; recycled
			// rows reuse the holder stored in their tag.
			if (null == convertView) {
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.item_my_bill_adapter, null);
				vh = new BillViewHolder();
				vh.headImage = (ImageView) convertView
						.findViewById(R.id.iv_head);
				vh.titleText = (TextView) convertView
						.findViewById(R.id.tv_goods_title);
				vh.moneyText = (TextView) convertView
						.findViewById(R.id.tv_goods_money);
				vh.timeText = (TextView) convertView
						.findViewById(R.id.tv_goods_time);
				vh.statusImage = (ImageView) convertView
						.findViewById(R.id.iv_bill_statu);
				convertView.setTag(vh);
			} else {
				vh = (BillViewHolder) convertView.getTag();
			}
			BillItem item = (BillItem) bills.get(position);
			// mtime must be a decimal count of milliseconds since the epoch, or Long.parseLong
			// throws NumberFormatException; the row shows only month and day in MM-dd form.
			String time = DateFormat.format("MM-dd",
					Long.parseLong(item.getTime())).toString();
			vh.timeText.setText(time);
			vh.moneyText.setText(item.getMoney());
			vh.titleText.setText(item.getTitle());
			loadImage(vh.headImage, item.getImage());
			// Maps the status codes set in onResponse to their icons.
			if (TextUtils.equals("0", item.getStatus())) {
				vh.statusImage.setImageResource(R.drawable.icon_in_bill);
			} else if (TextUtils.equals("1", item.getStatus())) {
				vh.statusImage.setImageResource(R.drawable.icon_out_bill);
			} else if (TextUtils.equals("2", item.getStatus())) {
				vh.statusImage.setImageResource(R.drawable.icon_commission);
			} else if (TextUtils.equals("3", item.getStatus())) {
				vh.statusImage.setImageResource(R.drawable.icon_wait_sure);
			}
			return convertView;
		}

		class BillViewHolder {
			ImageView headImage;
			TextView titleText, moneyText, timeText;
			ImageView statusImage;

		}
	}

	/**
	 * Back closes the filter panel when it is open and reports the key as handled; any other case
	 * goes to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (allBillView.getVisibility() == View.VISIBLE) {
				allBillCheckBox.setChecked(false);
				result = true;
			} else {
				result = super.onKeyDown(keyCode, event);
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
