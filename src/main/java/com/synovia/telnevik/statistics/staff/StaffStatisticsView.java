package com.synovia.telnevik.statistics.staff;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.order.material.MaterialListAdapter;
import app.statistics.ActivityTypeLabels;
import com.app.main.statistics.share.ShareCountFormatter;
import app.statistics.share.ShareDetailPresenter;
import app.statistics.share.ShareDetailView;
import app.statistics.share.ShareHourFormatter;
import app.statistics.share.ShareMoneyFormatter;
import widget.common.LoadMoreView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.synovia.telnevik.statistics.entity.ShareHourData;
import com.synovia.telnevik.statistics.entity.ShareMoneyData;
import com.synovia.telnevik.statistics.entity.ShareStatisticsDetailData;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.n.a.l.b.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff share screen: two charts in a list header above the order list. Every user action is
 * forwarded to the owner view.
 */
public class StaffStatisticsView extends ShareDetailPresenter {

    public View headerView;
    public LineChart lineChart;
    public PieChart pieChart;
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public MaterialListAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout are used right after super returns, so they must already be
     * bound by then.
     */
    public StaffStatisticsView(Activity activity, ShareDetailView owner) {
        super(activity, owner);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.a(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end requests the next page. hideLoading reads the stored page and adds 1.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());
        int dimens = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int mDividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new a_2(getColor(R.color.dividerLineColor), dimens, mDividerHeight));

