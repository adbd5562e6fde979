/*
 * Lists statistics for each tier of a full reduction, one row per Rule: the amount paid, the order
 * count and a tier title. setRules replaces the list and redraws every row, and a null or empty
 * list gives zero rows. Each holder binds its own views in its constructor and fills them in bind.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.full.entity.Rule;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class FullDataAdapter extends BaseRecyclerAdapter<FullDataAdapter.FullDataViewHolder> {

    public List<Rule> rules;

    public FullDataAdapter(Context context) {
        super(context);
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(rules) ? 0 : rules.size();
    }

    @NonNull
    @Override
    public FullDataAdapter.FullDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached; the RecyclerView
        // attaches it itself.
        return new FullDataAdapter.FullDataViewHolder(getInflater().inflate(R.layout.telnevik_item_full_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FullDataViewHolder holder, int position) {
        holder.bind(rules.get(position));
    }

    public static class FullDataViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvPayAmount;

        public TextView mTvLevelName;

        public TextView mTvOrdeNum;

        public FullDataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Rule rule) {
            // getPayment is in hundredths, so 9900 shows as "99.00".
            mTvPayAmount.setText(NumberUtil.formatDecimal(rule.getPayment() / 100d, 2));
            mTvOrdeNum.setText(String.valueOf(rule.getOrderNum()));
            // Positions 1 to 3 map to tiers one to three; any other position leaves the title
            // unchanged.
            int position = getAdapterPosition();

            // Position 0 is the list header, so the levels start at 1.
            switch (position) {
                case 1:
                    mTvLevelName.setText(R.string.telnevik_activity_pin_step_one);
                    break;
                case 2:
                    mTvLevelName.setText(R.string.telnevik_activity_pin_step_two);
                    break;
                case 3:
                    mTvLevelName.setText(R.string.telnevik_activity_pin_step_three);
                    break;
            }
        }

    }

}
