package app.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Binds each JSONObject in items to one row. keys[i] names the field shown in the view viewIds[i],
 * so both arrays must have the same length and order.
 */
public class HelpCentreAdapter extends BaseAdapter {
	private boolean showTopDivider = true;
	private Context context;
	private LayoutInflater inflater;
	private List items;
	private String[] keys;
	private int[] viewIds;
	private FieldBinder binder;

	public HelpCentreAdapter(Context context, List items, String[] keys,
			int[] viewIds) {
		this.items = items;
		this.context = context;
		this.viewIds = viewIds;
		this.keys = keys;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public HelpCentreAdapter(Context context, List items, String[] keys,
			int[] viewIds, boolean showTopDivider) {
		this.items = items;
		this.context = context;
		this.viewIds = viewIds;
		this.keys = keys;
		this.showTopDivider = showTopDivider;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Always null, so click handlers must read rows from their own list rather than through
		// the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return inflateItemView(position, convertView, parent,
				R.layout.item_help_centre);
	}

	private View inflateItemView(int position, View convertView,
			ViewGroup parent, int resource) {
		View view = convertView;
		try {
			if (view == null) {
				view = inflater.inflate(resource, parent, false);
				// The holders array is stored as the row's tag in viewIds order. A recycled view
				// must come from this adapter because bindItem casts the tag to View[].
				View[] holders = new View[viewIds.length];
				for (int i = 0, j = holders.length; i < j; ++i) {
					holders[i] = view.findViewById(viewIds[i]);
				}
				view.setTag(holders);
			}

			// Recycled rows keep the visibility of their previous position, so these dividers are
			// hidden again before the per-position rules apply.
			view.findViewById(R.id.account_home_item_divider_martop)
					.setVisibility(View.GONE);
			view.findViewById(R.id.account_home_item_divider_b2)
					.setVisibility(View.GONE);
			view.findViewById(R.id.account_home_item_divider_t).setVisibility(
					View.GONE);
			// The first row gets the top divider, plus the margin divider if showTopDivider is
			// set. Middle rows get b1 and the last row gets b2. A single row gets t and b2.
			if (position == 0) {
				if (showTopDivider) {
					view.findViewById(R.id.account_home_item_divider_martop)
							.setVisibility(View.VISIBLE);
				}
				view.findViewById(R.id.account_home_item_divider_t)
						.setVisibility(View.VISIBLE);
				view.findViewById(R.id.account_home_item_divider_b1)
						.setVisibility(View.VISIBLE);
				if (items.size() == 1) {
					view.findViewById(R.id.account_home_item_divider_b1)
							.setVisibility(View.GONE);
					view.findViewById(R.id.account_home_item_divider_b2)
							.setVisibility(View.VISIBLE);
				}
			} else if (position < items.size() - 1) {
				view.findViewById(R.id.account_home_item_divider_b1)
						.setVisibility(View.VISIBLE);
				view.findViewById(R.id.account_home_item_divider_b2)
						.setVisibility(View.GONE);
			} else if (position == items.size() - 1) {
				view.findViewById(R.id.account_home_item_divider_b1)
						.setVisibility(View.GONE);
				view.findViewById(R.id.account_home_item_divider_b2)
						.setVisibility(View.VISIBLE);
			}
			bindItem(position, view);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	private void bindItem(int position, View view) {
		if (items.size() <= position) {
			return;
		}

		// Rows must be JSONObject; any other type throws ClassCastException, which getView
		// catches.
		JSONObject dataSet = (JSONObject) items.get(position);
		if (dataSet == null)
			return;

		final FieldBinder viewBinder = binder;
		View[] holders = (View[]) view.getTag();
		final String[] from = keys;
		final int[] to = viewIds;
		int count = to.length;
		for (int i = 0; i < count; i++) {
			final View v = holders[i];
			if (v == null)
				continue;

			final Object data = dataSet.opt(from[i]);
			// A missing key gives "". An explicit JSON null gives the text "null".
			String text = data == null ? "" : data.toString();
			if (text == null) {
				text = "";
			}

			boolean bound = false;
			if (viewBinder != null) {
				// The binder receives the whole row object, not the field value. Returning true
				// skips the default binding.
				bound = viewBinder.bindField(v, dataSet, text);
			}

			if (!bound) {
				if (v instanceof Checkable) {
					if (data instanceof Boolean) {
						((Checkable) v).setChecked((Boolean) data);
					} else {
						throw new IllegalStateException(v.getClass().getName()
								+ " should be bound to a Boolean, not a "
								+ data.getClass());
					}

				} else if (v instanceof TextView) {
					// Note: the Checkable check comes before the TextView
					// check since a lot of views are TextViews (e.g.
					// CheckBoxes).
					setTextValue((TextView) v, text);

				} else if (v instanceof ImageView) {
					// The value must be an Integer drawable id; the fragment stores these under
					// "image".
					if (data instanceof Integer) {
						setImageRes((ImageView) v, (Integer) data);
					} else {
						throw new IllegalStateException(
								v.getClass().getName()
										+ " is not a "
										+ " view that can be bounds by this SimpleAdapter");
					}

				}else if (v instanceof WebView) {
					// An empty value hides the WebView, so collapsed rows take no space.
					loadWebContent((WebView) v, text);
				} else {
					throw new IllegalStateException(v.getClass().getName()
							+ " is not a "
							+ " view that can be bounds by this SimpleAdapter");
				}
			}
		}
	}

	/**
	 * Sets the image resource of the given ImageView.
	 * 
	 * @param aView
	 *            ImageView to receive the image.
	 * @param aValue
	 *            Resource id of the image.
	 */
	public void setImageRes(ImageView aView, int aValue) {
		aView.setImageResource(aValue);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void loadWebContent(WebView aView, String aValue) {
		try {
			if (aValue != null && !aValue.isEmpty()) {
				aView.setVisibility(View.VISIBLE);
			} else {
				aView.setVisibility(View.GONE);
			}
			WebContentLoader loader = new WebContentLoader(this, aView, aValue);
			// Runs synchronously on the calling thread; nothing is posted.
			loader.run();
		} catch (NumberFormatException nfe) {
		}
	}

	/**
	 * Called by bindItem() to set the text for a TextView when there is no
	 * FieldBinder or the FieldBinder did not bind the view.
	 * 
	 * Can be overridden by Adapters that need to filter the strings.
	 * 
	 * @param textView
	 *            TextView to receive text
	 * @param text
	 *            the text to be set for the TextView
	 */
	public void setTextValue(TextView textView, String text) {
		textView.setText(text);
	}

	/**
	 * Lets a client bind a row's data to a View itself instead of the
	 * default binding of this adapter.
	 */
	public static interface FieldBinder {

		/**
		 * Called while binding a View of a row. Binders should return true if
		 * the data was bound to the {@link android.view.View}, else the
		 * adapter binds it by its own means.
		 * 
		 * @param view
		 *            The {@link android.view.View} that should be bound
		 * @param data
		 *            The row object the view belongs to.
		 * @param textRepresentation
		 *            The field value converted to a {@link String} via its
		 *            {@link Object#toString()} method.
		 * @return <tt>true</tt> if this method was able to bind the data to
		 *         the {@link android.view.View}, <tt>false</tt> otherwise.
		 */
		boolean bindField(View view, Object data, String textRepresentation);
	}
}
