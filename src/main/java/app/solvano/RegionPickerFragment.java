/*
 * Lets the user pick a region level by level. Tapping a row sends a RegionListCallback for that
 * level with the names chosen in the rows above. Its reply opens a dialog of names whose item
 * listener gets the fragment, the list, the level and the dialog. The four selected names are
 * package fields shared with that listener, and refreshRegions shows them again from one row down.
 * Any other click, such as the title bar's right button, joins the non-empty names and finishes
 * the activity with RESULT_OK.
 */
package app.solvano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Region picker (screen 280): each of the four rows opens a list of the regions under the rows
 * above it; the title bar's button returns the chosen names, space-separated, as EXTRA_VALUE.
 */
public class RegionPickerFragment extends BaseFragment {

	/**
	 * Kept in top-down order. buildRequest compares ordinals, so reordering the constants changes
	 * which parent names are sent.
	 */
	enum RegionLevel {
		PROVINCE, CITY, TOWN, AREA
	}

	/**
	 * Empty until picked. Empty names are left out of the result and are sent as empty parameters.
	 */
	String selectedProvince = "";
	String selectedCity = "";
	String selectedTown = "";
	String selectedArea = "";
	TextView provinceView;
	TextView cityView;
	TextView townView;
	TextView areaView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("选择地区");
		// The right button's listener is this fragment, so its click reaches the last branch of
		// onClick.
		titleBar.setRightButton("确定", this);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_myaddress_picker, null);
		provinceView = (TextView) findViewById(R.id.region_province);
		cityView = (TextView) findViewById(R.id.region_city);
		townView = (TextView) findViewById(R.id.region_town);
		areaView = (TextView) findViewById(R.id.region_area);
		provinceView.setOnClickListener(this);
		cityView.setOnClickListener(this);
		townView.setOnClickListener(this);
		areaView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Rows are matched by identity, and every tap on a row starts a new load.
		if (v == provinceView) {
			ApiHelper.execute(new ApiTask(), new RegionListCallback(RegionLevel.PROVINCE));
		} else if (v == cityView) {
			ApiHelper.execute(new ApiTask(), new RegionListCallback(RegionLevel.CITY));
		} else if (v == townView) {
			ApiHelper.execute(new ApiTask(), new RegionListCallback(RegionLevel.TOWN));
		} else if (v == areaView) {
			ApiHelper.execute(new ApiTask(), new RegionListCallback(RegionLevel.AREA));
		} else {
			StringBuilder value = new StringBuilder();
			// Example: province "A", city "B", an empty town and area "D" give "A B D", with no
			// leading or doubled space.
			for (String name : new String[] { selectedProvince, selectedCity, selectedTown, selectedArea }) {
				if (!TextUtils.isEmpty(name)) {
					value.append(value.length() == 0 ? "" : " ").append(name);
				}
			}
			activity.setResult(Activity.RESULT_OK,
					new Intent().putExtra("com.drararia.westore.EXTRA_VALUE", value.toString()));
			activity.finish();
		}
	}

	/** Shows the selections again, from the given level's row down. */
	void refreshRegions(View from) {
		TextView[] views = { provinceView, cityView, townView, areaView };
		String[] names = { selectedProvince, selectedCity, selectedTown, selectedArea };
		boolean below = false;
		for (int i = 0; i < views.length; i++) {
			// below turns true at the row equal to from and stays true, so that row and all after
			// it are set; from cityView rewrites city, town and area. A from that matches no row
			// sets nothing.
			below |= views[i] == from;
			if (below) {
				views[i].setText(names[i]);
			}
		}
	}

	/** Loads the regions of one level under the selections above it and shows them in a picker. */
	class RegionListCallback implements ApiCallback {
		private final RegionLevel level;

		RegionListCallback(RegionLevel level) {
			this.level = level;
		}

		@Override
		public ApiRequest buildRequest() {
			// The spinner starts as the request is built and stops at the top of onResponse.
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "mobileapi.region.get_regions");
			// Example: TOWN has ordinal 2, above PROVINCE's 0 and CITY's 1 but not above TOWN's 2,
			// so province and city are sent but not town.
			if (level.ordinal() > RegionLevel.PROVINCE.ordinal()) {
				request.addParam("province", selectedProvince);
			}
			if (level.ordinal() > RegionLevel.CITY.ordinal()) {
				request.addParam("city", selectedCity);
			}
			if (level.ordinal() > RegionLevel.TOWN.ordinal()) {
				request.addParam("town", selectedTown);
			}
			return request;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(response);
				if (!ApiHelper.checkResponse(activity, json)) {
					return;
				}
				JSONArray data = json.getJSONArray("data");
				List<String> names = new ArrayList<String>();
				for (int i = 0; i < data.length(); i++) {
					// Each entry becomes one name, in reply order.
					names.add(data.getString(i));
				}
				ListView listView = new ListView(activity);
				listView.setAdapter(new RegionAdapter(names));
				BaseDialog picker = new BaseDialog(activity).setCustomView(listView);
				listView.setOnItemClickListener(new RegionItemClickListener(RegionPickerFragment.this, listView, level, picker));
				picker.show();
			} catch (Exception e) {
				// an unreadable reply opens no picker
			}
		}
	}

	class RegionAdapter extends BaseAdapter {
		private final List<String> names;

		RegionAdapter(List<String> names) {
			this.names = names;
		}

		String getRegionName(int position) {
			return names.get(position);
		}

		@Override
		public int getCount() {
			return names.size();
		}

		@Override
		public Object getItem(int position) {
			return names.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.item_textview, null);
			}
			((TextView) convertView.findViewById(R.id.tv_name)).setText(names.get(position));
			return convertView;
		}
	}
}
