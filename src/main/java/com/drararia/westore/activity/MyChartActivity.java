/*
 * Shows a line chart of store statistics (income, orders or visitors) over a week, month or year,
 * chosen with two radio groups. onCreate styles the chart, fills the fixed week and quarter labels
 * and starts two independent requests, whose callbacks keep each reply's data object in a field.
 * Every radio change records its half of the selection and calls refreshChart. refreshChart picks
 * the matching JSON block, turns its detail array into entries, writes a summary into tipView and
 * redraws. Nothing is drawn until the income/order reply has arrived, and that reply's callback
 * makes the first selection itself.
 */
package com.drararia.westore.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beautymiracle.androidclient.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drararia.westore.ApiHelper;
import com.xxmassdeveloper.mpchartexample.notimportant.DemoBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import marker.CustomMarkerView;
import network.ApiCallback;
import network.ApiRequest;
import network.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyChartActivity extends DemoBase implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

    private RadioButton incomeRadio;
    private RadioButton orderRadio;
    private RadioButton visitorRadio;
    private RadioGroup sortGroup;
    private RadioGroup dateSortGroup;
    private ImageButton backButton;
    /**
     * Data object of the income/order reply, holding week, month and year blocks; null until that
     * reply succeeds, and refreshChart draws nothing while it is null.
     */
    private JSONObject advanceData;
    /**
     * Data object of the visitor reply with the same week, month and year keys; only the visitor
     * branches of refreshChart read it.
     */
    private JSONObject visitorData;
    private TextView tipView;
    /**
     * Current selection, one TYPE_ constant and one PERIOD_ constant; they start as null and 0,
     * and 0 matches no period branch in refreshChart.
     */
    private String selectedType;
    private int selectedPeriod;
    /**
     * The type values double as field names inside each income/order detail object, so
     * refreshChart reads a point with optLong(selectedType).
     */
    private static final String TYPE_ADVANCE = "advance";
    private static final String TYPE_ORDER = "order";
    private static final String TYPE_VISITOR = "visitor";
    /**
     * X-axis labels per period: initLabels replaces the week and year lists with fixed lists,
     * while the month list is rebuilt from each month reply's time fields.
     */
    private List weekLabels = new ArrayList();
    private List monthLabels = new ArrayList();
    private List yearLabels = new ArrayList();
    private ArrayList weekEntries = new ArrayList();
    private ArrayList monthEntries = new ArrayList();
    private ArrayList yearEntries = new ArrayList();

    /**
     * Set only by the date radio buttons; the values just need to differ from each other and from
     * the default 0.
     */
    private static final int PERIOD_WEEK = 3;
    private static final int PERIOD_MONTH = 4;
    private static final int PERIOD_YEAR = 5;

    private LineChart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_chart_activity);

        // Walks the whole window view tree and resets text widgets to the default typeface before
        // the views are looked up.
        setTypefaceRecursive((ViewGroup) getWindow().getDecorView());

        chart = (LineChart) findViewById(R.id.chart1);
        incomeRadio = (RadioButton) findViewById(R.id.rb_in_come);
        orderRadio = (RadioButton) findViewById(R.id.rb_order);
        visitorRadio = (RadioButton) findViewById(R.id.rb_visitor);
        sortGroup = (RadioGroup) findViewById(R.id.rg_sort);
        dateSortGroup = (RadioGroup) findViewById(R.id.rg_date_sort);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        tipView = (TextView) findViewById(R.id.tv_tip);

        // Both radio groups report to the same onCheckedChanged, which tells them apart by the
        // checked button id.
        sortGroup.setOnCheckedChangeListener(this);
        dateSortGroup.setOnCheckedChangeListener(this);
        chart.setOnChartValueSelectedListener(this);

        backButton.setOnClickListener(this);

        // no description text
        chart.setDescription("");
        chart.setNoDataTextDescription("You need to provide data for the chart.");

        chart.setHighlightEnabled(true);

        chart.setTouchEnabled(true);

        XAxis xAxis;
        {   // // X-Axis Style // //
            xAxis = chart.getXAxis();

            xAxis.setTextColor(Color.GRAY);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(12f);
            xAxis.setSpaceBetweenLabels(3);
        }

        YAxis yAxis;
        { // // Y-Axis Style // //
            yAxis = chart.getAxisLeft();

            yAxis.setTextColor(Color.BLACK);
            yAxis.setAxisMinValue(0f);
            yAxis.setStartAtZero(false);
            yAxis.setDrawAxisLine(true);
            yAxis.setDrawGridLines(false);
        }

        {   // // Y-Axis Style // //
            YAxis axis1 = chart.getAxisRight();

            // Colour 0 is fully transparent, so the right axis labels are not visible while the
            // axis itself remains.
            axis1.setTextColor(0);
            axis1.setDrawAxisLine(false);
            axis1.setDrawGridLines(false);
        }

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);

        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);

        CustomMarkerView mv = new CustomMarkerView(this, R.layout.custom_marker_view);
        // Set the marker to the chart
        chart.setMarkerView(mv);
        // This later call is the one in effect, so highlighting is off even though it was enabled
        // above.
        chart.setHighlightEnabled(false);

        // Must run before any refresh, because weekLabels and yearLabels start empty and LineData
        // pairs entry index i with label i.
        initLabels();
        chart.invalidate();

        // The two requests run independently and may answer in either order; only the income/order
        // reply leads to a first draw, through the radio selection in its callback.
        ApiHelper.executeTask(new ApiTask(), new AdvanceCountCallback());
        ApiHelper.executeTask(new ApiTask(), new VisitorCountCallback());

    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_in_come:
                selectedType = TYPE_ADVANCE;
                refreshChart(selectedType, selectedPeriod);
                break;
            case R.id.rb_order:
                selectedType = TYPE_ORDER;
                refreshChart(selectedType, selectedPeriod);
                break;
            case R.id.rb_visitor:
                selectedType = TYPE_VISITOR;
                refreshChart(selectedType, selectedPeriod);
                break;
            case R.id.rb_week:
                selectedPeriod = PERIOD_WEEK;
                refreshChart(selectedType, selectedPeriod);
                break;
            case R.id.rb_month:
                selectedPeriod = PERIOD_MONTH;
                refreshChart(selectedType, selectedPeriod);
                break;
            case R.id.rb_year:
                selectedPeriod = PERIOD_YEAR;
                refreshChart(selectedType, selectedPeriod);
                break;
        }
    }

    /**
     * Builds one line for the chosen type and period. Example: month and advance with detail
     * [{time:a, advance:120}, {time:b, advance:80}] give entries (120,0) and (80,1), labels a and
     * b, and a tip built from advance_total. An unmatched period leaves the data as it was and
     * only invalidates.
     */
    private void refreshChart(String selectedType, int selectedPeriod) {
        // Only the income/order data is checked here. If visitor is chosen before its reply
        // arrives, visitorData is null, getJSONObject throws, and the catch leaves the chart as it
        // was.
        if (advanceData == null) {
            return;
        }
        try {
            LineData linedata;
            ArrayList linesdata = new ArrayList();
            if (selectedPeriod == PERIOD_WEEK) {
                if (TextUtils.equals(selectedType, TYPE_VISITOR)) {
                    JSONObject week = visitorData.getJSONObject("week");
                    JSONArray detail = week.optJSONArray("detail");
                    // Weekly visitor detail is a plain array of numbers, one per day, read by
                    // position; optInt gives 0 for a missing or non-numeric item.
                    for (int i = 0; i < detail.length(); i++) {
                        linesdata.add(new Entry(detail.optInt(i), i));
                    }
                    tipView.setText(ApiHelper.concat("本周的访客", " (共", week.optString("total"), ")"));
                } else {
                    JSONObject week = advanceData.getJSONObject("week");
                    JSONArray detail = week.optJSONArray("detail");
                    // Income/order detail items are objects holding both metrics; the selected
                    // type key picks the plotted one, and optLong gives 0 when it is absent.
                    for (int i = 0; i < detail.length(); i++) {
                        JSONObject jsonObject = detail.optJSONObject(i);
                        linesdata.add(new Entry(jsonObject.optLong(selectedType), i));
                    }
                    if (TextUtils.equals(selectedType, TYPE_ADVANCE)) {
                        tipView.setText(ApiHelper.concat("本周收入", " (￥", week.optString("advance_total"), ")"));
                    } else if (TextUtils.equals(selectedType, TYPE_ORDER)) {
                        tipView.setText(ApiHelper.concat("本周的订单", " (共", week.optString("order_total"), ")"));
                    }
                }
                linedata = new LineData(weekLabels, createDataSets(linesdata));
                chart.setData(linedata);
            } else if (selectedPeriod == PERIOD_MONTH) {
                if (TextUtils.equals(selectedType, TYPE_VISITOR)) {
                    JSONObject week = visitorData.getJSONObject("month");
                    JSONArray detail = week.optJSONArray("detail");
                    for (int i = 0; i < detail.length(); i++) {
                        JSONObject jsonObject = detail.optJSONObject(i);
                        // Monthly visitor items are objects, unlike the weekly and yearly number
                        // arrays, with the count under num and its label under time.
                        linesdata.add(new Entry(jsonObject.optInt("num"), i));
                    }
                    // Labels are cleared and rebuilt so their count and order follow this reply's
                    // detail array.
                    monthLabels.clear();
                    for (int i = 0; i < detail.length(); i++) {
                        JSONObject jsonObject = detail.optJSONObject(i);
                        monthLabels.add(jsonObject.optString("time"));
                    }
                    tipView.setText(ApiHelper.concat("本月的访客", " (共", week.optString("total"), "人)"));
                } else {
                    JSONObject week = advanceData.getJSONObject("month");
                    JSONArray detail = week.optJSONArray("detail");
                    for (int i = 0; i < detail.length(); i++) {
                        JSONObject jsonObject = detail.optJSONObject(i);
                        linesdata.add(new Entry(jsonObject.optLong(selectedType), i));
                    }
                    monthLabels.clear();
                    for (int i = 0; i < detail.length(); i++) {
                        JSONObject jsonObject = detail.optJSONObject(i);
                        monthLabels.add(jsonObject.optString("time"));
                    }
                    if (TextUtils.equals(selectedType, TYPE_ADVANCE)) {
                        tipView.setText(ApiHelper.concat("本月收入", " (￥", week.optString("advance_total"), ")"));
                    } else if (TextUtils.equals(selectedType, TYPE_ORDER)) {
                        tipView.setText(ApiHelper.concat("本月的订单", " (共", week.optString("order_total"), "人)"));
                    }
                }
                linedata = new LineData(monthLabels, createDataSets(linesdata));
                chart.setData(linedata);
            } else if (selectedPeriod == PERIOD_YEAR) {
                if (TextUtils.equals(selectedType, TYPE_VISITOR)) {
                    JSONObject year = visitorData.getJSONObject("year");
                    JSONArray detail = year.optJSONArray("detail");
                    for (int i = 0; i < detail.length(); i++) {
                        // Yearly visitor detail is again a number array, plotted against the four
                        // quarter labels.
                        linesdata.add(new Entry(detail.optInt(i), i));
                    }
                    tipView.setText(ApiHelper.concat("本年的访客", " (共", year.optString("total"), "人)"));
                } else {
                    JSONObject year = advanceData.getJSONObject("year");
                    JSONArray detail = year.optJSONArray("detail");
                    for (int i = 0; i < detail.length(); i++) {
                        JSONObject jsonObject = detail.optJSONObject(i);
                        linesdata.add(new Entry(jsonObject.optLong(selectedType), i));
                    }
                    if (TextUtils.equals(selectedType, TYPE_ADVANCE)) {
                        tipView.setText(ApiHelper.concat("本年的收入", " (￥", year.optString("advance_total"), ")"));
                    } else if (TextUtils.equals(selectedType, TYPE_ORDER)) {
                        tipView.setText(ApiHelper.concat("本年的订单", " (共", year.optString("order_total"), ")"));
                    }
                }
                linedata = new LineData(yearLabels, createDataSets(linesdata));
                chart.setData(linedata);
            }
            // Redraws after setData so the new entries and labels appear; reached even when no
            // period matched.
            chart.invalidate();
        } catch (Exception e) {
        }
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Wraps the entries in a single styled line set and returns it in a list, the form LineData's
     * constructor takes; the set's label is not shown because the legend is disabled in onCreate.
     */
    private ArrayList createDataSets(ArrayList data) {
        LineDataSet dataSet = new LineDataSet(data, "DataSet 1");
        dataSet.setDrawFilled(false);
        dataSet.setDrawCubic(true);
        // A low cubic intensity keeps the smoothed curve close to straight segments between
        // points.
        dataSet.setCubicIntensity(0.05f);
        dataSet.setLineWidth(3f);
        dataSet.setCircleSize(4f);
        dataSet.setColor(Color.RED);
        dataSet.setCircleColorHole(Color.WHITE);
        dataSet.setValueTextSize(13f);
        dataSet.setHighLightColor(Color.rgb(255, 0xE4, 0x01));
        dataSet.setFillAlpha(0);
        ArrayList sets = new ArrayList();
        sets.add(dataSet);
        return sets;
    }

    private void initLabels() {
        // Arrays.asList gives fixed-size lists, which suits these two because only monthLabels is
        // ever cleared and refilled.
        weekLabels = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
        yearLabels = Arrays.asList("01-03月", "04-06月", "07-09月", "10-12月");
    }

    protected void setTypefaceRecursive(ViewGroup view) {
        Typeface type = Typeface.DEFAULT;
        // Only ViewGroup children are recursed into; each widget matched as a text widget gets
        // Typeface.DEFAULT.
        for (int i = 0; i < view.getChildCount(); i++) {
            View v = view.getChildAt(i);
            if (v instanceof Button) {
                ((Button) v).setTypeface(type);
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(type);
            } else if (v instanceof EditText) {
                ((EditText) v).setTypeface(type);
            } else if (v instanceof CheckBox) {
                ((CheckBox) v).setTypeface(type);
            } else if (v instanceof RadioButton) {
                ((RadioButton) v).setTypeface(type);
            } else if (v instanceof ViewGroup) {
                setTypefaceRecursive((ViewGroup) v);
            }
        }
    }

    /**
     * Requests income and order statistics with no parameters.
     */
    class AdvanceCountCallback implements ApiCallback {

        @Override
        public void onResponse(String result) {

            try {
                JSONObject resp = new JSONObject(result);
                if (ApiHelper.checkResponse(MyChartActivity.this, resp)) {
                    // Stores the data, then checks the first button of each group; when that
                    // changes a button's state, onCheckedChanged fires and redraws. On first load
                    // the type check runs with the period still 0, so the chart is drawn only
                    // after the date group check sets a period.
                    advanceData = resp.getJSONObject("data");
                    ((RadioButton) sortGroup.getChildAt(0)).setChecked(true);
                    ((RadioButton) dateSortGroup.getChildAt(0)).setChecked(true);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.order.countadv");
        }
    }

    /**
     * Requests visitor statistics with no parameters.
     */
    class VisitorCountCallback implements ApiCallback {

        @Override
        public void onResponse(String result) {
            try {
                JSONObject resp = new JSONObject(result);
                if (ApiHelper.checkResponse(MyChartActivity.this, resp)) {
                    // Only stores the data without redrawing, so a visitor chart picks it up at
                    // the next selection change.
                    visitorData = resp.getJSONObject("data");
                }
            } catch (Exception e) {
            }

        }

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://shop.example/index.php/api", "mobileapi.order.countvisitor");
        }
    }

}
