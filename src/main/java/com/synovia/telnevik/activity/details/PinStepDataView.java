/*
 * Fills a statistics screen with two line charts of order totals, two bar charts of SKU and share
 * counts, a block of summary figures and up to three step panels. The presenter pushes each data
 * set through the matching show method. Each show method rebuilds one chart's data, axes, legend
 * and tap marker from scratch, or clears the chart when the list is null or empty. The constructor
 * styles all four charts once and wires pull-to-refresh to the presenter's loadData, while
 * setLoading drives the refresh spinner. Clicks on three bound views arrive through onClickView.
 */
package com.synovia.telnevik.activity.details;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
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
import com.synovia.telnevik.activity.entity.PinStepHappening;
import com.synovia.telnevik.activity.entity.PinStepStat;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;
import com.calderio.mother.manager.R;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import d.j.model.Analytics;
import app.activity.data.PinStatisticsPresenter;
import app.activity.data.PinStepContract;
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

public class PinStepDataView extends PinStatisticsPresenter {

    /**
     * Fixed ARGB colours used only for bars: the SKU chart alternates purple and cyan, and the
     * share chart alternates blue and green, by entry index.
     */
    public static final int colorPurple = Color.parseColor("#FFA996EE");
    public static final int colorCyan = Color.parseColor("#FF76CFE9");
    public static final int colorBlue = Color.parseColor("#FF7AA2EF");
    public static final int colorGreen = Color.parseColor("#FF9EDEC8");

    public SwipeRefreshLayout mRefreshLayout;

    public LineChart mChartOrder;

    public BarChart mChartSku;

    public int accentColor;

    public LineChart mChartCustomer;

    public BarChart mChartShare;

    public View mViewContainerSku;

    public TextView mTvSalesAmount;

    public TextView mTvSalesNum;

    public TextView mTvReturnBack;

    public TextView mTvViewNum;

    public TextView mTvSuccessJoin;

    public TextView mTvActivityConverter;

    public View mViewStepStat;

    /**
     * Its length comes from the binding, and showPinStep uses that length to decide how many
     * trailing panels to hide.
     */
    public View[] mViewSteps;

    public TextView mTvPartNum;

    public PinStepDataView(View view, PinStepContract activity) {
        super(view, activity);

        // mRefreshLayout is dereferenced right after super returns, so the views must already be
        // assigned by then or this throws NullPointerException. A pull gesture asks the presenter
        // to reload, and the spinner stops only when setLoading(false) is called.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());
        // Must be set before the init calls below, because they read accentColor for the no-data
        // text; placed after them, the text would get colour 0, which is fully transparent.
        accentColor = getColor(R.color.colorSecondaryOrange);

        initLineChart(mChartOrder);
        initBarChart(mChartSku);

        initLineChart(mChartCustomer);
        initBarChart(mChartShare);
    }

    /**
     * While the chart holds no data it prints the value_null string in the accent colour; the
     * description label is turned off for good.
     */
    public final void initLineChart(LineChart chart) {
        chart.setNoDataTextColor(accentColor);
        chart.setNoDataText(getString(R.string.value_null));

        chart.getDescription().setEnabled(false);
    }

