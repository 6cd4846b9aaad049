/*
 * A fragment that shows seven share targets in a grid. onCreate builds a JSON object with a
 * display name and a type code for each target. initView hands them to the grid through
 * ShareTypeAdapter and attaches ShareItemClickListener. The adapter tags each cell with its target
 * object so the listener can read it back. The package-private getters read the content to share
 * from the host activity's intent extras, and showShareSuccess posts ShareSuccessTask to the
 * fragment's handler.
 */
package share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Share screen (4374): a grid of share targets for the title, link and image given as extras
 * (EXTRA_TITLE, EXTRA_URL, EXTRA_IMAGE_URL, EXTRA_IMAGE_PATH); ShareItemClickListener does the
 * sharing.
 */
public class ShareDialog extends BaseFragment {
	/**
	 * The array size, names, types and icons run in parallel, so index i is the same target in all
	 * four and they must change together.
	 */
	private final JSONObject[] shareTypes = new JSONObject[7];
	private final int[] icons = { R.drawable.share_wechat, R.drawable.share_wechat_circle, R.drawable.share_qrcode,
			R.drawable.share_qqblog, R.drawable.share_qq, R.drawable.share_copy, R.drawable.share_sms };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("分享");
		String[] names = { "微信", "朋友圈", "二维码", "QQ空间", "QQ", "复制链接", "发短信" };
		// Each type code pairs with the name at the same index.
		int[] types = { 256, 257, 258, 259, 260, 261, 262 };
		try {
			for (int i = 0; i < names.length; i++) {
				shareTypes[i] = new JSONObject().put("name", names[i]).put("type", types[i]);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the layout's root layout params are not applied.
		rootView = inflater.inflate(R.layout.share_pics_dialog, null);
		GridView grid = (GridView) findViewById(R.id.share_pics);
		grid.setAdapter(new ShareTypeAdapter());
		grid.setOnItemClickListener(new ShareItemClickListener(this));
	}

	private String extra(String name) {
		// extra("EXTRA_URL") reads the key "com.drararia.westore.EXTRA_URL" and gives null when
		// the intent lacks it.
		return getActivity().getIntent().getStringExtra("com.drararia.westore." + name);
	}

	String getTitle() {
		return extra("EXTRA_TITLE");
	}

	String getUrl() {
		return extra("EXTRA_URL");
	}

	String getImageUrl() {
		return extra("EXTRA_IMAGE_URL");
	}

	String getImagePath() {
		return extra("EXTRA_IMAGE_PATH");
	}

	/** Toasts that sharing to the named target worked, on the main thread. */
	void showShareSuccess(String name) {
		// Posting to the handler lets a caller on any thread trigger the toast.
		handler.post(new ShareSuccessTask(this, name));
	}

	class ShareTypeAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Always 7, the length of shareTypes.
			return shareTypes.length;
		}

		@Override
		public Object getItem(int position) {
			return shareTypes[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A recycled view may hold another target, so its tag, icon and name are rewritten
				// on every call.
				convertView = activity.getLayoutInflater().inflate(R.layout.goods_grid_item, null);
			}
			// ShareItemClickListener reads the target under this tag key.
			convertView.setTag(R.id.good_class_bar, shareTypes[position]);
			((ImageView) convertView.findViewById(R.id.goods_item_icon)).setImageResource(icons[position]);
			((TextView) convertView.findViewById(R.id.goods_item_name)).setText(shareTypes[position].optString("name"));
			return convertView;
		}
	}
}
