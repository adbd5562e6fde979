/*
 * Shows a list of SelfPerformance records, one row per record with a name, a sale amount and a pay
 * amount formatted as currency. setPerformances replaces the list and refreshes every row.
 * getItemCount treats a null or empty list as zero rows, so binding is only requested for
 * positions that exist in the list.
 */
package com.synovia.telnevik.store.zenridex;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.SelfPerformance;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SelfPerformanceAdapter extends BaseRecyclerAdapter<SelfPerformanceAdapter.SelfPerformanceViewHolder> {

    /**
     * Held by reference, not copied. Changing the list without calling setPerformances leaves the
     * shown rows stale.
     */
    public List<SelfPerformance> performances;

    public SelfPerformanceAdapter(Context context) {
        super(context);
    }

    public void setPerformances(List<SelfPerformance> performances) {
        this.performances = performances;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder never indexes into null.
        return CollectionUtils.isEmpty(performances) ? 0 : performances.size();
    }

    @NonNull
    @Override
    public SelfPerformanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView attaches the row itself; the parent is
        // passed only for its layout params.
        return new SelfPerformanceViewHolder(getInflater().inflate(R.layout.telnevik_item_self_point_performance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelfPerformanceViewHolder holder, int position) {
        holder.bind(performances.get(position));
    }

    public static class SelfPerformanceViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public TextView mTvSales;

        public TextView mTvSettledAoumt;

        public SelfPerformanceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.getResources();
        }

        public void bind(SelfPerformance performance) {
            mTvName.setText(performance.getName());
            // Amounts are in hundredths and are divided before formatting, e.g. a saleMoney of
            // 12345 is formatted as 123.45. The 100.0d divisor keeps the fraction.
            mTvSales.setText(NumberUtil.formatCurrency(performance.getSaleMoney() / 100.0d));
            mTvSettledAoumt.setText(NumberUtil.formatCurrency(performance.getPayMoney() / 100.0d));
        }
    }
}
