/*
 * Shows a group-buy activity's statistics: headline figures go into text views and four
 * MPAndroidChart charts (two line, two bar) are filled from statistics lists. The constructor
 * styles every chart once, before any data arrives. The show* methods then rebuild a single
 * chart's data, axes, legend and tap marker on each call. On an empty or null list, a show method
 * clears its chart so the library's no-data text appears. Every view field must already be
 * assigned when the superclass constructor returns, as PinDataView_ViewBinding does, or the
 * constructor fails with a NullPointerException.
 */
package com.synovia.telnevik.activity.details;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.github.mikephil.charting.components.YAxis;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.synovia.telnevik.activity.entity.PinHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;
import com.calderio.mother.manager.R;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import d.j.model.Analytics;
import app.activity.data.PinDataPresenter;
import app.activity.data.PinDataView2;
import app.core.market.activity.data.formatter.OrderStatisticsFormatter;
import app.core.market.activity.data.formatter.ShareStatisticsFormatter;
import app.core.market.activity.data.formatter.SkuStatisticsFormatter;
import app.statistics.chart.ChartMarkerView;
import app.core.market.util.AmountFormatter;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 【拼团】活动数据
 *
 */
public class PinDataView extends PinDataPresenter {

    /**
     * Alternating bar colours: the sku chart uses lavender and sky blue, the share chart uses
     * cornflower and mint.
     */
    public static final int lavenderColor = Color.parseColor("#FFA996EE");
    public static final int skyBlueColor = Color.parseColor("#FF76CFE9");
    public static final int cornflowerColor = Color.parseColor("#FF7AA2EF");
    public static final int mintColor = Color.parseColor("#FF9EDEC8");

    public SwipeRefreshLayout mRefreshLayout;

    public TextView mTvSalesAmount;
    public TextView mTvSalesNum;
    public TextView mTvJoinNum;
    public TextView mTvViewNum;
    public TextView mTvActivityConverter;
    public TextView mTvPartNum;

    public LineChart mChartOrder;
    public BarChart mChartSku;
    public LineChart mChartCustomer;
    public BarChart mChartShare;

    public View mViewContainerSku;

    /**
     * Used both as the no-data text colour and as the line and circle colour in the two line
     * charts.
     */
    public int noDataColor;

    public PinDataView(View view, PinDataView2 presenter) {
        super(view, presenter);

        // Pull-to-refresh asks the presenter to reload; the spinner is then driven by setLoading.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        // Must be set before the init calls below, because they read noDataColor; otherwise the
        // no-data text would get colour 0.
        noDataColor = getColor(R.color.colorSecondaryOrange);

        initLineChart(mChartOrder);
        initBarChart(mChartSku);
        initLineChart(mChartCustomer);
        initBarChart(mChartShare);
    }

    /**
     * Only sets no-data text and colour and hides the description; the rest of a line chart's
     * styling is applied in showOrders or showOrderTrend each time data arrives.
     */
    public final void initLineChart(LineChart mChart) {
        mChart.setNoDataTextColor(noDataColor);
        mChart.setNoDataText(getString(R.string.value_null));
        mChart.getDescription().setEnabled(false);
    }

