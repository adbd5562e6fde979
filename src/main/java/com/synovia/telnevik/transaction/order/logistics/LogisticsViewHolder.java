/*
 * Shows one logistics timeline entry in a RecyclerView row: the date and time split from one
 * string, a status dot and the remark. The fields come from ButterKnife binding in the
 * constructor.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.LogisticsItem;
import com.synovia.widget.Point;
import com.calderio.mother.manager.R;

/**
 * 物流-日志描述容器控制。
 *
 */
public class LogisticsViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvLogisticsDate;

    public TextView mTvLogisticsTime;

    public Point mIvLogisticsStatus;

    public TextView mTvLogisticsRemark;

    public LogisticsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 绑定。
     */
    public void bind(LogisticsItem item) {
        // Split on spaces: a value of the form "D T" puts D in the date view and T in the time
        // view. Pieces after the second are ignored, and with no space both views keep their
        // earlier text.
        String datetime = item.getDatetime();
        String[] strings = datetime.split(" ");
        if (strings.length >= 2) {
            mTvLogisticsDate.setText(strings[0]);
            mTvLogisticsTime.setText(strings[1]);
        }

        // The row at adapter position 0 gets colorPrimary; every other position, including
        // NO_POSITION, gets pointNormal.
        if (getAdapterPosition() == 0) {
            mIvLogisticsStatus.setColor(R.color.colorPrimary);
        }else{
            mIvLogisticsStatus.setColor(R.color.pointNormal);
        }
        mTvLogisticsRemark.setText(item.getRemark());
    }
}
