/*
 * Shows the member's saved bank cards and payment accounts in a swipeable list, reloaded from the
 * shop API each time the fragment resumes. onCreate reads an optional title from the launching
 * intent. initView and the load callback then use that title to decide whether the withdraw prompt
 * button appears and whether type "2" entries are filtered out. LoadCardsCallback rebuilds the
 * shared cards list and refreshes BankCardAdapter, which renders directly from it.
 * DeleteCardCallback removes one entry once the server accepts the deletion.
 */
package com.drararia.westore.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.beautymiracle.androidclient.R;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.drararia.westore.ApiHelper;
import com.drararia.westore.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import model.BankCard;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;
import org.json.JSONArray;
import org.json.JSONObject;
import util.PhoneFormatter;

public class BankCardFragment extends BaseFragment {
	/**
	 * Holds BankCard objects shared by the adapter and both callbacks; the adapter reads it by
	 * position, so every change is followed by notifyDataSetChanged.
	 */
	List cards = new ArrayList();
	private BankCardAdapter adapter;
	private SwipeMenuListView listView;

	private String title;
	private Button cardButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null extra means plain card management; any non-null title puts the screen into the
		// selection mode checked in initView and LoadCardsCallback.
		title = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_TITLE");
		titleBar.setShowHomeView(true);
		titleBar.setTitle(title == null ? "银行卡" : title);

		titleBar.setShowBackButton(true);
		titleBar.setShowRightButton(true);
		titleBar.setRightButton("添加", new AddButtonClickListener(this));

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The withdraw button only shows a hint here; the actual choice is made by tapping a list
		// row.
		case R.id.bank_car_tix:
			showSelectCardTip();
			break;

