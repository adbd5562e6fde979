/*
 * Renders the award statistics screen: a pull-to-refresh list of reward orders under a header of
 * totals and a bar chart of share counts. The constructor binds the list, adds a divider, a
 * load-more footer and the inflated header, caches the header's text views and styles the chart
 * once. The presenter pushes data in through showAwardAmount, showRewardShares, showRewardOrders
 * and showRewardPage, and receives refresh, load-more and header-tap events back. The chart is
 * rebuilt on each call, with alternating bar colours and a marker that reads its number from the
 * entry's attached statistics object.
 */
package com.synovia.telnevik.activity.details;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.AwardAmount;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;
import d.j.model.Analytics;
import app.core.market.util.AmountFormatter;
import app.activity.data.RewardContract;
import app.activity.data.RewardPresenter;
import app.core.market.activity.data.formatter.ShareStatisticsFormatter;
import app.statistics.chart.ChartMarkerView;
import reward.order.OrderAdapter;
import widget.common.LoadMoreView;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AwardDataView extends RewardPresenter {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;

    /**
     * Adjacent bars alternate between these two colours so neighbouring days stay distinguishable.
     */
    private static final int barColorEven = Color.parseColor("#FF7AA2EF");
    private static final int barColorOdd = Color.parseColor("#FF9EDEC8");
    /**
     * Read by styleChart, so it has to be set before styleChart runs.
     */
    private int accentColor;

    private TextView orderAmount;

    private TextView awardAmount;

    private TextView orderCount;

    private TextView levelOneAmount;

    private TextView levelTwoAmount;

    private TextView salesNum;
    private TextView preview;
    private TextView shareCount;
    private TextView selfAmount;
    private BarChart barChart;

    OrderAdapter adapter;


    public AwardDataView(View root, RewardContract contract) {
        super(root, contract);
        // Pull-to-refresh asks the presenter to reload everything.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int color = getColor(R.color.backgroundPage);
        // Each gap between rows takes the page background colour, with a height of the dp_10
        // dimension.
        mRecyclerView.addItemDecoration(new Api20ItemDivider(color, 0, space));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer asks the presenter for the next page of orders.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showRewardEmpty());

        adapter = new OrderAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_segment_activity_data_award, mRecyclerView, false);
        // The header scrolls with the orders as their first item, so its views are looked up from
        // headerView rather than bound by annotation.
        mRecyclerView.addHeaderView(headerView);

        orderAmount = headerView.findViewById(R.id.tv_order_amount);
        awardAmount = headerView.findViewById(R.id.tv_amount);
        orderCount = headerView.findViewById(R.id.tv_order_count);
        levelOneAmount = headerView.findViewById(R.id.tv_level_one);
        levelTwoAmount = headerView.findViewById(R.id.tv_level_two);
        salesNum = headerView.findViewById(R.id.tv_sales_num);
        preview = headerView.findViewById(R.id.tv_preview);
        shareCount = headerView.findViewById(R.id.tv_share_count);
        selfAmount = headerView.findViewById(R.id.tv_self_amount);

        barChart = headerView.findViewById(R.id.chart_bar_share);

        headerView.findViewById(R.id.view_check_activity_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the header link goes to the presenter, and the tap is also sent to
                // analytics with the code 3.
                getPresenter().hideRewardLoading();
                Analytics.trackActivityDetailList(3);
            }
        });

        accentColor = getColor(R.color.colorSecondaryOrange);
        // Must follow the accentColor assignment because the empty-chart text uses it.
        styleChart(barChart);
    }

    public final void styleChart(BarChart barChart) {
        barChart.setNoDataTextColor(accentColor);
        barChart.setNoDataText(getString(R.string.value_null));
        barChart.getDescription().setEnabled(false);
        // Value labels are drawn only when at most 40 entries are visible.
        barChart.setMaxVisibleValueCount(40);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(false);

        // The legend sits below the chart on the right, outside the drawing area, laid out in one
        // row.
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
    public void showRewardShares(List<ShareStatistics> shares) {
        // Null or empty input clears a chart that has data, so old bars do not linger, and
        // otherwise leaves the no-data text showing.
        if (CollectionUtils.isEmpty(shares)) {
            if (!barChart.isEmpty()) {
                barChart.clear();
            }
            return;
        }
        int[] colors = new int[shares.size()];
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        for (int k = 0; k < shares.size(); k++) {
            ShareStatistics shareStatistics = shares.get(k);
            // Each bar sits at its list index k with the share count as height, and carries its
            // statistics object so the marker can read it back.
            BarEntry barEntry = new BarEntry(k, shareStatistics.getCount(), shareStatistics);
            values.add(barEntry);
            // Even indexes take the first colour and odd ones the second, e.g. three bars come out
            // first, second, first.
            colors[k] = k % 2 == 0 ? barColorEven : barColorOdd;
        }

        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        set1.setColors(colors);
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if (value == 0) {
                return "";
            } else {
                return Integer.toString((int) value);
            }
        });
        set1.setDrawValues(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis labels on whole indexes, one per bar, with no labels
        // between bars.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setGranularityEnabled(true);
        // The formatter receives the same list, so it maps each index back to its own statistics
        // entry for the label.
        xAxis.setValueFormatter(new ShareStatisticsFormatter(shares));
        // Shows at most five labels, fewer when there are fewer bars, e.g. three bars get three
        // labels.
        xAxis.setLabelCount(Math.min(values.size(), 5));

        YAxis yAxisLeft = barChart.getAxisLeft();
        // Counts start at zero so bar heights stay comparable.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setValueFormatter((value, axis) -> Integer.toString((int) value));

        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);

        {   // Marker
            ChartMarkerView mv = new ChartMarkerView(getContext()) {
                @Override
                public void refreshContent(View view, TextView textView, Entry e, Highlight highlight) {
                    // Relies on the payload set when the entry was built; the marker shows the
                    // count as a plain integer.
                    ShareStatistics shareStatistics = (ShareStatistics) e.getData();
                    textView.setText(String.format(Locale.US, "%d", shareStatistics.getCount()));
                }
            };
            mv.setChartView(barChart);
            barChart.setMarker(mv);
        }

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);

        barChart.setData(data);
        barChart.invalidate();

        // Zooms out so about five bars fill the width, e.g. 12 shares give 2.4 and three shares
        // stay at 1; fitScreen first resets any earlier zoom so reloads do not compound it.
        float scaleX = Math.max(shares.size() / 5f, 1);
        barChart.fitScreen();
        barChart.zoom(scaleX, 1f, 0f, 0f);
    }

    @Override
    public void showAwardAmount(AwardAmount awardAmount) {
        // Money values are divided by 100.0 before formatting, e.g. 12345 shows as 123.45, while
        // counts are formatted unchanged.
        orderAmount.setText(AmountFormatter.format(getContext(), awardAmount.getSoldAmount() / 100.0));
        this.awardAmount.setText(AmountFormatter.format(getContext(), awardAmount.getAwardAmount() / 100.0));
        orderCount.setText(AmountFormatter.format(getContext(), awardAmount.getOrderCount()));
        levelOneAmount.setText(AmountFormatter.format(getContext(), awardAmount.getOneLevelMoney() / 100.0));
        levelTwoAmount.setText(AmountFormatter.format(getContext(), awardAmount.getTwoLevelMoney() / 100.0));
        selfAmount.setText(AmountFormatter.format(getContext(), awardAmount.getSelfMoney() / 100.0));
        salesNum.setText(AmountFormatter.format(getContext(), awardAmount.getSoldCount()));
        preview.setText(AmountFormatter.format(getContext(), awardAmount.getViewCount()));
        shareCount.setText(AmountFormatter.format(getContext(), awardAmount.getShareCount()));
    }

    @Override
    public void showRewardOrders(List<RewardOrder> orders, Page page) {
        adapter.setOrders(orders);
        boolean empty = CollectionUtils.isEmpty(orders);
        // Marks whether this first page was empty, and keeps loading enabled while the current
        // page is below the page count.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showRewardPage(Page page) {
        // Only redraws and updates the footer, because the appended orders already reach the
        // adapter without passing through here.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setLoading(boolean refresh) {
        // Shows or hides the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(refresh);
    }
}
