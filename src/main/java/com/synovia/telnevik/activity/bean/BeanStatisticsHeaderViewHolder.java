/*
 * Shows the header row of the bean statistics list: three totals as text and a bar chart with one
 * bar per sub user share. The constructor binds the views through ButterKnife and then applies
 * fixed chart styling in setupChart. bindStatistics fills the text views and hands the share list
 * to setupChartData, which rebuilds the axes, label formatter and data set on every call. The
 * chart is zoomed only on the first call that has data, tracked by zoomApplied, so rebinding the
 * holder later does not zoom it again.
 */
package com.synovia.telnevik.activity.bean;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.synovia.telnevik.activity.entity.BeanStatistics;
import com.synovia.telnevik.activity.entity.BeanUserShare;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class BeanStatisticsHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvOrderAmount;
    public TextView mTvBeanAmount;
    public TextView mTvOrderCount;
    public BarChart mStaffchart;

    /**
     * Set to true by the first zoomOnce call that runs; nothing in this class resets it, so a
     * holder zooms its chart at most once.
     */
    public boolean zoomApplied;

    public BeanStatisticsHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before setupChart, because binding is what assigns mStaffchart and the other
        // views; setupChart dereferences mStaffchart immediately.
        ButterKnife.bind(this, itemView);
        setupChart();
    }

    /**
     * A null statistics object leaves every view with its previous content, including the chart's
     * loading placeholder when no data was set yet.
     */
    public void bindStatistics(BeanStatistics beanStatistics) {
        if (beanStatistics == null) {
            return;
        }
        // The order amount is held in hundredths and is divided by 100 before formatting, so 12345
        // is shown as 123.45.
        mTvOrderAmount.setText(NumberUtil.formatCurrency((double) beanStatistics.getOrderAmount() / 100d));
        mTvBeanAmount.setText(String.valueOf(beanStatistics.getBeanAmount()));
        mTvOrderCount.setText(String.valueOf(beanStatistics.getOrderNum()));
        // 图表数据
        List<BeanUserShare> shares = beanStatistics.getSubUserShare();
        setupChartData(shares);
    }

    // Zooms the chart once so that about five bars fit into the view.
    public final void zoomOnce(List<BeanUserShare> shares) {
        if (!zoomApplied) {
            zoomApplied = true;
            // The x scale is the share count divided by five, with a floor of 1 so short lists are
            // not shrunk: 12 shares give 2.4 and 3 shares give 1.
            float count = shares.size() / 5f;
            if (count < 1f) {
                count = 1f;
            }
            // The y scale stays at 1, and the zoom is centred on the pixel point (0, 0).
            mStaffchart.zoom(count, 1f, 0, 0);
        }
    }

    public final void setupChartData(List<BeanUserShare> shares) {
        // Null or empty shares clear the data and replace the loading text with the no-data text.
        // zoomOnce is not reached in this case, so a later non-empty list still gets its first
        // zoom.
        if (shares == null || shares.isEmpty()) {
            mStaffchart.setNoDataText(itemView.getContext().getString(R.string.telnevik_statistics_no_data));
            mStaffchart.setData(null);
            mStaffchart.invalidate();
            return;
        }

        AxisBase leftAxis = mStaffchart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // hides labels of fractional values between 0 and 1
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis starts at 0, and with small counts it can pick fractional ticks. Other
                // values are truncated toward zero, so a 2.5 tick reads 2 and the 0 tick still
                // reads 0.
                if (value < 1f && value > 0f) {
                    return "";
                } else {
                    return String.valueOf((int) value);
                }
            }
        });

        AxisBase rightAxis = mStaffchart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = mStaffchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole numbers, which lets ShareLabelFormatter map each
        // label to exactly one share index.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ShareLabelFormatter(shares));

        ArrayList<BarEntry> yVals = new ArrayList<>();
        int max = shares.size();
        // Bar i is share i, so the x value doubles as the list index that the label formatter
        // reads back; the share count is also stored as the entry's data object.
        for (int i = 0; i < max; i++) {
            float val = shares.get(i).getShareNum();
            yVals.add(new BarEntry(i, val, val));
        }

        BarDataSet set1 = new BarDataSet(yVals, "");
        set1.setDrawIcons(false);
        // The two colours are applied to the bars in turn, so bars at even indices are blue and
        // bars at odd indices are green.
        set1.setColors(new int[]{ContextCompat.getColor(itemView.getContext(), R.color.chart_color_blue), ContextCompat.getColor(itemView.getContext(), R.color.chart_color_green)});
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);

        //setting data
        mStaffchart.setData(data);
        mStaffchart.invalidate();

        // Runs after setData, so the zoom is applied to a chart that already holds its entries.
        zoomOnce(shares);
    }

    public final void setupChart() {
        mStaffchart.setNoDataText(itemView.getContext().getString(R.string.telnevik_statistics_loading_data));
        mStaffchart.getDescription().setEnabled(false);
        // Value labels are suppressed by the chart when more than 40 entries are visible at once.
        mStaffchart.setMaxVisibleValueCount(40);
        mStaffchart.setPinchZoom(false);
        mStaffchart.setDrawGridBackground(false);
        mStaffchart.setDrawBarShadow(false);
        mStaffchart.setDrawValueAboveBar(false);
        mStaffchart.setHighlightFullBarEnabled(false);
        mStaffchart.getLegend().setEnabled(false);
    }

    // Labels each bar of the x axis with the name of its sub user.
    public class ShareLabelFormatter implements IAxisValueFormatter {

        /**
         * This is the same list the bars were built from, so index i here is the share behind bar
         * i.
         */
        public List<BeanUserShare> shares;

        public ShareLabelFormatter(List<BeanUserShare> shares) {
            this.shares = shares;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // If any exception occurs, it is printed and execution falls through, so the raw float
            // is shown as text, for example "4.0".
            try {
                if (shares != null) {
                    // The x value is truncated and then wrapped by the list size: with 3 shares,
                    // 4.0 maps to index 1.
                    int index = (int) value % shares.size();
                    if (shares.size() > index) {
                        return shares.get(index).getSubname();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.valueOf(value);
        }
    }
}