    @Override
    public void showPinOrderList(List<OrderStatistics> stats) {
        if (CollectionUtils.isEmpty(stats)) {
            // Null and empty lists both land here. clear() is skipped when the chart already holds
            // nothing, and the chart then shows its no-data text.
            if (!mChartOrder.isEmpty()) {
                mChartOrder.clear();
            }
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();
        float bestValue = 0f;
        for (int i = 0; i < stats.size(); i++) {
            OrderStatistics statistics = stats.get(i);
            float yVal = statistics.getTotal() / 100f;
            // Tracks the largest y, which later picks the left axis label count; it starts at 0,
            // so a list of only zero totals keeps it at 0.
            bestValue = Math.max(yVal, bestValue);
            values.add(new Entry(i, yVal, statistics));
        }

        LineDataSet set1 = new LineDataSet(values, getString(R.string.telnevik_activity_pin_price_unit));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(accentColor);
        set1.setCircleColor(accentColor);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillColor(0);
        set1.setDrawCircleHole(false);

        Legend legend = mChartOrder.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        XAxis xAxis = mChartOrder.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new OrderStatisticsFormatter(stats));
        // At most five x labels: 3 points give 3 labels, and 12 points give 5.
        xAxis.setLabelCount(Math.min(values.size(), 5));

        YAxis leftAxis = mChartOrder.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        // Below 10 only one label is requested, so a peak of 8.5 yields a single label; from 10
        // upward six are requested. The axis is pinned to start at 0.
        leftAxis.setLabelCount(bestValue < 10f ? 1 : 6);
        leftAxis.setValueFormatter((value, axis) -> Float.toString(value));

        mChartOrder.getAxisRight().setEnabled(false);

        // The cast relies on every entry carrying an OrderStatistics as its data, as built in the
        // loop above; any other payload would throw ClassCastException when a point is tapped. The
        // amount is divided by 100.0 in double precision before currency formatting.
        ChartMarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                OrderStatistics item = (OrderStatistics) e.getData();
                contentText.setText(NumberUtil.formatCurrency(item.getTotal() / 100.0));
            }
        };
        markerView.setChartView(mChartOrder);
        mChartOrder.setMarker(markerView);

        LineData data = new LineData(set1);
        data.setValueTextSize(9f);
        // Zero values print as an empty string, so zero points carry no label; other values go
        // through NumberUtil.roundFloat with 2 and then Float.toString.
        data.setValueFormatter((value, entry, index, viewPortHandler) -> {
            if (value == 0f) return "";
            return Float.toString(NumberUtil.roundFloat(value, 2));
        });
        data.setDrawValues(true);

        // setData replaces any previous data, and invalidate forces a redraw with the new axes and
        // marker.
        mChartOrder.setData(data);
        mChartOrder.invalidate();
    }

    /**
     * Uses the same no-data text as the line charts. Pinch zoom is off, and the legend sits bottom
     * right outside the plot. setMaxVisibleValueCount(40) stops value labels from drawing once
     * more than 40 bars are in view.
     */
    public final void initBarChart(BarChart chart) {
        chart.setNoDataTextColor(accentColor);
        chart.setNoDataText(getString(R.string.value_null));

        chart.getDescription().setEnabled(false);

        chart.setMaxVisibleValueCount(40);

        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);

        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setFormToTextSpace(4f);
        legend.setXEntrySpace(6f);
    }

    @Override
    public void showSkuStatistics(List<SkuStatistics> data) {
        if (CollectionUtils.isEmpty(data)) {
            if (!mChartSku.isEmpty()) {
                mChartSku.clear();
            }
            mViewContainerSku.setVisibility(View.GONE);
            return;
        }

        mViewContainerSku.setVisibility(View.VISIBLE);
        int[] colors = new int[data.size()];
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SkuStatistics skuStatistics = data.get(i);
            // getTotal() is plotted as is, with no division by 100, unlike the line charts.
            values.add(new BarEntry(i, skuStatistics.getTotal(), skuStatistics));
            colors[i] = i % 2 == 0 ? colorPurple : colorCyan;
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        set1.setColors(colors);

        set1.setValueFormatter((value, entry, index, viewPortHandler) -> {
            if (value == 0f) return "";
            return Integer.toString((int) value);
        });

        set1.setDrawValues(false);

        XAxis xAxis = mChartSku.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps every x label on a whole index, which is the position of exactly one
        // bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new SkuStatisticsFormatter(data));
        xAxis.setLabelCount(Math.min(values.size(), 5));

        YAxis leftAxis = mChartSku.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter((value, axis) -> Integer.toString((int) value));

        mChartSku.getAxisRight().setEnabled(false);

        // Shows the raw total with %d using Locale.US digits; the cast again depends on each
        // entry's data being a SkuStatistics.
        ChartMarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                SkuStatistics item = (SkuStatistics) e.getData();
                contentText.setText(String.format(Locale.US, "%d", item.getTotal()));
            }
        };
        markerView.setChartView(mChartSku);
        mChartSku.setMarker(markerView);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData chartData = new BarData(dataSets);
        chartData.setValueTextColor(Color.WHITE);
        mChartSku.setData(chartData);
        mChartSku.invalidate();
        // Zooms so that about five bars fill the width: 12 items give scaleX 2.4, and 3 items
        // clamp to 1, which means no zoom. fitScreen first resets any earlier zoom and pan.
        // Because zoom scales relative to the current level, each reload would otherwise multiply
        // the previous factor. The centre (0, 0) keeps the view anchored at the left edge.
        float scaleX = Math.max(data.size() / 5f, 1f);
        mChartSku.fitScreen();
        mChartSku.zoom(scaleX, 1.0f, 0, 0);
    }

    @Override
    public void showPinOrders(List<OrderStatistics> stats) {
        if (CollectionUtils.isEmpty(stats)) {
            if (!mChartCustomer.isEmpty()) {
                mChartCustomer.clear();
            }
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();
        float bestValue = 0f;
        for (int i = 0; i < stats.size(); i++) {
            OrderStatistics statistics = stats.get(i);
            float yVal = statistics.getTotal() / 100f;
            bestValue = Math.max(yVal, bestValue);
            values.add(new Entry(i, yVal, statistics));
        }

        LineDataSet set1 = new LineDataSet(values, getString(R.string.telnevik_activity_pin_price_unit));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(accentColor);
        set1.setCircleColor(accentColor);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillColor(0);
        set1.setDrawCircleHole(false);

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
        xAxis.setValueFormatter(new OrderStatisticsFormatter(stats));
        xAxis.setLabelCount(Math.min(values.size(), 5));

        YAxis leftAxis = mChartCustomer.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setLabelCount(bestValue < 10f ? 1 : 6);
        leftAxis.setValueFormatter((value, axis) -> Float.toString(value));

        mChartCustomer.getAxisRight().setEnabled(false);

        ChartMarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                OrderStatistics item = (OrderStatistics) e.getData();
                contentText.setText(NumberUtil.formatCurrency(item.getTotal() / 100.0));
            }
        };
        markerView.setChartView(mChartCustomer);
        mChartCustomer.setMarker(markerView);

        LineData data = new LineData(set1);
        data.setValueTextSize(9f);
        data.setValueFormatter((value, entry, index, viewPortHandler) -> {
            if (value == 0f) return "";
            return Float.toString(NumberUtil.roundFloat(value, 2));
        });
        data.setDrawValues(true);

        mChartCustomer.setData(data);
        mChartCustomer.invalidate();
    }

    @Override
    public void showShareStatistics(List<ShareStatistics> data) {
        if (CollectionUtils.isEmpty(data)) {
            if (!mChartShare.isEmpty()) {
                mChartShare.clear();
            }
            return;
        }

        int[] colors = new int[data.size()];
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ShareStatistics shareStatistics = data.get(i);
            values.add(new BarEntry(i, shareStatistics.getCount(), shareStatistics));
            colors[i] = i % 2 == 0 ? colorBlue : colorGreen;
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        set1.setColors(colors);

        set1.setValueFormatter((value, entry, index, viewPortHandler) -> {
            if (value == 0f) return "";
            return Integer.toString((int) value);
        });

        set1.setDrawValues(false);

        XAxis xAxis = mChartShare.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ShareStatisticsFormatter(data));
        xAxis.setLabelCount(Math.min(values.size(), 5));

        YAxis leftAxis = mChartShare.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter((value, axis) -> Integer.toString((int) value));

        mChartShare.getAxisRight().setEnabled(false);

        ChartMarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View view, TextView contentText, Entry e, Highlight highlight) {
                ShareStatistics item = (ShareStatistics) e.getData();
                contentText.setText(String.format(Locale.US, "%d", item.getCount()));
            }
        };
        markerView.setChartView(mChartShare);
        mChartShare.setMarker(markerView);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData chartData = new BarData(dataSets);
        chartData.setValueTextColor(Color.WHITE);
        mChartShare.setData(chartData);
        mChartShare.invalidate();
        // Same zoom rule as the SKU chart: size / 5 with a floor of 1, applied after fitScreen
        // resets the previous zoom.
        float scaleX = Math.max(data.size() / 5f, 1f);
        mChartShare.fitScreen();
        mChartShare.zoom(scaleX, 1.0f, 0, 0);
    }

    @Override
    public void showPinStep(PinStepHappening data) {
        double money = data.getSoldMoney() / 100d;
        mTvSalesAmount.setText(AmountFormatter.format(getContext(), money));
        mTvSalesNum.setText(AmountFormatter.format(getContext(), data.getSoldCount()));

        double returnMoney = data.getReturnMoney() / 100d;
        mTvReturnBack.setText(AmountFormatter.format(getContext(), returnMoney));
        mTvViewNum.setText(AmountFormatter.format(getContext(), data.getViewCount()));
        // Success and join counts are formatted separately and then placed into one two-number
        // format string.
        mTvSuccessJoin.setText(getString(R.string.telnevik_activity_data_twonumber_format,
                AmountFormatter.format(getContext(), data.getSuccessCount()),
                AmountFormatter.format(getContext(), data.getJoinCount())));
        // The conversion rate goes into the percent format as is; no scaling by 100 happens here.
        mTvActivityConverter.setText(String.format(getString(R.string.telnevik_percent_format), data.getConversionRate()));

        // The item count is concatenated in front of the tips string, so the number always comes
        // first whatever the locale.
        mTvPartNum.setText(data.getItemCount() + getString(R.string.telnevik_activity_pin_tuan_part_num_tips));

        List<PinStepStat> pinStepStats = data.getPinStepStats();
        // Stat i is bound to mViewSteps[i], so the list may hold no more entries than mViewSteps,
        // which the binding fills with three views. Step views past the list size are hidden.
        if (CollectionUtils.isNotEmpty(pinStepStats)) {
            mViewStepStat.setVisibility(View.VISIBLE);
            for (int i = 0; i < pinStepStats.size(); i++) {
                View view = mViewSteps[i];
                view.setVisibility(View.VISIBLE);
                // Index i also picks the step label inside bindStep, so the first stat always gets
                // the step_one string.
                new PinStepViewHolder(view).bindStep(pinStepStats.get(i), i);
            }
            for (int i = pinStepStats.size(); i < mViewSteps.length; i++) {
                mViewSteps[i].setVisibility(View.GONE);
            }
        } else {
            mViewStepStat.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * A single handler for the three click bindings, chosen by view id. Any other id falls through
     * and does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.view_check_activity_list:
                getPresenter().hideLoading();
                Analytics.trackActivityDetailList(0);
                break;
            case R.id.tv_activityconverter_helper:
                // Casts the context to Activity, so this branch throws ClassCastException if the
                // view sits in a non-Activity context. The tooltip hides itself after 2000 ms.
                ViewTooltip popupTip = ViewTooltip.on((Activity) getContext(), view);
                popupTip.color(getColor(R.color.colorSecondaryOrange));
                popupTip.textColor(getColor(R.color.fontColorWhite));
                popupTip.text(getString(R.string.telnevik_activity_data_activityconverter_hint));
                popupTip.autoHide(true, 2000L);
                popupTip.align(ViewTooltip.ALIGN.CENTER);
                popupTip.position(ViewTooltip.Position.BOTTOM);
                popupTip.show();
                break;
            case R.id.rl_view_members:
                getPresenter().onPinRefresh();
                Analytics.trackGroupdetailJoindetail();
                break;
        }

    }
}
