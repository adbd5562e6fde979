/*
 * Wraps one inflated logistics row. The constructor binds the two text views through ButterKnife,
 * which uses the matching _ViewBinding class. bindItem then writes an item's remark and time into
 * them, so it must only run after construction.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.mother.manager.telnevik.R;
import butterknife.ButterKnife;

import com.calderio.mother.manager.telnevik.transaction.entity.LogisticsItem;

public class DetailLogisticsViewHolder {
    private View itemView;
    @BindView(R.id.tv_logistics_status)
    TextView mTvLogistics;
    @BindView(R.id.tv_logistics_time)
    TextView mTvLogisticsTime;

    public DetailLogisticsViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }


    /**
     * item must be non-null; both values are shown as given, with no formatting.
     */
    public void bindItem(LogisticsItem item) {
        mTvLogistics.setText(item.getRemark());
        mTvLogisticsTime.setText(item.getDatetime());
    }
}