		default:
			break;
		}
	}

	private void showSelectCardTip() {
		LayoutInflater inflater = getInflater();
		View layout = inflater.inflate(R.layout.toast, null);
		TextView textView = (TextView) layout.findViewById(R.id.content);
		textView.setText("请选择你要提现的银行卡");
		// Uses a custom layout instead of Toast.makeText so the message is drawn with the toast
		// layout and centered on screen.
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}

	@Override
	public void initView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_back_card, null);

		listView = (SwipeMenuListView) findViewById(R.id.listView);
		cardButton = (Button) findViewById(R.id.bank_car_tix);
		cardButton.setOnClickListener(this);
		// The withdraw prompt button appears only in management mode, when no title was passed.
		if (title == null) {
			cardButton.setVisibility(View.VISIBLE);
		} else {
			cardButton.setVisibility(View.GONE);
		}

		adapter = new BankCardAdapter();
		listView.setAdapter(adapter);
		bindItemClick();
		bindMenu();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, so cards added on another screen appear on return; the callback
		// clears and refills the list.
		ApiHelper.executeTask(new ApiTask(), new ApiCallback[] { new LoadCardsCallback() });
	}

	private void addSampleCards() {
		cards.add(new BankCard("", "1234 *** *** 2126", "银联", "哈哈", ""));
		cards.add(new BankCard("", "136 *** 128", "支付宝", "haha", ""));
		cards.add(new BankCard("", "1234 *** *** 2126", "银联", "哈哈", ""));
		cards.add(new BankCard("", "136 *** 128", "支付宝", "haha", ""));
	}

	class BankCardAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cards.size();
		}

		@Override
		public Object getItem(int position) {
			return getItemInfo(position);
		}

		public ApplicationInfo getItemInfo(int i) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Row ids are just positions, so they change whenever the list is rebuilt.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup viewgroup) {
			ViewHolder holder;
			if (view == null) {
				view = getActivity().getLayoutInflater().inflate(R.layout.item_bank_card, null);
				holder = new ViewHolder();
				holder.title = (TextView) view.findViewById(R.id.tv_title);
				holder.content = (TextView) view.findViewById(R.id.tv_content);
				holder.icon = (ImageView) view.findViewById(R.id.iv_icon);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			BankCard card = (BankCard) cards.get(position);

			// Type "2" rows show the raw number with a fixed icon. Every other type formats the
			// number with PhoneFormatter and loads its icon from bank_img, using the small
			// drawable as the placeholder.
			if (TextUtils.equals(card.getBankType(), "2")) {
				holder.title.setText(card.getBankNum());
				holder.content.setText(card.getBankName());
				holder.icon.setImageResource(R.drawable.icon_pay_2);
			} else {
				holder.content.setText(card.getBankName());
				loadImage(holder.icon, card.getBankImg(), R.drawable.icon_alipay_small, ImageScaleType.NONE);
				holder.title.setText(PhoneFormatter.format(card.getBankNum()));
			}

			return view;
		}

		class ViewHolder {
			TextView title;
			TextView content;
			ImageView icon;
		}
	}

	private void bindItemClick() {
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	class LoadCardsCallback implements ApiCallback {

		@Override
		public void onResponse(String json) {
			try {
				hideLoading();
				JSONObject object = new JSONObject(json);
				// The list is cleared before the response is checked, so a rejected response
				// leaves an empty list rather than stale rows.
				cards.clear();
				if (ApiHelper.checkResponse(activity, object)) {

					JSONArray jsonArray = object.getJSONArray("data");
					int N = jsonArray.length();
					for (int i = 0; i < N; i++) {
						JSONObject jo = jsonArray.getJSONObject(i);
						BankCard card = new BankCard();
						card.setMemberBankId(jo.optString("member_bank_id"));
						card.setBankName(jo.optString("bank_name"));
						card.setBankNum(jo.optString("bank_num"));
						card.setBankType(jo.optString("bank_type"));
						card.setRealName(jo.optString("real_name"));
						card.setBankImg(jo.optString("bank_img"));
						// In selection mode type "2" entries are dropped; for example, entries of
						// types 1, 2, 1 produce two rows.
						if (TextUtils.equals("选择银行卡", title) && TextUtils.equals("2", card.getBankType())) {
							// type "2" entries are skipped when picking a card
						} else {
							cards.add(card);
						}
					}
				}
			} catch (Exception e) {
			} finally {
				// Runs even when parsing throws, so the adapter always reflects the cleared or
				// refilled list.
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// The spinner starts when the request is built and stops at the start of onResponse.
			showLoading();
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.get_banklists");
		}
	}

	class DeleteCardCallback implements ApiCallback {
		private String cardId;
		private int position;
		/**
		 * Kept so onResponse can remove by reference; if a reload replaced the list in the
		 * meantime, remove finds nothing and the list is unchanged.
		 */
		private Object card;

		/**
		 * With this constructor card stays null, so a successful response removes no row but still
		 * refreshes the adapter.
		 */
		public DeleteCardCallback(String cardId) {
			this.cardId = cardId;
		}

		public DeleteCardCallback(String cardId, int position) {
			this.cardId = cardId;
			this.position = position;
			// position must be a valid index into cards at construction time, or get throws.
			this.card = cards.get(position);
		}

		@Override
		public void onResponse(String json) {

			try {
				hideLoading();
				JSONObject object = new JSONObject(json);
				// The row disappears only after the server confirms; on failure or a parse error
				// the list is left as it was.
				if (ApiHelper.checkResponse(activity, object)) {
					cards.remove(card);
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}

		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://shop.example/index.php/api", "mobileapi.member.delete_bankcard")
					.addParam("member_bank_id", cardId);
		}
	}

	private void bindMenu() {
		// Create the swipe menu creator
		DeleteMenuCreator creator = new DeleteMenuCreator(this);
		// Set the creator
		listView.setMenuCreator(creator);
		// Swipe menu clicks go to DeleteMenuClickListener, paired with the menu built by
		// DeleteMenuCreator.
		listView.setOnMenuItemClickListener(new DeleteMenuClickListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A RESULT_OK for request 1001 is passed up to this activity's caller and the screen
		// closes; the empty intent carries no card data back.
		if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
			Intent intent = new Intent();
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	int dipToPx(int dip) {
		// Converts dp to pixels for the current density, e.g. 90 dp at density 2.0 gives 180 px;
		// the int cast drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
	}
}
