// Stand-in for MPAndroidChart's LineChart (the library is not on Maven Central): draws the data
// sets it is given as lines over an x label row and a y scale; a tap selects the nearest value
// (marker and listener), a pinch zooms along x and a drag then pans.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineChart extends View {
    private static final int Y_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;
    private LineData data;
    /**
     * Empty by default, so nothing is drawn at the lower right until it is set; MPAndroidChart
     * shows a default description text unless one is set.
     */
    private String description = "";
    private String noDataTextDescription;
    private boolean highlightEnabled = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private MarkerView markerView;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;
    // plot area of the last draw, and the zoom along x
    private float plotLeft;
    private float plotWidth;
    private float scaleX = 1f;
    private float transX;
    private float downX;
    private float lastX;
    private boolean moved;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch zoom off means no zoom at all here, and on means x only. In
                // MPAndroidChart, pinch zoom off still lets x and y be zoomed separately, and on
                // scales both together.
                if (!scaleEnabled || !pinchZoom) {
                    return false;
                }
                float newScale = Math.max(1f, Math.min(10f, scaleX * detector.getScaleFactor()));
                // keep the point under the fingers in place
                float focus = detector.getFocusX() - plotLeft;
                transX = focus - (focus - transX) * newScale / scaleX;
                scaleX = newScale;
                clampPan();
                invalidate();
                return true;
            }
        });
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        scaleX = 1f;
        transX = 0;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Text at the lower right corner. */
    public void setDescription(String description) {
        this.description = description;
    }

    /** Second line of the text shown while the chart has no data. */
    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
        if (!enabled) {
            highlight = null;
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private boolean hasData() {
        if (data != null && data.getDataSets() != null) {
            for (LineDataSet set : data.getDataSets()) {
                if (set.getEntries() != null && !set.getEntries().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private int xCount() {
        int count = data.getXVals() == null ? 0 : data.getXVals().size();
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                count = Math.max(count, e.getXIndex() + 1);
            }
        }
        return count;
    }

    private float xPx(int xIndex, int count) {
        float x = count <= 1 ? plotWidth / 2 : xIndex * plotWidth / (count - 1);
        return plotLeft + x * scaleX + transX;
    }

    private void clampPan() {
        transX = Math.min(0, Math.max(plotWidth * (1 - scaleX), transX));
    }

    private static String format(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100) / 100f);
    }

    private static float niceStep(float raw) {
        double exp = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / exp;
        return (float) ((f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * exp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 8 * density;
        paint.setStyle(Paint.Style.FILL);
        if (!hasData()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            if (noDataTextDescription != null && noDataTextDescription.length() > 0) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + 16 * density, paint);
            }
            return;
        }
        int count = xCount();

        // y scale
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        boolean fixedMin = !Float.isNaN(axisLeft.getAxisMinValue());
        if (fixedMin) {
            min = axisLeft.getAxisMinValue();
        } else if (axisLeft.isStartAtZero()) {
            min = Math.min(0, min);
        }
        if (max <= min) {
            max = min + 1;
        }
        float step = niceStep((max - min) / Y_LABELS);
        float bottom = fixedMin ? min : (float) Math.floor(min / step) * step;
        float top = bottom + (float) Math.ceil((max - bottom) / step) * step;

        // plot area: y labels at the sides, x labels above or below, description and legend at the foot
        paint.setTextSize(axisLeft.getTextSize() * density);
        float leftLabels = Math.max(paint.measureText(format(top)), paint.measureText(format(bottom))) + pad;
        paint.setTextSize(axisRight.getTextSize() * density);
        float rightLabels = Color.alpha(axisRight.getTextColor()) == 0 ? 0
                : Math.max(paint.measureText(format(top)), paint.measureText(format(bottom))) + pad;
        paint.setTextSize(xAxis.getTextSize() * density);
        float xLabelHeight = paint.getFontSpacing() + pad / 2;
        float footer = 0;
        if (description != null && description.length() > 0 || legend.isEnabled()) {
            footer = 12 * density + pad;
        }
        float contentLeft = pad + leftLabels;
        float contentRight = getWidth() - pad - rightLabels;
        float contentTop = pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0);
        float contentBottom = getHeight() - pad - footer - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0);
        float inset = 10 * density;
        plotLeft = contentLeft + inset;
        plotWidth = Math.max(1, contentRight - contentLeft - 2 * inset);
        float plotTop = contentTop + inset;
        float plotHeight = Math.max(1, contentBottom - plotTop);

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, paint);
        }

        // y axes
        paint.setStrokeWidth(density);
        for (float v = bottom; v <= top + step / 2; v += step) {
            float y = plotTop + plotHeight - (v - bottom) / (top - bottom) * plotHeight;
            if (axisLeft.isDrawGridLines()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(contentLeft, y, contentRight, y, paint);
            }
            paint.setTextSize(axisLeft.getTextSize() * density);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format(v), contentLeft - pad / 2, y + paint.getTextSize() / 3, paint);
            if (rightLabels > 0) {
                paint.setTextSize(axisRight.getTextSize() * density);
                paint.setColor(axisRight.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(v), contentRight + pad / 2, y + paint.getTextSize() / 3, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (axisLeft.isDrawAxisLine()) {
            canvas.drawLine(contentLeft, contentTop, contentLeft, contentBottom, paint);
        }
        if (axisRight.isDrawAxisLine()) {
            canvas.drawLine(contentRight, contentTop, contentRight, contentBottom, paint);
        }

        // x axis: labels that would come closer than the set space are skipped
        float xAxisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? contentBottom : contentTop;
        if (xAxis.isDrawAxisLine()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(contentLeft, xAxisY, contentRight, xAxisY, paint);
        }
        List<String> labels = data.getXVals();
        if (labels != null && !labels.isEmpty()) {
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float widest = 0;
            for (String label : labels) {
                widest = Math.max(widest, paint.measureText(label));
            }
            float need = widest + xAxis.getSpaceBetweenLabels() * paint.measureText("0");
            float gap = count <= 1 ? need : plotWidth * scaleX / (count - 1);
            int every = Math.max(1, (int) Math.ceil(need / gap));
            float labelY = xAxisY + (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight - pad / 2 : -pad / 2);
            for (int i = 0; i < labels.size(); i += every) {
                float x = xPx(i, count);
                if (x < contentLeft || x > contentRight) {
                    continue;
                }
                if (xAxis.isDrawGridLines()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, contentTop, x, contentBottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(labels.get(i), x, labelY, paint);
            }
        }

        // the lines
        int saved = canvas.save();
        canvas.clipRect(contentLeft, 0, contentRight, getHeight());
        PointF selected = null;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            List<Entry> entries = new ArrayList<Entry>(set.getEntries());
            if (entries.isEmpty()) {
                continue;
            }
            Collections.sort(entries, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    return a.getXIndex() - b.getXIndex();
                }
            });
            PointF[] points = new PointF[entries.size()];
            for (int i = 0; i < points.length; i++) {
                Entry e = entries.get(i);
                points[i] = new PointF(xPx(e.getXIndex(), count),
                        plotTop + plotHeight - (e.getVal() - bottom) / (top - bottom) * plotHeight);
                if (highlight != null && highlight.getDataSetIndex() == s && highlight.getXIndex() == e.getXIndex()) {
                    selected = points[i];
                }
            }
            path.reset();
            path.moveTo(points[0].x, points[0].y);
            float k = set.getCubicIntensity();
            for (int i = 1; i < points.length; i++) {
                PointF cur = points[i];
                if (set.isDrawCubic()) {
                    PointF before = points[Math.max(0, i - 2)];
                    PointF prev = points[i - 1];
                    PointF next = points[Math.min(points.length - 1, i + 1)];
                    path.cubicTo(prev.x + (cur.x - before.x) * k, prev.y + (cur.y - before.y) * k,
                            cur.x - (next.x - prev.x) * k, cur.y - (next.y - prev.y) * k, cur.x, cur.y);
                } else {
                    path.lineTo(cur.x, cur.y);
                }
            }
            if (set.isDrawFilled()) {
                Path fill = new Path(path);
                fill.lineTo(points[points.length - 1].x, contentBottom);
                fill.lineTo(points[0].x, contentBottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            float radius = set.getCircleSize() * density;
            paint.setTextSize(set.getValueTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < points.length; i++) {
                paint.setColor(set.getColor());
                canvas.drawCircle(points[i].x, points[i].y, radius, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(points[i].x, points[i].y, radius / 2, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(format(entries.get(i).getVal()), points[i].x, points[i].y - radius - 4 * density, paint);
            }
            if (selected != null && highlight.getDataSetIndex() == s) {
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(density);
                canvas.drawLine(selected.x, contentTop, selected.x, contentBottom, paint);
            }
        }
        canvas.restoreToCount(saved);
        if (selected != null && markerView != null) {
            markerView.refreshContent(entryAt(highlight), highlight);
            markerView.draw(canvas, selected.x, selected.y);
        }

        // foot: legend at the left, description at the right
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(10 * density);
        float footY = getHeight() - pad;
        if (legend.isEnabled()) {
            float x = pad;
            paint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, footY - 8 * density, x + 8 * density, footY, paint);
                x += 12 * density;
                paint.setColor(Color.BLACK);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, footY, paint);
                x += paint.measureText(label) + pad;
            }
        }
        if (description != null && description.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - pad, footY, paint);
        }
    }

    private Entry entryAt(Highlight h) {
        for (Entry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getXIndex() == h.getXIndex()) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                moved = false;
                ViewParent parent = getParent();
                if (parent != null && scaleX > 1) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    moved = true;
                }
                if (moved && dragEnabled && ev.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    // Only x pans here, since y never zooms; MPAndroidChart also pans y when that
                    // axis is zoomed.
                    transX += ev.getX() - lastX;
                    clampPan();
                    invalidate();
                }
                lastX = ev.getX();
                break;
            // Each tap only selects or clears a value; MPAndroidChart by default also zooms in on
            // a double tap.
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    select(ev.getX());
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** A tap selects the value nearest along x, or clears the selection when it hits the selected one again. */
    private void select(float x) {
        if (!highlightEnabled) {
            return;
        }
        int count = xCount();
        int xIndex = count <= 1 ? 0 : Math.round((x - plotLeft - transX) / (plotWidth * scaleX / (count - 1)));
        Highlight found = null;
        // The first data set with an entry at that x index wins, whatever its y. MPAndroidChart
        // picks the data set whose value lies nearest the touch in y.
        for (int s = 0; s < data.getDataSets().size() && found == null; s++) {
            for (Entry e : data.getDataSets().get(s).getEntries()) {
                if (e.getXIndex() == xIndex) {
                    found = new Highlight(xIndex, s);
                    break;
                }
            }
        }
        if (found == null || highlight != null && highlight.getXIndex() == found.getXIndex()
                && highlight.getDataSetIndex() == found.getDataSetIndex()) {
            highlight = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlight = found;
            if (listener != null) {
                listener.onValueSelected(entryAt(found), found.getDataSetIndex(), found);
            }
        }
        invalidate();
    }
}
