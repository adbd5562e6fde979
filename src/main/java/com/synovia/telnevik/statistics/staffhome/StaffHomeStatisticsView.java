/*
 * Builds and fills the staff statistics screen: a pull-to-refresh list of staff rows under one
 * header that holds three averages and a tab strip over pie-chart pages that cannot be swiped. The
 * constructor wires the list, header, refresh and row-click listeners, and refresh, row clicks and
 * the date menu item are forwarded to getPresenter(). showStatistics fills the header and rebuilds
 * the chart pages on each response, showStaffs hands the list to StaffAdapter, and showLoading
 * drives the refresh spinner. bindPieChart and stylePieChart turn one SharePercentItem into a pie
 * of order against no-order counts.
 */
package com.synovia.telnevik.statistics.staffhome;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.synovia.telnevik.statistics.entity.SharePercentItem;
import com.synovia.telnevik.statistics.entity.ShareStatisticsData;
import com.synovia.telnevik.statistics.entity.Staff;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.viewpager.CanScrollViewPager;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.adapter.ViewListAdapter;
import app.statistics.ActivityTypeLabels;
import app.statistics.staff.ShareValueFormatter;
import app.statistics.staff.StaffAdapter;
import app.statistics.staff.StaffSummaryPresenter;
import app.statistics.staff.StaffSummaryView;
import widget.listener.OnViewItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * View of StaffHomeStatisticsActivity
 */
public class StaffHomeStatisticsView extends StaffSummaryPresenter {

    /**
     * Set by StaffHomeStatisticsView_ViewBinding; the constructor body uses it straight away.
     */
    @BindView(R.id.refresh_layout)
    public DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    /**
     * Created in the constructor after the header is added; showStaffs replaces its rows.
     */
    public StaffAdapter adapter;

    // HeaderView
    public View headerView;
    /**
     * Header widgets are found in initHeader through findViewById on headerView, which is inflated
     * separately from the bound root.
     */
    public TextView tvAvgShare;
    public TextView tvAvgCustomerOrder;
    public TextView tvAvgOrder;
    public TabLayout tabLayout;
    public CanScrollViewPager viewPager;

