/*
 * Presents statistics for a cash-back activity: summary numbers, a line chart of order prices, and
 * two customer lists for buyers and sharers. The constructor uses the bound view fields right
 * after super(view, contract), so those fields must already be set by then. It also connects the
 * adapters, chart defaults and the pull-to-refresh callback. Swipe refresh and the two list-count
 * labels call into the presenter. The presenter pushes data back through showOrderChart,
 * showStatistics, updateBuyList and updateShareList, and setRefreshing stops the spinner. Prices
 * arrive in cents and are divided by 100 before they are shown or charted.
 */
package com.synovia.telnevik.activity.details;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.components.YAxis;

import android.app.Activity;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.synovia.telnevik.activity.entity.CashBackBuy;
import com.synovia.telnevik.activity.entity.CashBackCustomerAdapter;
import com.synovia.telnevik.activity.entity.CashBackStatiscs;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import app.statistics.chart.ChartMarkerView;
import app.activity.data.ActivityDataPresenter;
import app.activity.data.ActivityDataView;
import app.activity.data.CashBackDateFormatter;
import app.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 返现的呈现类
 */
public class CashBackDataView extends ActivityDataPresenter {
    public TextView mTvPay;
    public TextView mTvSalesNum;
    public TextView mTvPayNum;
    public TextView mTvVisitorsNum;
    public TextView mTvActivityRate;
    public TextView mTvPerBuyNum;
    public DefaultRefreshLayout mRefreshLayout;
    public RecyclerView mRvCustomerBuy;
    public RecyclerView mRvCustomerShare;
    public TextView mTvCustomerBuyNum;
    public TextView mTvCustomerShareNum;
    public LineChart mChartOrder;

    /**
     * These field initializers run after super(view, contract) returns and before the constructor
     * body, so both adapters exist when setAdapter is called.
     */
    public final CashBackCustomerAdapter buyAdapter = new CashBackCustomerAdapter(getContext());
    public final CashBackCustomerAdapter shareAdapter = new CashBackCustomerAdapter(getContext());

    /**
     * Also used as the line and circle color of the order chart, not only for the no-data text.
     */
    public int noDataColor;