        // Pull to refresh reloads the orders from page 1 and also reloads the chart detail.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showLoading();
            getPresenter().showEmpty();
        });

        // Tapping a row opens that order's material detail.
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().showRank(adapterPosition));
        initHeader();
        adapter = new MaterialListAdapter(getContext());
        initAdapterListeners();
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("ConstantConditions")
    public final void initHeader() {
        // Inflated with the list as parent for layout params, but not attached here.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_staff, mRecyclerView, false);
        lineChart = headerView.findViewById(R.id.chart_line_staff_share);
        pieChart = headerView.findViewById(R.id.chart_pie_staff_share);

        // 添加HeaderView
        mRecyclerView.b(headerView);

        // The charts can be set up only after the header is inflated and the chart fields are set.
        initLineChart();
        initPieChart();
    }

    public final void initLineChart() {
        // no description text
        lineChart.setNoDataText(getString(R.string.telnevik_statistics_loading_data));
        lineChart.getDescription().a(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);
    }

    public final void initAdapterListeners() {
        // Close and delete both ask for confirmation first. The request goes out only on confirm;
        // cancel does nothing.
        adapter.setOnCloseClickListener((view, adapterPosition) -> d.n.b.a_2.b(getContext()).a(true).setTitle(R.string.title_dialog).a(R.string.telnevik_order_dialog_message_close_order).a(R.string.confirm, (dialog, which) -> getPresenter().selectTab(adapterPosition))
                .c(R.string.cancel, (dialog, which) -> {
                }).show());

        adapter.setOnDeleteClickListener((view, adapterPosition) -> d.n.b.a_2.b(getContext()).a(true).setTitle(R.string.title_dialog).a(R.string.telnevik_order_dialog_message_delete_order).a(R.string.confirm, (dialog, which) -> getPresenter().showCount(adapterPosition))
                .c(R.string.cancel, (dialog, which) -> {
                }).show());

        adapter.setOnDeliveryClickListener((view, adapterPosition) -> getPresenter().showAmount(adapterPosition));

        adapter.setOnLogisticsClickListener((view, adapterPosition) -> getPresenter().showTotal(adapterPosition));
    }

    public final void initPieChart() {
        pieChart.setNoDataText(getString(R.string.telnevik_statistics_loading_data));
        // Slices show percentages of the total rather than raw values.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().a(false);
        pieChart.a(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // A hole radius of 0 draws a solid pie even though the hole is enabled.
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.b(false);
        l.e(7f);
        l.f(0f);
        l.b(0f);

        pieChart.setDrawEntryLabels(false);
    }

    /**
     * 有数据的颜色
     */
    public final int[] getChartColors() {
        // Six colors, matching the six-slice cap in showSharePie.
        int[] colors = new int[6];
        colors[0] = ContextCompat.getColor(getContext(), R.color.telnevik_statistics_blue);
        colors[1] = ContextCompat.getColor(getContext(), R.color.telnevik_statistics_lightyellow);
        colors[2] = ContextCompat.getColor(getContext(), R.color.telnevik_statistics_red);
        colors[3] = ContextCompat.getColor(getContext(), R.color.telnevik_statistics_lightblue);
        colors[4] = ContextCompat.getColor(getContext(), R.color.telnevik_statistics_orange);
        colors[5] = ContextCompat.getColor(getContext(), R.color.telnevik_statistics_green);
        return colors;
    }

    /**
     * 设置数据
     */
    @Override
    public void showDetail(ShareStatisticsDetailData bean) {
        // Both charts are redrawn from the same response.
        showSharePie(bean);
        showShareChart(bean);
    }

    @Override
    public void showOrders(List<Order> list) {
        adapter.setOrders(list);
    }

    @Override
    public void showPageState(boolean isEmpty, boolean isLoadMoreEnable) {
        // isEmpty lets the list show its empty state. isLoadMoreEnable stays true while more pages
        // remain.
        mRecyclerView.loadMoreFinish(isEmpty, isLoadMoreEnable);
    }

    @Override
    public void createMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_queue_record, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_date: {
                // The date menu item opens the owner's day picker.
                getPresenter().showError();
                break;
            }
        }
    }

    /**
     * 显示分类型分享金额
     */
    public final void showSharePie(ShareStatisticsDetailData bean) {
        List<ShareMoneyData> moneyDataList = bean.getShareMoneyData();

        // Null or empty data clears the old pie and switches the placeholder to the no-data text.
        if (moneyDataList == null || moneyDataList.isEmpty()) {
            pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }

        ArrayList<PieEntry> pieEntryList = new ArrayList<>();
        // Only the first six entries are considered. With eight entries, the last two are dropped
        // before any filtering.
        int size = moneyDataList.size() > 6 ? 6 : moneyDataList.size();
        for (int i = 0; i < size; i++) {
            ShareMoneyData data = moneyDataList.get(i);
            // Zero-percent entries are skipped, so no empty slice or value label is drawn.
            if (data.getPercent() == 0) {
                continue;
            }
            // Entries whose type passes isValidActivityType are left out of the pie.
            if (ActivityTypeLabels.isValidActivityType(data.getType())) {
                continue;
            }
            PieEntry entry = new PieEntry(data.getPercent(), ActivityTypeLabels.getActivityTypeName(getContext(), data.getType()), data);
            pieEntryList.add(entry);
        }

        // Filtering may remove every entry. That case is shown the same way as no data.
        if (pieEntryList.isEmpty()) {
            pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }

        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        dataSet.setColors(getChartColors());
        dataSet.b(false);
        dataSet.d(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.c(5f);
        dataSet.a(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.a(new ShareMoneyFormatter(getContext()));
        pieData.a(10f);
        pieData.b(ContextCompat.getColor(getContext(), R.color.fontColorBlack));

        pieChart.setData(pieData);

        // undo all highlights
        pieChart.highlightValues((Highlight[]) null);
        pieChart.invalidate();
    }

    @Override
    public void showLoading(boolean visible) {
        // Drives the pull-to-refresh spinner, which also serves as the loading indicator.
        mRefreshLayout.setRefreshing(visible);
    }

    /**
     * 显示分享分时统计数据
     */
    public final void showShareChart(ShareStatisticsDetailData bean) {
        List<ShareHourData> hourDataList = bean.getShareHourData();

        // Both series use the list index as x, so ShareHourFormatter gets the same list to label
        // that axis.
        ArrayList<Entry> shareEntries = new ArrayList<>();
        ArrayList<Entry> orderEntries = new ArrayList<>();

        final int chartDataMaxValue = 10;
        int yValues = 0;
        for (int i = 0; i < hourDataList.size(); i++) {
            int shareNum = hourDataList.get(i).getShareNum();
            shareEntries.add(new Entry(i, shareNum, hourDataList.get(i)));
            int orderNum = hourDataList.get(i).getOrderNum();
            orderEntries.add(new Entry(i, orderNum, hourDataList.get(i)));
            // yValues ends as the largest value in either series.
            yValues = yValues > shareNum ? yValues : shareNum;
            yValues = yValues > orderNum ? yValues : orderNum;
        }

        LineDataSet shareEntry = new LineDataSet(shareEntries, getString(R.string.telnevik_statistics_chart_label_share));
        shareEntry.setAxisDependency(YAxis.AxisDependency.LEFT);
        shareEntry.f(Color.BLUE);
        shareEntry.j(Color.BLUE);
        shareEntry.c(2f);
        shareEntry.d(3f);
        shareEntry.h(65);
        shareEntry.i(Color.BLUE);
        shareEntry.c(false);

        LineDataSet orderEntry = new LineDataSet(orderEntries, getString(R.string.telnevik_statistics_chart_label_order));
        orderEntry.setAxisDependency(YAxis.AxisDependency.LEFT);
        orderEntry.f(Color.RED);
        orderEntry.j(Color.RED);
        orderEntry.c(2f);
        orderEntry.d(3f);
        orderEntry.h(65);
        orderEntry.i(Color.RED);
        orderEntry.c(false);
        orderEntry.g(Color.rgb(244, 117, 117));

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.a(11f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.b(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(11f);
        xAxis.c(false);
        xAxis.b(false);
        xAxis.a(new ShareHourFormatter(hourDataList));

        AxisBase leftAxis = lineChart.getAxisLeft();
        leftAxis.c(0f);
        leftAxis.c(true);
        leftAxis.e(false);

        lineChart.getAxisRight().a(false);

        //设置Y轴分段数
        if (yValues < chartDataMaxValue) {
            // A peak below 10, such as 7, uses 1.
            leftAxis.b(1);
        } else {
            // A peak of 10 or more, such as 12, uses 6.
            leftAxis.b(6);
        }

        LineData data = new LineData(shareEntry, orderEntry);
        data.a(9f);
        data.a(new ShareCountFormatter());
        data.a(true);

        lineChart.setData(data);
        lineChart.invalidate();
    }
}
