/*
 * Shows the editable tiers of a threshold discount, one row per Rule. Each row has a threshold
 * box, a discounted-amount box, and links to pick coupons and gifts. The ruleMode flag picks one
 * holder type for every row: SetRuleViewHolder, where the threshold is money stored in cents, or
 * SetPieceViewHolder, where it is a piece count. Holders edit the Rule objects in place through
 * text watchers, so the caller's list holds the user's input without a separate save step. Clicks
 * are reported through three listeners along with the row position; each holder copies those
 * listeners once, when it is created.
 */
package com.synovia.telnevik.activity.full.create;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.full.entity.Rule;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SetRuleAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the caller's list reference as given, and the holders write edits straight into these
     * Rule objects.
     */
    public List<Rule> rules;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener couponListener;
    public OnViewItemClickListener giftListener;
    public boolean ruleMode = true;//true 按金额满减, false 按件数满减


    /**
     * Row for money thresholds: both boxes show yuan and store their values in the Rule as cents.
     */
    public static class SetRuleViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvDelete;

        public TextView mTvLevelName;

        public TextView mTvGift;

        public TextView mTvCoupon;

        public AppCompatEditText mEdtAmountMet;

        public AppCompatEditText mEdtDiscountedPrice;


        public OnViewItemClickListener deleteListener;
        public OnViewItemClickListener couponListener;
        public OnViewItemClickListener giftListener;
        public boolean ruleMode;

        /**
         * The text watchers write into whichever Rule this field holds, so bind must set it before
         * any text reaches the boxes.
         */
        public Rule rule;

        public SetRuleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //满,单位是分
            mEdtAmountMet.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change reparses the whole box text, so the stored threshold follows the
                    // box's current contents.
                    rule.setMeetMoney(NumberUtil.parseCents(s.toString()));
                }
            });

            //减,单位是分
            mEdtDiscountedPrice.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    rule.setSubMoney(NumberUtil.parseCents(s.toString()));
                }

            });
        }


        /**
         * Reports the holder's current adapter position, so the right row is named even after rows
         * above it have been removed.
         */
        public void onViewDeleteListener(View view) {
            if (deleteListener != null) {
                deleteListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void onViewGift(View view) {
            if (giftListener != null) {
                giftListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void onViewCoupon(View view) {
            if (couponListener != null) {
                couponListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bind(Rule rule){
            // Assigned first because the setText calls below fire the text watchers, which write
            // into this.rule; assigning it later would send the displayed values into the
            // previously bound Rule.
            this.rule = rule;

            // Row 0 hides its delete icon, so the first tier offers no delete action.
            mIvDelete.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

            // A zero count clears the text and shows the hint instead; the clear is needed because
            // a recycled holder may still show the previous row's count.
            if (rule.getCouponNum() != 0) {
                mTvCoupon.setText(itemView.getResources().getString(R.string.telnevik_activity_selected_zhang_format2, rule.getCouponNum()));
            } else {
                mTvCoupon.setText("");
                mTvCoupon.setHint(itemView.getResources().getString(R.string.telnevik_activity_select_coupon_hint));
            }

            if (rule.getGiftNum() != 0) {
                mTvGift.setText(itemView.getResources().getString(R.string.telnevik_activity_selected_jian_format2, rule.getGiftNum()));
            } else {
                mTvGift.setText("");
                mTvGift.setHint(itemView.getResources().getString(R.string.telnevik_activity_select_gift_hint));
            }

            //转为元
            if (rule.getMeetMoney() != 0) {
                // Example: a stored 1050 cents becomes 1050 / 100.0 = 10.5, which is passed to
                // formatDecimal with 2 as the decimal count.
                mEdtAmountMet.setText(NumberUtil.formatDecimal(rule.getMeetMoney() / 100.0, 2));
            } else {
                // A zero value leaves the box empty instead of showing a number.
                mEdtAmountMet.setText("");
            }

            if (rule.getSubMoney() != 0) {
                mEdtDiscountedPrice.setText(NumberUtil.formatDecimal(rule.getSubMoney() / 100.0, 2));
            } else {
                mEdtDiscountedPrice.setText("");
            }

            // Only positions 0, 1 and 2 get a tier label; a holder bound at position 3 or later
            // keeps whatever label it showed before.
            switch (getAdapterPosition()) {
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

    }

    /**
     * Row for piece-count thresholds: the first box holds a whole number of pieces, and only the
     * discounted amount is money in cents. It shares the money row's layout and relabels it in its
     * constructor.
     */
    public static class SetPieceViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvDelete;

        public TextView mTvLevelName;

        public TextView mTvGift;

        public TextView mTvCoupon;

        public AppCompatEditText mEdtPiece;

        public AppCompatEditText mEdtDiscountedPrice;

        public TextView mTvYuan;


        public OnViewItemClickListener deleteListener;
        public OnViewItemClickListener couponListener;
        public OnViewItemClickListener giftListener;
        public boolean ruleMode;

        /**
         * Cached once in the constructor, because bind looks up strings every time it runs.
         */
        public final Resources resources;

        public Rule rule;

        public SetPieceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();

            // These three calls turn the layout's amount box into a count box, with a new unit
            // label, a new hint and a digits-only keyboard.
            mTvYuan.setText(resources.getString(R.string.telnevik_activity_rule_piece));
            mEdtPiece.setHint(resources.getString(R.string.telnevik_activity_piece_met_hint));
            mEdtPiece.setInputType(InputType.TYPE_CLASS_NUMBER);

            //满,单位是件
            mEdtPiece.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // The count is stored as a plain integer, not passed through parseCents like
                    // the money boxes.
                    rule.setMeetNum(NumberUtil.parseInt(s.toString()));
                }
            });

            //减,单位是分
            mEdtDiscountedPrice.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    rule.setSubMoney(NumberUtil.parseCents(s.toString()));
                }

            });

        }


        public void onViewDeleteListener(View view) {
            if (deleteListener != null) {
                deleteListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void onViewGift(View view) {
            if (giftListener != null) {
                giftListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void onViewCoupon(View view) {
            if (couponListener != null) {
                couponListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bind(Rule rule){
            // Set before the setText calls below, since those fire the watchers that write into
            // this.rule.
            this.rule = rule;

            mIvDelete.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
            if (rule.getCouponNum() != 0) {
                mTvCoupon.setText(resources.getString(R.string.telnevik_activity_selected_zhang_format2, rule.getCouponNum()));
            } else {
                mTvCoupon.setText("");
                mTvCoupon.setHint(resources.getString(R.string.telnevik_activity_select_coupon_hint));
            }

            if (rule.getGiftNum() != 0) {
                mTvGift.setText(resources.getString(R.string.telnevik_activity_selected_jian_format2, rule.getGiftNum()));
            } else {
                mTvGift.setText("");
                mTvGift.setHint(resources.getString(R.string.telnevik_activity_select_gift_hint));
            }

            if (rule.getMeetNum() != 0) {
                // Example: a meetNum of 3 is shown as "3", with no cents conversion.
                this.mEdtPiece.setText(String.valueOf(rule.getMeetNum()));
            } else {
                this.mEdtPiece.setText("");
            }

            if (rule.getSubMoney() != 0) {
                // Only the discount box goes through the cents conversion; for example, 500 cents
                // becomes 5.0 before formatting.
                mEdtDiscountedPrice.setText(NumberUtil.formatDecimal(rule.getSubMoney() / 100.0, 2));
            } else {
                mEdtDiscountedPrice.setText("");
            }

            // Positions past 2 get no new label, the same as in the money row.
            switch (getAdapterPosition()) {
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
    }



    public SetRuleAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the data and the row type together, then rebinds every row so each one is shown by
     * a holder of the matching type.
     */
    public void setRules(List<Rule> rules, boolean ruleMode) {
        this.rules = rules;
        this.ruleMode = ruleMode;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCouponListener(OnViewItemClickListener couponListener) {
        this.couponListener = couponListener;
    }

    public void setGiftListener(OnViewItemClickListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * Unlike setRules, this does not notify the list, so the new mode only applies when rows are
     * next created or bound.
     */
    public void setRuleMode(boolean ruleMode) {
        this.ruleMode = ruleMode;
    }

    @Override
    public int getItemCount() {
        // When CollectionUtils.isEmpty(rules) returns true, the count is 0 and rules.size() is not called.
        return CollectionUtils.isEmpty(rules) ? 0 : rules.size();
    }

    /**
     * Every row gets the same type: 1 for the money holder and 2 for the piece holder, matched by
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return ruleMode ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // Dispatches on the holder's class; any holder that is not a SetRuleViewHolder is cast to
       // SetPieceViewHolder.
       if(holder instanceof SetRuleViewHolder){
           ((SetRuleViewHolder) holder).bind(rules.get(position));
       }else {
           ((SetPieceViewHolder) holder).bind(rules.get(position));
       }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        //按金额满减
        if (viewType == 1) {
            // Type 1 builds the money holder; any other type falls through to the piece holder
            // below.
            SetRuleViewHolder viewHolder = new SetRuleViewHolder(getInflater().inflate(R.layout.telnevik_item_create_full, parent, false));
            // Listeners and mode are copied at creation, so later calls to the setters do not
            // reach holders that already exist.
            viewHolder.deleteListener = deleteListener;
            viewHolder.couponListener = couponListener;
            viewHolder.giftListener = giftListener;
            viewHolder.ruleMode = ruleMode;
            return viewHolder;
        }


        // Inflates the same layout as the money row; the piece holder's constructor then relabels
        // it.
        SetPieceViewHolder viewHolder = new SetPieceViewHolder(getInflater().inflate(R.layout.telnevik_item_create_full, parent, false));
        viewHolder.deleteListener = deleteListener;
        viewHolder.couponListener = couponListener;
        viewHolder.giftListener = giftListener;
        viewHolder.ruleMode = ruleMode;
        return viewHolder;
    }

}
