/*
 * Drives the employee score screen: a pull-to-refresh staff list whose header holds average share
 * figures, a tabbed pager of share pie charts and a stacked bar chart with one bar per shop. The
 * constructor sets up the list, inflates the header through initHeader (which also styles the bar
 * chart), and routes refresh, load-more and row taps to the presenter. The show methods receive
 * the loaded data. showShareStatistics rebuilds the pie pages, showStatistics feeds showBarChart,
 * and showStaffList fills the adapter. Header fields such as barChart and selectTimeView are only
 * set once initHeader has run.
 */
package com.synovia.telnevik.store.employee;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.synovia.telnevik.statistics.entity.SharePercentItem;
import com.synovia.telnevik.statistics.entity.ShareStatisticsData;
import com.synovia.telnevik.statistics.entity.ShopDetailStatistics;
import com.synovia.telnevik.statistics.entity.ShopStatistics;
import com.synovia.telnevik.statistics.entity.Staff;
import com.synovia.telnevik.statistics.entity.Statistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.viewpager.CanScrollViewPager;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.adapter.ViewListAdapter;
import app.statistics.ActivityTypeLabels;
import app.statistics.chart.ChartMarkerView;
import app.statistics.chart.PercentAxisFormatter;
import app.statistics.chart.PercentValueFormatter;
import app.statistics.chart.ShopNameAxisFormatter;
import app.statistics.staff.ShareValueFormatter;
import app.employee.view.EmployeeScoreAdapter;
import app.employee.view.EmployeeScorePresenter;
import app.employee.view.EmployeeScoreView;
import app.util.NumberUtil;
import widget.common.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class ScoreView extends EmployeeScorePresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /**
     * Header inflated in initHeader and added above the staff rows. The text, tab, pager, chart
     * and date fields below are all looked up inside it.
     */
    public View headerView;
    public TextView avgShareView;
    public TextView avgCustomerOrderView;
    public TextView avgOrderView;
    public TextView selectTimeView;

    public TabLayout tabLayout;
    public CanScrollViewPager viewPager;

    public EmployeeScoreAdapter scoreAdapter;

    public BarChart barChart;
    /**
     * Set the first time bar data is shown, so the zoom in initChartScale is applied only once for
     * this view.
     */
    public boolean chartInitialized;

    public ImageButton dateButton;
    public TextView staffDateView;

    public ScoreView(View view, EmployeeScoreView proxyView) {
        super(view, proxyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The same load-more view is added as the list footer and registered as its load-more
        // indicator, so the list can show its state while the next staff page is fetched.
        final LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLayoutManager(layoutManager);
        // The divider's height argument comes from a dimension resource converted to whole pixels.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(getColor(R.color.dividerLineColor), 0,
                dividerHeight));

        // Runs before the adapter is attached. It also calls setupBarChart, so chart styling is in
        // place before any data can arrive.
        initHeader();

        // Pull-to-refresh reloads both statistics blocks and restarts the staff list. Reaching the
        // end of the list only asks for the next page through loadStaffList.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadStatistics();
            getPresenter().loadShareStatistics();
            getPresenter().refreshStaffList();
        });

        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadStaffList());
        scoreAdapter = new EmployeeScoreAdapter(getContext());
        // Tapping a staff row passes its adapter position to the presenter's shareStaff.
        scoreAdapter.setListener((View itemView, int position) -> getPresenter().shareStaff(position));
        mRecyclerView.setAdapter(scoreAdapter);

    }

    @Override
    public void showEndMonth(String text) {
        staffDateView.setText(text);
    }

    /**
     * Five colours, one per stack segment, in the same order as the five values built for each bar
     * in showBarChart.
     */
    public final int[] getChartColors() {

        return new int[]{
                ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color1),
                ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color2),
                ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color3),
                ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color4),
                ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color5)
        };
    }

    /**
     * Sets only the fixed look of the chart; axes and data are set in showBarChart. The no-data
     * text reads as loading until showBarChart replaces it with the no-data message or real data.
     */
    public final void setupBarChart() {
        barChart.setNoDataText(getString(R.string.telnevik_statistics_loading_data));

        barChart.getDescription().setEnabled(false);

        // The chart draws no value labels once more than 40 values are visible; the data set also
        // turns values off later.
        barChart.setMaxVisibleValueCount(40);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);

        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(false);

        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
    }

    /**
     * Inflates the header using the list for layout params without attaching it, because
     * addHeaderView attaches it afterwards. It then looks up the child views, wires the start and
     * end month pickers, and styles the bar chart.
     */
    public final void initHeader() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_employee_score,
                mRecyclerView,
                false);

        avgShareView = headerView.findViewById(R.id.tv_statistics_avg_share);
        avgCustomerOrderView = headerView.findViewById(R.id.tv_statistics_avg_customerorder);
        avgOrderView = headerView.findViewById(R.id.tv_statistics_avg_order);

        selectTimeView = headerView.findViewById(R.id.tv_select_time);

        tabLayout = headerView.findViewById(R.id.tab_layout);
        viewPager = headerView.findViewById(R.id.view_pager);

        barChart = headerView.findViewById(R.id.bar_chart_view_staff);

        dateButton = headerView.findViewById(R.id.iv_date);
        staffDateView = headerView.findViewById(R.id.tv_staff_date);

        selectTimeView.setOnClickListener(v -> getPresenter().pickStartMonth());

        dateButton.setOnClickListener(v -> getPresenter().pickEndMonth());

        mRecyclerView.addHeaderView(headerView);

        setupBarChart();
    }

    @Override
    public void showShareStatistics(ShareStatisticsData entity) {
        avgShareView.setText(entity.getAverageShareNum());
        // Average money is treated as hundredths: 12345 is formatted as 123.45 through the money
        // format string.
        avgCustomerOrderView.setText(String.format(getString(R.string.telnevik_statistics_money_format),
                entity.getAverageMoney() / 100D));
        avgOrderView.setText(entity.getAverageOrderNum());

        final List<String> titles = new ArrayList<>();
        List<View> views = new ArrayList<>();

        // Every item gets an inflated pie page, but only items whose type is 0, 10, 20, 30, 40 or
        // 50 are kept. A null item, or an item of any other type, is inflated and then dropped.
        // Titles and views are always added together, so their indexes match.
        for (SharePercentItem item : entity.getSharePercentList()) {
            View chartView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_item_staffhome_share_pie,
                    viewPager,
                    false);

            if (item == null) {
                PieChart pieChart = chartView.findViewById(R.id.chart_pie_staff_share);
                pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
                pieChart.setData(null);
                pieChart.invalidate();
                continue;
            }

            int type = item.getType();
            if (type == 0
                    || type == 10
                    || type == 20
                    || type == 30
                    || type == 40
                    || type == 50
            ) {
                titles.add(ActivityTypeLabels.getActivityTypeName(getContext(), type));
                bindSharePie(chartView, item);
                views.add(chartView);
            }
        }

        ViewListAdapter<View> adapter = new ViewListAdapter<View>(views) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Reads the title at the page's own index, which lines up because titles and views
                // grow in step.
                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // Builds one tab per page from getPageTitle, so the tabs follow the adapter that was just
        // set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCanScroll(false);
    }

    @Override
    public void showStaffList(List<Staff> staffList) {
        scoreAdapter.setStaffList(staffList);
        // CollectionUtils.isEmpty is true for both a null list and an empty one. Only then does
        // loadMoreFinish get true as its first argument. The second argument is false in both
        // branches.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(staffList)) {
            mRecyclerView.loadMoreFinish(true, false);
        } else {
            mRecyclerView.loadMoreFinish(false, false);
        }
    }

    /**
     * Zooms the x axis from the left edge so about five shops fit on screen. The ratio is the shop
     * count divided by 5, floored at 1: 12 shops give 2.4, and 3 shops give 1, which means no
     * zoom. chartInitialized lets this run only once, so a later refresh does not apply the factor
     * again.
     */
    public final void initChartScale(List<ShopStatistics> shopStatisticsList) {
        if (!chartInitialized) {
            chartInitialized = true;
            float ratio = shopStatisticsList.size() / 5F;
            if (ratio < 1F) {
                ratio = 1F;
            }
            barChart.zoom(ratio, 1f, 0f, 0f);
        }
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    /**
     * Draws one stacked bar per shop, or the no-data message when the list is null or empty. The
     * axes, marker and data are rebuilt on every call.
     */
    public final void showBarChart(Statistics statistics) {
        List<ShopStatistics> shopStatisticsList = statistics.getShopStatisticsList();
        if (shopStatisticsList == null || shopStatisticsList.isEmpty()) {
            barChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            barChart.setData(null);
            barChart.invalidate();
        } else {
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0F);
            leftAxis.setValueFormatter(new PercentAxisFormatter());

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // Granularity 1 allows x labels only at whole indexes, so each label sits under one
            // bar. The shop list goes to the name formatter, so the label at index i belongs to
            // shop i.
            xAxis.setGranularity(1F);
            xAxis.setLabelCount(7);
            xAxis.setGranularityEnabled(true);
            xAxis.setValueFormatter(new ShopNameAxisFormatter(shopStatisticsList));

            List<BarEntry> barEntries = new ArrayList<>();
            float[] data;
            ShopDetailStatistics shopDetailStatistics;
            for (int i = 0, size = shopStatisticsList.size(); i < size; i++) {
                shopDetailStatistics = shopStatisticsList.get(i).getShopDetailStatistics();
                // The stack order (seckill, groupon, bargin, recommen, normal) must match the five
                // chart colours and the telnevik_statistics_label array, because the marker indexes
                // labels by stack position.
                data = new float[]{shopDetailStatistics.getSeckill(),
                        shopDetailStatistics.getGroupon(), shopDetailStatistics.getBargin(),
                        shopDetailStatistics.getRecommen(), shopDetailStatistics.getNormal()};
                // x is the shop's position in the list. The same five values are also stored as
                // the entry's data, so the marker can read the raw amount of the tapped segment.
                barEntries.add(new BarEntry(i, data, data));
            }

            BarDataSet dataSet = new BarDataSet(barEntries, "");
            dataSet.setDrawIcons(false);

            dataSet.setColors(getChartColors());
            dataSet.setValueFormatter(new PercentValueFormatter());
            // Names the five segments in the legend in value order.
            dataSet.setStackLabels(getStringArray(R.array.telnevik_statistics_label));
            dataSet.setDrawValues(false);

            // Popup shown when a bar segment is tapped. Its label comes from the same string array
            // as the stack labels, indexed by the highlighted stack index. Example: a value of
            // 2550 at index 1 shows the second label next to NumberUtil.formatCurrency(25.5).
            MarkerView markerView = new ChartMarkerView(getContext()) {

                public String[] labels = getResources().getStringArray(R.array.telnevik_statistics_label);

                @Override
                @SuppressWarnings("SetTextI18n")
                public void refreshContent(View parentView, TextView targetView, Entry e, Highlight highlight) {
                    float[] data = (float[]) e.getData();
                    int highlightIndex = highlight.getStackIndex();
                    // Only a positive amount is shown. For zero or below, the marker's parent view
                    // is hidden instead.
                    if (data[highlightIndex] > 0) {
                        parentView.setVisibility(View.VISIBLE);
                        String priceFormat = NumberUtil.formatCurrency(data[highlightIndex] / 100D);
                        targetView.setText(String.format("%s\uFF1A%s", labels[highlightIndex],
                                priceFormat));
                    } else {
                        parentView.setVisibility(View.GONE);
                    }
                }
            };
            markerView.setChartView(barChart);
            barChart.setMarker(markerView);

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            BarData barData = new BarData(dataSets);
            barData.setValueTextColor(Color.WHITE);

            barChart.setData(barData);
            barChart.invalidate();

            // Runs after setData so the zoom applies to the new bars. It only has an effect on the
            // first call.
            initChartScale(shopStatisticsList);
        }
    }

    @Override
    public void showStartMonth(String text) {
        selectTimeView.setText(text);
    }

    /**
     * Fills one pie. When both counts are zero it shows the no-data text instead. An order count
     * above 100 becomes a single slice of value 100 with no no-order slice, but its data string
     * still carries the real count. For example, order 150 with noOrder 20 gives one slice holding
     * 150, drawn as 100% because percent values are on.
     */
    public final void bindSharePie(View chartView, SharePercentItem sharePercentItem) {
        PieChart pieChart = chartView.findViewById(R.id.chart_pie_staff_share);
        if (sharePercentItem.getOrder() == 0 && sharePercentItem.getNoOrder() == 0) {
            pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            pieChart.setData(null);
            pieChart.invalidate();
        } else {
            styleSharePieChart(pieChart);

            List<PieEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();

            if (sharePercentItem.getOrder() > 100) {
                entries.add(new PieEntry(100, getString(R.string.telnevik_statistics_label_order), getString
                        (R.string.telnevik_statistics_label_order_format, sharePercentItem.getOrder())));
                colors.add(ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color1));
            } else {
                // A count of zero gets no slice, so order 30 with noOrder 70 gives two slices
                // shown as 30% and 70%, while order 0 with noOrder 40 gives one full slice. A
                // colour is added with each entry, so slice i takes colour i.
                if (sharePercentItem.getOrder() > 0) {
                    entries.add(new PieEntry(sharePercentItem.getOrder(), getString(R.string.telnevik_statistics_label_order), getString
                            (R.string.telnevik_statistics_label_order_format, sharePercentItem.getOrder())));
                    colors.add(ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color1));
                }
                if (sharePercentItem.getNoOrder() > 0) {
                    entries.add(new PieEntry(sharePercentItem.getNoOrder(), getString(R.string.telnevik_statistics_label_unorder), getString
                            (R.string.telnevik_statistics_label_unorder_format, sharePercentItem.getNoOrder())));
                    colors.add(ContextCompat.getColor(getContext(), R.color.telnevik_statistics_grey2));
                }
            }

            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setColors(colors);
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(3f);

            dataSet.setIconsOffset(new com.github.mikephil.charting.utils.MPPointF(0f, 40f));
            dataSet.setSelectionShift(5f);
            // Values are drawn outside the slices and formatted by ShareValueFormatter.
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            PieData pieData = new PieData(dataSet);
            pieData.setValueFormatter(new ShareValueFormatter());
            pieData.setValueTextSize(10f);
            pieData.setValueTextColor(ContextCompat.getColor(getContext(), R.color.fontColorBlack));

            pieChart.setData(pieData);

            // Clears any highlighted slice, so a rebound chart starts with nothing selected.
            pieChart.highlightValues((Highlight[]) null);

            pieChart.invalidate();
        }
    }

    /**
     * A hole radius and a transparent-circle radius of 0 give a solid pie even though the hole is
     * enabled. With percent values on, each slice shows its share of the total. Entry labels are
     * hidden, which leaves the names to the legend on the right.
     */
    public final void styleSharePieChart(PieChart pieChart) {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);

        pieChart.setExtraOffsets(5f, 10f, 5f, 5f);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(0);

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        Legend pieChartLegend = pieChart.getLegend();
        pieChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        pieChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChartLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        pieChartLegend.setDrawInside(false);
        pieChartLegend.setXEntrySpace(7f);
        pieChartLegend.setYEntrySpace(0f);
        pieChartLegend.setYOffset(0f);

        pieChart.setDrawEntryLabels(false);
    }

    @Override
    public void showStatistics(Statistics statistics) {
        // A null shop list leaves the chart as it was, still showing its loading text. An empty
        // list reaches showBarChart and shows the no-data message.
        if (statistics.getShopStatisticsList() != null) {
            showBarChart(statistics);
        }
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
