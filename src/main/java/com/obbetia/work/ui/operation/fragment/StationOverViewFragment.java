/*
 * Shows one power station's overview: four summary text values, a line chart of one day's values,
 * and a bar chart for a month, a year or all years. Each of these is filled by its own request
 * keyed by the psGuid argument. Becoming visible or a pull-to-refresh sends all three requests;
 * picking a date or a tab resends only the matching one. The chosen dates live in mLineChartTime,
 * mBarChartMonthTime and mBarChartYearTime, and type holds the bar period. A successful non-empty
 * response replaces mLineChartData or mBarChartData and redraws that chart from scratch, while bar
 * responses whose period no longer matches the selection are dropped.
 */
package com.obbetia.work.ui.operation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obbetia.base.utils.DateUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.msg.presenter.MsgPresenter;
import com.obbetia.work.ui.operation.bean.StationInfo;
import com.obbetia.work.view.StationInfoMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class StationOverViewFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.tv_pac)
    TextView tv_pac;
    @BindView(R.id.tv_power)
    TextView tv_power;
    @BindView(R.id.tv_power_month)
    TextView tv_power_month;
    @BindView(R.id.tv_power_total)
    TextView tv_power_total;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.line_chart)
    LineChart line_chart;

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_time_bar_chart)
    TextView tv_time_bar_chart;
    @BindView(R.id.bar_chart)
    BarChart bar_chart;

    /**
     * Holds the last date picked in any picker and is shared by the day, month and year pickers;
     * it is null until the first pick, so pickers open on today until then.
     */
    private Calendar selectDate;
    /**
     * These are the date strings sent to the server: mLineChartTime as yyyy-MM-dd,
     * mBarChartMonthTime as yyyy-MM and mBarChartYearTime as yyyy, all set to the current date in
     * initViews.
     */
    private String psGuid, mLineChartTime, mBarChartMonthTime, mBarChartYearTime;
    private TimePickerView pvTime;

    /**
     * These hold the latest non-empty response lists; an empty or failed response leaves the
     * previous data and chart in place.
     */
    private List<StationInfo> mLineChartData = new ArrayList<>();
    private List<StationInfo> mBarChartData = new ArrayList<>();

    // Bar chart period: 2 = month, 3 = year, 4 = total
    private int type = 2;

    /**
     * tv_time opens a year-month-day picker for the line chart. tv_time_bar_chart opens a
     * year-month picker in month mode or a year-only picker in year mode, and does nothing in
     * total mode, where that view is also hidden.
     */
    @OnClick({R.id.tv_time, R.id.tv_time_bar_chart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                initPickerView(1, true, true);
                break;
            case R.id.tv_time_bar_chart:
                if (type == 2) {
                    initPickerView(2, true, false);
                } else if (type == 3) {
                    initPickerView(3, false, false);
                }
                break;
        }
    }

    /**
     * The station id travels in the arguments Bundle, so onCreate reads it back whenever the
     * fragment is created.
     */
    public static StationOverViewFragment newInstance(String psGuid) {
        StationOverViewFragment fragment = new StationOverViewFragment();
        Bundle args = new Bundle();
        args.putString("psGuid", psGuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station_over_view, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments psGuid stays null; getDetail then returns early, while the chart
        // requests are still sent.
        if (getArguments() != null) {
            psGuid = getArguments().getString("psGuid");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than when the responses arrive.
                smart_refresh.finishRefresh();
                getDetail(psGuid);
                getLineChartData(psGuid, mLineChartTime);
                // Total mode (4) sends an empty time string, which is the same value the
                // stale-response check in getBarChartData expects for that mode.
                getBarChartData(type
                        , psGuid
                        , type == 2 ? mBarChartMonthTime : type == 3 ? mBarChartYearTime : "");
            }
        });

        smart_refresh.setEnableLoadMore(false);

        mLineChartTime = DateUtils.getCurrentTime("yyyy-MM-dd");
        tv_time.setText(mLineChartTime);

        mBarChartMonthTime = DateUtils.getCurrentTime("yyyy-MM");
        mBarChartYearTime = DateUtils.getCurrentTime("yyyy");
        // type starts at 2, so the month string is shown first, matching the month tab, which is
        // added first and selected by default.
        tv_time_bar_chart.setText(type == 2 ? mBarChartMonthTime : mBarChartYearTime);

        // Tab positions 0, 1 and 2 map to bar types 2, 3 and 4 in the listener below, and each
        // selection immediately requests that period's bars.
        XTabLayout.Tab monthTab = tabLayout.newTab().setText("月");
        XTabLayout.Tab yearTab = tabLayout.newTab().setText("年");
        XTabLayout.Tab totalTab = tabLayout.newTab().setText("总");

        tabLayout.addTab(monthTab);
        tabLayout.addTab(yearTab);
        tabLayout.addTab(totalTab);
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        type = 2;
                        tv_time_bar_chart.setVisibility(View.VISIBLE);
                        tv_time_bar_chart.setText(mBarChartMonthTime);
                        getBarChartData(type, psGuid, mBarChartMonthTime);
                        break;
                    case 1:
                        type = 3;
                        tv_time_bar_chart.setVisibility(View.VISIBLE);
                        tv_time_bar_chart.setText(mBarChartYearTime);
                        getBarChartData(type, psGuid, mBarChartYearTime);
                        break;
                    case 2:
                        type = 4;
                        // INVISIBLE keeps the view's space in the layout while hiding a date that
                        // total mode does not use.
                        tv_time_bar_chart.setVisibility(View.INVISIBLE);
                        getBarChartData(type, psGuid, "");
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Each time the fragment becomes visible, all three requests are sent again with the
        // current selections.
        if (isVisible) {
            getDetail(psGuid);
            getLineChartData(psGuid, mLineChartTime);
            getBarChartData(type
                    , psGuid
                    , type == 2 ? mBarChartMonthTime : type == 3 ? mBarChartYearTime : "");
        }
    }

    /**
     * The type parameter shadows the field: 1 updates the line chart date, 2 the bar month and 3
     * the bar year, and the switch inside the listener reads this parameter.
     */
    private void initPickerView(int type, boolean isNeedMonth, boolean isNeedDate) {
        // Each call builds and shows a new picker; the previous instance is only dropped from the
        // field.
        if (null != pvTime) {
            pvTime = null;
        }
        /*-----------选择时间段-----------*/
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Under Calendar's default lenient mode, month index 1 with day 0 rolls back to the last
        // day of month index 0; the current time of day is kept.
        startDate.set(2019, 1, 0);
        Calendar endDate = Calendar.getInstance();
        // Re-setting today's year, month and day makes today the end bound, so later dates can't
        // be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        //选择日期
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Stored so that the next picker of any kind opens on this date.
                selectDate = calendar;
                switch (type) {
                    case 1:
                        // The same pattern as the initial value is used, so refresh and visibility
                        // reloads send a string of the same shape.
                        mLineChartTime = DateUtils.getDateStr(date, "yyyy-MM-dd");
                        tv_time.setText(mLineChartTime);
                        getLineChartData(psGuid, mLineChartTime);
                        break;
                    case 2:
                        mBarChartMonthTime = DateUtils.getDateStr(date, "yyyy-MM");
                        tv_time_bar_chart.setText(mBarChartMonthTime);
                        getBarChartData(type, psGuid, mBarChartMonthTime);
                        break;
                    case 3:
                        mBarChartYearTime = DateUtils.getDateStr(date, "yyyy");
                        tv_time_bar_chart.setText(mBarChartYearTime);
                        getBarChartData(type, psGuid, mBarChartYearTime);
                        break;
                }
            }
        })//年月日时分秒 的显示与否
                .setType(new boolean[]{true, isNeedMonth, isNeedDate, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(selectDate == null ? endDate : selectDate)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .build();
        // The builder above opens on selectDate, or today when none has been picked, and limits
        // choices to the two bounds. It always shows the year column, shows the month column per
        // isNeedMonth and the day column per isNeedDate.
        pvTime.show();
    }

    /**
     * Rebuilds the whole line chart from mLineChartData on each call: axis styling, a new data set
     * and a new marker view.
     */
    private void initLineChart() {

        XAxis xAxis;

        {   // // Chart Style // //
            LineChart chart = line_chart;

            //右边的Y轴隐藏
            chart.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setEnabled(true);
            // Y starts at zero and has hidden labels and a white axis line, so only the curve and
            // its fill show magnitude.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawLabels(false);
            leftAxis.setAxisLineColor(Color.parseColor("#ffffff"));

            // // X-Axis Style // //
            xAxis = chart.getXAxis();
            xAxis.setAxisLineColor(Color.parseColor("#E8E8E8"));
            xAxis.setTextColor(Color.parseColor("#40000000"));
            xAxis.setTextSize(12);
            xAxis.setAxisMinimum(0f);

            // vertical grid lines
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            // With force set to true, exactly 13 evenly spaced labels are drawn across the axis
            // range.
            xAxis.setLabelCount(13, true);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Labels show the x value divided by 12 and truncated; for example x = 30
                    // gives 2 and x = 36 gives 3.
                    return String.valueOf((int) (value / 12));
                }
            });

            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.NONE);
            l.setTextColor(Color.WHITE);

            Description description = new Description();
            description.setEnabled(false);
            chart.setDescription(description);

            // disable interactions
            chart.setPinchZoom(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
        }

        ArrayList<Entry> yVals = new ArrayList<Entry>();

        for (int i = 0; i < mLineChartData.size(); i++) {
            // Points sit at x = i + 1 in list order, so the first value is at 1, one step past the
            // axis minimum of 0.
            yVals.add(new Entry(i + 1, (float) mLineChartData.get(i).data));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, "日发电功率");
        set1.setColor(Color.parseColor("#F76B1C"));
        set1.setLineWidth(3f);
        set1.setCircleRadius(2f);
        set1.setCircleColor(getActivity().getResources().getColor(R.color.white));
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        set1.setFillDrawable(getActivity().getResources().getDrawable(R.drawable.linechart_background));
        set1.setFormLineWidth(1f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setFormSize(15f);
        // Highlighting stays enabled so a touch selects a point and shows the marker, while the
        // transparent colour hides the highlight line itself.
        set1.setHighLightColor(Color.TRANSPARENT);
        set1.setHighlightEnabled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        data.setDrawValues(false);

        // set marker
        {
            // The marker view is given mLineChartData, which at this point is the list just taken
            // from the response.
            StationInfoMarkerView mv = new StationInfoMarkerView(getActivity(), R.layout.layout_maker_view_power, mLineChartData);
            mv.setChartView(line_chart); // For bounds control
            line_chart.setMarker(mv); // Set the marker to the chart
        }

        line_chart.animateX(1000);
        line_chart.setData(data);
        line_chart.setNoDataText("暂无数据");

        line_chart.invalidate();
    }

    /**
     * Builds the bar entries, taking x from each item's parsed date and y from powerPg, and tracks
     * the smallest and largest x. It then restyles the chart for the current type and sets new
     * data.
     */
    private void initBarChartData() {
        // Clears any highlighted bar, so a marker for the replaced data is not left on screen.
        bar_chart.highlightValue(null);
        ArrayList<BarEntry> axisXValues = new ArrayList<>();
        float maxX = 0, minX = 0, maxY = 0;
        for (int i = 0; i < mBarChartData.size(); i++) {
            // date must be empty or numeric text: an empty date counts as x = 0, and other
            // non-numeric text makes parseFloat throw NumberFormatException.
            axisXValues.add(new BarEntry(Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date), (float) mBarChartData.get(i).powerPg));
            if (mBarChartData.get(i).powerPg > maxY) {
                maxY = (float) mBarChartData.get(i).powerPg;
            }
            // The first item seeds both bounds, so minX is not pinned at its initial 0 when the x
            // values are years.
            if (i == 0) {
                minX = Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date);
                maxX = Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date);
            } else {
                if (minX > Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date)) {
                    minX = Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date);
                }

                if (maxX < Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date)) {
                    maxX = Float.parseFloat(TextUtils.isEmpty(mBarChartData.get(i).date) ? "0" : mBarChartData.get(i).date);
                }
            }
        }

        // In total mode, pad the year axis with empty bars
        if (type == 4) {
            // Worked example: data for 2022 and 2023 gives minX 2022, so zero bars at 2019, 2020
            // and 2021 are added and minX becomes 2019. maxX 2023 is not below 2023 but is below
            // 2024, so bars at 2024 and 2025 are added. Data already reaching 2019 adds nothing on
            // the left.
            if (minX > 2021) {
                axisXValues.add(new BarEntry(2019, 0));
                axisXValues.add(new BarEntry(2020, 0));
                axisXValues.add(new BarEntry(2021, 0));
                minX = 2019;
            } else if (minX > 2020) {
                axisXValues.add(new BarEntry(2019, 0));
                axisXValues.add(new BarEntry(2020, 0));
                minX = 2019;
            } else if (minX > 2019) {
                axisXValues.add(new BarEntry(2019, 0));
                minX = 2019;
            }

            // maxX stays 0 when the list is empty or every date is empty, and then no bars are
            // added on the right.
            if (maxX != 0 && maxX < 2023) {
                axisXValues.add(new BarEntry(2023, 0));
                axisXValues.add(new BarEntry(2024, 0));
                axisXValues.add(new BarEntry(2025, 0));
            } else if (maxX != 0 && maxX < 2024) {
                axisXValues.add(new BarEntry(2024, 0));
                axisXValues.add(new BarEntry(2025, 0));
            } else if (maxX != 0 && maxX < 2025) {
                axisXValues.add(new BarEntry(2025, 0));
            }
        }

        BarDataSet barDataSet = new BarDataSet(axisXValues, "");
        barDataSet.setColor(Color.parseColor("#1e70ff"));
        barDataSet.setBarBorderWidth(5f);
        barDataSet.setBarBorderColor(Color.WHITE);
        barDataSet.setHighLightAlpha(1);
        barDataSet.setDrawValues(false);

        {   // // Chart Style // //
            BarChart chart = bar_chart;

            // // X-Axis Style // //
            XAxis xAxis = chart.getXAxis();
            // vertical grid lines
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);

            xAxis.setTextColor(Color.parseColor("#40000000"));
            xAxis.setTextSize(12);
            xAxis.setAxisLineColor(Color.parseColor("#E8E8E8"));
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // In total mode a label is drawn only at an x that matches an entry with
                    // non-zero height, so padded years and years with zero output stay blank.
                    // Other modes print the truncated x, such as a day or month number.
                    if (type == 4 && axisXValues.size() > 0) {
                        for (BarEntry entry : axisXValues) {
                            if (entry.getX() == value) {
                                return entry.getY() == 0 ? "" : String.valueOf((int) value);
                            }
                        }
                        return "";
                    } else {
                        return String.valueOf((int) value);
                    }
                }
            });
            // Total mode starts the axis at the smallest year, which is 2019 after left padding;
            // month and year modes start at 0, so day or month numbers keep their positions.
            if (type == 4) {
                xAxis.setAxisMinimum(minX);
            } else {
                xAxis.setAxisMinimum(0);
            }
            xAxis.setGranularity(1f);

            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.NONE);
            l.setTextColor(Color.WHITE);

            Description description = new Description();
            description.setEnabled(false);
            chart.setDescription(description);

            // disable interactions
            chart.setPinchZoom(false);

            // // Y-Axis Style // //
            YAxis axisLeft = chart.getAxisLeft();
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            axisLeft.setAxisMinimum(0);
            axisLeft.setDrawGridLines(false);
            axisLeft.setTextSize(12);
            axisLeft.setTextColor(Color.parseColor("#40000000"));
            axisLeft.setAxisLineColor(Color.parseColor("#E8E8E8"));
            axisLeft.setAxisMinimum(0);
            YAxis axisRight = chart.getAxisRight();
            //使右边的y坐标不可见就可以了
            axisRight.setEnabled(false);

        }

        // set data
        {
            // Total mode uses no marker and prints values above the bars instead. Month and year
            // modes build a marker that is given a null list and only the current type.
            if (type == 4) {
                bar_chart.setMarker(null);
            } else {
                StationInfoMarkerView mv = new StationInfoMarkerView(getActivity(), R.layout.layout_maker_view_power, null, type);
                mv.setChartView(bar_chart); // For bounds control
                bar_chart.setMarker(mv); // Set the marker to the chart
            }

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet); // add the data sets
            BarData barData = new BarData(dataSets);

            barData.setDrawValues(type == 4 ? true : false);
            barData.setValueTextSize(10f);
            barData.setValueTextColor(Color.parseColor("#d9000000"));
            barData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Zero prints nothing and other values print the float's text; for example 3
                    // prints 3.0, because the conditional is typed Object and String.valueOf calls
                    // Float.toString.
                    return String.valueOf(value == 0 ? "" : value);
                }
            });

            bar_chart.animateX(1000);
            bar_chart.animateY(1000);
            bar_chart.setData(barData);
            bar_chart.setNoDataText("暂无数据");

            bar_chart.setScaleEnabled(false);
            bar_chart.invalidate();
        }
    }

    /**
     * Fills the four summary texts; an empty or null psGuid sends no request.
     */
    private void getDetail(String psGuid) {
        if (TextUtils.isEmpty(psGuid)) {
            return;
        }

        StringHttp.getInstance().powerStationDetail(psGuid)
                .subscribe(new HttpSubscriber<BaseBeans<StationInfo>>() {
                    @Override
                    public void onNext(BaseBeans<StationInfo> responseBean) {
                        // A response arriving after the fragment is detached, or after its view is
                        // gone, is ignored, so the bound text views are not touched then.
                        if (!StationOverViewFragment.this.isAdded() || StationOverViewFragment.this.getView() == null) {
                            return;
                        }
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            StationInfo data = responseBean.getData();
                            // Units are appended to the raw server values; for example power 12
                            // with dayHours 3.5 shows as 12kWh/3.5.
                            tv_pac.setText(data.pac + "kW");
                            tv_power.setText(data.power + "kWh/" + data.dayHours);
                            tv_power_month.setText(data.monthPower + "kWh/" + data.monthHours);
                            tv_power_total.setText(data.total + "kWh");
                        }
                    }
                });
    }

    private void getLineChartData(String psGuid, String time) {
        StringHttp.getInstance().powerStationLineChart(psGuid, time)
                .subscribe(new HttpSubscriber<BaseBeans<List<StationInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<StationInfo>> responseBean) {
                        if (!StationOverViewFragment.this.isAdded() || StationOverViewFragment.this.getView() == null) {
                            return;
                        }
                        // Only a successful, non-empty list replaces mLineChartData; otherwise the
                        // previous curve stays.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                            mLineChartData.clear();
                            mLineChartData = responseBean.getData();
                            initLineChart();
                        }
                    }
                });
    }

    /**
     * A response whose type or period is no longer the one selected is dropped, so initBarChartData
     * formats the result with the type it was requested for.
     */
    private void getBarChartData(int type, String psGuid, String time) {
        // Captured so the callback compares against what was asked for, not against fields that
        // may change while the request is in flight.
        final int requestType = type;
        final String requestTime = time;
        StringHttp.getInstance().devopsDateDetail(type, psGuid, time)
                .subscribe(new HttpSubscriber<BaseBeans<List<StationInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<StationInfo>> responseBean) {
                        if (!StationOverViewFragment.this.isAdded() || StationOverViewFragment.this.getView() == null) {
                            return;
                        }
                        int currentType = StationOverViewFragment.this.type;
                        // Example: a request for one month is sent, then another month is picked
                        // before it returns. requestTime no longer equals mBarChartMonthTime, so
                        // the response is dropped. Switching tabs changes type and drops a pending
                        // response the same way.
                        if (requestType != currentType || !TextUtils.equals(requestTime
                                , currentType == 2 ? mBarChartMonthTime : currentType == 3 ? mBarChartYearTime : "")) {
                            return;
                        }
                        // As with the line chart, an empty or failed list keeps the previous bars.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().size() > 0) {
                            mBarChartData.clear();
                            mBarChartData = responseBean.getData();
                            initBarChartData();
                        }
                    }
                });
    }

    @Override
    protected void onNetReload() {

    }
}
