package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.Button;

import com.drararia.westore.AgentApplication;

/**
 * A button in the app typeface that, when it has a left compound drawable, shifts its drawing so
 * the drawable and text are centred together across the full width.
 */
public class DrawLeftCenterButton extends Button {

    public DrawLeftCenterButton(Context context) {
        super(context);
        setTypeface(AgentApplication.getInstance(getContext()).getTypeface());
    }

    public DrawLeftCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AgentApplication.getInstance(getContext()).getTypeface());
    }

    public DrawLeftCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(AgentApplication.getInstance(getContext()).getTypeface());
    }

    @Override
    @ViewDebug.CapturedViewProperty
    public CharSequence getText() {
        return super.getText();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 300, text 100, padding 10 and drawable 40 give a block of 150, so the
        // canvas moves right by 75. With no left drawable, nothing is shifted.
        Drawable[] dr = getCompoundDrawables();
        float textWidth;
        if (dr != null) {
            Drawable d = dr[0];
            if (d != null) {
                // Center the left drawable together with the text.
                textWidth = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding() + d.getIntrinsicWidth();
                canvas.translate((getWidth() - textWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
