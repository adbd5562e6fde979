/*
 * Fills a transaction statistics screen from a TransactionStat: six summary figures, a list of top
 * goods, two daily line charts and a sales-type pie chart. The view fields must already be
 * assigned when super returns, because the constructor body uses them at once to wire
 * pull-to-refresh to the presenter, to set up a radio group that shows one line chart at a time,
 * and to configure all three charts. showStat is the entry point: it writes the summary texts,
 * rebuilds the goods list, renders or hides the line charts depending on days, and renders the pie
 * or its empty state. Money values arrive in cents and are divided by 100 before display.
 */
package com.synovia.telnevik.transaction.stat;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.synovia.telnevik.statistics.entity.GoodsInfo;
import com.synovia.telnevik.statistics.list.StatisticsGoodsViewHolder;
import com.synovia.telnevik.transaction.entity.StatPayment;
import com.synovia.telnevik.transaction.entity.StatPaynum;
import com.synovia.telnevik.transaction.entity.StatSales;
import com.synovia.telnevik.transaction.entity.TransactionStat;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.stat.fragment.TransactionListFragmentView;
import app.stat.fragment.TransactionListPresenter;
import app.statistics.staff.ShareValueFormatter;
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

public class TransactionListView extends TransactionListPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvStatPayamount;
    public TextView mTvStatPaynum;
    public TextView mTvStatRefundamount;
    public TextView mTvStatSalesnum;
    public TextView mTvStatUserAmount;
    public TextView mTvStatPeramount;
    public LinearLayout mViewContainerGoods;
    public View mViewTopGoodsIndicator;
    public View mLineTopGoods;
    public View mViewGroupLineChart;
    public RadioGroup mRgDataChart;
    public LineChartView mLineChartAmount;
    public LineChartView mLineChartNum;
    public PieChart mPieChartAmount;
    public TextView mTvDuration;

    public TransactionListView(View parentView, TransactionListFragmentView fragmentView) {
        super(parentView, fragmentView);

        // Pulling to refresh asks the presenter to reload; setLoading drives the same spinner.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStatistics());

        // 切换图表
        mRgDataChart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // After either button is checked exactly one of the two line charts is visible;
                // any other checked id leaves visibility unchanged.
                switch (checkedId) {
                    case R.id.rb_amount:
                        mLineChartAmount.setVisibility(View.VISIBLE);
                        mLineChartNum.setVisibility(View.GONE);
                        break;
                    case R.id.rb_num:
                        mLineChartAmount.setVisibility(View.GONE);
                        mLineChartNum.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Both line charts get the same gesture setup once here; their data is set later by the
        // render methods.
        setupLineChart(mLineChartAmount);
        setupLineChart(mLineChartNum);
        setupPieChart(mPieChartAmount);
    }

    /**
     * 通用图表的设置
     */
    public final void setupLineChart(LineChartView lineChartView) {
        lineChartView.setInteractive(true);
        // Zoom and container scroll are horizontal only, so a long run of days can be panned along
        // the x axis while the y axis is not zoomed.
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // Selection is what makes a point's label appear, because each line draws labels only for
        // its selected point.
        lineChartView.setValueSelectionEnabled(true);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    /**
     * 设置支付金额图表
     */
    public final void renderPaymentChart(List<StatPayment> paymentList) {
        List<PointValue> pointValues = new ArrayList<>();
        List<AxisValue> xValues = new ArrayList<>();
        List<AxisValue> yValues = new ArrayList<>();

        // max starts at 0, so the top y tick is never below zero; when every payment is zero both
        // ticks sit at 0.
        float min = 0;
        float max = 0;
        for (int i = 0; i < paymentList.size(); i++) {
            StatPayment payment = paymentList.get(i);

            // Payment is in cents: 12345 becomes 123.45. The division is done in double before
            // narrowing to float.
            float yValue = (float) (payment.getPayment() / 100.d);

            min = Math.min(min, yValue);
            max = Math.max(max, yValue);

            // The x coordinate is the list index, not a date, so points are evenly spaced in list
            // order whatever gaps the dates have.
            PointValue pointValue = new PointValue(i, yValue);
            // The label is the day string, two spaces, the value and the yuan unit, shown only
            // when the point is selected.
            pointValue.setLabel(payment.getDay() + "  " + yValue + "元");
            pointValues.add(pointValue);

            // Reparses the day from yyyy.MM.dd and keeps only its MM.dd part, which fits the
            // six-character label limit set below.
            String day = DateUtils.format(DateUtils.parse(payment.getDay(), "yyyy.MM.dd"),
                    "MM.dd");
            AxisValue xValue = new AxisValue(i);
            xValue.setLabel(day);
            xValues.add(xValue);
        }

        Line line = new Line(pointValues);

        line.setColor(getColor(R.color.fontColorBlue));
        line.setCubic(false);
        line.setStrokeWidth(ScreenUtil.dpToPx(1));
        line.setPointRadius(ScreenUtil.dpToPx(0.5f));
        line.setHasLabelsOnlyForSelected(true);

        List<Line> lines = new ArrayList<>();
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.setValues(xValues);
        axisX.setMaxLabelChars(6);

        // The y axis carries just two labelled ticks, 0 and the maximum; payments of 5000 and
        // 12000 cents give ticks reading 0.00 and 120.0, because max is printed in float's default
        // string form.
        Axis axisY = new Axis();
        AxisValue zeroAxisValue = new AxisValue(0);
        zeroAxisValue.setLabel("0.00");
        yValues.add(zeroAxisValue);
        AxisValue maxAxisValue = new AxisValue(max);
        maxAxisValue.setLabel(max + "");
        yValues.add(maxAxisValue);

        axisY.setHasLines(false);
        axisY.setValues(yValues);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        // Labels of selected points get a white background so they stay readable over the line.
        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelBackgroundColor(getColor(R.color.white));
        // Replaces whatever data the amount chart held before.
        mLineChartAmount.setLineChartData(data);
    }

    /**
     * 销售额分类数据
     */
    public final void renderSalesPie(List<StatSales> stat) {
        // entries and colors are filled in step, so the i-th color belongs to the i-th slice.
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < stat.size(); i++) {
            StatSales sales = stat.get(i);
            // Types with a zero share get neither a slice nor a color; if every share is zero the
            // data set is empty.
            if (sales.getPercent() != 0) {
                String label = getSalesTypeName(sales);
                // The entry's value is the percent, its label the type name, and its data object
                // the name, two spaces, the formatted percent and a percent sign.
                entries.add(new PieEntry(sales.getPercent(), label,
                        label + "  " + NumberUtil.toCents(sales.getPercent()) + "%"));
                colors.add(getSalesColor(sales));
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // Values are drawn outside their slices and formatted by ShareValueFormatter.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new ShareValueFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(ContextCompat.getColor(getContext(), R.color.fontColorBlack));

        mPieChartAmount.setData(pieData);
        // Clears any slice left highlighted from earlier data before the redraw.
        mPieChartAmount.highlightValues((Highlight[]) null);
        mPieChartAmount.invalidate();
    }

    public void dispatchAction(View v) {
        // Click handler attached by the binding to tv_data_index; any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_data_index:
                getPresenter().showQaHelp();
                break;
            default:
                break;
        }
    }

    /**
     * 获取饼图标签类型名字
     */
    public final String getSalesTypeName(StatSales sales) {
        String label;
        // Types 0 to 5 each map to a string resource; any other type yields an empty label, so
        // such a slice has no name.
        switch (sales.getType()) {
            case 0:
                label = getString(R.string.telnevik_stat_pietype_common);
                break;
            case 1:
                label = getString(R.string.telnevik_stat_pietype_miao);
                break;
            case 2:
                label = getString(R.string.telnevik_stat_pietype_pin);
                break;
            case 3:
                label = getString(R.string.telnevik_stat_pietype_bargin);
                break;
            case 4:
                label = getString(R.string.telnevik_stat_pietype_recommend);
                break;
            case 5:
                label = getString(R.string.telnevik_stat_pietype_groupback);
                break;
            default:
                label = "";
                break;
        }
        return label;
    }

    public final void setupPieChart(PieChart mPieChartAmount) {
        // Slices and their values are drawn as percentages of the total rather than raw values.
        mPieChartAmount.setUsePercentValues(true);
        mPieChartAmount.getDescription().setEnabled(false);
        mPieChartAmount.setExtraOffsets(5, 10, 5, 5);
        mPieChartAmount.setDragDecelerationFrictionCoef(0.95f);
        mPieChartAmount.setDrawHoleEnabled(true);
        mPieChartAmount.setHoleColor(Color.WHITE);
        mPieChartAmount.setTransparentCircleColor(Color.WHITE);
        mPieChartAmount.setTransparentCircleAlpha(110);
        // Radii of 0 for the hole and the transparent circle draw a full pie even though the hole
        // is enabled.
        mPieChartAmount.setHoleRadius(0f);
        mPieChartAmount.setTransparentCircleRadius(0f);
        mPieChartAmount.setDrawCenterText(false);
        mPieChartAmount.setRotationAngle(0);
        mPieChartAmount.setRotationEnabled(true);
        mPieChartAmount.setHighlightPerTapEnabled(true);
        Legend l = mPieChartAmount.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setYOffset(5f);
        // Slice labels are turned off, so the type names appear only in the legend.
        mPieChartAmount.setDrawEntryLabels(false);
    }

    /**
     * 设置支付笔数图表
     */
    public final void renderPaynumChart(List<StatPaynum> paynumList) {
        List<PointValue> pointValues = new ArrayList<>();
        List<AxisValue> xValues = new ArrayList<>();
        List<AxisValue> yValues = new ArrayList<>();

        // Same layout as the payment chart, but counts are plain ints needing no cents conversion;
        // counts 3, 9 and 4 give y ticks 0 and 9.
        int min = 0;
        int max = 0;
        for (int i = 0; i < paynumList.size(); i++) {
            StatPaynum payment = paynumList.get(i);
            int yValue = payment.getPayNum();
            min = Math.min(min, yValue);
            max = Math.max(max, yValue);

            PointValue pointValue = new PointValue(i, yValue);
            // The point label uses the count unit instead of the currency unit.
            pointValue.setLabel(payment.getDay() + "  " + yValue + "笔");
            pointValues.add(pointValue);

            String day = DateUtils.format(DateUtils.parse(payment.getDay(), "yyyy.MM.dd"),
                    "MM.dd");
            AxisValue xValue = new AxisValue(i);
            xValue.setLabel(day);
            xValues.add(xValue);
        }

        Line line = new Line(pointValues);

        line.setColor(getColor(R.color.fontColorBlue));
        line.setCubic(false);
        line.setStrokeWidth(ScreenUtil.dpToPx(1));
        line.setPointRadius(ScreenUtil.dpToPx(0.5f));
        line.setHasLabelsOnlyForSelected(true);

        List<Line> lines = new ArrayList<>();
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        axisX.setValues(xValues);
        axisX.setMaxLabelChars(6);

        Axis axisY = new Axis();
        AxisValue zeroAxisValue = new AxisValue(0);
        zeroAxisValue.setLabel("0");
        yValues.add(zeroAxisValue);
        AxisValue maxAxisValue = new AxisValue(max);
        maxAxisValue.setLabel(max + "");
        yValues.add(maxAxisValue);

        axisY.setHasLines(false);
        axisY.setValues(yValues);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        data.setValueLabelBackgroundEnabled(true);
        data.setValueLabelBackgroundColor(getColor(R.color.white));
        mLineChartNum.setLineChartData(data);
    }

    @Override
    public void showStat(TransactionStat stat, int days) {
        // Amounts are cents shown with two decimals, so 250 becomes 2.50; the two counts are shown
        // as plain integers.
        mTvStatPayamount.setText(NumberUtil.formatDecimal(stat.getPayment() / 100.d, 2));
        mTvStatPaynum.setText(String.valueOf(stat.getPayNum()));
        mTvStatRefundamount.setText(NumberUtil.formatDecimal(stat.getRefundFee() / 100.d, 2));
        mTvStatSalesnum.setText(String.valueOf(stat.getSalesNum()));
        mTvStatUserAmount.setText(NumberUtil.formatDecimal(stat.getPersonPrice() / 100.d, 2));
        mTvStatPeramount.setText(NumberUtil.formatDecimal(stat.getNumPrice() / 100.d, 2));

        updateTopGoods(stat);

        // A days value of 0 hides both line charts and skips rendering them; otherwise each chart
        // is rendered only when its list is non-null, so a null list leaves that chart's earlier
        // data on screen.
        if (days != 0) {
            mViewGroupLineChart.setVisibility(View.VISIBLE);
            // 支付金额图
            if (stat.getPaymentList() != null) {
                renderPaymentChart(stat.getPaymentList());
            }
            // 支付笔数图
            if (stat.getPaynumList() != null) {
                renderPaynumChart(stat.getPaynumList());
            }
        } else {
            mViewGroupLineChart.setVisibility(View.GONE);
        }

        // 销售额分类
        if (stat.getSalesList() != null) {
            renderSalesPie(stat.getSalesList());
        } else {
            // Without sales data the pie is emptied and shows the no-data text instead of older
            // slices.
            mPieChartAmount.setNoDataText(getString(R.string.telnevik_statistics_no_data));
            mPieChartAmount.setData(null);
            mPieChartAmount.invalidate();
        }
    }

    @Override
    public void showDateRange(String dateRange) {
        mTvDuration.setText(dateRange);
    }

    /**
     * Colors follow the same type numbering as getSalesTypeName; unknown types still get a color,
     * so renderSalesPie adds one color for every slice it adds.
     */
    public final int getSalesColor(StatSales statSales) {
        switch (statSales.getType()) {
            case 0:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color2);
            case 1:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color7);
            case 2:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color3);
            case 3:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color1);
            case 4:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color4);
            case 5:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color6);
            default:
                return ContextCompat.getColor(getContext(), R.color.telnevik_statistics_color5);
        }
    }

    public final void updateTopGoods(TransactionStat statistics) {
        // Clearing first makes repeated calls replace the list instead of appending to it, and
        // leaves it empty on the early return.
        mViewContainerGoods.removeAllViews();

        // A null stat, a null list and an empty list are handled alike: the indicator and divider
        // views are hidden and no items are added.
        if (statistics == null || statistics.getGoodsList() == null || statistics.getGoodsList().isEmpty()) {
            mViewTopGoodsIndicator.setVisibility(View.GONE);
            mLineTopGoods.setVisibility(View.GONE);
            return;
        }

        mViewTopGoodsIndicator.setVisibility(View.VISIBLE);
        mLineTopGoods.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < statistics.getGoodsList().size(); i++) {
            // Inflated with attachToRoot false so the container's layout params apply, while the
            // view is added explicitly below.
            View itemView = inflater.inflate(R.layout.telnevik_item_top_goods, mViewContainerGoods, false);

            StatisticsGoodsViewHolder goodsHolder = new StatisticsGoodsViewHolder(itemView);
            // Each holder receives the item's position in the list along with the goods entry.
            goodsHolder.bind(i, statistics.getGoodsList().get(i));

            mViewContainerGoods.addView(itemView);
        }
    }
}
