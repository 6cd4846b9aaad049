/*
 * Lets a shop owner manage one goods item passed in as a JSON string extra: toggle whether it is
 * on sale, delete it, change its category, add a new category, open its detail and preview
 * screens, and pick a share channel from a grid. onCreate parses the item and builds the share
 * list, and initView wires the views and two dialogs to onClick. Each server call is an inner
 * ApiCallback that shows loading in buildRequest and hides it in onResponse. On-sale changes go
 * through GoodsManageHandler to update the button and the shop's cart count, and the
 * ShareInfoProvider getters supply the share title, image and link.
 */
package app.goods;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;
import com.drararia.westore.UserInfo;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.ShareInfoProvider;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.ShareImageEncoder;

public class GoodsManageFragment extends BaseFragment implements ShareInfoProvider {
    private View emptyView;
	private GridView typeGrid;
	private LayoutInflater inflater;
	private Dialog classDialog;
	private EditText classNameInput;
	private TextView className;
	/**
	 * Shop config whose cart count is raised or lowered when this item goes on sale, comes off
	 * sale or is deleted while on sale.
	 */
	UserInfo shop;
	private JSONObject goodsData;
	private String goodsId;
	/**
	 * Whether the item is on sale. It changes only after the server accepts a toggle, and it
	 * decides which of the two button labels is shown.
	 */
	boolean marketable;
	/**
	 * Set in onClick just before a ToggleMarketTask runs, to "true", "false" or "del". It is sent
	 * as the marketable parameter and read again in onResponse.
	 */
	private String action;
	ImageView undercarriageIcon;
	TextView undercarriageText;
	private int screenWidth;
	/**
	 * 0x1000 is 4096, the value GoodsManageHandler tests for.
	 */
	private final int MSG_UPDATE_MARKET = 0x1000;
	/**
	 * Share type codes, stored in each shareTypes entry and switched on in
	 * ShareTypeAdapter.getView to pick the icon.
	 */
	private final int SHARE_WECHAT = 0x100;
	private final int SHARE_WECHAT_CIRCLE = 0x101;
	private final int SHARE_QRCODE = 0x102;
	private final int SHARE_QQ_ZONE= 0x103;
	private final int SHARE_QQ = 0x104;
	private final int SHARE_COPY_LINK = 0x105;
	private final int SHARE_SMS = 0x106;
	/**
	 * Filled in onCreate. The order of the adds is the order of the share grid.
	 */
	private List shareTypes = new ArrayList<>();
	private JSONObject goodsDetail, goodsImages;
	private Dialog addClassDialog;
	/**
	 * Rows filled by LoadClassesTask and cleared when the category dialog opens, is confirmed or
	 * is exited.
	 */
	List classList = new ArrayList();
	/**
	 * Index into classList of the chosen category, or -1 for none.
	 */
	int selectedClass = -1;
	ClassAdapter classAdapter;
	
	/**
	 * A Handler made with no Looper argument binds to the Looper of the thread that constructs the
	 * fragment.
	 */
	private final Handler handler = new GoodsManageHandler(this);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shop = AgentApplication.getConfigStore(activity);
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width in pixels, used later to size the add-category dialog.
		screenWidth = dm.widthPixels;
		
