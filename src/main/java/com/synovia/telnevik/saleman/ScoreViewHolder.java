/*
 * Holds one row of the score record list; ScoreViewHolder_ViewBinding sets its two text fields
 * through ButterKnife, and bindRecord fills them from a record.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util.DateUtils;
import app.util.NumberUtil;
import butterknife.ButterKnife;

import com.synovia.telnevik.saleman.entity.ScoreRecords;
import com.calderio.mother.manager.R;

public class ScoreViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvDate;
    public TextView mTvAmount;

    public ScoreViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindRecord(ScoreRecords record) {
        // createdAt is in seconds and is scaled to milliseconds before formatting.
        mTvDate.setText(DateUtils.format(record.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // Hundredths become two decimals, so 500 gives 5.00.
        String value = NumberUtil.formatDecimal(record.getSalesMoney() / 100.0, 2);
        // isIn 0 shows the amount in the minus format in red, and 1 in the add format in the
        // primary colour; any other value changes neither the text nor the colour.
        switch (record.getIsIn()) {
            case 0:
                mTvAmount.setText(itemView.getContext()
                        .getString(R.string.telnevik_saleman_minusamount_format, value));
                mTvAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                break;
            case 1:
                mTvAmount.setText(itemView.getContext()
                        .getString(R.string.telnevik_saleman_addamount_format, value));
                mTvAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                break;
        }
    }
}
