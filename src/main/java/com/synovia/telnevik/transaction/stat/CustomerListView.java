/*
 * Shows customer statistics for one tab: five counters, two switchable line charts of daily visits
 * and registrations, and a pie chart of customer shares. The constructor hooks pull-to-refresh to
 * the presenter's loadStatistics and the radio group to chart switching, then applies fixed
 * styling to all three charts. The presenter then pushes results through showStat, which fills the
 * counters and rebuilds chart data with buildLineChartData and updatePieChart. setLoading and
 * showDateRange update the spinner and the period text.
 */
package com.synovia.telnevik.transaction.stat;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.synovia.telnevik.transaction.entity.CustomerStat;
import com.synovia.telnevik.transaction.entity.StatUser;
import com.synovia.telnevik.transaction.entity.StatUserLayer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.statistics.staff.ShareValueFormatter;
import app.stat.fragment.CustomerListFragmentView;
import app.stat.fragment.CustomerListPresenter;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class CustomerListView extends CustomerListPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public TextView mTvVisitorNum;

    public TextView mTvRegisterNum;

    public TextView mTvOldUserNum;

    public TextView mTvPayUserNum;

    public TextView mTvPageVisitNum;

    /**
     * Container of both line charts and their switch; hidden as a whole for tab index 0.
     */
    public View mViewGroupLineChart;

    public RadioGroup mRgDataChart;

    public LineChartView mLineChartVisit;

    public LineChartView mLineChartRegister;

    public PieChart mPieChartCustomer;

    public TextView mTvDuration;

    public CustomerListView(View rootView, CustomerListFragmentView view) {
        super(rootView, view);

        // The fields are used right after super returns, so they must already be bound by then.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStatistics());
        mRgDataChart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only one line chart is visible at a time; ids other than the two buttons,
                // including the -1 sent when the check is cleared, change nothing.
                switch (checkedId) {
                    case R.id.rb_registercount:
                        mLineChartVisit.setVisibility(View.GONE);
                        mLineChartRegister.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_visitcount:
                        mLineChartVisit.setVisibility(View.VISIBLE);
                        mLineChartRegister.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        setupLineChart(mLineChartVisit);
        setupLineChart(mLineChartRegister);
        setupPieChart(mPieChartCustomer);
    }

    public final void setupPieChart(PieChart pieChartCustomer) {
        pieChartCustomer.setUsePercentValues(true);
        pieChartCustomer.getDescription().setEnabled(false);
        pieChartCustomer.setExtraOffsets(5, 10, 5, 5);

        pieChartCustomer.setDragDecelerationFrictionCoef(0.95f);
        pieChartCustomer.setDrawHoleEnabled(true);
        pieChartCustomer.setHoleColor(Color.WHITE);
        pieChartCustomer.setTransparentCircleColor(Color.WHITE);
        pieChartCustomer.setTransparentCircleAlpha(110);
        // Hole and translucent ring radii of zero draw a full pie even though the hole is enabled.
        pieChartCustomer.setHoleRadius(0);
        pieChartCustomer.setTransparentCircleRadius(0);
        pieChartCustomer.setDrawCenterText(false);
        pieChartCustomer.setRotationAngle(0);
        pieChartCustomer.setRotationEnabled(true);
        pieChartCustomer.setHighlightPerTapEnabled(true);

        Legend l = pieChartCustomer.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7);
        l.setYEntrySpace(5);
        l.setYOffset(5);

        // Slice names are not drawn on the slices; they appear in the bottom legend, and
        // updatePieChart draws values outside the slices.
        pieChartCustomer.setDrawEntryLabels(false);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    public final void updateRegisterChart(List<StatUser> list) {
        LineChartData data = buildLineChartData(list);
        mLineChartRegister.setLineChartData(data);
    }

    public final void updateVisitChart(List<StatUser> list) {
        LineChartData data = buildLineChartData(list);
        mLineChartVisit.setLineChartData(data);
    }

    public void dispatchAction(View view) {
        // Only the data-index view is handled; its click opens the help through the presenter.
        if (view.getId() == R.id.tv_data_index) {
            getPresenter().showQaHelp();
        }
    }

    /**
     * Turns one day per element into a single straight line: point i sits at x = i with that day's
     * count as y, and the x axis labels it with the day. For counts 3, 7, 5 the points are (0,3),
     * (1,7), (2,5) and the y axis shows only 0 and 7.
     */
    public final LineChartData buildLineChartData(List<StatUser> list) {
        List<PointValue> values = new ArrayList<>();
        List<AxisValue> xValues = new ArrayList<>();
        List<AxisValue> yValues = new ArrayList<>();
        int min = 0;
        // max starts at 0, so an empty list, or one with no positive count, keeps the top y label
        // at 0.
        int max = 0;
        for (int i = 0; i < list.size(); i++) {
            StatUser data = list.get(i);
            int num = data.getNum();
            min = Math.min(min, num);
            max = Math.max(max, num);
            PointValue pointValue = new PointValue(i, num);
            // This label shows only while the point is selected, since setHasLabelsOnlyForSelected
            // is set below.
            pointValue.setLabel(data.getDay() + "  " + num + "人");
            values.add(pointValue);

            // Day strings must be in yyyy.MM.dd form; the axis shows only MM.dd, which fits the
            // six characters allowed on the x axis.
            String day = DateUtils.format(DateUtils.parse(data.getDay(), "yyyy.MM.dd"), "MM.dd");
            AxisValue axisValue = new AxisValue(i);
            axisValue.setLabel(day);
            xValues.add(axisValue);
        }

        Line line = new Line(values);
        line.setColor(getColor(R.color.fontColorBlue));
        line.setCubic(false);
        // Sizes are given in dp and converted to pixels so the line looks the same across screen
        // densities.
        line.setStrokeWidth(ScreenUtil.dpToPx(1));
        line.setPointRadius(ScreenUtil.dpToPx(0.5f));
        line.setHasLabelsOnlyForSelected(true);
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        LineChartData data = new LineChartData();
        Axis axisX = new Axis();
        axisX.setValues(xValues);
        axisX.setMaxLabelChars(6);

        Axis axisY = new Axis();
        // Only two y labels are supplied, 0 and the maximum, so the axis shows no steps in
        // between.
        AxisValue zeroAxisValue = new AxisValue(0);
        zeroAxisValue.setLabel("0");
        yValues.add(zeroAxisValue);
        AxisValue maxAxisValue = new AxisValue(max);
        maxAxisValue.setLabel(max + "");
        yValues.add(maxAxisValue);
        axisY.setHasLines(false);
        axisY.setValues(yValues);

        data.setLines(lines);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelBackgroundColor(getColor(R.color.white));
        return data;
    }

    /**
     * Cycles through six palette colors by index modulo 6: indices 0 to 5 give colors 1, 2, 3, 7,
     * 6, 5, and index 6 starts again at color 1. Only a negative index, whose remainder is
     * negative in Java, reaches the default color 4.
     */
    public final int pickChartColor(int index) {
        switch (index % 6) {
            case 0:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color1);
            case 1:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color2);
            case 2:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color3);
            case 3:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color7);
            case 4:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color6);
            case 5:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color5);
            default:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color4);
        }
    }

    public final void updatePieChart(List<StatUserLayer> list) {
        //分离数据
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StatUserLayer data = list.get(i);
            // Zero shares are skipped, but the color still comes from the original index i, so a
            // slice keeps its color whatever entries before it are dropped; shares 0, 40, 60 give
            // two slices with the colors of indices 1 and 2.
            if (data.getPercent() != 0) {
                String customLabel = data.getName() + "  " + NumberUtil.toCents(data.getPercent()) + "%";
                //目前图表不支持自定义Label和value，将name设定为label，label设定为value
                values.add(new PieEntry(data.getPercent(), data.getName(), customLabel));
                colors.add(pickChartColor(i));
            }
        }

        PieDataSet dataSet = new PieDataSet(values, "");

        dataSet.setColors(colors);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSelectionShift(5f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ShareValueFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.fontColorBlack));

        mPieChartCustomer.setData(data);

        // Clears any slice highlighted from the previous data, then redraws with the new data.
        mPieChartCustomer.highlightValues(null);
        mPieChartCustomer.invalidate();
    }

    @Override
    public void showDateRange(String text) {
        mTvDuration.setText(text);
    }

    public final void setupLineChart(LineChartView lineChart) {
        // Zoom and scroll act only along x, so days can be inspected while the y range stays
        // fixed; container scroll lets the chart sit inside a horizontally scrolling parent.
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setValueSelectionEnabled(true);
    }

    @Override
    public void showStat(CustomerStat data, int index) {
        mTvVisitorNum.setText(String.valueOf(data.getVisitUser()));
        mTvRegisterNum.setText(String.valueOf(data.getRegisterUser()));
        mTvOldUserNum.setText(String.valueOf(data.getOldUser()));
        mTvPayUserNum.setText(String.valueOf(data.getPayUser()));
        mTvPageVisitNum.setText(String.valueOf(data.getOpenPage()));

        // Index 0 hides the line charts; any other index shows them and rebuilds only the charts
        // whose lists are non-null, so a null list leaves that chart's earlier data in place.
        if (index != 0) {
            //显示折线图
            mViewGroupLineChart.setVisibility(View.VISIBLE);
            if (data.getUserVisitList() != null) {
                updateVisitChart(data.getUserVisitList());
            }
            if (data.getUserRegisterList() != null) {
                updateRegisterChart(data.getUserRegisterList());
            }

        } else {
            //隐藏折线图
            mViewGroupLineChart.setVisibility(View.GONE);
        }

        //各客户占比饼状图
        if (data.getUserLayerList() != null) {
            updatePieChart(data.getUserLayerList());
        } else {
            // Without layer data the pie is emptied and shows the no-data text instead of keeping
            // the previous slices.
            mPieChartCustomer.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            mPieChartCustomer.setData(null);
            mPieChartCustomer.invalidate();
        }
    }
}