		Intent intent = activity.getIntent();
		if (intent != null) {
			String dataStr = intent.getStringExtra("com.drararia.westore.EXTRA_DATA");
			// A malformed extra throws JSONException, which is only logged. goodsData then stays
			// null and marketable stays false.
			try {
				goodsData = new JSONObject(dataStr);
				goodsId = goodsData.optString("goods_id");
				if (goodsData != null) {
					marketable = goodsData.optBoolean("marketable");
					goodsDetail = goodsData.optJSONObject("detail");
					if (goodsDetail != null) {
						goodsImages = goodsDetail.optJSONObject("images");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// Each entry is {name, type}. name is the grid label and type is one of the SHARE_ codes.
		try {
			shareTypes.add(new JSONObject().put("name","微信").put("type", SHARE_WECHAT));
			shareTypes.add(new JSONObject().put("name","朋友圈").put("type", SHARE_WECHAT_CIRCLE));
			shareTypes.add(new JSONObject().put("name","二维码").put("type", SHARE_QRCODE));
			shareTypes.add(new JSONObject().put("name","QQ空间").put("type", SHARE_QQ_ZONE));
			shareTypes.add(new JSONObject().put("name","QQ").put("type", SHARE_QQ));
			shareTypes.add(new JSONObject().put("name","复制链接").put("type", SHARE_COPY_LINK));
			shareTypes.add(new JSONObject().put("name","发短信").put("type", SHARE_SMS));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		titleBar.setTitle(R.string.goods_manage_title);
	}
	
	// Shows the share success toast on the UI thread
	void showShareToast(final String type) {
		handler.post(new ShareSuccessToast(this, type));
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_goods_manage_main, null);
		typeGrid = (GridView) findViewById(R.id.goods_manage_grid);
		className = (TextView) findViewById(R.id.goods_mange_class_name);
		undercarriageIcon = (ImageView) findViewById(R.id.goods_manage_undercarriage);
		undercarriageText = (TextView) findViewById(R.id.goods_manage_undercarriage_text);
		// The button offers the opposite of the current state. An item on sale shows the take-down
		// icon and label.
		if (marketable) {
			undercarriageIcon.setImageResource(R.drawable.goods_manget_undercarriage_down);
			undercarriageText.setText("下架");
		} else {
			undercarriageIcon.setImageResource(R.drawable.goods_manget_undercarriage_up);
			undercarriageText.setText("上架");
		}
		typeGrid.setOnItemClickListener(new ShareItemClickListener(GoodsManageFragment.this));
		
		// Bottom-anchored dialog at full width that cannot be closed by touching outside it.
		classDialog = new Dialog(activity, R.style.manage_dialog);
		View dialogLayout = inflater.inflate(R.layout.goods_calss_list_dialog, null);
		emptyView = dialogLayout.findViewById(R.id.goods_dialog_null);
		classDialog.setCanceledOnTouchOutside(false);
		classDialog.setContentView(dialogLayout);
		classDialog.setOnCancelListener(new CancelClearListener(GoodsManageFragment.this));
		Window win = classDialog.getWindow();
		LayoutParams params = win.getAttributes();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;
		win.setGravity(Gravity.BOTTOM);
		win.setAttributes(params);
		ListView dialogListView = (ListView) dialogLayout.findViewById(R.id.goods_dialog_listview);
		
		// Centered dialog 90 px narrower than the screen, e.g. 1080 gives 990.
		addClassDialog = new Dialog(activity, R.style.add_dialog);
		View addDialogLayout = inflater.inflate(R.layout.goods_class_dialog, null);
		addClassDialog.setContentView(addDialogLayout);
		Window addDialogWin = addClassDialog.getWindow();
		LayoutParams addDialogParams = addDialogWin.getAttributes();
		addDialogWin.setGravity(Gravity.CENTER);
		addDialogParams.width = screenWidth - 90;
		addDialogWin.setAttributes(addDialogParams);
		// Buttons in both dialogs send their clicks to this fragment's onClick.
		addDialogLayout.findViewById(R.id.goods_class_delect).setOnClickListener(this);
		addDialogLayout.findViewById(R.id.goods_class_submit).setOnClickListener(this);
		
		typeGrid.setAdapter(new ShareTypeAdapter());
		
		classAdapter = new ClassAdapter();
		dialogListView.setAdapter(classAdapter);
		classNameInput = (EditText) addDialogLayout.findViewById(R.id.goods_class_content);
		dialogLayout.findViewById(R.id.goods_new_class_line).setOnClickListener(this);
		dialogLayout.findViewById(R.id.goods_new_class_confirm).setOnClickListener(this);
		dialogLayout.findViewById(R.id.goods_new_class_exit).setOnClickListener(this);
		findViewById(R.id.goods_manage_class_rel).setOnClickListener(this);
		findViewById(R.id.goods_manage_info).setOnClickListener(this);
		findViewById(R.id.goods_manage_undercarriage).setOnClickListener(this);
		findViewById(R.id.goods_manage_preview).setOnClickListener(this);
		findViewById(R.id.goods_manage_delect).setOnClickListener(this);
		
		if (goodsData != null) {
			className.setText(goodsData.optString("special_name"));
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.goods_manage_info:
			Intent intent = AgentActivity.createIntent(activity, 259);
			intent.putExtra("com.drararia.westore.EXTRA_CLASS_ID", goodsId);
			startActivity(intent);
			break;
		case R.id.goods_manage_undercarriage:
			// Asks for the opposite state. marketable itself is left as it is until
			// ToggleMarketTask.onResponse confirms the change.
			if (marketable) {
				action = "false";
			} else {
				action = "true";
			}
			ApiHelper.execute(new ApiTask(), new ToggleMarketTask());
			break;
		case R.id.goods_manage_preview:
			startActivity(AgentActivity.createIntent(activity, 4370).putExtra("com.drararia.westore.EXTRA_DATA", goodsId));
			break;
		case R.id.goods_manage_delect:
			// Delete reuses ToggleMarketTask with action "del", so the same request is sent with
			// marketable set to "del".
			action = "del";
			ApiHelper.execute(new ApiTask(), new ToggleMarketTask());
			break;
		case R.id.goods_manage_class_rel:
			classDialog.show();
			// Clearing the list and selection before each load keeps repeated opens from adding
			// rows twice or keeping a stale index.
			classList.clear();
			selectedClass = -1;
			ApiHelper.execute(new ApiTask(), new LoadClassesTask());
			break;
		case R.id.goods_new_class_line:
			addClassDialog.show();
			break;
		case R.id.goods_new_class_confirm:
			classDialog.dismiss();
			// selectedClass is set by LoadClassesTask or by ClassAdapter.getView for the row
			// marked isSelect.
			if (selectedClass >= 0) {
				JSONObject clsObj = (JSONObject) classList.get(selectedClass);
				ApiHelper.execute(new ApiTask(), new EditClassTask(clsObj.optString("special_id"), clsObj.optString("special_name")));
			} else {
				ApiHelper.showToast(activity, "请选择商品分类");
			}
			classList.clear();
			break;
		case R.id.goods_new_class_exit:
			classDialog.dismiss();
			classList.clear();
			break;
		case R.id.goods_class_delect:
			addClassDialog.dismiss();
			break;
		case R.id.goods_class_submit:
			addClassDialog.dismiss();
			String name = classNameInput.getText().toString();
			// An empty name sends no request and only shows a prompt.
			if (!TextUtils.isEmpty(name)) {
				ApiHelper.execute(new ApiTask(), new AddClassTask(name));
			} else {
				ApiHelper.showToast(activity, "请输入分类名称");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public String getTitle() {
		// Needs goodsDetail, which is null when the extra had no "detail" object.
		return "我向你推荐一件极品好货:" + goodsDetail.optString("name") + "点击链接直接去购买";
	}

	@Override
	public String getAppKey() {
		String appSecret = getAppSecret();
		// Returns null when the item has no big image URL.
		if (!TextUtils.isEmpty(appSecret)) {
			return ShareImageEncoder.encode(appSecret);
		}
		return null;
	}

	@Override
	public String getAppSecret() {
		// Needs goodsImages, which is null when the detail had no "images" object.
		return goodsImages.optString("big_url");
	}

	@Override
	public String getAppToken() {
		// The share link is the goods page with goodsId as its query value.
		return "http://shop.example/index.php/wap/agoods-info.html?goods_id=" + goodsId;
	}
	
	/**
	 * Handles both the on-sale toggle and delete. A successful toggle updates marketable and then
	 * posts MSG_UPDATE_MARKET so the handler updates the UI and cart count. A successful delete
	 * lowers the cart count only if the item was on sale, then finishes the activity.
	 */
	class ToggleMarketTask implements ApiCallback {
		@Override
		public void onResponse(String content) {
			try {
				hideLoading();
				JSONObject response = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, response)) {
					if ("true".equals(action)) {
						ApiHelper.showToast(activity, "上架成功");
						marketable = true;
						handler.sendEmptyMessage(MSG_UPDATE_MARKET);
					} else if ("false".equals(action)) {
						ApiHelper.showToast(activity, "下架成功");
						marketable = false;
						handler.sendEmptyMessage(MSG_UPDATE_MARKET);
					} else if ("del".equals(action)) {
						ApiHelper.showToast(activity, "删除成功");
						if (marketable) {
							shop.setCartCount(shop.getCartCount() - 1);
						}
						activity.finish();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// The loading indicator shown here is hidden first thing in onResponse.
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.edit_products");
			request.addParam("marketable", action);
			request.addParam("goods_id", goodsId);
			return request;
		}
	}
	
	/**
	 * Moves the item into the chosen category and, on success, updates the label and the cached
	 * goodsData.
	 */
	class EditClassTask implements ApiCallback {
		
		private String specialId, specialName;
		
		public EditClassTask(String specialId, String specialName) {
			this.specialId = specialId;
			this.specialName = specialName;
		}
		
		@Override
		public void onResponse(String content) {
			try {
				hideLoading();
				JSONObject response = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, response)) {
					ApiHelper.showToast(activity, "修改分类成功");
					className.setText(specialName);
					// Keeping goodsData's special_id current makes the next LoadClassesTask mark
					// the newly chosen row as selected.
					goodsData.remove("special_id");
					goodsData.put("special_id", specialId);
					goodsData.remove("special_name");
					goodsData.put("special_name", specialName);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.edit_products");
			request.addParam("goods_id", goodsId);
			request.addParam("special_id", specialId);
			return request;
		}
	}
	
	/**
	 * Fills classList with the shop's categories, keeping only rows whose default is 0, and flags
	 * the item's current category.
	 */
	class LoadClassesTask implements ApiCallback {
		@Override
		public void onResponse(String content) {
			try {
				hideLoading();
				JSONObject response = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, response)) {
					JSONObject data = response.optJSONObject("data");
					if (data != null) {
						JSONObject items = data.optJSONObject("items");
						JSONArray list = items.optJSONArray("list");
						if (list != null && list.length() > 0) {
							for (int i = 0; i < list.length(); i++) {
								JSONObject clsObj = list.optJSONObject(i);
								// Only rows whose "default" is 0 are listed; selectedClass is the
								// row's place in classList.
								if (clsObj.optInt("default") == 0) {
									if (clsObj.optString("special_id").equals(goodsData.optString("special_id"))) {
										clsObj.put("isSelect",true);
										// The index is taken before the add. If the third kept row
										// matches, selectedClass becomes 2 even when skipped rows
										// came before it.
										selectedClass = classList.size();
									} else {
										clsObj.put("isSelect",false);
									}
									classList.add(clsObj);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even when parsing fails, so the list and the empty placeholder always match
				// classList.
				classAdapter.notifyDataSetChanged();
				if (classList.size() <= 0) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					emptyView.setVisibility(View.GONE);
				}
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.index");
			// Categories are requested sorted ascending by their ordernum field.
			request.addParam("shop_id", String.valueOf(shop.getShopId()));
			request.addParam("order", "ordernum");
			request.addParam("order_type", "ASC");
			return request;
		}
	}
	
	/**
	 * Creates a category with the typed name. It does not reload classList.
	 */
	class AddClassTask implements ApiCallback {
		
		private String className;
		
		public AddClassTask(String className) {
			this.className = className;
		}

		@Override
		public void onResponse(String content) {
			try {
				// Closes the category dialog whatever the response is.
				classDialog.dismiss();
				hideLoading();
				JSONObject response = new JSONObject(content);
				if (ApiHelper.checkResponse(activity, response)) {
					ApiHelper.showToast(activity, "添加成功");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://shop.example/index.php/api", "microshop.special.add");
			request.addParam("shop_id", shop.getShopId());
			request.addParam("special_name", className);
			return request;
		}
	}
	
	/**
	 * Binds classList rows to the category dialog's list, reusing row views through
	 * ClassViewHolder.
	 */
	public class ClassAdapter extends BaseAdapter {
		final GoodsManageFragment fragment = GoodsManageFragment.this;

		@Override
		public int getCount() {
			return classList.size();
		}
		
		public JSONObject getClassAt(int position) {
			return (JSONObject) classList.get(position);
		}

		@Override
		public Object getItem(int position) {
			return getClassAt(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ClassViewHolder classViewHolder = null;
			final JSONObject classObj;
			if (convertView == null) {
				classViewHolder = new ClassViewHolder();
				convertView = inflater.inflate(R.layout.goods_item_add, null);
				classViewHolder.icon = (ImageView) convertView.findViewById(R.id.goods_class_new_icon);
				classViewHolder.nameView = (TextView) convertView.findViewById(R.id.goods_class_new_add);
				classViewHolder.countView = (TextView) convertView.findViewById(R.id.goods_class_new_num);
				convertView.setTag(classViewHolder);
			} else {
				classViewHolder = (ClassViewHolder) convertView.getTag();
			}
			
			classObj = getClassAt(position);
			String className = classObj.optString("special_name");
			String classCount = classObj.optString("products_count");
			// A literal "null" from the server is shown as an empty name or a zero count, e.g.
			// products_count "null" gives "(0件商品)".
			classViewHolder.nameView.setText(("null".equals(className) ? "" : className));
			classViewHolder.countView.setText("(" + ("null".equals(classCount) ? "0" : classCount) + "件商品)");
			if (classObj.optBoolean("isSelect")) {
				// Drawing a selected row also writes selectedClass, so the index follows whichever
				// row is flagged isSelect.
				selectedClass = position;
				classViewHolder.icon.setImageResource(R.drawable.goods_select);
			} else {
				classViewHolder.icon.setImageResource(R.drawable.goods_no_select);
			}
			// A new listener is set on each bind so it holds this position's row, not one left
			// from a recycled view.
			convertView.setOnClickListener(new SelectToggleListener(ClassAdapter.this, classObj));
			return convertView;
		}
		
		class ClassViewHolder {
			private ImageView icon;
			private TextView nameView, countView;
		}
	}
	
	/**
	 * Binds shareTypes to the share grid, with a name and an icon per entry.
	 */
	public class ShareTypeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return shareTypes.size();
		}
		
		public JSONObject getTypeAt(int position) {
			return (JSONObject) shareTypes.get(position);
		}

		@Override
		public Object getItem(int position) {
			return getTypeAt(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ShareTypeViewHolder shareViewHolder = null;
			if (convertView == null) {
				shareViewHolder = new ShareTypeViewHolder();
				convertView = inflater.inflate(R.layout.goods_grid_item, null);
				shareViewHolder.icon = (ImageView) convertView.findViewById(R.id.goods_item_icon);
				shareViewHolder.nameView = (TextView) convertView.findViewById(R.id.goods_item_name);
				convertView.setTag(shareViewHolder);
			} else {
				shareViewHolder = (ShareTypeViewHolder) convertView.getTag();
			}
			JSONObject typeJobj = getTypeAt(position);
			// Keeps the entry under a keyed tag, because the plain tag already holds the view
			// holder.
			convertView.setTag(R.id.good_class_bar, typeJobj);
			shareViewHolder.nameView.setText(typeJobj.optString("name"));
			// An unknown type matches no case, and a recycled view keeps its previous icon.
			switch (typeJobj.optInt("type")) {
			case SHARE_WECHAT:
				shareViewHolder.icon.setImageResource(R.drawable.share_wechat);
				break;
			case SHARE_WECHAT_CIRCLE:
				shareViewHolder.icon.setImageResource(R.drawable.share_wechat_circle);;
				break;
			case SHARE_QRCODE:
				shareViewHolder.icon.setImageResource(R.drawable.share_qrcode);
				break;
			case SHARE_QQ_ZONE:
				shareViewHolder.icon.setImageResource(R.drawable.share_qqblog);;
				break;
			case SHARE_QQ:
				shareViewHolder.icon.setImageResource(R.drawable.share_qq);
				break;
			case SHARE_COPY_LINK:
				shareViewHolder.icon.setImageResource(R.drawable.share_copy);;
				break;
			case SHARE_SMS:
				shareViewHolder.icon.setImageResource(R.drawable.share_sms);
				break;
			default:
				break;
			}
			return convertView;
		}

		class ShareTypeViewHolder {
			private ImageView icon;
			private TextView nameView;
		}
	}
}
