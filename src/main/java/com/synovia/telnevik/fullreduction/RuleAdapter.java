/*
 * Shows the tiers of a full-reduction rule, one row per Rule. setRules replaces the list and
 * redraws every row. Each bind writes the threshold (either an amount or a piece count), the
 * reduction in yuan, the coupon and gift summaries, and a tier title chosen by row position. A tap
 * on a coupon or gift label reaches the listener given to setClickListener, together with the
 * adapter position.
 */
package com.synovia.telnevik.fullreduction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class RuleAdapter extends BaseRecyclerAdapter<RuleAdapter.RuleViewHolder> {

    /**
     * Copied into a holder only in onCreateViewHolder, so it must be set before rows are created;
     * holders that already exist keep the old value.
     */
    public OnViewItemClickListener clickListener;
    /**
     * May be null; getItemCount treats null and empty the same way and reports zero rows.
     */
    public List<Rule> rules;

    public RuleAdapter(Context context) {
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
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RuleViewHolder holder = new RuleViewHolder(getInflater().inflate(R.layout.telnevik_item_rule, parent, false));
        holder.clickListener = this.clickListener;
        return holder;
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        // rules is non-empty whenever this runs, because getItemCount must have returned more than
        // zero.
        holder.bind(rules.get(position));
    }

    public static class RuleViewHolder extends RecyclerView.ViewHolder {

        public final Resources resources;

        public OnViewItemClickListener clickListener;

        public TextView mTvLevelName;

        public TextView mTvGift;

        public TextView mTvCoupon;

        public TextView mTvMeetMoney;

        public TextView mTvSubMoney;

        /**
         * Taken once in the constructor from the layout's compound drawables, so bind can put them
         * back after an empty rule has removed them.
         */
        private final Drawable[] couponDrawables;

        private final Drawable[] giftDrawables;

        public RuleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields must be bound before the lines below read mTvCoupon and mTvGift.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
            couponDrawables = mTvCoupon.getCompoundDrawables();
            giftDrawables = mTvGift.getCompoundDrawables();
        }

        public void bind(Rule rule) {
            if (rule.getType() == 1) {
                // Type 1 is an amount threshold stored in hundredths: getMeetMoney 12050 becomes
                // "120.50" followed by the yuan suffix. Any other type shows getMeetNum followed
                // by the piece suffix.
                mTvMeetMoney.setText(NumberUtil.formatDecimal(rule.getMeetMoney() / 100d, 2) + resources.getString(R.string.telnevik_activity_amount_met_yuan));
            } else {
                mTvMeetMoney.setText(rule.getMeetNum() + resources.getString(R.string.telnevik_activity_rule_piece));
            }
            mTvSubMoney.setText(NumberUtil.formatDecimal(rule.getSubMoney() / 100d, 2) + resources.getString(R.string.telnevik_activity_amount_met_yuan));
            // A null or empty id list shows the not-set text, disables the label and removes its
            // drawables; otherwise the count goes into the format and the saved drawables come
            // back. Both branches set text, enabled state and drawables, because holders are
            // recycled.
            if (CollectionUtils.isEmpty(rule.getCouponIds())) {
                mTvCoupon.setText(resources.getString(R.string.telnevik_rule_not_set));
                mTvCoupon.setEnabled(false);
                mTvCoupon.setCompoundDrawables(null, null, null, null);
            } else {
                mTvCoupon.setText(resources.getString(R.string.telnevik_rule_coupon_format, rule.getCouponIds().size()));
                mTvCoupon.setEnabled(true);
                mTvCoupon.setCompoundDrawables(couponDrawables[0], couponDrawables[1], couponDrawables[2], couponDrawables[3]);
            }

            if (CollectionUtils.isEmpty(rule.getFreebieIds())) {
                mTvGift.setText(resources.getString(R.string.telnevik_rule_not_set));
                mTvGift.setEnabled(false);
                mTvGift.setCompoundDrawables(null, null, null, null);
            } else {
                mTvGift.setText(resources.getString(R.string.telnevik_rule_gift_format, rule.getFreebieIds().size()));
                mTvGift.setEnabled(true);
                mTvGift.setCompoundDrawables(giftDrawables[0], giftDrawables[1], giftDrawables[2], giftDrawables[3]);
            }

            // Only positions 0, 1 and 2 get a tier title; from position 3 on, the title is left as
            // it was.
            int position = getAdapterPosition();
            switch (position) {
                case 0:
                    mTvLevelName.setText(R.string.telnevik_activity_pin_step_one);
                    break;
                case 1:
                    mTvLevelName.setText(R.string.telnevik_activity_pin_step_two);
                    break;
                case 2:
                    mTvLevelName.setText(R.string.telnevik_activity_pin_step_three);
                    break;
            }

        }

        /**
         * Reached through the binding for clicks on the coupon and gift labels. The click is
         * passed on with the current adapter position only if a listener was set; without one, a
         * tap does nothing.
         */
        public void onViewClickListener(View view) {
            switch (view.getId()) {
                case R.id.tv_coupon:
                case R.id.tv_gift:
                    if (clickListener != null) {
                        clickListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
            }
        }

    }
}