    public StaffHomeStatisticsView(Activity activity, StaffSummaryView view) {
        super(activity, view);

        // mRecyclerView is used right after super(), so the bindings must already be in place when
        // the super constructor returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 配置分割线
        int height = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        int divider = getColor(R.color.dividerLineColor);
        // Dividers use a height of dp_point_1 converted to whole pixels and the shared divider
        // line color.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(divider, 0, height));

        // 初始化Header View
        initHeader();

        // Pull-to-refresh reruns both requests with the activity's current date, and their
        // callbacks stop the spinner through showLoading(false).
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().showEmpty();
                getPresenter().showContent();
            }
        });

        // 适配器初始化
        adapter = new StaffAdapter(getContext());
        // Row clicks pass the holder's adapter position on unchanged; the activity turns it into a
        // list index.
        adapter.setListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showStaffCount(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showStatistics(ShareStatisticsData data) {
        tvAvgShare.setText(data.getAverageShareNum());
        // The average money is divided by 100 before formatting, so a value of 12345 is shown as
        // 123.45 through the money format string.
        tvAvgCustomerOrder.setText(String.format(getString(R.string.telnevik_statistics_money_format), (data.getAverageMoney() / 100.d)));
        tvAvgOrder.setText(data.getAverageOrderNum());

        // titles and views are appended together, so page i and title i always describe the same
        // SharePercentItem.
        final List<CharSequence> titles = new ArrayList<CharSequence>();

        List<View> views = new ArrayList<View>();
        for (SharePercentItem percentItem : data.getSharePercentList()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_item_staffhome_share_pie, viewPager, false);
            // A null item gets a no-data chart but is not added to views, so it produces no page
            // and no tab.
            if (percentItem == null) {
                PieChart pieChart = view.findViewById(R.id.chart_pie_staff_share);
                pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
                pieChart.setData(null);
                pieChart.invalidate();
                continue;
            }
            int type = percentItem.getType();
            // Only these six types get a page and any other type is dropped; for types 10, 35 and
            // 20 in that order, two tabs result, for 10 and then 20.
            if (type == 0 || type == 10 || type == 20 || type == 30 || type == 40 || type == 50) {
                titles.add(ActivityTypeLabels.getActivityTypeName(getContext(), type));
                bindPieChart(view, percentItem);
                views.add(view);
            }
        }
        // A new adapter is set on every response and replaces the pages from the previous day.
        viewPager.setAdapter(new ViewListAdapter<View>(views) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // Called after setAdapter so the tabs are built from the new page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCanScroll(false); // 禁止ViewPager滚动
    }

    @Override
    public void showLoading(boolean isShow) {
        mRefreshLayout.setRefreshing(isShow);
    }

    public final void initHeader() {
        // Inflated with the recycler view as parent for layout params but not attached;
        // addHeaderView attaches it and places it above every staff row.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_staff_home, mRecyclerView, false);
        tvAvgShare = headerView.findViewById(R.id.tv_statistics_avg_share);
        tvAvgCustomerOrder = headerView.findViewById(R.id.tv_statistics_avg_customerorder);
        tvAvgOrder = headerView.findViewById(R.id.tv_statistics_avg_order);
        tabLayout = headerView.findViewById(R.id.tab_layout);
        viewPager = headerView.findViewById(R.id.view_pager);
        mRecyclerView.addHeaderView(headerView);
    }

    @Override
    public void showStaffs(List<Staff> staffList) {
        adapter.setStaffs(staffList);
    }

    public final void bindPieChart(View layout, SharePercentItem percentItem) {
        PieChart pieChart = layout.findViewById(R.id.chart_pie_staff_share);
        // With both counts at zero there is nothing to divide, so the chart shows the no-data text
        // instead of an empty pie.
        if (percentItem.getOrder() == 0 && percentItem.getNoOrder() == 0) {
            pieChart.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }

        // Styling is applied only when there is data to draw.
        stylePieChart(pieChart);
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // An order count above 100 becomes one full blue slice of value 100 whose label still
        // shows the real count, and no no-order slice is drawn; for example, order 150 gives a
        // single slice labelled with 150.
        if (percentItem.getOrder() > 100) {
            entries.add(new PieEntry(100, getString(R.string.telnevik_statistics_label_order), getString(R.string.telnevik_statistics_label_order_format, percentItem.getOrder())));
            colors.add(ContextCompat.getColor(getContext(), R.color.telnevik_statistics_blue));
        } else {
            // Otherwise each positive count adds its own slice and color, keeping entries and
            // colors the same length and order; order 30 and no-order 70 give a blue 30 slice and
            // a grey 70 slice.
            if (percentItem.getOrder() > 0) {
                entries.add(new PieEntry(percentItem.getOrder(), getString(R.string.telnevik_statistics_label_order), getString(R.string.telnevik_statistics_label_order_format, percentItem.getOrder())));
                colors.add(ContextCompat.getColor(getContext(), R.color.telnevik_statistics_blue));
            }
            if (percentItem.getNoOrder() > 0) {
                entries.add(new PieEntry(percentItem.getNoOrder(), getString(R.string.telnevik_statistics_label_unorder), getString(R.string.telnevik_statistics_label_unorder_format, percentItem.getNoOrder())));
                colors.add(ContextCompat.getColor(getContext(), R.color.telnevik_statistics_grey));
            }
        }
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(colors);
        set.setDrawIcons(false);
        set.setSliceSpace(3f);
        set.setIconsOffset(new MPPointF(0f, 40f));
        set.setSelectionShift(5f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(set);
        // Because stylePieChart turns on percent values, the formatter receives each slice's share
        // of the total rather than the raw count.
        data.setValueFormatter(new ShareValueFormatter());
        data.setValueTextSize(10);
        data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.fontColorBlack));

        pieChart.setData(data);
        // Clears any slice highlight left over from the previous data.
        pieChart.highlightValues((Highlight[]) null);
        pieChart.invalidate();
    }

    /**
     * Sets up a solid pie with tap highlighting and a vertical legend at the top right outside the
     * chart; it runs on every bind with data, so each setting must give the same result when
     * repeated.
     */
    public final void stylePieChart(PieChart pieChart) {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // A radius of 0 for both the hole and the translucent ring draws the chart as a solid pie.
        pieChart.setHoleRadius(0f);
        pieChart.setTransparentCircleRadius(0f);

        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);

        // Slice labels are not drawn on the chart, so the label names appear only in the legend.
        pieChart.setDrawEntryLabels(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the menu_date item that is handled below.
        getMenuInflater().inflate(R.menu.telnevik_menu_queue_record, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The date item asks the activity to open its day picker; any other item is ignored.
        if (item.getItemId() == R.id.menu_date) {
            getPresenter().showError();
        }
    }
}
