/*
 * Presents the staff share screen: a pull-to-refresh list of orders whose header holds a line
 * chart of hourly share and order counts and a pie chart of share amounts by activity type. The
 * constructor wires up the list, the paging footer, dividers and the refresh and item listeners,
 * then inflates the chart header and attaches the order adapter. The activity pushes data in
 * through showDetail, showOrders, showPageState and showLoading. User actions flow back through
 * getPresenter(): refresh, load more, closing, deleting and opening orders, and choosing a date
 * from the options menu.
 */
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
import app.statistics.share.ZeroHideIntegerFormatter;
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

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StaffStatisticsView extends ShareDetailPresenter {

    /**
     * Header inflated in initHeader that holds both charts. It sits above the orders in the list,
     * which shifts adapter positions by the header count.
     */
    public View headerView;
    public LineChart lineChart;
    public PieChart pieChart;
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public MaterialListAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout are used right after super returns, so they must already be
     * assigned by then. StaffStatisticsView_ViewBinding sets them from refresh_layout and
     * recycler_view.
     */
    public StaffStatisticsView(Activity activity, ShareDetailView owner) {
        super(activity, owner);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The same LoadMoreView serves as both the footer and the load-more view; reaching it asks
        // getPresenter() for the next order page through hideLoading.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());
        int dimens = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int mDividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        // Dividers use the divider colour, with an inset and a height taken from dimension
        // resources.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), dimens, mDividerHeight));

        // Pull-to-refresh reloads the orders from page 1 and also re-fetches the share detail for
        // the charts.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showLoading();
            getPresenter().showEmpty();
        });

        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().showRank(adapterPosition));
        initHeader();
        // The adapter is created before initAdapterListeners runs, because that method registers
        // callbacks on it.
        adapter = new MaterialListAdapter(getContext());
        initAdapterListeners();
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("ConstantConditions")
    public final void initHeader() {
        // The header is inflated against mRecyclerView without being attached, then added as a
        // list header so it scrolls with the orders.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_staff, mRecyclerView, false);
        lineChart = headerView.findViewById(R.id.chart_line_staff_share);
        pieChart = headerView.findViewById(R.id.chart_pie_staff_share);

        // 添加HeaderView
        mRecyclerView.addHeaderView(headerView);

        initLineChart();
        initPieChart();
    }

    /**
     * Shows a loading text until data arrives, hides the description and the grid background, and
     * enables touch, drag, scaling and pinch zoom.
     */
    public final void initLineChart() {
        // no description text
        lineChart.setNoDataText(getString(R.string.telnevik_statistics_loading_data));
        lineChart.getDescription().setEnabled(false);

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
        // Close and delete ask for confirmation first. On confirm, the adapter position minus the
        // header count is passed on, so with one header the item at position 3 becomes orders
        // index 2.
        adapter.setCancelListener((view, adapterPosition) -> AlertDialog.newBuilder(getContext()).setCancelable(true).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_order_dialog_message_close_order).setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().selectTab(adapterPosition - mRecyclerView.getHeaderCount()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show());

        adapter.setDeleteListener((view, adapterPosition) -> AlertDialog.newBuilder(getContext()).setCancelable(true).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_order_dialog_message_delete_order).setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().showCount(adapterPosition - mRecyclerView.getHeaderCount()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show());

        // Deliver and logistics taps skip the dialog but apply the same header offset.
        adapter.setDeliverListener((view, adapterPosition) -> getPresenter().showAmount(adapterPosition - mRecyclerView.getHeaderCount()));

        adapter.setLogisticsListener((view, adapterPosition) -> getPresenter().showTotal(adapterPosition - mRecyclerView.getHeaderCount()));
    }

    public final void initPieChart() {
        pieChart.setNoDataText(getString(R.string.telnevik_statistics_loading_data));
        // Values are shown as percentages.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Hole and translucent-circle radii of 0 make the pie draw solid, even though the hole is
        // enabled.
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // The legend sits vertically at the top right, outside the chart. Slice labels are hidden
        // below, so only the legend and the values name the slices.
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        pieChart.setDrawEntryLabels(false);
    }

    /**
     * 有数据的颜色
     */
    public final int[] getChartColors() {
        // Returns six slice colours in a fixed order. showSharePie looks at no more than six
        // items, so no more than six slices ever need a colour.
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
        // Draws the pie chart and then the line chart, both from the same detail bean.
        showSharePie(bean);
        showShareChart(bean);
    }

    @Override
    public void showOrders(List<Order> list) {
        // Receives the activity's whole accumulated order list, not only the latest page.
        adapter.setOrders(list);
    }

    @Override
    public void showPageState(boolean isEmpty, boolean isLoadMoreEnable) {
        // Forwards to the list's load-more footer: isEmpty reports that there are no orders, and
        // isLoadMoreEnable reports whether another page exists.
        mRecyclerView.loadMoreFinish(isEmpty, isLoadMoreEnable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_queue_record, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the date item is handled; it asks the activity to open the day picker through
        // showError.
        switch (item.getItemId()) {
            case R.id.menu_date: {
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

        // A null or empty list clears the chart and swaps the placeholder from the loading text to
        // the no-data text.
        if (moneyDataList == null || moneyDataList.isEmpty()) {
            pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }

        ArrayList<PieEntry> pieEntryList = new ArrayList<>();
        // At most the first six items are considered, matching the six chart colours; eight items,
        // for example, yield indexes 0 to 5.
        int size = moneyDataList.size() > 6 ? 6 : moneyDataList.size();
        for (int i = 0; i < size; i++) {
            ShareMoneyData data = moneyDataList.get(i);
            // Items with a percent of zero, and items for which isValidActivityType returns true,
            // are left out of the pie.
            if (data.getPercent() == 0) {
                continue;
            }
            if (ActivityTypeLabels.isValidActivityType(data.getType())) {
                continue;
            }
            // Each slice's value is the item's percent and its label is the activity type name;
            // the item itself is kept as the entry's data.
            PieEntry entry = new PieEntry(data.getPercent(), ActivityTypeLabels.getActivityTypeName(getContext(), data.getType()), data);
            pieEntryList.add(entry);
        }

        // If every considered item was skipped, the chart shows the same no-data state as for an
        // empty list.
        if (pieEntryList.isEmpty()) {
            pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }

        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        dataSet.setColors(getChartColors());
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // Values are drawn outside their slices, with gaps between slices and a shift when a slice
        // is selected.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new ShareMoneyFormatter(getContext()));
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(ContextCompat.getColor(getContext(), R.color.fontColorBlack));

        // After the new data is set, highlights are cleared and the chart is redrawn.
        pieChart.setData(pieData);

        // undo all highlights
        pieChart.highlightValues((Highlight[]) null);
        pieChart.invalidate();
    }

    @Override
    public void showLoading(boolean visible) {
        // Drives the pull-to-refresh indicator. The activity turns it on before its requests, and
        // the share-detail callback turns it off.
        mRefreshLayout.setRefreshing(visible);
    }

    /**
     * 显示分享分时统计数据
     */
    public final void showShareChart(ShareStatisticsDetailData bean) {
        List<ShareHourData> hourDataList = bean.getShareHourData();

        // Builds two series over the same x positions, the index i into hourDataList: one for
        // share counts and one for order counts.
        ArrayList<Entry> shareEntries = new ArrayList<>();
        ArrayList<Entry> orderEntries = new ArrayList<>();

        // yValues tracks the largest count in either series. Below this maximum the left axis gets
        // one label, otherwise six, so a peak of 7 gives one label and a peak of 12 gives six.
        final int chartDataMaxValue = 10;
        int yValues = 0;
        for (int i = 0; i < hourDataList.size(); i++) {
            int shareNum = hourDataList.get(i).getShareNum();
            shareEntries.add(new Entry(i, shareNum, hourDataList.get(i)));
            int orderNum = hourDataList.get(i).getOrderNum();
            orderEntries.add(new Entry(i, orderNum, hourDataList.get(i)));
            yValues = yValues > shareNum ? yValues : shareNum;
            yValues = yValues > orderNum ? yValues : orderNum;
        }

        // Share counts draw in blue and order counts in red, both on the left axis; the right axis
        // is disabled below.
        LineDataSet shareEntry = new LineDataSet(shareEntries, getString(R.string.telnevik_statistics_chart_label_share));
        shareEntry.setAxisDependency(YAxis.AxisDependency.LEFT);
        shareEntry.setColor(Color.BLUE);
        shareEntry.setCircleColor(Color.BLUE);
        shareEntry.setLineWidth(2f);
        shareEntry.setCircleRadius(3f);
        shareEntry.setFillAlpha(65);
        shareEntry.setFillColor(Color.BLUE);
        shareEntry.setDrawCircleHole(false);

        LineDataSet orderEntry = new LineDataSet(orderEntries, getString(R.string.telnevik_statistics_chart_label_order));
        orderEntry.setAxisDependency(YAxis.AxisDependency.LEFT);
        orderEntry.setColor(Color.RED);
        orderEntry.setCircleColor(Color.RED);
        orderEntry.setLineWidth(2f);
        orderEntry.setCircleRadius(3f);
        orderEntry.setFillAlpha(65);
        orderEntry.setFillColor(Color.RED);
        orderEntry.setDrawCircleHole(false);
        orderEntry.setHighLightColor(Color.rgb(244, 117, 117));

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // The formatter receives the same list whose indexes are the x values.
        xAxis.setValueFormatter(new ShareHourFormatter(hourDataList));

        YAxis leftAxis = lineChart.getAxisLeft();
        // The left axis starts at zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);

        lineChart.getAxisRight().setEnabled(false);

        //设置Y轴分段数
        if (yValues < chartDataMaxValue) {
            leftAxis.setLabelCount(1);
        } else {
            leftAxis.setLabelCount(6);
        }

        // Both series share one LineData, so the value text size and the formatter apply to both.
        LineData data = new LineData(shareEntry, orderEntry);
        data.setValueTextSize(9f);
        data.setValueFormatter(new ZeroHideIntegerFormatter());
        data.setDrawValues(true);

        lineChart.setData(data);
        lineChart.invalidate();
    }
}
