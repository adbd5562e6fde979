/*
 * RecyclerView adapter that lists cash-back tiers, one row per GroupLevel, as read-only display.
 * setLevels replaces the backing list and redraws all rows. Each new row is inflated from
 * telnevik_item_cash_back and bound to its holder with ButterKnife. bind then fills the tier label
 * from the row position, the sold count, and the return fee converted from cents.
 */
package com.synovia.telnevik.activity.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.cashback.entity.GroupLevel;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * @desc: 返现阶梯列表
 */
public class CashBackAdapter extends BaseRecyclerAdapter<CashBackAdapter.CashViewHolder> {
    /**
     * May be null. getItemCount returns 0 when CollectionUtils.isEmpty(levels) holds.
     */
    public List<GroupLevel> levels;

    public CashBackAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Keeps the list the caller passed, not a copy, and notifies a full data change. Later changes
     * to that list show only after another notify.
     */
    public void setLevels(List<GroupLevel> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(levels) ? 0 : levels.size();
    }

    @NonNull
    @Override
    public CashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.telnevik_item_cash_back, parent, false);
        return new CashViewHolder(view);
    }

    /**
     * RecyclerView asks only for positions below getItemCount, so levels is non-null and in range
     * here.
     */
    @Override
    public void onBindViewHolder(@NonNull CashViewHolder holder, int position) {
        holder.bind(levels.get(position));
    }

    public static class CashViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvStepNum;
        public AppCompatEditText mEdtSoldNum;
        public AppCompatEditText mEdtBackCash;

        public CashViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must come before the focus calls below, because the view fields stay null until
            // bound.
            ButterKnife.bind(this, itemView);
            // Turning off both focus modes stops the edit texts from taking keyboard input, so
            // they only display values.
            mEdtSoldNum.setFocusable(false);
            mEdtSoldNum.setFocusableInTouchMode(false);
            mEdtBackCash.setFocusable(false);
            mEdtBackCash.setFocusableInTouchMode(false);
        }

        /**
         * The return fee arrives in cents and is divided by 100 and shown with two decimals. For
         * example, 1250 becomes 12.5, formatted as 12.50.
         */
        public void bind(GroupLevel groupLevel) {
            // The step label depends on adapter position. Only rows 0 to 2 get a label, and later
            // rows show an empty label.
            int position = getAdapterPosition();
            // getAdapterPosition can be NO_POSITION (-1) while the adapter is changing, and that
            // case falls to the empty label.
            switch (position) {
                case 0:
                    mTvStepNum.setText(R.string.telnevik_activity_pin_step_one);
                    break;
                case 1:
                    mTvStepNum.setText(R.string.telnevik_activity_pin_step_two);
                    break;
                case 2:
                    mTvStepNum.setText(R.string.telnevik_activity_pin_step_three);
                    break;
                default:
                    mTvStepNum.setText("");
                    break;
            }
            // Turning the count into a String first keeps a numeric value from reaching the
            // setText(int) overload, which would read it as a string resource id.
            mEdtSoldNum.setText(groupLevel.getSoldNum() + "");
            //返出来的是分
            mEdtBackCash.setText(NumberUtil.formatDecimal(groupLevel.getReturnFee() / 100d, 2));
        }
    }
}
