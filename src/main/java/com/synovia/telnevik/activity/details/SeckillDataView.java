/*
 * Renders the statistics screen of a seckill activity: a line chart of order totals, bar charts of
 * per-SKU totals and share counts, and summary numbers in text views. The constructor styles the
 * three charts once and wires pull-to-refresh to the presenter's loadData. After that, each show
 * method is called with fresh data and rebuilds its chart from scratch. Every chart entry carries
 * its source statistics object as entry data, so the custom marker can read the raw value back
 * when that entry is highlighted. setLoading drives the refresh spinner, and onClickView handles
 * the two clickable views that SeckillDataView_ViewBinding wires to it.
 */
package com.synovia.telnevik.activity.details;

import com.github.florent37.viewtooltip.ViewTooltip;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.synovia.telnevik.activity.entity.SeckillHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.activity.data.SeckillContractTwo;
import app.activity.data.SeckillPresenter2;
import app.core.market.activity.data.formatter.OrderStatisticsFormatter;
import app.core.market.activity.data.formatter.ShareStatisticsFormatter;
import app.core.market.activity.data.formatter.SkuStatisticsFormatter;
import app.core.market.util.AmountFormatter;
import app.statistics.chart.ChartMarkerView;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 秒杀活动（我）.
 */
public class SeckillDataView extends SeckillPresenter2 {

    /**
     * Bar colour for even-indexed bars of the SKU chart; odd-indexed bars use cyanColor.
     */
    public static final int purpleColor = Color.parseColor("#FFA996EE");

    public static final int cyanColor = Color.parseColor("#FF76CFE9");

    /**
     * Bar colour for even-indexed bars of the share chart; odd-indexed bars use greenColor.
     */
    public static final int blueColor = Color.parseColor("#FF7AA2EF");

    public static final int greenColor = Color.parseColor("#FF9EDEC8");


    /**
     * These view fields are public and not assigned in this class; SeckillDataView_ViewBinding
     * fills them and nulls them again in unbind, so they are only usable between those two calls.
     */
    public SwipeRefreshLayout mRefreshLayout;

    public LineChart mChartOrder;

    public BarChart mChartSku;

    public BarChart mChartShare;

    public TextView mTvPreview;

    public TextView mTvPayNum;

    public TextView mTvSoldNum;

    public TextView mTvSoldAmount;

    public TextView mTvPerNum;

    /**
     * Resolved from R.color.colorSecondaryOrange in the constructor; styleLineChart, styleBarChart
     * and the line data set all read it, so it must be assigned before any of them run.
     */
    public int secondaryOrangeColor;

    public SeckillDataView(View view, SeckillContractTwo presenter) {
        // The bound views must already be set when this call returns, because the next line
        // dereferences mRefreshLayout.
        super(view, presenter);

        // A pull gesture asks the presenter to reload; the spinner itself is switched on and off
        // only through setLoading.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        // Assigned before the style calls below, which copy it into each chart's no-data text
        // colour; moving this line after them would pass the int default 0 instead.
        secondaryOrangeColor = getColor(R.color.colorSecondaryOrange);

        styleLineChart(mChartOrder);

        // 配置容器
        styleBarChart(mChartSku);
        styleBarChart(mChartShare);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * Sets only the empty-state look and hides the description; the legend, axes and marker are
     * configured in showSeckillOrders each time data arrives.
     */
    public final void styleLineChart(LineChart lineChart) {
        lineChart.setNoDataTextColor(secondaryOrangeColor);
        lineChart.setNoDataText(getString(R.string.value_null));

        lineChart.getDescription().setEnabled(false);
    }

    @Override
    public void showSeckillOrders(List<OrderStatistics> orders) {
        // Null or empty input clears a chart that still holds data and then returns, so the
        // no-data text replaces stale points; a chart that is already empty is left untouched.
        if (CollectionUtils.isEmpty(orders)) {
            if (!mChartOrder.isEmpty()) {
                mChartOrder.clear();
            }
            return;
        }

        List<Entry> values = new ArrayList<>();
        float maxTotal = 0f;
        // Each entry's x is its list index, which OrderStatisticsFormatter turns back into a
        // label. y is the total divided by 100, so 12345 becomes 123.45, and maxTotal keeps the
        // largest y to choose the axis label count.
        for (int i = 0; i < orders.size(); i++) {
            OrderStatistics order = orders.get(i);
            float total = order.getTotal() / 100f;
            maxTotal = Math.max(total, maxTotal);
            values.add(new Entry(i, total, order));
        }

        // 数据集
        LineDataSet lineDataSet = new LineDataSet(values, getString(R.string.telnevik_activity_pin_price_unit));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        lineDataSet.setColor(secondaryOrangeColor);
        lineDataSet.setCircleColor(secondaryOrangeColor);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);
        // Colour 0 has zero alpha, so any fill is invisible.
        lineDataSet.setFillColor(0);
        lineDataSet.setDrawCircleHole(false);

        // 图例
        Legend legend = mChartOrder.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);


