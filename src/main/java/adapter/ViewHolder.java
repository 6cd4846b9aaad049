package adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row and the views found in it, kept as the row's tag so a recycled row is not searched
 * again.
 */
public class ViewHolder {
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	private ViewHolder(View convertView) {
		this.convertView = convertView;
		// Setting the holder as the row's tag is what lets get() find it again when the list hands
		// the row back for reuse.
		convertView.setTag(this);
	}

	/** The holder of convertView, or of a new row inflated from layoutId when there is none. */
	public static ViewHolder get(View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
		}
		// A recycled row must have been inflated through get(); any other tag makes this cast
		// throw.
		return (ViewHolder) convertView.getTag();
	}

	public View getConvertView() {
		return convertView;
	}

	public View getView(int id) {
		View view = views.get(id);
		// A null result is looked up again on the next call.
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
