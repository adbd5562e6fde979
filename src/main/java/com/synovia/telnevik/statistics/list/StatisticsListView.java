/*
 * Drives the statistics screen. A pull on the refresh layout asks the presenter to load
 * statistics, showProgress and hideProgress toggle the refresh spinner, and showStatistics spreads
 * a loaded Statistics over the order chart, the two order amount texts and the top goods list. The
 * view fields are read right after super returns, so they must already be assigned by then. Money
 * values arrive in hundredths and are divided by 100 before display.
 */
package com.synovia.telnevik.statistics.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.telnevik.statistics.entity.OrderStatistics;
import com.synovia.telnevik.statistics.entity.Statistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.statistics.chart.StatisticsPresenter;
import app.statistics.chart.StatisticsView;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.util.ScreenUtil;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * 统计页面的View逻辑
 */
public class StatisticsListView extends StatisticsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public LineChartView mLineChartViewBusiness;

    public TextView mTvOrderFinishedAmount;

    public TextView mTvOrderConfirmedAmount;

    public View mViewTopGoodsIndicator;

    public View mLineTopGoods;

    public LinearLayout mViewContainerGoods;

    public View mViewChartIllust;

    public StatisticsListView(View root, StatisticsView view) {
        super(root, view);

        // Each pull starts a new load, and the spinner stays on until hideProgress runs.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStatistics());

        setupChart(mLineChartViewBusiness);
    }

    /**
     * Zoom and container scrolling are both horizontal. Value selection lets a tapped point show
     * its label, which renderOrderChart limits to selected points.
     */
    public final void setupChart(LineChartView chartView) {
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chartView.setValueSelectionEnabled(true);
    }

    @Override
    public void showProgress() {
        mRefreshLayout.setRefreshing(true);
    }

    public final void showTopGoods(Statistics statistics) {
        // Old rows are removed first, so repeated loads replace the list instead of appending to
        // it.
        mViewContainerGoods.removeAllViews();

        // A null statistics, a null list or an empty list hides the section header and its divider
        // and leaves the container empty.
        if (statistics == null || statistics.getGoodsList() == null
                || statistics.getGoodsList().isEmpty()) {
            mViewTopGoodsIndicator.setVisibility(View.GONE);
            mLineTopGoods.setVisibility(View.GONE);
            return;
        }

        mViewTopGoodsIndicator.setVisibility(View.VISIBLE);
        mLineTopGoods.setVisibility(View.VISIBLE);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < statistics.getGoodsList().size(); i++) {
            // Inflating with attachToRoot false gives the row the container's layout params
            // without adding it. addView attaches it once it is filled, and the index i decides
            // its rank badge.
            View itemView = inflater.inflate(R.layout.telnevik_item_top_goods, mViewContainerGoods, false);
            new StatisticsGoodsViewHolder(itemView).bind(i, statistics.getGoodsList().get(i));
            mViewContainerGoods.addView(itemView);
        }
    }

    public void checkDetail(View view) {
        // Only the order-detail view triggers navigation, to the order list route through ARouter.
        if (view.getId() == R.id.view_check_order_detail) {
            ARouter.getInstance().build("/telnevik/order/list").navigation();
        }
    }

    public final void showOrderAmounts(Statistics statistics) {
        // Without statistics both amounts show a formatted zero. Otherwise, for example, 250000
        // becomes 2500.0 before formatting.
        if (statistics != null) {
            mTvOrderConfirmedAmount.setText(NumberUtil.formatCurrency(statistics.getTotalWaitConfirmOrderAmount() / 100.0));
            mTvOrderFinishedAmount.setText(NumberUtil.formatCurrency(statistics.getTotalFinishedOrderAmount() / 100.0));
        } else {
            mTvOrderConfirmedAmount.setText(NumberUtil.formatCurrency(0f));
            mTvOrderFinishedAmount.setText(NumberUtil.formatCurrency(0f));
        }
    }

    /**
     * Builds two lines over the same x indexes, with wait-confirm amounts in blue and finished
     * amounts in orange, and labels each x index with its day. The order list must be non-null, as
     * showStatistics checks.
     */
    public final void renderOrderChart(Statistics statistics) {
        List<OrderStatistics> list = statistics.getOrderStatisticsList();
        List<PointValue> wcPointValues = new ArrayList<>();
        List<PointValue> fiPointValues = new ArrayList<>();
        List<AxisValue> xAxisValues = new ArrayList<>();
        List<AxisValue> yAxisValues = new ArrayList<>();
        // Both bounds start at 0, so max never drops below 0.
        float max = 0, min = 0F;

        for (int i = 0; i < list.size(); i++) {
            OrderStatistics item = list.get(i);
            float wc = (float) (item.getWaitConfirm() / 100.0);
            float fi = (float) (item.getFinished() / 100.0);
            min = Math.min(Math.min(min, wc), fi);
            max = Math.max(Math.max(max, wc), fi);

            PointValue pvwc = new PointValue(i, wc);
            // The label concatenates the float directly, so 123.45 gives "123.45元" and 100 gives
            // "100.0元".
            pvwc.setLabel(wc + "元");
            wcPointValues.add(pvwc);
            PointValue pvfi = new PointValue(i, fi);
            pvfi.setLabel(fi + "元");
            fiPointValues.add(pvfi);

            // The day string is parsed with the year.month.day pattern and reformatted to
            // month.day for the x axis.
            String date = DateUtils.format(
                    DateUtils.parse(item.getDay(), "yyyy.MM.dd"),
                    "MM.dd");
            AxisValue xAxisValue = new AxisValue(i);
            xAxisValue.setLabel(date);
            xAxisValues.add(xAxisValue);
        }

        //创建两条线
        Line linewc = new Line(wcPointValues);
        Line linefi = new Line(fiPointValues);
        //初始化数据
        linewc.setColor(getColor(R.color.fontColorBlue));
        linewc.setHasPoints(false);//数据点处不显示圆点
        linewc.setStrokeWidth(ScreenUtil.dpToPx(1));//设置线条宽度
        linewc.setPointRadius(ScreenUtil.dpToPx(0.5f));//设置点大小
        // Labels show only for a tapped point, relying on the value selection enabled in
        // setupChart.
        linewc.setHasLabelsOnlyForSelected(true);
        linefi.setColor(getColor(R.color.fontColorOrange));
        linefi.setHasPoints(false);
        linefi.setStrokeWidth(ScreenUtil.dpToPx(1));//设置线条宽度
        linefi.setPointRadius(ScreenUtil.dpToPx(0.5f));//设置点大小
        linefi.setHasLabelsOnlyForSelected(true);

        List<Line> lines = new ArrayList<>();
        lines.add(linewc);
        lines.add(linefi);

        //设置数据
        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.setValues(xAxisValues);
        axisX.setMaxLabelChars(6);
        Axis axisY = new Axis();
        AxisValue axisValueY = new AxisValue(0);
        axisValueY.setLabel("0.00");
        yAxisValues.add(axisValueY);
        // The y axis gets just two labels, at 0 and at the largest amount. With a largest amount
        // of 500 the top label reads "500.0".
        axisValueY = new AxisValue(max);
        axisValueY.setLabel(max + "");
        yAxisValues.add(axisValueY);
        axisY.setHasLines(false);
        axisY.setValues(yAxisValues);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelsTextColor(getColor(R.color.white));

        //把数据应用到图表中
        mLineChartViewBusiness.setLineChartData(data);

        // The chart and its legend view are made visible only here, after the data has been set.
        mLineChartViewBusiness.setVisibility(View.VISIBLE);
        mViewChartIllust.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatistics(Statistics statistics) {
        // The chart is redrawn only when an order list is present. The amounts and top goods are
        // updated on every call.
        if (statistics.getOrderStatisticsList() != null) {
            renderOrderChart(statistics);
        }
        showOrderAmounts(statistics);
        showTopGoods(statistics);
    }

    @Override
    public void hideProgress() {
        mRefreshLayout.setRefreshing(false);
    }
}
