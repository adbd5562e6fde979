/*
 * Holds one row of the lottery list. ButterKnife binds its name, date and checkbox views in the
 * constructor, and bind fills them from a Lottery.
 */
package com.synovia.telnevik.lottery.select;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.DateUtils;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

public class SelectLotteryViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public TextView mTvDate;
    public CheckBox mCbCheck;

    public SelectLotteryViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Lottery lottery) {
        mTvName.setText(lottery.getName());
        // Start and end times are scaled by 1000L to milliseconds as a long before formatting.
        mTvDate.setText(itemView.getContext().getString(R.string.telnevik_activity_date_format,
                DateUtils.format(lottery.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.format(lottery.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        // Set on every bind, to true or false, so a reused row does not keep the check state of
        // the item shown before.
        mCbCheck.setChecked(lottery.isChecked());
    }
}
