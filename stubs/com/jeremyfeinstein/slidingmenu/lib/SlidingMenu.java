// Stand-in for jfeinstein's SlidingMenu (not served by any registry): a behind view (the menu)
// under an above view (the content) that slides right to show it, by drag or by showMenu/showContent.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Draws a view of the menu in its own way; percentOpen runs from 0 (closed) to 1 (open). */
    public interface CanvasTransformer {
        void transformCanvas(Canvas canvas, float percentOpen);
    }

    /** A sideways drag anywhere on the above view moves the menu. */
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** The above view takes no drag; an open menu still closes by a tap or a drag on the content. */
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout behind;
    private final FrameLayout above;
    private final Paint fadePaint = new Paint();
    private final int touchSlop;
    private boolean slidingEnabled = true;
    /**
     * The library's default is TOUCHMODE_MARGIN, a drag from the screen edge only, and this stub
     * has no such mode.
     */
    private int touchModeAbove = TOUCHMODE_FULLSCREEN;
    private int behindOffset;
    private boolean fadeEnabled = true;
    private float fadeDegree = 0.33f;
    private float behindScrollScale = 0.33f;
    private CanvasTransformer behindTransformer;
    private CanvasTransformer aboveTransformer;
    private float percentOpen;
    private float downX;
    private float downY;
    private float downPercent;
    private boolean dragging;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPercentOpen(0);
    }

    /** The above view: the screen's content. */
    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The behind view: the menu. */
    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    /** How much of the above view stays in sight while the menu is open, in px. */
    public void setBehindOffset(int offset) {
        behindOffset = offset;
        requestLayout();
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    /** Darkness laid over a closed menu, 0 to 1; it lifts as the menu opens. */
    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    /** How far the menu moves for each px the above view moves (0: not at all, 1: with it). */
    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
        setPercentOpen(percentOpen);
    }

    public void setBehindCanvasTransformer(CanvasTransformer transformer) {
        behindTransformer = transformer;
    }

    public void setAboveCanvasTransformer(CanvasTransformer transformer) {
        aboveTransformer = transformer;
    }

    public void showMenu() {
        // Opens at once, where the library's showMenu() scrolls the content across with an
        // animation.
        setPercentOpen(1);
    }

    public void showContent() {
        setPercentOpen(0);
    }

    private int menuWidth() {
        return Math.max(1, getWidth() - behindOffset);
    }

    private void setPercentOpen(float percent) {
        percentOpen = Math.max(0, Math.min(1, percent));
        int width = menuWidth();
        above.setTranslationX(percentOpen * width);
        behind.setTranslationX(-(1 - percentOpen) * width * behindScrollScale);
        behind.setVisibility(percentOpen > 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        behind.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - behindOffset), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPercentOpen(percentOpen);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        CanvasTransformer transformer = child == behind ? behindTransformer : aboveTransformer;
        int saved = canvas.save();
        if (transformer != null) {
            transformer.transformCanvas(canvas, percentOpen);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (child == behind && fadeEnabled && percentOpen < 1) {
            fadePaint.setColor(Color.argb((int) (255 * fadeDegree * (1 - percentOpen)), 0, 0, 0));
            canvas.drawRect(0, 0, menuWidth(), getHeight(), fadePaint);
        }
        canvas.restoreToCount(saved);
        return more;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slidingEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(ev);
                // while the menu is open, the part of the above view in sight takes the touch
                return percentOpen > 0 && ev.getX() >= percentOpen * menuWidth();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!slidingEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    setPercentOpen(downPercent + (ev.getX() - downX) / menuWidth());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a drag ends open or closed, whichever is nearer; a tap on the content closes
                if (dragging && percentOpen > 0.5f) {
                    showMenu();
                } else {
                    showContent();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void touchStart(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downPercent = percentOpen;
        dragging = false;
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && (touchModeAbove == TOUCHMODE_FULLSCREEN || percentOpen > 0)
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
        }
        return dragging;
    }
}
