/*
 * Fills one row of a staff ranking list: the rank, the name and two payment amounts. ButterKnife
 * binds the fields when the holder is created. A click on the row reaches an optional
 * OnViewItemClickListener together with the holder's adapter position.
 */
package com.synovia.telnevik.store.employee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.statistics.entity.Staff;

import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

/**
 * @desc: 员工分数-ViewHolder.
 */

public class EmployeeScoreViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvStaffName;

    public TextView mTvShareAmount;

    public TextView mTvWriteOffAmount;

    public TextView mTvStaffRank;

    public OnViewItemClickListener listener;

    public EmployeeScoreViewHolder(View view) {
        super(view);
        // Fills the TextView fields and wires the row click through
        // EmployeeScoreViewHolder_ViewBinding.
        ButterKnife.bind(this, view);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    public void onStaffClick(View view) {

        // Without a listener, clicks are ignored.
        if (listener != null) {

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bind(int rank, Staff staff) {

        // rank is zero-based: position 0 shows "1".
        mTvStaffRank.setText(String.valueOf(rank + 1));
        mTvStaffName.setText(staff.getSubUserName());
        // Amounts are divided by 100 before formatting, e.g. 12345 becomes 123.45.
        mTvWriteOffAmount.setText(NumberUtil.formatCurrency(staff.getVerifyPayment() / 100d));
        mTvShareAmount.setText(NumberUtil.formatCurrency(staff.getSharePayment() / 100d));
    }
}
