/*
 * Binds function items to grid cells and adds a trailing more cell while there are fewer than six
 * items. Each bound cell tags its layout and delete icon with its FunctionItem. It attaches
 * ItemClickListener, DeleteClickListener or MoreClickListener, which read the item back from the
 * tag and reach into this adapter's items, listener and prefs. An item's checked flag decides
 * whether the delete icon and gray background show; the listeners change that flag and call
 * notifyDataSetChanged to redraw.
 */
package app.function;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.drararia.westore.ui.BadgeView;

import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {
	Context context;
	List items;
	ItemActionListener listener;
	SharedPreferences prefs;

	/**
	 * Reassigned on every getView call to the holder of the cell being bound, so it carries
	 * nothing from one cell to the next.
	 */
	private ViewHolder holder;

	private class ViewHolder {
		public LinearLayout layout;
		public ImageView icon;
		public ImageView addIcon;
		public ImageView deleteIcon;
		public TextView name;
		public BadgeView badge;
	}

	public FunctionGridAdapter(Context context, List items,
							   SharedPreferences prefs) {
		this.context = context;
		this.items = items;
		this.prefs = prefs;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public List getItems() {
		return items;
	}

	// One extra cell for the "more" entry while there are fewer than six items
	@Override
	public int getCount() {
	    return items.size() < 6 ? items.size() + 1 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return ((FunctionItem) items.get(position)).id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_main_grid_function, null);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_main_funct);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_main_funct_icon);
            holder.addIcon = (ImageView) convertView.findViewById(R.id.iv_main_add);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_main_delect);
			holder.name = (TextView) convertView.findViewById(R.id.tv_main_funct_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Matches the extra cell counted by getCount: with 4 items, position 4 is the more cell
		// and positions 0 to 3 are items.
		if (items.size() < 6 && position == items.size()) {
			holder.deleteIcon.setVisibility(View.GONE);
			// A recycled view may still hold a badge from an item cell, so it is hidden here.
			if (holder.badge != null) {
				holder.badge.hide();
			}
			holder.icon.setImageResource(R.drawable.more_item);
			holder.name.setText("更多");
			holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
			holder.layout.setOnClickListener(new MoreClickListener(this));
		} else {
			FunctionItem item = (FunctionItem) items.get(position);
			// Only the item with id 3 gets a count badge.
			if (item.id == 3) {
				// One BadgeView per cell view, kept in the holder and reused when the view is recycled.
				BadgeView badgeView = holder.badge;
				if (badgeView == null) {
					badgeView = new BadgeView(context, convertView.findViewById(R.id.ll_main_funct));
					holder.badge = badgeView;
				}
				badgeView.setBadgePosition(2);
				badgeView.setBadgeMargin(15);
				badgeView.setBadgeBackgroundColor(Color.parseColor("#FF0000"));
				// Zero or negative counts hide the badge, and counts above 99 are capped, so 150
				// shows 99+ while 42 shows 42.
				if (item.count <= 0) {
					badgeView.hide();
				} else {
					badgeView.show();
					if(item.count > 99){
						badgeView.setText("99+");
					}else{
						badgeView.setText(String.valueOf(item.count));
					}
				}
			} else if (holder.badge != null) {
				holder.badge.hide();
			}
			holder.name.setVisibility(View.VISIBLE);
			// Both branches set the delete icon and background, because a recycled view keeps
			// whatever state its previous item left.
			if (item.checked) {
				holder.deleteIcon.setVisibility(View.VISIBLE);
				holder.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
			} else {
				holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
				holder.deleteIcon.setVisibility(View.GONE);
			}
			holder.icon.setImageResource(item.iconRes);
			holder.name.setText(item.name);
			// Click listeners read the item from these tags rather than looking it up by position.
			holder.layout.setTag(item);
			holder.deleteIcon.setTag(item);
			// The position is fixed when the cell is bound, and DeleteClickListener removes the
			// entry at that index.
			holder.deleteIcon.setOnClickListener(new DeleteClickListener(this,
					position));
			holder.layout.setOnClickListener(new ItemClickListener(this));
		}
		return convertView;
	}

	public void setListener(ItemActionListener listener) {
		this.listener = listener;
	}

	public interface ItemActionListener {
		abstract void onItemClick(View view, FunctionItem item);
		abstract void onItemDelete(FunctionItem item, SharedPreferences prefs);
	}

	/**
	 * Returns true at the first checked item; an empty list yields false.
	 */
	final boolean hasChecked(List all) {
		boolean has = false;
		for (int i = 0; i < all.size(); i++) {
			if (((FunctionItem) all.get(i)).checked == true) {
				has = true;
				break;
			}
		}
		return has;
	}
}
