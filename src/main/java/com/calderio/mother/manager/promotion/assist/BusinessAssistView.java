/*
 * Renders one month of store statistics as a line chart plus a total and a daily average for
 * whichever of three metrics (browse, visit, orders) is selected. The activity pushes data and
 * state in through showStatistic, showRefreshing, hideRefreshing, showDate and selectTab. User
 * actions go back out through getPresenter(): pulling to refresh, picking a month, or tapping a
 * tab. The last wrapper received is cached in statistic, so a tab switch redraws from it without a
 * new request. tabType decides which field getTabValue reads for both the chart and the totals.
 */
package com.calderio.mother.manager.promotion.assist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.promotion.dialog.MonthPickerDialog;
import com.calderio.mother.manager.promotion.entity.Statistic;
import com.calderio.mother.manager.promotion.entity.StatisticWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class BusinessAssistView extends BusinessAssistContract.AssistViewBase {
    @BindView(R.id.line_chart_view)
    LineChartView mLineChartView;
    @BindView(R.id.tv_day_avg_num)
    TextView mTvDayAvgNum;
    @BindView(R.id.tv_month_total_num)
    TextView mTvMonthTotalNum;
    @BindView(R.id.view_browser_tab)
    View mTabBrowser;
    @BindView(R.id.view_visist_tab)
    View mTabVisit;
    @BindView(R.id.view_order_tab)
    View mTabOrder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_day_avg_desc)
    TextView mTvDayAvgDesc;
    @BindView(R.id.tv_month_total_desc)
    TextView mTvMonthTotalDesc;
    @BindView(R.id.tv_current_date)
    TextView mTvCurrentDate;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Cached data, null until showStatistic is first called; tab switches redraw from it.
     */
    private StatisticWrapper statistic;
    /**
     * 0 = browse, 1 = visit, 2 = orders; read by getTabValue.
     */
    private int tabType = 0;
    private int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar months are 0-based, so one is added to match the 1-based month the picker and
     * onMonthChanged use.
     */
    private int selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;


    public BusinessAssistView(Activity activity, BusinessAssistContract.AssistViewCallback callback) {
        super(activity, callback);
        bindListeners();
        // Browse is highlighted by default; selectTab from the activity may then move the
        // highlight.
        mTabBrowser.setSelected(true);
        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);

        // Horizontal zoom and container scroll let a month of daily points be panned sideways.
        // Value selection lets a tapped point show its label.
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartView.setValueSelectionEnabled(true);
    }

    private void bindListeners() {
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the date item does anything, yet every item is reported as handled by
                // returning true.
                switch (item.getItemId()) {
                    case R.id.menu_promotion_date:
                        showMonthPicker();
                        break;
                }
                return true;
            }
        });

        // 刷新数据
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the range the activity currently holds, so a pull after picking a
                // month refreshes that month.
                getPresenter().loadStatistic();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_promotion_date, menu);
    }

    // 选择统计月份
    private void showMonthPicker() {
        // The dialog opens on the last chosen year and month.
        MonthPickerDialog.newInstance(selectedYear, selectedMonth)
                .setListener(new MonthPickerDialog.MonthSelectedListener() {
                    @Override
                    public void onMonthSelected(int year, int month) {
                        // 修改对应的月份请求数据
                        selectedYear = year;
                        selectedMonth = month;
                        // Replaces the start-up yyyy-MM-dd text with the year/month format string.
                        mTvCurrentDate.setText(getString(R.string.app_promotion_date_format, year, month));
                        // Started here and stopped by hideRefreshing once the activity's request
                        // answers.
                        mRefreshLayout.setRefreshing(true);
                        getPresenter().onMonthChanged(year, month);
                    }
                })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        MonthPickerDialog.class.getSimpleName());
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showStatistic(StatisticWrapper data) {
        this.statistic = data;
        refreshChart();
    }

    private void refreshChart() {
        // show if statistic data is not null
        if (statistic != null && statistic.getStatisticList() != null) {
            updateTotals();
            drawChart();
        } else {
            showToast(R.string.app_business_assist_data_null);
            mLineChartView.setLineChartData(new LineChartData());
            mTvMonthTotalNum.setText("0");
            mTvDayAvgNum.setText("0");
        }

    }

    private void drawChart() {
        List<Statistic> statistics = statistic.getStatisticList();
        List<PointValue> chartValues = new ArrayList<>();
        List<AxisValue> xValues = new ArrayList<>();
        List<AxisValue> yValues = new ArrayList<>();

        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < statistics.size(); i++) {
            Statistic st = statistics.get(i);
            // The x coordinate is the list index, not the date, so points are evenly spaced and
            // the date only appears as the axis label.
            int tabValue = getTabValue(st);
            minValue = Math.min(minValue, tabValue);
            maxValue = Math.max(maxValue, tabValue);
            // The second setLabel replaces the first, so the kept label is the value followed by
            // 人; for example, 12 becomes 12人.
            chartValues.add(new PointValue(i, tabValue).setLabel(String.valueOf(tabValue)).setLabel(tabValue + "人"));

            try {
                // Dates arrive as yyyyMMdd and are relabelled yyyy-MM-dd. A date that fails to
                // parse only leaves its index without an axis label, because its point is already
                // added.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                if (i == 0) {
                    xValues.add(new AxisValue(i).setLabel(DateUtils.format(sdf.parse(st.getDate()), "yyyy-MM-dd")));
                } else {
                    xValues.add(new AxisValue(i).setLabel(DateUtils.format(sdf.parse(st.getDate()), "yyyy-MM-dd")));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Line lineData = new Line(chartValues);
        lineData.setColor(getColor(R.color.white)).setCubic(false)
                .setStrokeWidth(ScreenUtil.dpToPx(1.0f))
                .setPointRadius(ScreenUtil.dpToPx(.5f))
                .setHasLabelsOnlyForSelected(true);
        List<Line> lines = new ArrayList<>();
        lines.add(lineData);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.setValues(xValues);
        // Twelve characters leave room for the ten-character yyyy-MM-dd labels.
        axisX.setMaxLabelChars(12);


        Axis axisY = new Axis();
        // y轴刻度只显示0和最大值
        yValues.add(new AxisValue(0.0f));
        // maxValue starts at 0, so with all-zero data both ticks sit at 0.
        yValues.add(new AxisValue(maxValue));
        axisY.setHasLines(false).setValues(yValues);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelBackgroundColor(getColor(R.color.fontColorMarked));
        mLineChartView.setLineChartData(data);
        mLineChartView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showDate(String date) {
        mTvCurrentDate.setText(date);
    }

    @Override
    public void selectTab(int type) {
        // Values other than 0, 1 or 2 change nothing, keeping the current highlight and tabType.
        switch (type) {
            case 0:
                selectBrowserTab();
                break;
            case 1:
                selectVisitTab();
                break;
            case 2:
                selectOrderTab();
                break;
        }
    }

    private void selectOrderTab() {
        mTabBrowser.setSelected(false);
        mTabVisit.setSelected(false);
        mTabOrder.setSelected(true);
        tabType = 2;
        mTvDayAvgDesc.setText(getString(R.string.app_business_assist_day_order_num));
        mTvMonthTotalDesc.setText(getString(R.string.app_business_assist_month_order_num));
    }

    /**
     * Any tabType other than 0 or 1 falls through to the order count.
     */
    private int getTabValue(Statistic st) {
        switch (tabType) {
            // 浏览人数
            case 0:
                return st.getViewPv();
            // 访问人数
            case 1:
                return st.getVisitedUv();
        }
        // 订单量
        return st.getOrderCnt();
    }

    @OnClick({R.id.view_browser_tab, R.id.view_visist_tab, R.id.view_order_tab})
    public void onViewTabClicked(View view) {
        switch (view.getId()) {
            case R.id.view_browser_tab:
                selectBrowserTab();
                break;
            case R.id.view_visist_tab:
                selectVisitTab();
                break;
            case R.id.view_order_tab:
                selectOrderTab();
                break;
        }
        // refresh chart again
        refreshChart();
    }

    // 浏览人数按钮被选择
    private void selectBrowserTab() {
        mTabBrowser.setSelected(true);
        mTabVisit.setSelected(false);
        mTabOrder.setSelected(false);
        tabType = 0;
        mTvDayAvgDesc.setText(getString(R.string.app_business_assist_day_browser_num));
        mTvMonthTotalDesc.setText(getString(R.string.app_business_assist_month_browser_num));
    }

    // 访问人数按钮被选择
    private void selectVisitTab() {
        mTabBrowser.setSelected(false);
        mTabVisit.setSelected(true);
        mTabOrder.setSelected(false);
        tabType = 1;
        mTvDayAvgDesc.setText(getString(R.string.app_business_assist_day_visit_num));
        mTvMonthTotalDesc.setText(getString(R.string.app_business_assist_month_visit_num));
    }


    /**
     * Sums the selected metric over all days. The average uses integer division, so a total of 100
     * over 30 days shows 3, and an empty list shows 0 instead of dividing by zero.
     */
    private void updateTotals() {
        int total = 0;
        for (Statistic st : statistic.getStatisticList()) {
            total += getTabValue(st);
        }

        mTvMonthTotalNum.setText(String.valueOf(total));
        int days = statistic.getStatisticList().size();
        mTvDayAvgNum.setText(String.valueOf(days == 0 ? 0 : total / days));
    }

}
