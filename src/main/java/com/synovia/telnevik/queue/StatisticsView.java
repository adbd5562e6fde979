/*
 * Displays a day's statistics as a column chart with one column per service, plus a list of staff
 * rows. It forwards pull-to-refresh, row clicks and the date menu item to the presenter. Each
 * bindStatistics call builds new chart data from the given statistics and passes the staff list to
 * the adapter.
 */
package com.synovia.telnevik.queue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.telnevik.queue.entity.ServiceStatistics;
import com.synovia.telnevik.queue.entity.Statistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.queue.QueueDisplayView;
import app.queue.QueueStatisticsPresenter;
import app.queue.StaffStatisticsAdapter;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

public class StatisticsView extends QueueStatisticsPresenter {

    // Views are injected by StatisticsView_ViewBinding
    DefaultRefreshLayout mRefreshLayout;
    SwipeRecyclerView mRecyclerView;
    ColumnChartView mColumnChartView;

    /**
     * Column colours are reused in turn by index, so the fifth service gets the first colour
     * again.
     */
    private int[] colors = {
            R.color.telnevik_statistics_yellow,
            R.color.telnevik_statistics_blue,
            R.color.telnevik_statistics_green,
            R.color.telnevik_statistics_red
    };

    private StaffStatisticsAdapter adapter;

    public StatisticsView(Activity activity, QueueDisplayView recordView) {
        super(activity, recordView);
        // The chart is configured once here; its data arrives later through bindStatistics.
        setupChart();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as both the list footer and the load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        adapter = new StaffStatisticsAdapter(getContext());
        adapter.setListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showWaitingCount(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refetches the day the presenter currently holds.
                getPresenter().loadStatistics();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_queue_record, menu);
    }

    @Override
    public void setStatisticsLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_date) {
            getPresenter().showNextNumber();
        }
    }

    @Override
    public void bindStatistics(Statistics statistics) {
        drawChart(statistics);
        adapter.setStaffList(statistics.getStaffStatistics());
    }

    private void setupChart() {
        mColumnChartView.setInteractive(true);
        mColumnChartView.setZoomType(ZoomType.HORIZONTAL);
        mColumnChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mColumnChartView.setValueSelectionEnabled(true);
    }

    private void drawChart(Statistics statistics) {
        List<ServiceStatistics> serviceList = statistics.getServiceStatistics();
        List<Column> columns = new ArrayList<>();
        List<AxisValue> xAxisValues = new ArrayList<>();
        List<AxisValue> yAxisValues = new ArrayList<>();
        // minValue takes the count at index 0 and then the smallest count after it. maxValue
        // starts at 0, so it cannot fall below 0. For counts 5, 2, 8 this gives min 2 and max 8;
        // for an empty list both stay 0.
        int maxValue = 0;
        int minValue = 0;
        for (int index = 0; index < serviceList.size(); index++) {
            ServiceStatistics item = serviceList.get(index);
            List<SubcolumnValue> subcolumns = new ArrayList<>();
            int value = item.getCount();
            SubcolumnValue subcolumn = new SubcolumnValue(value);
            // index % 4 cycles through the four colours; for example, index 5 uses colors[1].
            subcolumn.setColor(getColor(colors[index % 4]));
            subcolumns.add(subcolumn);
            maxValue = Math.max(maxValue, value);
            minValue = index == 0 ? value : Math.min(minValue, value);
            Column column = new Column(subcolumns);
            column.setHasLabels(true);
            // Each column's value label appears only while that column is selected.
            column.setHasLabelsOnlyForSelected(true);
            columns.add(column);
            AxisValue xValue = new AxisValue(index);
            xValue.setLabel(item.getServiceName());
            xAxisValues.add(xValue);
        }
        ColumnChartData columnData = new ColumnChartData(columns);
        Axis axisX = new Axis();
        axisX.setValues(xAxisValues);
        // Axis space is sized for labels of about six characters.
        axisX.setMaxLabelChars(6);
        Axis axisY = new Axis();
        // The Y axis gets three labelled marks: 0, the minimum and the maximum. With counts 5, 2,
        // 8 they read 0, 2 and 8. If the minimum is 0 or equals the maximum, two marks fall at the
        // same height.
        AxisValue zeroValue = new AxisValue(0.0f);
        zeroValue.setLabel("0");
        yAxisValues.add(zeroValue);
        AxisValue minAxisValue = new AxisValue(minValue);
        minAxisValue.setLabel(String.valueOf(minValue));
        yAxisValues.add(minAxisValue);
        AxisValue maxAxisValue = new AxisValue(maxValue);
        maxAxisValue.setLabel(String.valueOf(maxValue));
        yAxisValues.add(maxAxisValue);
        axisY.setHasLines(false);
        axisY.setValues(yAxisValues);
        columnData.setAxisXBottom(axisX);
        columnData.setAxisYLeft(axisY);
        mColumnChartView.setColumnChartData(columnData);
        mColumnChartView.setVisibility(View.VISIBLE);
        // Zooms horizontally so that about four columns fit on screen. Eight services give a zoom
        // of 2.0, and the remaining columns are reached by horizontal scrolling.
        float zoomLevel = serviceList.size() / (float) 4;
        mColumnChartView.setZoomLevel(1.0f, 1.0f, zoomLevel);
    }
}
