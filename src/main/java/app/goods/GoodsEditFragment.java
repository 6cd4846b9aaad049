/*
 * Lets the user choose which goods belong to one special and rename that special. The special
 * arrives as JSON in the launching intent, and initView starts a request that lists all goods,
 * marking each one selected when its special_id list contains this special. The request fills
 * goodsList, selectedGoods and originalSelected. Tapping a row flips the item's isStatue flag and
 * its membership in selectedGoods. On save, the difference between originalSelected and
 * selectedGoods becomes a removal request and an addition request, and a changed name becomes a
 * rename request. selectedCount and goodsList feed the title through GoodsEditHandler.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.beautymiracle.androidclient.R;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.ui.FlowLayout;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEditFragment extends BaseFragment {

	private ApiTask apitask;
	/**
	 * The special being edited, parsed from the intent extra. It stays null when there is no
	 * intent or when parsing throws JSONException.
	 */
	private JSONObject specialJson;
	private ListView listView;
	private LayoutInflater inflater;
	private EditText nameEdit;
	private BaseAdapter adapter;
	/**
	 * Number of goods currently selected. SpecialListTask and ToggleSpecialListener change it
	 * together with selectedGoods, and the title shows it.
	 */
	int selectedCount;
	private int itemCount;
	/**
	 * Message code (0x100) that GoodsEditHandler checks before it refreshes the title count.
	 */
	private final int updateWhat = 0x100;
	/**
	 * All goods returned by the server, in response order. The adapter shows one row per entry.
	 */
	ArrayList goodsList = new ArrayList();
	TextView titleView;
	/**
	 * Goods that were in the special when loaded. On save they are compared with selectedGoods;
	 * both lists hold the same JSONObject instances, so contains finds an item that is in both.
	 */
	private ArrayList originalSelected = new ArrayList();
	ArrayList selectedGoods = new ArrayList();
	/**
	 * Created with the fragment, so it handles messages on the looper of the thread that builds
	 * the fragment.
	 */
	Handler handler = new GoodsEditHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowTitleBar(false);
		String extra = null;
		Intent intent = activity.getIntent();
		if (intent != null) {
			extra = intent.getStringExtra("com.drararia.westore.EXTRA_DATA");
			try {
				specialJson = new JSONObject(extra);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.goods_edit_main, null);
		listView = (ListView) findViewById(R.id.goods_edit_listview);
		titleView = (TextView) findViewById(R.id.goods_edit_num);
		nameEdit = (EditText) findViewById(R.id.goods_edit_name);

		findViewById(R.id.goods_edit_save).setOnClickListener(this);
		findViewById(R.id.goods_edit_back).setOnClickListener(this);
		// Back has two actions: a tap finishes through onClick, and a long press goes to the main
		// tab screen.
		findViewById(R.id.goods_edit_back).setOnLongClickListener(new BackLongClickListener(this));


		// Prefill the name box and put the cursor after the text.
		if (specialJson != null) {
			String edtName = specialJson.optString("special_name");
			nameEdit.setText(edtName);
			nameEdit.setSelection(edtName.length());
		}
		adapter = new GoodsAdapter();
		listView.setAdapter(adapter);
		
		// Rows appear only after SpecialListTask's response fills goodsList.
		ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new SpecialListTask()});
	}

	/**
	 * Loads every goods item and records whether it is already in this special.
	 */
	class SpecialListTask implements ApiCallback {

		@Override
		public void onResponse(String response) {
			try {
				JSONArray array;
				hideLoading();
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, jsonObject)) {
					array = jsonObject.optJSONArray("data");
					// An empty or missing data array leaves the list empty. The finally block
					// still runs, so the title shows 0/0.
					if (array == null || array.length() <= 0)
						return;
					for (int i = 0; i < array.length(); i++) {
						JSONObject goodsObject = array.optJSONObject(i);
						JSONArray specId = goodsObject.optJSONArray("special_id");
						// A selected item goes into both selection lists as the same object. On
						// save, an unchanged item is then found in both lists and is sent in
						// neither request.
						if(hasSpecial(specId)){
							selectedGoods.add(goodsObject);
							originalSelected.add(goodsObject);
							selectedCount++;
							// put replaces an existing key, so the flag ends as true here, and as
							// false in the else branch, whatever was there before.
							if (goodsObject.isNull("isStatue")) {
								goodsObject.put("isStatue", true);
							}else {
								goodsObject.remove("isStatue");
								goodsObject.put("isStatue", true);
							}
						}else {
							if (goodsObject.isNull("isStatue")) {
								goodsObject.put("isStatue", false);
							}else {
								goodsObject.remove("isStatue");
								goodsObject.put("isStatue", false);
							}
						}
						goodsList.add(goodsObject);
						
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even after a parse error, so the title and list show whatever was added
				// before the error.
				handler.sendEmptyMessage(updateWhat);
				adapter.notifyDataSetChanged();
			}
		}
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://api.store.example/index.php/api", "microshop.special.get_goods_sp");
		}
	}

	// 判断商品的类别列表中是否包含当前类别
	public boolean hasSpecial(JSONArray specId){
		// Compares each entry's special_id string with this special's id. For example, entries
		// with ids 3 and 7 checked against special 7 return true at the second entry, and the loop
		// stops there.
		boolean hasSpecail = false;
		// A null array (a goods item without "special_id") counts as not in this special.
		for (int i = 0; specId != null && i < specId.length(); i++) {
			JSONObject goodsObject = specId.optJSONObject(i);
			String special_id = goodsObject.optString("special_id");
			if (specialJson.optString("special_id").equals(special_id)) {
				hasSpecail = true;
				break;
			}
		}
		return hasSpecail;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.goods_edit_back:
			activity.finish();
			break;
		case R.id.goods_edit_save:
			// Removals are original picks that are no longer selected, and additions are picks
			// that were not in the original. For example, original {A,B} and selected {B,C} give
			// reduce {A} and add {C}.
			ArrayList addList = new ArrayList();
			ArrayList reduceList = new ArrayList();
			for (int i = 0; i < originalSelected.size(); i++) {
				JSONObject goodsIdObject = (JSONObject) originalSelected.get(i);
				if (!selectedGoods.contains(goodsIdObject)) {
					reduceList.add(goodsIdObject);
				}
			}
			for (int i = 0; i < selectedGoods.size(); i++) {
				JSONObject goodsIdObject = (JSONObject) selectedGoods.get(i);
				if (!originalSelected.contains(goodsIdObject)) {
					addList.add(goodsIdObject);
				}
			}
			String saveId = "";
			// Join the added goods_id values with commas and no trailing comma: ids 5 and 9 give
			// "5,9".
			for (int i = 0; i < addList.size(); i++) {
				JSONObject goodsIdObject = (JSONObject) addList.get(i);
				saveId += goodsIdObject.optString("goods_id");
				if (i != addList.size() -1) {
					saveId += ",";
				}
			}
			// With nothing to add, only the removal request is started. Otherwise the removal
			// request is started first (when there are removals), then SaveTask.
			if (TextUtils.isEmpty(saveId)) {
				if (reduceList.size() >0) {
					String daleId = "";
					for (int i = 0; i < reduceList.size(); i++) {
						JSONObject goodsIdObject = (JSONObject) reduceList.get(i);
						daleId += goodsIdObject.optString("goods_id");
						if (i != reduceList.size() -1) {
							daleId += ",";
						}
					}
					if (!TextUtils.isEmpty(daleId)) {
						ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new EditProductsTask(daleId)});
					}
				}
			}else {
				if(reduceList.size() >0){
					String daleId = "";
					for (int i = 0; i < reduceList.size(); i++) {
						JSONObject goodsIdObject = (JSONObject) reduceList.get(i);
						daleId += goodsIdObject.optString("goods_id");
						if (i != reduceList.size() -1) {
							daleId += ",";
						}
					}
					if (!TextUtils.isEmpty(daleId)) {
						ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new EditProductsTask(daleId)});
					}
				}
				ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new SaveTask(saveId)});
			}
			
			// The name is checked after the goods requests are started. A rename is sent only when
			// the text differs from the loaded name and is not empty; an empty name shows a toast
			// instead.
			String edtName = nameEdit.getText().toString();
			if (!specialJson.optString("special_name").equals(edtName) && !TextUtils.isEmpty(edtName)) {
				ApiHelper.executeTask(new ApiTask(), new ApiCallback[]{new EditNameTask(edtName)});
			}else{
				if (TextUtils.isEmpty(edtName)) {
					ApiHelper.showToast(activity, "类名不能为空");
				}
			}
			break;

		default:
			break;
		}
	}
	// 修改商品类别
	class SaveTask implements ApiCallback {
		/**
		 * Comma-joined ids of the goods to add, sent together with this special's id.
		 */
		String specialGoodsIds;
		public SaveTask(String specialGoodsIds) {
			super();
			this.specialGoodsIds = specialGoodsIds;
		}

		@Override
		public void onResponse(String response) {
			try {
				hideLoading();
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, jsonObject)) {
					// On success the screen closes; otherwise it stays open.
					ApiHelper.showToast(activity, "保存成功");
					activity.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://api.store.example/index.php/api", "microshop.special.edit_products");
			request.addParam("special_id", specialJson.optString("special_id"));
	        request.addParam("goods_id", specialGoodsIds);
			return request;
		}
	}
	// 修改类名称
	class EditNameTask implements ApiCallback {
		String newName;
		
		public EditNameTask(String newName) {
			super();
			this.newName = newName;
		}



		@Override
		public void onResponse(String response) {
			try {
				hideLoading();
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, jsonObject)) {
					// Like SaveTask, success closes the screen, so whichever of the two succeeds
					// first finishes the activity.
					ApiHelper.showToast(activity, "修改类名成功");
					activity.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://api.store.example/index.php/api", "microshop.special.edit");
			request.addParam("special_id", specialJson.optString("special_id"));
	        request.addParam("special_name", newName);
			return request;
		}
	}
	// 修改商品、
	class EditProductsTask implements ApiCallback {
		/**
		 * Comma-joined ids of the goods removed from the selection.
		 */
		String goodsId;
		public EditProductsTask(String goodsId) {
			super();
			this.goodsId = goodsId;
		}

		@Override
		public void onResponse(String response) {
			try {
				hideLoading();
				JSONObject jsonObject = new JSONObject(response);
				if (ApiHelper.checkResponse(activity, jsonObject)) {
					// Unlike SaveTask and EditNameTask, success only shows a toast and keeps the
					// screen open.
					ApiHelper.showToast(activity, "修改成功");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://api.store.example/index.php/api", "microshop.special.edit_products");
			// Only goods_id is added as a parameter here; this request carries no special_id.
			request.addParam("goods_id", goodsId);
			return request;
		}
	}
	
	// 改变商品选择
	class ToggleSpecialListener implements View.OnClickListener {
		/**
		 * Data of one goods row. getView creates a new listener on every bind, so the listener
		 * holds the item now shown in that row.
		 */
		private final JSONObject goodsJson;

		ToggleSpecialListener(JSONObject goodsJson) {
			this.goodsJson = goodsJson;
		}

		@SuppressLint("NewApi")
		public void onClick(View arg0) {
			// Flip the item. A selected item leaves selectedGoods and the count drops; an
			// unselected item joins and the count rises. isStatue is then set to match.
			if (goodsJson.optBoolean("isStatue")) {
				selectedCount--;
				selectedGoods.remove(goodsJson);
				goodsJson.remove("isStatue");
				try {
					goodsJson.put("isStatue", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				selectedCount++;
				selectedGoods.add(goodsJson);
				goodsJson.remove("isStatue");
				try {
					goodsJson.put("isStatue", true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Refresh the title count, then redraw the rows so the icon and tags follow the new
			// flag.
			handler.sendEmptyMessage(updateWhat);
			adapter.notifyDataSetChanged();
		}
	}
	// 商品adapter
	class GoodsAdapter extends BaseAdapter implements View.OnClickListener {
		@Override
		public int getCount() {
			return goodsList.size();
		}

		@Override
		public Object getItem(int position) {
			return getGoods(position);
		}

		public JSONObject getGoods(int position) {
			return (JSONObject) goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row reuses its ViewHolder, so child views are looked up only when a row
			// is first inflated.
			ViewHolder holder =null;
			if (convertView ==null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.goods_edit_item, null);
				holder.selectIcon = (ImageView) convertView.findViewById(R.id.edit_icon_select);
				holder.icon = (NetworkImageView) convertView.findViewById(R.id.edit_icon);
				holder.nameText = (TextView) convertView.findViewById(R.id.edit_name);
				holder.tagLayout = (FlowLayout) convertView.findViewById(R.id.edit_tag_rel);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			JSONObject json = getGoods(position);
			// Stores the item under its own key, so it does not replace the ViewHolder kept as the
			// plain tag.
			convertView.setTag(R.id.tag_object, json);
			JSONArray specialArray = json.optJSONArray("special_id");
			// Clear the tags first, because a recycled row still holds the previous item's tags.
			holder.tagLayout.removeAllViews();
			if (specialArray != null && specialArray.length() > 0) {
				for (int i = 0; i < specialArray.length(); i++) {
					JSONObject	specialisObject = specialArray.optJSONObject(i);
					if (specialisObject != null) {
						// Special names are shown as tags only for items whose marketable flag is
						// false.
						if (!json.optBoolean("marketable")) {
							TextView specialName= (TextView) inflater.inflate(R.layout.fragement_tag, null);
							specialName.setText(specialisObject.optString("special_name"));
							holder.tagLayout.addView(specialName);
						}
					}
				}
			}
			// A selected item shows this special's name as its only tag, replacing any tags added
			// above.
			if (json.optBoolean("isStatue")) {
				holder.selectIcon.setImageResource(R.drawable.goods_select);
				holder.tagLayout.removeAllViews();
				TextView specialName= (TextView) inflater.inflate(R.layout.fragement_tag, null);
				specialName.setText(specialJson.optString("special_name"));
				holder.tagLayout.addView(specialName);
			}else {
				holder.selectIcon.setImageResource(R.drawable.goods_no_select);
			}
			// The picture and name come from the nested goods object. The icon is then loaded a
			// second time, from ipad_image_url.
			JSONObject goodsObject  = json.optJSONObject("goods");
			loadImage(holder.icon, goodsObject.optString("img"));
			holder.nameText.setText(goodsObject.optString("name"));
			convertView.setOnClickListener(new ToggleSpecialListener(json));
			loadImage(holder.icon, json.optString("ipad_image_url"));
			return convertView;
		}
		@Override
		public void onClick(View v) {
		}
		
	}
	
	/**
	 * Cached child views of one row, stored as the row view's tag.
	 */
	private class ViewHolder {
		private FlowLayout tagLayout;
		private NetworkImageView icon;
		private ImageView selectIcon;
		private TextView nameText;
	}
	
}
