package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.BaseFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * Rows of goods (image, title, price) for the store's goods lists. Each row carries its goods
 * JSON under R.id.tag_object, where the item click listeners read it; images wait while the list
 * is scrolling.
 */
class GoodsListAdapter extends BaseAdapter {
	private final BaseFragment owner;
	private final List items;

	GoodsListAdapter(BaseFragment owner, List items) {
		this.owner = owner;
		this.items = items;
	}

	/**
	 * Subclasses override this with their fragment's scroll flag. The base adapter always loads
	 * images.
	 */
	boolean isScrolling() {
		return false;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = owner.getInflater().inflate(R.layout.goods_item, parent, false);
		}
		JSONObject goods = (JSONObject) items.get(position);
		// The tag is stored under a key, so the row's plain tag is left free.
		convertView.setTag(R.id.tag_object, goods);
		((TextView) convertView.findViewById(R.id.goods_title)).setText(goods.optString("title"));
		((TextView) convertView.findViewById(R.id.goods_price)).setText(owner.getString(R.string.confirm_order_fee, goods.optString("price")));
		ImageView icon = (ImageView) convertView.findViewById(R.id.goods_icon);
		// While scrolling, a recycled row keeps showing the last image it loaded until it is bound
		// again.
		if (!isScrolling()) {
			owner.loadImage(icon, goods.optString("default_img_url"));
		}
		return convertView;
	}
}
