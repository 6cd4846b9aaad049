// Stand-in for the CustomMarkerView of MPAndroidChart's example app (no registry serves it): the
// marker layout's text view shows the selected value.
package marker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Shows the selected value in the layout's first TextView, found depth-first; whole values drop
 * the decimal point, so 5.0 shows as "5".
 */
public class CustomMarkerView extends MarkerView {
    private final TextView content;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        content = findText(this);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (content != null) {
            float val = e.getVal();
            content.setText(val == (long) val ? String.valueOf((long) val) : String.valueOf(val));
        }
    }
}
