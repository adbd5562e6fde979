/*
 * Shows bargain activity statistics: counters and rates from one BargainHappening, and a bar chart
 * with one bar per ShareStatistics entry. The constructor wires pull-to-refresh to the presenter's
 * loadData and applies the fixed chart settings once. The presenter then pushes data through
 * showBargainHappening and showBargainShares and drives the spinner through setLoading. Two clicks
 * call the presenter and log an analytics event; the third shows a two-second tooltip next to the
 * tapped view.
 */
package com.synovia.telnevik.activity.details;

import com.github.florent37.viewtooltip.ViewTooltip;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.synovia.telnevik.activity.entity.BargainHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.activity.data.BargainContract;
import app.activity.data.BargainPresenter;
import app.core.market.activity.data.formatter.ShareStatisticsFormatter;
import app.statistics.chart.ChartMarkerView;
import app.core.market.util.AmountFormatter;

import com.github.mikephil.charting.data.ChartData;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BargainDataView extends BargainPresenter {

    /**
     * Bars alternate between these two colors by index.
     */
    public static final int BAR_COLOR_BLUE = Color.parseColor("#FF7AA2EF");
    public static final int BAR_COLOR_GREEN = Color.parseColor("#FF9EDEC8");
    /**
     * Read from resources in the constructor and used for the chart's no-data text.
     */
    public int noDataColor;

    public SwipeRefreshLayout mRefreshLayout;
    public TextView mTvPreview;
    public TextView mTvStart;
    public TextView mTvHelper;
    public TextView mTvSuccess;
    public TextView mTvNew;
    public TextView mTvConverter;
    public TextView mTvSaluesCount;
    public TextView mTvSuccessPercent;
    public BarChart mChartShare;
    public TextView mTvViewActivity;

    public TextView mTvPartNum;

    public BargainDataView(View view, BargainContract contract) {
        super(view, contract);
        // A pull gesture asks the presenter to reload; the spinner stops only when
        // setLoading(false) is called.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());
        noDataColor = getColor(R.color.colorSecondaryOrange);
        // noDataColor must be set before this call because configureChart reads it.
        configureChart(mChartShare);
    }

    /**
     * Applies the settings that do not depend on data: no description, no pinch zoom, grid
     * background or bar shadow, values drawn inside the bars, and the legend below the chart on
     * the right.
     */
    public final void configureChart(BarChart chart) {
        chart.setNoDataTextColor(noDataColor);
        chart.setNoDataText(getString(R.string.value_null));
        Description desc = chart.getDescription();
        desc.setEnabled(false);
        // With this limit, the chart draws value labels only while fewer than 40 entries are
        // visible.
        chart.setMaxVisibleValueCount(40);

        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
    }

    @Override
    public void showBargainShares(List<ShareStatistics> shares) {
        // Null or empty input clears any existing chart so it falls back to the no-data text, and
        // skips all axis and marker setup.
        if (CollectionUtils.isEmpty(shares)) {
            if (!mChartShare.isEmpty()) {
                mChartShare.clear();
            }
            return;
        }

        // bar colors
        int[] barColors = new int[shares.size()];

        // bar data
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < shares.size(); i++) {
            ShareStatistics item = shares.get(i);
            // x is the list index and y is the count. The ShareStatistics item is attached as
            // entry data so the marker can read it back.
            values.add(new BarEntry(i, item.getCount(), item));
            // alternate colors
            barColors[i] = (i % 2 == 0) ? BAR_COLOR_BLUE : BAR_COLOR_GREEN;
        }

        // create a dataset
        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setDrawIcons(false);
        barDataSet.setColors(barColors);
        // A zero value formats to an empty string and any other value to its integer part, so 3.0
        // gives "3".
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            }
            return Integer.toString((int) value);
        });
        barDataSet.setDrawValues(false);

        // customize x axis
        XAxis xAxis = mChartShare.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole indexes, so each label maps to one
        // ShareStatistics entry.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ShareStatisticsFormatter(shares));
        // This later call replaces the count of 7 set above: 3 shares give 3 labels, and 12 shares
        // give 5.
        xAxis.setLabelCount(Math.min(values.size(), 5));

        // customize left y axis
        YAxis yAxisL = mChartShare.getAxisLeft();
        // The left axis starts at 0 and its labels are cut to integers, since counts are whole
        // numbers.
        yAxisL.setAxisMinimum(0);
        yAxisL.setValueFormatter((originalValue, axis) -> Integer.toString((int) originalValue));

        YAxis yAxisR = mChartShare.getAxisRight();
        yAxisR.setEnabled(false);

        ChartMarkerView markerView = new ChartMarkerView(getContext()) {
            @Override
            public void refreshContent(View itemView, TextView tvContent, Entry e, Highlight highlight) {
                // The cast holds because every entry was built with its ShareStatistics item as
                // data.
                ShareStatistics item = (ShareStatistics) e.getData();
                tvContent.setText(String.format(Locale.US, "%d", item.getCount()));
            }
        };
        markerView.setChartView(mChartShare);
        mChartShare.setMarker(markerView);

        // create a data object with the datasets
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);

        // set data
        mChartShare.setData(data);
        mChartShare.invalidate();

        // 分段加载
        float scaleX = Math.max(shares.size() / 5f, 1f);
        // fitScreen resets the previous zoom first, so repeated loads do not multiply scales.
        mChartShare.fitScreen();
        // Zooming around the origin keeps the first bars in view.
        mChartShare.zoom(scaleX, 1f, 0f, 0f);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_view_activity: {
                // Each presenter call here is paired with an analytics event; this one passes 2.
                getPresenter().hideBargainLoading();
                Analytics.trackActivityDetailList(2);
                break;
            }
            case R.id.rl_view_members:
                getPresenter().showBargainSuccess();
                Analytics.trackBargaindetailJoindetail();
                break;
            case R.id.tv_converter_helper: {
                // The cast requires the view's context to be an Activity, otherwise it throws
                // ClassCastException.
                ViewTooltip tip = ViewTooltip.on((Activity) getContext(), view);
                tip.color(getColor(R.color.colorSecondaryOrange));
                tip.textColor(getColor(R.color.fontColorWhite));
                tip.text(getString(R.string.telnevik_activity_data_converter_hint));
                // The tooltip hides itself after 2000 ms.
                tip.autoHide(true, 2000L);
                tip.align(ViewTooltip.ALIGN.START);
                tip.position(ViewTooltip.Position.BOTTOM);
                tip.show();
                break;
            }
        }
    }

    @Override
    public void showBargainHappening(BargainHappening happening) {
        mTvPreview.setText(AmountFormatter.format(getContext(), happening.getViewCount()));
        mTvStart.setText(AmountFormatter.format(getContext(), happening.getJoinCount()));
        mTvHelper.setText(AmountFormatter.format(getContext(), happening.getHelpCount()));
        mTvSuccess.setText(AmountFormatter.format(getContext(), happening.getSuccessCount()));
        mTvNew.setText(AmountFormatter.format(getContext(), happening.getRegisterCount()));
        // Rates go into the percent format string as they arrive, while counts go through
        // AmountFormatter with the context.
        mTvConverter.setText(String.format(getString(R.string.telnevik_percent_format), happening.getConversionRate()));
        mTvSaluesCount.setText(AmountFormatter.format(getContext(), happening.getSoldCount()));
        mTvSuccessPercent.setText(String.format(getString(R.string.telnevik_percent_format), happening.getSuccessRate()));
        mTvPartNum.setText(getString(R.string.telnevik_activity_bargined_part_format, happening.getItemCount()));
    }

    @Override
    public void setLoading(boolean loading) {
        // The same spinner serves both pull-started loads and loads the presenter starts itself.
        mRefreshLayout.setRefreshing(loading);
    }
}
