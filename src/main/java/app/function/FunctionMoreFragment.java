/*
 * Lists in a draggable grid the function entries whose stored preference value is negative. Each
 * of six preference keys holds a signed order value. loadItems walks the keys in order, and
 * addItem lists only the values -1 to -6, so key order sets display order and the value picks the
 * entry. DragListener rewrites these values after a drag, onItemDelete flips an entry's sign, and
 * onItemClick opens a screen chosen by the tapped entry's id.
 */
package app.function;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.MyChartActivity;
import com.drararia.westore.ui.DragMoreHeaderGridView;

import java.util.ArrayList;
import java.util.List;

public class FunctionMoreFragment extends BaseFragment implements FunctionAdapter.ItemActionListener {

	private static final int ID_GOODS = 1;
	private static final int ID_STORE = 2;
	private static final int ID_ORDER = 3;
	private static final int ID_STATS = 4;
	private static final int ID_BANKCARD = 5;
	private static final int ID_COLLEGE = 6;
	private DragMoreHeaderGridView gridView;

	List items = new ArrayList();
	FunctionAdapter adapter;
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("更多");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fragment_more_main, null);

		gridView = (DragMoreHeaderGridView) findViewById(R.id.more_grid);

		// loadItems must run first, because it opens prefs and fills items, and both are handed to
		// the adapter.
		loadItems();
		adapter = new FunctionAdapter(activity, items, prefs);
		adapter.setItemActionListener(FunctionMoreFragment.this);
		gridView.setAdapter(adapter);
		gridView.setOnChangeListener(new DragListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	private void loadItems(){
		prefs = activity.getSharedPreferences("FunctBean",
				Context.MODE_PRIVATE);
		// The defaults are positive, so with no stored values nothing is listed.
		addItem(prefs.getInt("0x01", 1), "0x01");
		addItem(prefs.getInt("0x02", 2), "0x02");
		addItem(prefs.getInt("0x03", 3), "0x03");
		addItem(prefs.getInt("0x04", 4), "0x04");
		addItem(prefs.getInt("0x05", 5), "0x05");
		addItem(prefs.getInt("0x06", 6), "0x06");
	}

	@Override
	public void onItemClick(View view, FunctionItem item) {
		// Taps on a checked entry open nothing.
		if (item.checked) {
			return;
		}

		switch (item.id) {
			case ID_GOODS:
				startActivity(AgentActivity.createIntent(activity, 594195));
				break;
			case ID_STORE:
				startActivity(AgentActivity.createIntent(activity, 4369));
				break;
			case ID_ORDER:
				startActivity(AgentActivity.createIntent(activity, 594194));
				break;
			case ID_STATS:
				startActivity(new Intent(getContext(), MyChartActivity.class));
				break;
			case ID_BANKCARD:
				startActivity(AgentActivity.createIntent(activity,
						400));
				break;
			case ID_COLLEGE:
				startActivity(AgentActivity.createIntent(activity,
						402));
				break;
			default:
				break;
		}
	}

	// Only entries stored with a negative value are listed here
	public void addItem(int type, String bean){
		// For example, if key 0x01 holds -4, the first entry listed is the ID_STATS one with key
		// 0x01 and order -4; any value outside -1 to -6 adds nothing.
		switch (type){
			case -1:
				items.add(new FunctionItem(ID_GOODS, R.drawable.main_good, "商品管理",bean,
						false, -1));
				break;
			case -2:
				items.add(new FunctionItem(ID_STORE, R.drawable.main_carrier, "我的店铺",bean,
						false, -2));
				break;
			case -3:
				items.add(new FunctionItem(ID_ORDER, R.drawable.main_order, "订单管理",bean,
						false, -3));
				break;
			case -4:
				items.add(new FunctionItem(ID_STATS, R.drawable.main_statistics, "统计",bean,
						false, -4));
				break;
			case -5:
				items.add(new FunctionItem(ID_BANKCARD,	R.drawable.main_bankcard, "银行卡",bean,
						false, -5));
				break;
			case -6:
				items.add(new FunctionItem(ID_COLLEGE,	R.drawable.main_college, "学院",bean,
						false, -6));
				break;
		}
	}

	// Stores the item's value negated under its key
	@Override
	public void onItemDelete(FunctionItem item, SharedPreferences prefs) {
		String save = item.key;
		int value = item.order;
		SharedPreferences.Editor editor = prefs.edit();
		// Entries listed here carry negative orders, so an order of -3 is stored as 3, and the
		// next loadItems skips it.
		editor.putInt(save, 0-value);
		editor.commit();
		adapter.notifyDataSetChanged();
	}
}
