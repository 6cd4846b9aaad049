/*
 * Binds a list of FunctionItem objects to grid cells and keeps each cell's child views in a
 * ViewHolder stored in the cell's tag. Each bind tags the layout and the add button with the item
 * and attaches new click listeners. The button's listener removes the row and calls onItemDelete.
 * The layout's listener clears any selection, or else calls onItemClick. The list, listener and
 * preferences are package-visible so those listener classes can reach them directly.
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

import java.util.List;

public class FunctionAdapter extends BaseAdapter {
	private Context context;
	private ViewHolder holder;
	/**
	 * Raw list expected to hold only FunctionItem. DeleteClickListener2 removes from it directly,
	 * so later indexes shift down by one after a delete.
	 */
	List items;
	ItemActionListener listener;

	SharedPreferences prefs;

	public interface ItemActionListener {
		/**
		 * 删除
         */
		void onItemDelete(FunctionItem item, SharedPreferences prefs);

		/**
		 * 点击功能项
         */
		void onItemClick(View v,FunctionItem item);
	}

	private class ViewHolder {
		/**
		 * 外层布局
		 */
		public LinearLayout layout;
		/**
		 * item图标
		 */
		public ImageView icon;
		/**
		 * 添加按钮
		 */
		public ImageView addButton;
		/**
		 * 删除按钮
		 */
		public ImageView deleteButton;
		/**
		 *名称
		 */
		public TextView nameText;
	}

	public FunctionAdapter(Context context, List items, SharedPreferences sp) {
		this.context = context;
		this.items = items;
		this.prefs = sp;
	}

	public List getItems() {
		return items;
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
		return ((FunctionItem) items.get(position)).id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are inflated and looked up only for a new cell. A recycled cell reuses the holder
		// stored in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_main_grid_function, null);

			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_main_funct);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_main_funct_icon);
			holder.addButton = (ImageView) convertView.findViewById(R.id.iv_main_add);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_main_delect);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_main_funct_name);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FunctionItem item = (FunctionItem) items.get(position);
		// A checked item shows its add button on a grey background. An unchecked item hides the
		// button on a white background.
		if (item.checked) {
			holder.addButton.setVisibility(View.VISIBLE);
			holder.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
		} else {
			holder.addButton.setVisibility(View.GONE);
			holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}


		holder.icon.setImageResource(item.iconRes);
		holder.nameText.setText(item.name);

		// The click listeners read the item from these tags rather than from the list.
		holder.layout.setTag(item);
		holder.addButton.setTag(item);

		// New listeners are attached on every bind because a recycled cell may now stand for a
		// different position.
		holder.addButton.setOnClickListener(new DeleteClickListener2(this, position));
		holder.layout.setOnClickListener(new ItemClickListener2(this));

		return convertView;
	}

	public void setItemActionListener(ItemActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns true as soon as one checked item is found, and false for an empty list.
	 */
	boolean hasSelection(List list) {
		boolean has = false;
		for (int i = 0; i < list.size(); i++) {
			if (((FunctionItem) list.get(i)).checked) {
				has = true;
				break;
			}
		}
		return has;
	}

}
