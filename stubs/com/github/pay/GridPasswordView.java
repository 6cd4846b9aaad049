// Stand-in for GridPasswordView (an app copy of a password-grid widget, not served by any registry):
// six cells showing a dot per digit typed; reports each change and the finished six-digit input.
package com.github.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Digits go into a full-size EditText with transparent text, held to six characters by a length
 * filter, which lies under a row of equal-width 48 dp cells; after each edit its TextWatcher puts
 * a dot in one cell per typed digit and clears the rest, then, if a listener is set, calls
 * onTextChanged and, at six digits, onInputFinish with the same string.
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        /** After every change, with the digits typed so far. */
        void onTextChanged(String psw);

        /** Once all six digits are typed. */
        void onInputFinish(String psw);
    }

    private static final int LENGTH = 6;
    private final TextView[] cells = new TextView[LENGTH];
    private final EditText input;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the digits go into an EditText under the cells: a tap on the grid reaches it and opens the keyboard
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setBackground(null);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.GRAY);
            cell.setBackground(border);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            row.addView(cell, new LinearLayout.LayoutParams(0, height, 1));
            cells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    cells[i].setText(i < password.length() ? "\u25CF" : "");
                }
                if (listener != null) {
                    listener.onTextChanged(password);
                    if (password.length() == LENGTH) {
                        listener.onInputFinish(password);
                    }
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