        // 绘制区域样式
        XAxis xAxis = mChartOrder.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new OrderStatisticsFormatter(orders));

        // At most five x labels: 3 orders request 3 labels, 12 orders request 5.
        xAxis.setLabelCount(Math.min(values.size(), 5));

        // 左边 Y 轴
        AxisBase leftAxis = mChartOrder.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        ((YAxis) leftAxis).setDrawZeroLine(false);
        // When the largest total is below 10, for example 7.5, only one left-axis label is
        // requested; otherwise six.
        leftAxis.setLabelCount(maxTotal < 10f ? 1 : 6);

        // Axis values are printed with Float.toString, so 20 appears as 20.0.
        leftAxis.setValueFormatter((axisValue, axis) -> Float.toString(axisValue));

        mChartOrder.getAxisRight().setEnabled(false);

        // 使用自己的 MarkerView
        MarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry entry, Highlight highlight) {
                // The cast holds because every entry above was built with its OrderStatistics as
                // data; the raw total is divided by 100 again here, matching the plotted value,
                // before currency formatting.
                OrderStatistics statistics = (OrderStatistics) entry.getData();

                double total = statistics.getTotal();
                contentText.setText(NumberUtil.formatCurrency(total / 100));
            }
        };

        markerView.setChartView(mChartOrder);
        mChartOrder.setMarker(markerView);

        //  数据
        LineData lineData = new LineData(lineDataSet);
        lineData.setValueTextSize(9f);
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            // Points whose value is 0 get no label; other values go through NumberUtil.roundFloat
            // with two places before printing.
            if (value == 0f) return "";

            return Float.toString(NumberUtil.roundFloat(value, 2));
        });
        lineData.setDrawValues(true);

        // 显示容器
        mChartOrder.setData(lineData);

        // 刷新
        mChartOrder.invalidate();
    }

    /**
     * Chart-level settings shared by the SKU and share charts; axis, marker and colour setup
     * depend on the data and happen in the show methods.
     */
    public final void styleBarChart(BarChart barChart) {
        barChart.setNoDataTextColor(secondaryOrangeColor);
        barChart.setNoDataText(getString(R.string.value_null));

        barChart.getDescription().setEnabled(false); // 容器描述

        // 配置容器
        barChart.setMaxVisibleValueCount(40);
        barChart.setPinchZoom(false); // 可以单独配置x,y轴缩放
        barChart.setDrawGridBackground(false); // 设置是否绘制背景网格
        barChart.setDrawBarShadow(false); // 设置是否显示条形阴影
        barChart.setDrawValueAboveBar(false); // 设置值是否在条之上绘制
        barChart.setHighlightFullBarEnabled(false); // 设置是否可以启用整面柱子高亮


        // 图例
        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setFormToTextSpace(4f);
        legend.setXEntrySpace(6f);
    }

    @Override
    public void showSeckillSkus(List<SkuStatistics> skuStatistics) {
        // Same empty-input handling as showSeckillOrders.
        if (CollectionUtils.isEmpty(skuStatistics)) {
            if (!mChartSku.isEmpty()) {
                mChartSku.clear();
            }
            return;
        }

        // One colour per bar, alternating by index: bar 0 is purple, bar 1 cyan, bar 2 purple, and
        // so on.
        int[] colors = new int[skuStatistics.size()];

        List<BarEntry> barEntries = new ArrayList<>();
        // x is the list index, which SkuStatisticsFormatter maps to a label; the SkuStatistics
        // object rides along as entry data for the marker.
        for (int i = 0; i < skuStatistics.size(); i++) {
            SkuStatistics statistics = skuStatistics.get(i);
            // 放入skuStatistics
            barEntries.add(new BarEntry(i, statistics.getTotal(), statistics));

            colors[i] = i % 2 == 0 ? purpleColor : cyanColor;
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setDrawIcons(false);

        barDataSet.setColors(colors);

        //设置柱子上文字
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0f) return "";

            return Integer.toString((int) value);
        });

        // Value labels are off, so the formatter above has no visible effect while this stays
        // false.
        barDataSet.setDrawValues(false);

        // 绘制样式
        XAxis xAxis = mChartSku.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 stops the axis from placing labels at fractional indexes, where no bar
        // exists.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new SkuStatisticsFormatter(skuStatistics));

        // Replaces the count of 7 set above: at most five labels, fewer when there are fewer bars.
        xAxis.setLabelCount(Math.min(barEntries.size(), 5));

        AxisBase leftAxis = mChartSku.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // Left-axis labels are truncated to integers, so 12.7 shows as 12.
        leftAxis.setValueFormatter((axisValue, axis) -> Integer.toString((int) axisValue));

        mChartSku.getAxisRight().setEnabled(false);


        // 使用自己的 MarkerView
        MarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry entry, Highlight highlight) {
                SkuStatistics statistics = (SkuStatistics) entry.getData();
                // Shows the raw SKU total read back from the entry data; the cast holds because
                // each entry was built with a SkuStatistics.
                contentText.setText(String.format(Locale.US, "%d", statistics.getTotal()));
            }
        };

        markerView.setChartView(mChartSku);
        mChartSku.setMarker(markerView);

        //图表数据源
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);
        mChartSku.setData(data);
        mChartSku.invalidate(); //刷新视图

        // 配置容器的可视化区域
        // 加了多少条数据
        float sc_x = Math.max((float) skuStatistics.size() / 5f, 1f);
        // fitScreen resets any earlier zoom first, because zoom scales relative to the current
        // view and repeated loads would otherwise compound. The x scale is the bar count divided
        // by five, with a floor of 1: 12 SKUs zoom to 2.4, so about five bars fit on screen, while
        // 3 SKUs stay unzoomed.
        mChartSku.fitScreen();
        // Anchoring the zoom at pixel 0,0 keeps the leftmost bars in view after each load.
        mChartSku.zoom(sc_x, 1f, 0f, 0f);
    }


    @Override
    public void showSeckillShares(List<ShareStatistics> shareStatistics) {
        // Same empty-input handling as the other charts.
        if (CollectionUtils.isEmpty(shareStatistics)) {
            if (!mChartShare.isEmpty()) {
                mChartShare.clear();
            }
            return;
        }

        int[] colors = new int[shareStatistics.size()];

        List<BarEntry> barEntries = new ArrayList<>();

        for (int i = 0; i < shareStatistics.size(); i++) {
            ShareStatistics statistics = shareStatistics.get(i);
            // Bars plot the share count. Colours alternate blue and green by index, and each entry
            // carries its ShareStatistics for the marker.
            barEntries.add(new BarEntry(i, statistics.getCount(), statistics));

            colors[i] = i % 2 == 0 ? blueColor : greenColor;
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setDrawIcons(false);

        // 设置颜色
        barDataSet.setColors(colors);

        //设置柱子上文字
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0f) return "";

            return Integer.toString((int) value);
        });

        barDataSet.setDrawValues(false);

        // 绘制样式
        XAxis xAxis = mChartShare.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ShareStatisticsFormatter(shareStatistics));
        // Replaces the 7 above: at most five labels, fewer when there are fewer bars.
        xAxis.setLabelCount(Math.min(barEntries.size(), 5));

        AxisBase leftAxis = mChartShare.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter((axisValue, axis) -> Integer.toString((int) axisValue));

        mChartShare.getAxisRight().setEnabled(false);


        // 使用自己的 MarkerView
        MarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry entry, Highlight highlight) {
                ShareStatistics statistics = (ShareStatistics) entry.getData();
                // Shows the raw share count read back from the entry data.
                contentText.setText(String.format(Locale.US, "%d", statistics.getCount()));
            }
        };

        markerView.setChartView(mChartShare);
        mChartShare.setMarker(markerView);

        //图表数据源
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);
        mChartShare.setData(data);
        mChartShare.invalidate(); //刷新视图

        // 配置容器的可视化区域
        // 加了多少条数据
        float sc_x = Math.max((float) shareStatistics.size() / 5f, 1f);
        // Same viewport logic as the SKU chart: reset, then zoom x by count over five with a
        // minimum of 1, so 8 shares give 1.6.
        mChartShare.fitScreen();
        mChartShare.zoom(sc_x, 1f, 0f, 0f);
    }

    /**
     * Receives clicks from the two views wired in SeckillDataView_ViewBinding; any other id is
     * ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.view_check_activity_list: {
                // 查看活动列表
                getPresenter().hideSeckillLoading();
                // Records the click with the Analytics helper, passing 1.
                Analytics.trackActivityDetailList(1);
                break;
            }

            case R.id.tv_pernum_helper: {
                // 人均购买件数
                ViewTooltip tip = ViewTooltip.on((Activity) getContext(), v);
                // The cast above requires the hosting context to be an Activity; any other context
                // throws ClassCastException. The hint is centred below the tapped view and hides
                // itself after 2000 ms.
                tip.color(getColor(R.color.colorSecondaryOrange));
                tip.textColor(getColor(R.color.fontColorWhite));
                tip.text(getString(R.string.telnevik_activity_data_avg_count_hint));
                tip.autoHide(true, 2000L);
                tip.align(ViewTooltip.ALIGN.CENTER);
                tip.position(ViewTooltip.Position.BOTTOM);
                tip.show();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Fills the five summary text views. Counts go through AmountFormatter, sold money is divided
     * by 100 first (250000 becomes 2500.0), and the average count is set as returned.
     */
    @Override
    public void showSeckillHappening(SeckillHappening happening) {
        // 浏览
        mTvPreview.setText(AmountFormatter.format(getContext(), happening.getViewCount()));

        // 指付款（人）
        mTvPayNum.setText(AmountFormatter.format(getContext(), happening.getPaidCount()));

        // 销售数量
        mTvSoldNum.setText(AmountFormatter.format(getContext(), happening.getSoldCount()));

        // 销售额（元）
        mTvSoldAmount.setText(AmountFormatter.format(getContext(), happening.getSoldMoney() / 100d));

        // 人均购买件数
        mTvPerNum.setText(happening.getAvgCount());
    }
}
