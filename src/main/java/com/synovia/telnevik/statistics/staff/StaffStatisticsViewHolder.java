/*
 * Holds a line chart and a pie chart for a list row. Its constructor only stores the item view;
 * StaffStatisticsViewHolder_ViewBinding fills both fields.
 */
package com.synovia.telnevik.statistics.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class StaffStatisticsViewHolder extends RecyclerView.ViewHolder {

    public LineChart mLineChart;
    public PieChart mPieChart;

    protected StaffStatisticsViewHolder(View itemView) {
        super(itemView);
    }
}
