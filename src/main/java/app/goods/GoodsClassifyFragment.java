/*
 * Shows a shop's non-default goods groups in a swipeable list and lets the user add, delete and
 * reorder them through dialogs and remote API calls. Each action runs through ApiHelper.execute
 * with a callback whose buildRequest shows the loading indicator and whose onResponse hides it,
 * checks the reply and updates classItems and the adapter. classItems is the shared list behind
 * the adapter, filled only by SpecialListCallback, which appends, so every reload clears it first.
 * editMode and viewMode switch together between normal rows and edit rows with delete and move
 * controls, and saving sends the current list order.
 */
package app.goods;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;

import java.util.ArrayList;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsClassifyFragment extends BaseFragment {

	private LinearLayout emptyLayout;
	private TextView emptyText;
	/**
	 * Config store for the activity, read in onCreate; its shop id scopes the add and list
	 * requests.
	 */
	private UserInfo shopInfo;
	private SwipeMenuListView listView;
	/**
	 * Holds the JSONObject of each non-default group in the order the server returned them
	 * (ordernum ascending), and later in any order the user sets; the adapter reads it directly.
	 */
	ArrayList classItems = new ArrayList();
	private ImageView backView;
	private ImageView addView;
	private ImageView editView;
	private LayoutInflater inflater;
	private Button saveButton;
	/**
	 * Dialog width in pixels, the screen width less 90, so a 1080 px wide screen gives 990.
	 */
	private int dialogWidth;
	/**
	 * True while the list shows edit controls; it always changes together with viewMode (false
	 * with 1, true with 2).
	 */
	private boolean editMode = false;
	private EditText classNameEdit;
	private Dialog classDialog;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowTitleBar(false);
		
		// Loaded here rather than in initView because the request builders need the shop id as
		// soon as onResume triggers the first load.
		shopInfo = AgentApplication.getConfigStore(activity);
		
		DisplayMetrics dm = new DisplayMetrics();  
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);  
		// Computed here and applied in initView, which relies on onCreate having run first or the
		// dialog would get width 0.
		dialogWidth = dm.widthPixels - 90;
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);

		this.inflater = inflater;
		
		// Inflates the layout without a parent, so the root view takes no layout params from
		// container.
		rootView = inflater.inflate(R.layout.fragment_goods_classify_main, null);
		listView = (SwipeMenuListView) findViewById(R.id.goods_class_listview);
		emptyText = (TextView) findViewById(R.id.goods_class_no_text);
		saveButton = (Button) findViewById(R.id.goods_class_save);
		emptyLayout = (LinearLayout) findViewById(R.id.goods_class_null);
		backView = (ImageView) findViewById(R.id.goods_class_back);
		editView = (ImageView) findViewById(R.id.goods_class_edit);
		addView = (ImageView) findViewById(R.id.goods_class_add);
		
		adapter = new ClassListAdapter();
		listView.setAdapter(adapter);
		
		// The add-group dialog is built once and reused; its cancel and submit buttons go through
		// this fragment's onClick.
		classDialog = new Dialog(activity,R.style.add_dialog);
		View dialogView =  inflater.inflate(R.layout.goods_class_dialog, null);
		classDialog.setContentView(dialogView);
		Window dialogWindow = classDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		lp.width = dialogWidth;
		dialogWindow.setAttributes(lp);
		dialogView.findViewById(R.id.goods_class_delect).setOnClickListener(this);
		dialogView.findViewById(R.id.goods_class_submit).setOnClickListener(this);
		findViewById(R.id.goods_class_new_lin).setOnClickListener(this);
		classNameEdit = (EditText)dialogView.findViewById(R.id.goods_class_content);
		addView.setOnClickListener(this);
		backView.setOnClickListener(this);
		editView.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		// Only the back icon has a long-click handler; a short click goes through onClick instead.
		backView.setOnLongClickListener(new LongClickRestartListener(this));
		
		initSwipeMenu();
	}

	@Override
	public void onResume() {
		// Cleared before loading because SpecialListCallback appends to classItems, so skipping
		// this would duplicate every group on each resume.
		classItems.clear();
		loadClasses();
		super.onResume();
	}
	
	private void loadClasses(){
		ApiHelper.execute(new ApiTask(), new SpecialListCallback());
	}
	
	/**
	 * Converts density-independent pixels to pixels and truncates, so 50 dp at density 3.0 gives
	 * 150 and 10 dp at 1.5 gives 15.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}

	private void initSwipeMenu(){
		// set creator
		listView.setMenuCreator(new DeleteMenuCreator(this));

		// listen for menu item clicks
		listView.setOnMenuItemClickListener(new SwipeMenuItemListener(this));
		
		listView.setOnItemClickListener(new SpecialItemClickListener(this));
	}
	/**
	 * Hardware back mirrors the back icon in onClick: in edit mode it returns to normal mode,
	 * otherwise it finishes the activity; a repeated key press is passed to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Back leaves edit mode without sending the new order.
			if(editMode){
				editMode = false;
				viewMode = 1;
				adapter.notifyDataSetChanged();
				saveButton.setVisibility(View.GONE);
				addView.setVisibility(View.VISIBLE);
				editView.setVisibility(View.VISIBLE);
			}else{
				activity.finish();
			}
			handled = true;
		}
		
		if (!handled) {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * Row layout selector read by getView: 1 shows the goods count and arrow, 2 shows delete and
	 * move controls.
	 */
	int viewMode = 1;
	
	/**
	 * Adds a group named by the text entered in the dialog, then reloads the whole list from the
	 * server so the new group appears in server order.
	 */
	class SpecialAddCallback implements ApiCallback{
		private String specialName;
		public SpecialAddCallback(String specialName){
			this.specialName = specialName;
		}
		
		@Override
		public void onResponse(String respString) {
			try{
				// The dialog is closed whenever a reply arrives, even if the server rejects the
				// add.
				classDialog.dismiss();
				hideLoading();
				JSONObject respObj = new JSONObject(respString);
				if( ApiHelper.checkResponse(activity, respObj) ){
					ApiHelper.showToast(activity, "添加成功");
					// Clearing and notifying before the reload keeps the list from showing the old
					// rows while the new list request is in flight.
					classItems.clear();
					adapter.notifyDataSetChanged();
					loadClasses();
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest apiRequest = new ApiRequest("http://api.shop.example/index.php/api", "microshop.special.add");
			apiRequest.addParam("shop_id", shopInfo.getShopId());
			apiRequest.addParam("special_name", specialName);
			return apiRequest;
		}
		
	}
	
	/**
	 * Sends the present order of classItems as the new group order; the request is built from
	 * whatever order the list holds when Save is tapped.
	 */
	class SpecialOrderCallback implements ApiCallback{

		@Override
		public void onResponse(String respString) {
			try{
				hideLoading();
				JSONObject respObj = new JSONObject(respString);
				if( ApiHelper.checkResponse(activity, respObj) ){
					ApiHelper.showToast(activity, "保存成功");
					// This refresh redraws the rows in normal mode, since Save already set
					// viewMode to 1 without notifying the adapter.
					adapter.notifyDataSetChanged();	
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest apiRequest = new ApiRequest("http://api.shop.example/index.php/api", "microshop.special.set_special_order");
			// Joins the special_id values with commas in list order, so ids 4, 9 and 2 give
			// "4,9,2"; an empty list sends an empty string.
			String idsStr = "";
			if( classItems.size() > 0 ){
				for( int i = 0; i < classItems.size(); i++ ){
					JSONObject jsonObject = (JSONObject) classItems.get(i);
					idsStr += jsonObject.optString("special_id");
					if( i != classItems.size() - 1 ){
						idsStr += ",";
					}
				}
			}
			apiRequest.addParam("special_id_list", idsStr);
			return apiRequest;
		}
		
	}
	
	/**
	 * Fetches all groups of the shop sorted by ordernum ascending and appends the non-default ones
	 * to classItems.
	 */
	class SpecialListCallback implements ApiCallback{

		@Override
		public void onResponse(String respString) {
			try{
				hideLoading();
				JSONObject respObj = new JSONObject(respString);
				if( ApiHelper.checkResponse(activity, respObj) ){
					JSONObject dataObj = respObj.optJSONObject("data");
					
					if( dataObj != null ){
						JSONObject stroeObj = dataObj.optJSONObject("items");
						JSONArray stroeList = stroeObj.optJSONArray("list");
						if( stroeList != null && stroeList.length() > 0 ){
							for( int i = 0; i < stroeList.length(); i++ ){
								JSONObject itemObj = stroeList.optJSONObject(i);
								// optInt returns 0 when the key is absent, so a group without a
								// default field is kept as non-default.
								if( itemObj.optInt("default") == 0 )// 0表示非默认分组
									classItems.add(itemObj);
							}
						}
					}
					// With no groups, edit and add icons are hidden and the empty layout is shown;
					// its new-group entry (goods_class_new_lin) still opens the add dialog.
					if( classItems.size() <= 0 ){
						emptyLayout.setVisibility(View.VISIBLE);
						saveButton.setVisibility(View.GONE);
						editView.setVisibility(View.GONE);
						addView.setVisibility(View.GONE);
					}else{
						emptyLayout.setVisibility(View.GONE);
						saveButton.setVisibility(View.GONE);
						editView.setVisibility(View.VISIBLE);
						addView.setVisibility(View.VISIBLE);
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}finally{
				// Runs even when parsing throws, so the list always redraws from whatever
				// classItems holds.
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest apiRequest = new ApiRequest("http://api.shop.example/index.php/api", "microshop.special.index");
			apiRequest.addParam("shop_id", String.valueOf(shopInfo.getShopId()));
			apiRequest.addParam("order", "ordernum");
			apiRequest.addParam("order_type", "ASC");
			return apiRequest;
		}
		
	}
	
	/**
	 * Deletes one group by id and, on success, drops its row locally instead of reloading.
	 */
	class SpecialDeleteCallback implements ApiCallback{
		private String specialId;
		private int position;
		private final Object row;
		public SpecialDeleteCallback(String specialId,int position){
			this.specialId = specialId;
			this.position = position;
			// Stores the row object itself so the later removal matches by object rather than by
			// an index that may have shifted.
			this.row = classItems.get(position);
		}
		@Override
		public void onResponse(String respString) {
			try{
				hideLoading();
				JSONObject respObj = new JSONObject(respString);
				if( ApiHelper.checkResponse(activity, respObj) ){
					// Removes the row that was at the position captured when the row was bound; a
					// reload before the response arrives has already replaced it.
					classItems.remove(row);
					// When the last group is removed, the screen leaves edit mode and shows the
					// empty layout.
					if( classItems.size() <= 0 ){
						editMode = false;
						viewMode = 1;
						emptyLayout.setVisibility(View.VISIBLE);
					}
					adapter.notifyDataSetChanged();
					ApiHelper.showToast(activity, "删除成功");
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest apiRequest = new ApiRequest("http://api.shop.example/index.php/api", "microshop.special.del");
			apiRequest.addParam("special_id", specialId);
			return apiRequest;
		}
	}	
	
	/**
	 * Created in initView; all callbacks call notifyDataSetChanged on it after changing classItems
	 * or viewMode.
	 */
	BaseAdapter adapter;
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		// The back icon leaves edit mode without sending the order; only from normal mode does it
		// close the activity.
		case R.id.goods_class_back:
			if( editMode )
			{
				editMode = false;
				viewMode = 1;
				addView.setVisibility(View.VISIBLE);
				editView.setVisibility(View.VISIBLE);
				saveButton.setVisibility(View.GONE);
				adapter.notifyDataSetChanged();
				
			}else{
				getActivity().finish();
			}
			
			break;
		case R.id.goods_class_edit:
			viewMode = 2;
			editMode = true;
			addView.setVisibility(View.GONE);
			editView.setVisibility(View.GONE);
			saveButton.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
			break;
		case R.id.goods_class_add:
			classDialog.show();
			break;
		// Leaves edit mode and sends the order; the rows stay in edit layout until
		// SpecialOrderCallback refreshes the adapter on a successful reply.
		case R.id.goods_class_save://保存排序
			editMode = false;
			viewMode = 1;
			saveButton.setVisibility(View.GONE);
			addView.setVisibility(View.VISIBLE);
			editView.setVisibility(View.VISIBLE);
			ApiHelper.execute(new ApiTask(), new SpecialOrderCallback());
			break;
		case R.id.goods_class_new_lin:
			classDialog.show();
			break;
		case R.id.goods_class_delect:
			classDialog.dismiss();
			break;
		case R.id.goods_class_submit:
			// Blank input only shows a prompt and keeps the dialog open; valid input clears the
			// field before the request goes out.
			String specialName = classNameEdit.getText().toString();
			if( !TextUtils.isEmpty(specialName) ){
				classNameEdit.setText("");
				ApiHelper.execute(new ApiTask(), new SpecialAddCallback(specialName));
			}else{
				ApiHelper.showToast(activity, "请输入分类名称");
			}
			break;
		}
	}

	private class ClassItemViewHolder{
		private TextView nameView;
		private TextView countView;
		private ImageView deleteView;
		private ImageView upView;
		private ImageView downView;
		private ImageView rightArrowView;
	}
	
	/**
	 * Binds classItems to rows, choosing the row controls from viewMode and the row's place in the
	 * list.
	 */
	class ClassListAdapter extends BaseAdapter implements View.OnClickListener{
		final GoodsClassifyFragment fragment = GoodsClassifyFragment.this;

		@Override
		public Object getItem(int position) {
			return getJsonItem(position);
		}

		private ClassListAdapter() {
		}

		@Override
		public int getCount() {
			return classItems.size();
		}
		
		public JSONObject getJsonItem(int index){
			return (JSONObject) classItems.get(index);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids change when rows move.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ClassItemViewHolder holder = null;
            // Recycled rows reuse their holder; new rows inflate the item layout and store the
            // holder as the untagged view tag.
            if( convertView == null ){
            	holder = new ClassItemViewHolder();
				convertView = inflater.inflate(R.layout.fragment_goods_class_item, null);
				holder.nameView = (TextView) convertView.findViewById(R.id.class_name);
				holder.countView = (TextView) convertView.findViewById(R.id.class_goods_num);
				holder.deleteView = (ImageView) convertView.findViewById(R.id.class_delect);
				holder.upView = (ImageView) convertView.findViewById(R.id.class_item_up);
				holder.downView = (ImageView) convertView.findViewById(R.id.class_item_down);
				holder.rightArrowView = (ImageView) convertView.findViewById(R.id.class_item_right);
            	convertView.setTag(holder);
            }
            else
            	holder = (ClassItemViewHolder) convertView.getTag();
            
            switch(viewMode){
            case 1://普通状态
            	holder.countView.setVisibility(View.VISIBLE);
            	holder.rightArrowView.setVisibility(View.VISIBLE);
            	holder.deleteView.setVisibility(View.GONE);
            	holder.upView.setVisibility(View.GONE);
            	holder.downView.setVisibility(View.GONE);
            	break;
            case 2://编辑状态
            	holder.countView.setVisibility(View.GONE);
            	holder.rightArrowView.setVisibility(View.GONE);
            	holder.deleteView.setVisibility(View.VISIBLE);
            	holder.upView.setVisibility(View.VISIBLE);
            	holder.downView.setVisibility(View.VISIBLE);
            	
            	// Move controls depend on position: one row hides both, the last row shows only
            	// up, the first row shows only down, others show both; with 3 rows, row 0 gets
            	// down, row 2 gets up and row 1 both.
            	if( getCount() == 1 ){
            		holder.downView.setVisibility(View.GONE);
            		holder.upView.setVisibility(View.GONE);
            	}else if( position + 1 == getCount() ){
            		holder.downView.setVisibility(View.GONE);
            		holder.upView.setVisibility(View.VISIBLE);
            	}else if( position == 0 ){
            		holder.downView.setVisibility(View.VISIBLE);
            		holder.upView.setVisibility(View.GONE);
            	}else{
            		holder.downView.setVisibility(View.VISIBLE);
            		holder.upView.setVisibility(View.VISIBLE);
            	}
            	break;
            }
			JSONObject jsonObj = (JSONObject) getJsonItem(position);
			// Uses a keyed tag so the row's JSON object does not overwrite the holder stored with
			// setTag(Object).
			convertView.setTag(R.id.tag_object, jsonObj);
			
			if( jsonObj != null ){
				String specialName = jsonObj.optString("special_name");//分组名称
				String productsCount = jsonObj.optString("products_count");//分组商品数量
				
				// A JSON null comes back from optString as the text "null", so it is shown as an
				// empty name, and a missing count as 0.
				holder.nameView.setText("null".equals(specialName) ? "" : specialName);
				holder.countView.setText( "(" + ("null".equals(productsCount) ? "0" : productsCount) + "件商品)");
			}
			
			// Listeners are recreated on every bind so a recycled row always carries its current
			// position and object.
			holder.deleteView.setOnClickListener(new DeleteClickListener(this,jsonObj,position));
			holder.downView.setOnClickListener(new MoveItemClickListener(this,position));
			holder.upView.setOnClickListener(new MoveUpListener(this,position));
			return convertView;
		}

		@Override
		public void onClick(View v) {
	
		}
		
	}
	
}