    public CashBackDataView(View view, ActivityDataView contract) {
        super(view, contract);
        // 已经购买
        mRvCustomerBuy.setLayoutManager(new LinearLayoutManager(getContext()));
        // 分享
        mRvCustomerShare.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCustomerBuy.setAdapter(buyAdapter);
        mRvCustomerShare.setAdapter(shareAdapter);

        // Has to be assigned before initChart, which reads it.
        noDataColor = getColor(R.color.colorSecondaryOrange);
        initChart(mChartOrder);

        // A pull asks the presenter to reload. The spinner keeps running until
        // setRefreshing(false) is called.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshData();
            }
        });
    }

    public final void initChart(LineChart chart) {
        chart.setNoDataTextColor(noDataColor);
        chart.setNoDataText(getString(R.string.value_null));
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /**
     * A null or empty list clears the chart only if it holds data, which leaves the no-data text.
     * Otherwise one point is built per order, with x equal to the list index and y equal to the
     * price in currency units, rounded to two places (1234 cents gives 12.34).
     */
    public void showOrderChart(List<CashBackBuy> orders) {
        if (CollectionUtils.isEmpty(orders)) {
            if (!mChartOrder.isEmpty()) {
                mChartOrder.clear();
            }
        } else {
            // 图表的数据点
            List<Entry> entries = new ArrayList<>();
            float maxPrice = 0;
            // X values are indexes, so points are evenly spaced. CashBackDateFormatter gets the
            // same orders list to turn each index back into a label.
            for (int i = 0; i < orders.size(); i++) {
                CashBackBuy order = orders.get(i);
                // 单位 : 分
                float price = NumberUtil.roundDouble(order.getPrice() / 100d, 2);
                maxPrice = Math.max(price, maxPrice);
                // 数据集
                entries.add(new Entry(i, price, order));
            }

            LineDataSet irregularLineDataSet = new LineDataSet(entries, getString(R.string.telnevik_activity_pin_price_unit));
            // 依附左侧 Y 轴
            irregularLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            irregularLineDataSet.setColor(noDataColor);
            irregularLineDataSet.setCircleColor(noDataColor);
            irregularLineDataSet.setLineWidth(2f);
            irregularLineDataSet.setCircleRadius(3f);
            // A color of 0 is fully transparent ARGB.
            irregularLineDataSet.setFillColor(0);
            irregularLineDataSet.setDrawCircleHole(false);

            XAxis xAxis = mChartOrder.getXAxis();
            // X 轴显示在底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(11f);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawAxisLine(false);
            // 设置自定义的标签格式
            xAxis.setValueFormatter(new CashBackDateFormatter(orders));
            // One label per point, and granularity 1 keeps labels off fractional x values between
            // orders.
            xAxis.setLabelCount(entries.size());
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setGranularity(1f);

            // y 轴
            YAxis axisLeftExpense = mChartOrder.getAxisLeft();
            // The y axis starts at zero even when every price is higher.
            axisLeftExpense.setAxisMinimum(0f);
            axisLeftExpense.setDrawAxisLine(false);
            axisLeftExpense.setDrawGridLines(true);
            axisLeftExpense.setDrawZeroLine(false);
            // The label count depends on the highest price: 8.5 gives 1 label, while 25 gives 6.
            axisLeftExpense.setLabelCount(maxPrice < 10 ? 1 : 6);
            // Labels use Float.toString without fixed decimals, so 12.5 shows as "12.5".
            axisLeftExpense.setValueFormatter((value, axisBase) -> Float.toString(value));

            YAxis axisRight = mChartOrder.getAxisRight();
            axisRight.setEnabled(false);

            // 设置 Marker
            MarkerView orderMarkerView = new ChartMarkerView(getContext()) {
                @Override
                public void refreshContent(View view, TextView contentText, Entry entry, Highlight highlight) {
                    CashBackBuy order = (CashBackBuy) entry.getData();
                    contentText.setText(NumberUtil.formatCurrency(order.getPrice() / 100d));
                }
            };
            orderMarkerView.setChartView(mChartOrder);
            mChartOrder.setMarker(orderMarkerView);
            orderMarkerView.setChartView(mChartOrder);

            // 折线数据
            LineData lineData = new LineData(irregularLineDataSet);
            lineData.setValueTextSize(9f);
            lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                if (value == 0) {
                    return "";
                }
                return Float.toString(NumberUtil.roundFloat(value, 2));
            });
            lineData.setDrawValues(false);
            // invalidate makes the new data redraw at once.
            mChartOrder.setData(lineData);
            mChartOrder.invalidate();
        }
    }

    /**
     * 设置返现数据
     */
    public void showStatistics(CashBackStatiscs statiscs) {
        // 收益总额（单位分）
        mTvPay.setText(NumberUtil.formatDecimal(statiscs.getPayment() / 100d, 2));
        // 销售件数
        mTvSalesNum.setText(String.valueOf(statiscs.getSoldCount()));
        // 付款件数
        mTvPayNum.setText(String.valueOf(statiscs.getPaidCount()));
        // 访客人数
        mTvVisitorsNum.setText(String.valueOf(statiscs.getViewCount()));
        // 活动转化率
        mTvActivityRate.setText(statiscs.getConversionRate() + "%");
        // 人均购买商品
        mTvPerBuyNum.setText(String.valueOf(statiscs.getAvgSoldCount()));
    }

    /**
     * 设置刷新状态
     */
    public void setRefreshing(boolean refresh) {
        // Stops or starts the spinner that a pull on mRefreshLayout starts.
        mRefreshLayout.setRefreshing(refresh);
    }

    /**
     * The binding calls this for both count labels and the rate icon. The count labels ask the
     * presenter for status 1 (buyers) or 2 (sharers).
     */
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_client_buy_num:
                getPresenter().showStatus(1);
                break;
            case R.id.tv_client_share_num:
                getPresenter().showStatus(2);
                break;
            case R.id.tv_activity_rate_icon:
                // Requires the view's context to be an Activity, or the cast throws
                // ClassCastException.
                ViewTooltip tip = ViewTooltip.on((Activity) getContext(), view);
                tip.color(getColor(R.color.colorSecondaryOrange));
                tip.textColor(getColor(R.color.fontColorWhite));
                tip.text(getString(R.string.telnevik_group_back_converter));
                // The tooltip hides itself after 2000 ms.
                tip.autoHide(true, 2000L);
                tip.align(ViewTooltip.ALIGN.CENTER);
                tip.position(ViewTooltip.Position.BOTTOM);
                tip.show();
                break;
            default:
                break;
        }
    }

    /**
     * 设置用户购买的信息
     */
    public void updateBuyList(List<CashBackBuy> buyList, int count) {
        // The count is shown as given, apart from the list, so the label can show a total larger
        // than the rows loaded.
        buyAdapter.setBuyList(buyList);
        // 购买数量
        mTvCustomerBuyNum.setText(getString(R.string.telnevik_total_num_format, count));
    }

    /**
     * Same as updateBuyList, but for the share list and its count label.
     */
    public void updateShareList(List<CashBackBuy> buyList, int count) {
        shareAdapter.setBuyList(buyList);
        // 分享数量
        mTvCustomerShareNum.setText(getString(R.string.telnevik_total_num_format, count));
    }
}
