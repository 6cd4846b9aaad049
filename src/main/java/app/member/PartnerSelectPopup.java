/*
 * Full-screen transparent popup that lists partner entries with a check mark beside the selected
 * one. The caller supplies the list and a PartnerSelectListener; each row asks the listener which
 * entry is selected, and a row tap reports the chosen JSONObject back and closes the popup.
 * Separate listeners close it on any key or on a tap that reaches the content view, and refresh
 * redraws the rows after the caller changes the list or the selection.
 */
package app.member;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

import java.util.List;

import org.json.JSONObject;

public class PartnerSelectPopup extends PopupWindow {
    private Context context;
    private View contentView;
    private ListView listView;
    private PopupAdapter adapter;
    /**
     * Read by PopupItemClickListener and the adapter; it may be null, in which case taps only
     * close the popup and the first row shows as checked.
     */
    PartnerSelectListener listener;
    /**
     * The caller's list itself is kept, not a copy, so changes the caller makes show after
     * refresh.
     */
    List items;

    public PartnerSelectPopup(Context contex, PartnerSelectListener instance, List items) {
        this.context = contex;
        this.listener = instance;
        this.items = items;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.item_customer_soft, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new PopupKeyListener(this));
        setContentView(contentView);
        // The popup fills the screen, so the content view's own click listener covers the area
        // around the list.
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true);
        // Focusable so the content view can receive the key events that PopupKeyListener uses to
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        listView = (ListView) contentView.findViewById(R.id.listView1);
        listView.setAdapter(adapter = new PopupAdapter());
        listView.setOnItemClickListener(new PopupItemClickListener(this));
        contentView.setOnClickListener(new PopupOutsideClickListener(this));
    }

    /**
     * Lets the owner supply the current selection for the check marks and receive the row the user
     * taps.
     */
    public interface PartnerSelectListener {
        JSONObject getSelected();

        void onSelected(JSONObject obj);
    }

    /**
     * Redraws the rows, for example after the caller changes items or the selection.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private class PopupAdapter extends BaseAdapter {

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

        /**
         * Holder of the row being bound; it is reassigned on every getView call.
         */
        private PopupHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                holder = new PopupHolder();
                convertView = View.inflate(context, R.layout.item_customer_soft_child, null);
                holder.checkButton = (Button) convertView.findViewById(R.id.button1);
                holder.nameText = (TextView) convertView.findViewById(R.id.textView1);
                convertView.setTag(holder);
            } else {
                holder = (PopupHolder) convertView.getTag();
            }
            JSONObject simgleItem = (JSONObject) items.get(position);
            boolean isChecked = false;
            JSONObject selected = null;
            if (null != listener) {
                selected = listener.getSelected();
                // Selection is matched by the name field, so two entries with equal names are both
                // checked.
                if (selected != null && simgleItem.optString("name").equals(selected.optString("name"))) {
                    isChecked = true;
                }
            }
            // 没有已选项时默认选中第一项
            if (selected == null && position == 0) {
                isChecked = true;
            }
            holder.checkButton.setCompoundDrawablesWithIntrinsicBounds(isChecked
                    ? R.drawable.order_detail_status4_ok : R.drawable.shopping_car_unselected, 0, 0, 0);
            holder.nameText.setText(simgleItem.optString("name"));
            return convertView;
        }

        private class PopupHolder {
            public Button checkButton;
            public TextView nameText;

        }
    }
}
