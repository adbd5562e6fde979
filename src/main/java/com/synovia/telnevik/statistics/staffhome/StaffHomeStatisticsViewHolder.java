/*
 * Shows one staff row in the ranking list. ButterKnife binds the fields from the row view,
 * bindStaff fills in the name, share count, order count and money, and setRankStyle shows a medal
 * image for the first three positions or a number after them. Clicks on the row container reach
 * onStaffClick through the generated binding and are forwarded with the holder's adapter position.
 */
package com.synovia.telnevik.statistics.staffhome;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.telnevik.statistics.entity.Staff;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

/**
 * ViewHolder for StaffHomeStatistics
 */
public class StaffHomeStatisticsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_rank)
    public ImageView mIvRank;

    @BindView(R.id.tv_rank)
    public TextView mTvRank;

    @BindView(R.id.tv_staff_name)
    public TextView mTvStaffName;

    @BindView(R.id.tv_staff_share_num)
    public TextView mTvStaffShareNum;

    @BindView(R.id.tv_staff_order_num)
    public TextView mTvStaffOrderNum;

    @BindView(R.id.tv_staff_total_amount)
    public TextView mTvStaffTotalAmount;

    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    public OnViewItemClickListener listener;

    public StaffHomeStatisticsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.view_staff_item)
    public void onStaffClick(View v) {
        if (listener != null) {
            // getAdapterPosition is read at click time, so it reflects the row's current place in
            // the adapter.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * position is the zero-based rank and only picks the rank style; every other value comes from
     * staff.
     */
    public void bindStaff(int position, Staff staff) {
        setRankStyle(position);
        mTvStaffName.setText(staff.getName());
        mTvStaffShareNum.setText(String.valueOf(staff.getShareNum()));
        mTvStaffOrderNum.setText(String.valueOf(staff.getOrderNum()));
        // Money is divided by 100 before currency formatting, so 250 is formatted as 2.5.
        mTvStaffTotalAmount.setText(NumberUtil.formatCurrency(staff.getMoney() / 100.0));
    }

    /**
     * Every branch sets the visibility of both views, so a recycled holder does not keep the
     * previous row's badge.
     */
    public final void setRankStyle(int position) {
        switch (position) {
            case 0:
                mTvRank.setVisibility(View.INVISIBLE);
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageResource(R.drawable.telnevik_goods_top_one);
                break;
            case 1:
                mTvRank.setVisibility(View.INVISIBLE);
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageResource(R.drawable.telnevik_goods_top_two);
                break;
            case 2:
                mTvRank.setVisibility(View.INVISIBLE);
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageResource(R.drawable.telnevik_goods_top_three);
                break;
            default:
                // INVISIBLE rather than GONE keeps the hidden image's space so rows line up;
                // position 3 shows the number 4.
                mTvRank.setVisibility(View.VISIBLE);
                mIvRank.setVisibility(View.INVISIBLE);
                mTvRank.setText(String.valueOf(position + 1));
                break;
        }
    }
}