    /**
     * One-time bar chart styling; axes, marker and zoom are set later in showShareStatistics or
     * showSkuStatistics.
     */
    public final void initBarChart(BarChart mChart) {
        mChart.setNoDataTextColor(noDataColor);
        mChart.setNoDataText(getString(R.string.value_null));
        mChart.getDescription().setEnabled(false);
        // Above 40 visible entries the library stops drawing value labels.
        mChart.setMaxVisibleValueCount(40);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setHighlightFullBarEnabled(false);

        // Legend sits below the chart, right-aligned, in one horizontal row.
        Legend legend = mChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8.0f);
        legend.setFormToTextSpace(4f);
        legend.setXEntrySpace(6f);
    }


    @Override
    public void showHappening(PinHappening happening) {
        // 用户数据
        mTvSalesAmount.setText(AmountFormatter.format(getContext(), happening.getSoldMoney() / 100.00d));
        mTvSalesNum.setText(AmountFormatter.format(getContext(), happening.getSoldCount()));
        // Sponsor and join counts are each formatted, then both are placed into one two-number
        // format string.
        mTvJoinNum.setText(getString(R.string.telnevik_activity_data_twonumber_format,
                AmountFormatter.format(getContext(), happening.getSponsorCount()),
                AmountFormatter.format(getContext(), happening.getJoinCount())));
        mTvViewNum.setText(AmountFormatter.format(getContext(), happening.getViewCount()));

        // 活动转化率
        mTvActivityConverter.setText(String.format(getString(R.string.telnevik_percent_format), happening.getConversionRate()));

        // 本次拼团共 ？件商品
        mTvPartNum.setText(happening.getItemCount() + getString(R.string.telnevik_activity_pin_tuan_part_num_tips));
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    /**
     * Fills mChartCustomer, not mChartOrder, using the same styling as showOrderTrend; an empty
     * list only clears the chart, and nothing is hidden.
     */
    @Override
    public void showOrders(List<OrderStatistics> data) {
        if (CollectionUtils.isEmpty(data)) {
            // Clearing only when the chart has data avoids a needless redraw when it is already
            // empty.
            if (!mChartCustomer.isEmpty()) {
                mChartCustomer.clear();
            }
            return;
        }

        // Each entry's x is its list index and the OrderStatistics item rides along as entry data,
        // so the x-axis formatter and the marker can recover it; e.g. totals 500 and 1500 become
        // points (0, 5.0) and (1, 15.0).
        List<Entry> entries = new ArrayList<>();
        float maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            OrderStatistics item = data.get(i);
            float value = item.getTotal() / 100f;
            maxValue = Math.max(value, maxValue);
            entries.add(new Entry(i, value, item));
        }

        LineDataSet set = new LineDataSet(entries, getString(R.string.telnevik_activity_pin_price_unit));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(noDataColor);
        set.setCircleColor(noDataColor);
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setFillColor(0);
        // Fill colour 0 is fully transparent.
        set.setDrawCircleHole(false);

        Legend legend = mChartCustomer.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        XAxis xAxis = mChartCustomer.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new OrderStatisticsFormatter(data));
        // No more than five x labels, e.g. 3 points give 3 labels and 12 points give 5.
        xAxis.setLabelCount(Math.min(entries.size(), 5));

        YAxis leftAxis = mChartCustomer.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        // Totals under 10 get a single y label; otherwise 6, e.g. a max of 15.0 gives 6.
        leftAxis.setLabelCount(maxValue < 10 ? 1 : 6);
        leftAxis.setValueFormatter((value, axis) -> Float.toString(value));

        mChartCustomer.getAxisRight().setEnabled(false);

        // Tap marker: it takes the item from the entry's data and shows its raw total / 100 as
        // currency, not the rounded point label.
        ChartMarkerView mv = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                OrderStatistics data = (OrderStatistics) e.getData();
                contentText.setText(NumberUtil.formatCurrency(data.getTotal() / 100d));
            }
        };
        mv.setChartView(mChartCustomer); // For bounds control
        mChartCustomer.setMarker(mv); // Set the marker to the chart

        // create a data object with the data sets
        LineData lineData = new LineData(set);
        lineData.setValueTextSize(9f);
        // Zero-valued points get no label; others are rounded to two decimals, e.g. 12.345 is
        // shown as about 12.35.
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            value = NumberUtil.roundFloat(value, 2);
            return Float.toString(value);
        });
        lineData.setDrawValues(true);

        // set data
        mChartCustomer.setData(lineData);

        // Redraws with the new data, axes and marker.
        mChartCustomer.invalidate();
    }

    @Override
    public void showShareStatistics(List<ShareStatistics> items) {
        if (CollectionUtils.isEmpty(items)) {
            if (!mChartShare.isEmpty()) {
                mChartShare.clear();
            }
            return;
        }

        // One colour per bar: even indices get cornflower and odd ones mint.
        int[] colornums = new int[items.size()];

        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            ShareStatistics item = items.get(i);

            // Bar x is the list index, and the item is attached for the axis formatter and the
            // marker.
            yVals1.add(new BarEntry(i, item.getCount(), item));
            colornums[i] = i % 2 == 0 ? cornflowerColor : mintColor;
        }

        DataSet set1;
        set1 = new BarDataSet(yVals1, "");

        set1.setDrawIcons(false);
        set1.setColors(colornums);

        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            return Integer.toString((int) value);
        });
        set1.setDrawValues(false);

        XAxis xAxis = mChartShare.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        // The x-axis formatter receives the same list, so labels line up with bar indices.
        xAxis.setValueFormatter(new ShareStatisticsFormatter(items));
        // Caps the x labels at five, or fewer when there are fewer bars.
        xAxis.setLabelCount(Math.min(yVals1.size(), 5));

        YAxis leftAxis = mChartShare.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // The y-axis shows whole counts, truncated toward zero.
        leftAxis.setValueFormatter((value, axis) -> Integer.toString((int) value));

        mChartShare.getAxisRight().setEnabled(false);

        // Tap marker shows the share item's count as a plain integer, formatted with Locale.US.
        ChartMarkerView mv = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                ShareStatistics data = (ShareStatistics) e.getData();
                contentText.setText(String.format(Locale.US, "%d", data.getCount()));
            }
        };
        mv.setChartView(mChartShare); // For bounds control
        mChartShare.setMarker(mv); // Set the marker to the chart

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);

        // set data
        mChartShare.setData(data);

        mChartShare.invalidate();
        // Zoom factor = bar count / 5, floored at 1, so about five bars fit across the screen: 12
        // items give 2.4x, and 3 items give 1x.
        float width = items.size() / 5f;
        width = Math.max(width, 1f);
        // Resetting the viewport first keeps repeated calls from multiplying the zoom factor.
        mChartShare.fitScreen();
        // Zooms only horizontally, anchored at point (0, 0), so the first bars stay in view and
        // the rest are reached by scrolling.
        mChartShare.zoom(width, 1, 0, 0);
    }

    /**
     * Same build as showOrders, but into mChartOrder; an empty list clears that chart.
     */
    @Override
    public void showOrderTrend(List<OrderStatistics> data) {
        if (CollectionUtils.isEmpty(data)) {
            if (!mChartOrder.isEmpty()) {
                mChartOrder.clear();
            }
            return;
        }

        List<Entry> entries = new ArrayList<>();
        float maxValue = 0f;
        for (int i = 0; i < data.size(); i++) {
            OrderStatistics item = data.get(i);
            float value = item.getTotal() / 100f;
            maxValue = Math.max(value, maxValue);
            entries.add(new Entry(i, value, item));
        }

        LineDataSet set = new LineDataSet(entries, getString(R.string.telnevik_activity_pin_price_unit));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(noDataColor);
        set.setCircleColor(noDataColor);
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setFillColor(0);
        set.setDrawCircleHole(false);

        Legend legend = this.mChartOrder.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        XAxis xAxis = this.mChartOrder.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new OrderStatisticsFormatter(data));
        xAxis.setLabelCount(Math.min(entries.size(), 5));

        YAxis leftAxis = this.mChartOrder.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        // A single y label below a max of 10; otherwise six.
        leftAxis.setLabelCount(maxValue < 10f ? 1 : 6);
        leftAxis.setValueFormatter((value, axis) -> Float.toString(value));

        this.mChartOrder.getAxisRight().setEnabled(false);

        ChartMarkerView mv = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                OrderStatistics data = (OrderStatistics) e.getData();
                contentText.setText(NumberUtil.formatCurrency(data.getTotal() / 100d));
            }
        };
        mv.setChartView(this.mChartOrder); // For bounds control
        this.mChartOrder.setMarker(mv); // Set the marker to the chart

        // create a data object with the data sets
        LineData lineData = new LineData(set);
        lineData.setValueTextSize(9f);
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            value = NumberUtil.roundFloat(value, 2);
            return Float.toString(value);
        });
        lineData.setDrawValues(true);

        // set data
        mChartOrder.setData(lineData);
        // Redraws mChartOrder with the rebuilt data.
        mChartOrder.invalidate();
    }

    @Override
    public void showSkuStatistics(List<SkuStatistics> items) {
        if (CollectionUtils.isEmpty(items)) {
            if (!mChartSku.isEmpty()) {
                mChartSku.clear();
            }

            // An empty list hides the entire sku container, not just its chart; the next non-empty
            // call makes it visible again.
            mViewContainerSku.setVisibility(View.GONE);

            return;
        }

        mViewContainerSku.setVisibility(View.VISIBLE);

        int[] colornums = new int[items.size()];
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SkuStatistics item = items.get(i);
            // Bar height is the item's total; colours alternate lavender and sky blue by index.
            yVals1.add(new BarEntry(i, item.getTotal(), item));
            colornums[i] = i % 2 == 0 ? lavenderColor : skyBlueColor;
        }

        DataSet set1;
        set1 = new BarDataSet(yVals1, "");
        set1.setDrawIcons(false);
        set1.setColors(colornums);
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }

            return Integer.toString((int) value);
        });
        set1.setDrawValues(false);

        XAxis xAxis = mChartSku.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        // Labels come from the same list, indexed by bar x.
        xAxis.setValueFormatter(new SkuStatisticsFormatter(items));
        xAxis.setLabelCount(Math.min(yVals1.size(), 5));

        YAxis leftAxis = mChartSku.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter((value, axis) -> Integer.toString((int) value));

        mChartSku.getAxisRight().setEnabled(false);

        ChartMarkerView mv = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                SkuStatistics data = (SkuStatistics) e.getData();
                // The marker prints the raw total as an integer with Locale.US.
                contentText.setText(String.format(Locale.US, "%d", data.getTotal()));
            }
        };
        mv.setChartView(mChartSku); // For bounds control
        mChartSku.setMarker(mv); // Set the marker to the chart

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);

        // set data
        mChartSku.setData(data);

        mChartSku.invalidate();

        // Same zoom rule as the share chart: size / 5, at least 1, so 10 items give 2x.
        float width = Math.max(items.size() / 5f, 1);
        mChartSku.fitScreen();
        mChartSku.zoom(width, 1f, 0f, 0f);
    }


    /**
     * Handles the three click targets wired in PinDataView_ViewBinding; any other view id is
     * ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            // 点击查看拼团列表
            case R.id.view_check_activity_list:
                // Opens the activity list through the presenter and logs an analytics event with
                // argument 0.
                getPresenter().showEmpty();
                Analytics.trackActivityDetailList(0);
                break;
            // 活动转化率帮助对话框
            case R.id.tv_activityconverter_helper:
                // The tooltip needs an Activity, so getContext() must be one, or the cast throws
                // ClassCastException.
                ViewTooltip popupTip = ViewTooltip.on(
                        (Activity) getContext(), view);
                popupTip.color(getColor(R.color.colorSecondaryOrange));
                popupTip.textColor(getColor(R.color.fontColorWhite));
                popupTip.text(getString(R.string.telnevik_activity_data_activityconverter_hint));
                // The tooltip hides itself 2000 ms after it is shown.
                popupTip.autoHide(true, 2000L);
                popupTip.align(ViewTooltip.ALIGN.CENTER);
                popupTip.position(ViewTooltip.Position.BOTTOM);
                popupTip.show();
                break;
            // 查看拼团用户列表
            case R.id.rl_view_members:
                // Member list click: calls showLoading on the presenter and logs the join-detail
                // event.
                getPresenter().showLoading();
                Analytics.trackGroupdetailJoindetail();
                break;
            default:
                break;
        }
    }
}
