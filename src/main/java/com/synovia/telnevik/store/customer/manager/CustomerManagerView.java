/*
 * Presents a store's customer statistics. bindStatistics fills the three total counters, plots
 * daily new registrations as a line chart and sets badge counts on the birthday, level and pickup
 * notice views, treating a null Statistics as all zeros. Clicks arrive in dispatchCustomerAction,
 * which maps each clicked view id to one callback on the StatisticsView returned by
 * getPresenter(), so all navigation and fetching stays in the activity. The widget fields are
 * assigned from the layout by CustomerManagerView_ViewBinding and set to null again by its unbind.
 */
package com.synovia.telnevik.store.customer.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.statistics.entity.Statistics;
import com.synovia.telnevik.statistics.entity.UserStatistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import store.statistics.StatisticsPresenter;
import store.statistics.StatisticsView;
import app.util.DateUtils;
import app.util.ScreenUtil;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

public class CustomerManagerView extends StatisticsPresenter {

    /**
     * Assigned by the binding class; initChart and the refresh listener setup in the constructor
     * dereference these, so they must already be set when the constructor body runs.
     */
    public LineChartView mLineChartViewCustomer;
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvCustomerNewMonth;
    public TextView mTvCustomerNewToady;
    public TextView mTvCustomerTotalNum;
    /**
     * Badge anchors only; setBadgeCount caches each one's badge in the view's tag.
     */
    public View mTvNoticeBirthday;
    public View mTvNoticeLevel;
    public View mTvPickupNotice;

    public CustomerManagerView(Activity activity, StatisticsView managerView) {
        super(activity, managerView);
        initChart();
        // Pull-to-refresh goes back through the StatisticsView to refetch, and the activity's
        // response callback stops the indicator.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showStatsLoading());
    }

    @Override
    public void bindStatistics(Statistics statistics) {
        // 显示客户数量
        showCustomerCounts(statistics);
        // 新添加客户数量
        showNewCustomerChart(statistics);

        // 设置生日提醒
        setBadgeCount(mTvNoticeBirthday, statistics != null ? statistics.getUserBabyBirthdayCount() : 0);
        // 设置档期提醒
        setBadgeCount(mTvNoticeLevel, statistics != null ? statistics.getUserBabyLevelCount() : 0);
        // 设置到货提醒数量
        setBadgeCount(mTvPickupNotice, statistics != null ? statistics.getOrderRemindCount() : 0);
    }

    @Override
    public void setStatsRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the three counters as plain numbers, or "0" in each when no statistics arrived.
     */
    public final void showCustomerCounts(Statistics statistics) {
        if (statistics != null) {
            mTvCustomerTotalNum.setText(String.valueOf(statistics.getTotalHistoryRegCnt()));
            mTvCustomerNewMonth.setText(String.valueOf(statistics.getMonthRegCnt()));
            mTvCustomerNewToady.setText(String.valueOf(statistics.getTodayRegCnt()));
        } else {
            mTvCustomerTotalNum.setText("0");
            mTvCustomerNewMonth.setText("0");
            mTvCustomerNewToady.setText("0");
        }
    }

    /**
     * Routes clicks from the eight views wired by the binding class. The all-customer and
     * total-customer cells both open the full list but log different analytics events, and an id
     * not listed does nothing.
     */
    public void dispatchCustomerAction(View view) {
        switch (view.getId()) {
            case R.id.view_all_customer: {
                // 所有客户
                getPresenter().showTodayStats();
                Analytics.trackStoreCustomerAll();
                break;
            }

            case R.id.view_total_customer: {
                // 累计客户
                getPresenter().showTodayStats();
                Analytics.trackStoreCustomerSum();
                break;
            }

            case R.id.view_month_customer: {
                // 本月新增客户
                getPresenter().showWeekStats();
                break;
            }

            case R.id.view_today_customer: {
                // 今日新增客户
                getPresenter().showYearStats();
                break;
            }

            case R.id.view_add_customer: {
                // 添加客户
                getPresenter().showMonthStats();
                break;
            }

            case R.id.view_birthday_notice: {
                // 生日提醒
                getPresenter().showStatsError();
                break;
            }

            case R.id.view_level_notice: {
                // 档期提醒
                getPresenter().showEmptyStats();
                break;
            }

            case R.id.view_pickup_notice: {
                // 到货提醒
                getPresenter().hideStatsLoading();
                break;
            }
        }
    }

    /**
     * Called from the constructor before any data exists. It enables horizontal zoom and
     * horizontal scrolling inside a scrolling container, and lets a tapped point become selected
     * so the selected-only labels set in showNewCustomerChart can appear.
     */
    public final void initChart() {
        // 启用用户交互
        mLineChartViewCustomer.setInteractive(true);
        // 设置缩放类型 - 水平
        mLineChartViewCustomer.setZoomType(ZoomType.HORIZONTAL);
        mLineChartViewCustomer.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // VALUE SELECTION ENABLED
        mLineChartViewCustomer.setValueSelectionEnabled(true);
    }

    public final void showNewCustomerChart(Statistics statistics) {
        // With no statistics the chart keeps whatever data and visibility it already had.
        if (statistics == null) {
            return;
        }
        List<UserStatistics> userStatisticsList = statistics.getUserStatisticsList();
        List<PointValue> values = new ArrayList<>();
        List<AxisValue> xAxisValues = new ArrayList<>();
        List<AxisValue> yAxisValues = new ArrayList<>();

        float minValue = 0;
        float maxValue = 0;
        float value;
        // Each entry becomes point (i, count), labelled with the count plus the 人 suffix, and
        // x-axis value i, labelled with its day reformatted from yyyy.MM.dd to MM.dd. For counts
        // 3, 7, 2 the points are (0,3), (1,7), (2,2), labelled 3人, 7人 and 2人.
        for (int i = 0; i < userStatisticsList.size(); ++i) {
            UserStatistics userStat = userStatisticsList.get(i);

            int newRegCnt = userStat.getNewRegCnt();
            value = newRegCnt;
            minValue = Math.min(minValue, value);
            // maxValue starts at 0, so it is never negative and stays 0 for an empty list.
            maxValue = Math.max(maxValue, value);
            PointValue pointValue = new PointValue(i, value);
            pointValue.setLabel(newRegCnt + "人");
            values.add(pointValue);

            String xVal = userStat.getDay();
            xVal = DateUtils.format(DateUtils.parse(xVal, "yyyy.MM.dd"), "MM.dd");
            AxisValue axisValue = new AxisValue((float) i);
            axisValue.setLabel(xVal);
            xAxisValues.add(axisValue);
        }

        // Uses straight segments, a 1dp stroke and tiny points; value labels are drawn only for
        // the point the user has selected.
        Line line = new Line(values);
        line.setColor(getColor(R.color.fontColorBlue));
        line.setCubic(false);
        line.setStrokeWidth(ScreenUtil.dpToPx(1f));
        line.setPointRadius(ScreenUtil.dpToPx(0.5f));
        line.setHasLabelsOnlyForSelected(true);

        List<Line> lines = new ArrayList<>();
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.setValues(xAxisValues);
        axisX.setMaxLabelChars(8);

        // Y轴
        Axis axisY = new Axis();
        // The y axis gets just two labels, 0 and the largest count, so for counts 3, 7, 2 it is
        // marked only at 0 and 7.
        yAxisValues.add(new AxisValue(0f));
        yAxisValues.add(new AxisValue(maxValue));
        axisY.setHasLines(false);
        axisY.setValues(yAxisValues);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelBackgroundColor(getColor(R.color.white));

        mLineChartViewCustomer.setLineChartData(data);
        // Visibility is set only after the new data is in place.
        mLineChartViewCustomer.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses a badge cached in the view's tag and creates and caches one only when count is
     * positive. Counts above 99 show "99+", so 150 reads 99+ and 12 reads 12. Zero or a negative
     * count hides an existing badge but leaves it in the tag for later reuse.
     */
    public final void setBadgeCount(View targetView, int count) {
        Object badgeObj = targetView.getTag();
        Badge badge = badgeObj instanceof Badge ?
                (Badge) badgeObj : null;
        if (count > 0) {
            if (badge == null) {
                final int id = targetView.getId();
                // 以下代码防止targetView的ID丢失
                badge = new QBadgeView(getContext())
                        .bindTarget(targetView).setShowShadow(true)
                        .setBadgeTextSize(11.0F, true)
                        .setGravityOffset(0.0F, 0.0F, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeBackgroundColor(getColor(R.color.colorPrimary));
                targetView.setId(id);
                // Caching the badge in the tag lets later calls for this view skip creation and
                // find the same badge.
                targetView.setTag(badge);
            }

            if (count > 99) {
                badge.setBadgeText("99+");
            } else {
                badge.setBadgeText(Integer.toString(count));
            }
        } else if (badge != null) {
            badge.hide(true);
        }
    }

}
