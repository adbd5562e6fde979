/*
 * Shows coupons as selectable rows, each with a minus control, a count and an add control. The
 * adapter holds a list set from outside, plus add and minus listeners that it copies into each
 * holder when the holder is created. Each bind writes the amount, threshold, name, type, validity
 * and chosen count from the Coupon. Taps on the controls leave the row through those listeners
 * with the holder's adapter position. The chosen counts are therefore changed elsewhere, and the
 * row is redrawn by a later rebind.
 */
package com.synovia.telnevik.coupon.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class MultiSelectAdapter extends BaseRecyclerAdapter<MultiSelectAdapter.MultiSelectViewHolder> {

    public List<Coupon> coupons;
    public OnViewItemClickListener addListener;
    public OnViewItemClickListener minusListener;

    public MultiSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Listeners are copied into holders only in onCreateViewHolder, so they must be set before any
     * rows are created; holders already made keep the old ones.
     */
    public void setAddListener(OnViewItemClickListener addListener) {
        this.addListener = addListener;
    }

    public void setMinusListener(OnViewItemClickListener minusListener) {
        this.minusListener = minusListener;
    }

    /**
     * The list is stored by reference, so later changes its owner makes show up after any notify
     * call; null gives an empty list.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @NonNull
    @Override
    public MultiSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MultiSelectViewHolder holder = new MultiSelectViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_select_multi, parent, false));
        holder.setAddListener(addListener);
        holder.setMinusListener(minusListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MultiSelectViewHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        holder.bind(coupon);
    }

    public static class MultiSelectViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMoney;
        public TextView mTvLimit;
        public TextView mTvName;
        public TextView mTvTime;
        public TextView mTvType;
        public View mActionMinus;
        public TextView mTvNum;

        public OnViewItemClickListener addListener;
        public OnViewItemClickListener minusListener;

        public Coupon coupon;

        public MultiSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the view fields and hooks up clicks through
            // MultiSelectAdapter$MultiSelectViewHolder_ViewBinding; the returned Unbinder is
            // dropped, so the binding lasts as long as the holder.
            ButterKnife.bind(this, itemView);
        }

        public void setAddListener(OnViewItemClickListener addListener) {
            this.addListener = addListener;
        }

        public void setMinusListener(OnViewItemClickListener minusListener) {
            this.minusListener = minusListener;
        }

        /**
         * The coupon is kept because updateNumber reads it; dispatchAction does not use it and
         * reports only the position.
         */
        public void bind(Coupon coupon) {
            this.coupon = coupon;
            bindMoney(mTvMoney, coupon);
            bindLimit(mTvLimit, coupon);
            bindName(mTvName, coupon);
            bindType(mTvType, coupon);
            bindTime(mTvTime, coupon);
            updateNumber();
        }

        /**
         * A zero count hides both the minus control and the count, so the row offers no decrement
         * at zero, while the add control stays visible in every case; a count of 3 shows both,
         * with the text "3".
         */
        public void updateNumber() {
            int number = coupon.getChooseNum();
            if (number == 0) {
                mActionMinus.setVisibility(View.GONE);
                mTvNum.setVisibility(View.GONE);
                return;
            }
            mActionMinus.setVisibility(View.VISIBLE);
            mTvNum.setVisibility(View.VISIBLE);
            mTvNum.setText(String.valueOf(number));
        }

        public void bindMoney(TextView tvMoney, Coupon coupon) {
            String format;
            // Amounts are held in hundredths of the shown value: 1500 divides to 15.0 and is
            // formatted with no fraction digits, while 1550 gives 15.5 and is formatted with one.
            if (coupon.getSubMoney() % 100 == 0) {
                format = NumberUtil.formatDecimal(1d * coupon.getSubMoney() / 100, 0);
            }else {
                format = NumberUtil.formatDecimal(1d * coupon.getSubMoney() / 100, 1);
            }
            tvMoney.setText(format);
        }

        public void bindTime(TextView tvTime, Coupon coupon) {
            // Only statuses -10 and 10 set text. Any other status clears the text so a recycled
            // view shows nothing.
            switch (coupon.getStatus()) {
                case -10:
                    tvTime.setText(R.string.telnevik_coupon_status_invalid);
                    break;
                case 10:

                    // Start and end times are multiplied by 1000L, so the scaling is done in long
                    // arithmetic before DateUtils formats them as yyyy.MM.dd; any other expire
                    // type shows the day count through a format string instead.
                    if (coupon.getExpireType() == 2) {
                        tvTime.setText(DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd")
                                + " - "
                                + DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd"));
                    } else {
                        tvTime.setText(itemView.getResources().getString(R.string.telnevik_coupon_valid_time_text, coupon.getExpireDay()));
                    }
                    break;
                default:
                    tvTime.setText("");
                    break;
            }
        }

        public void bindName(TextView tvName, Coupon coupon) {
            tvName.setText(coupon.getName());
        }

        public void bindType(TextView tvType, Coupon coupon) {
            // A type other than 1 or 2 leaves the type part empty, but the visibility part and the
            // format string are still applied.
            String type = "";
            switch (coupon.getType()) {
                case 1:
                    type = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                    break;
                case 2:
                    type = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                    break;
            }
            String showing;
            if (coupon.getIsHided() == 1) {
                showing = itemView.getContext().getString(R.string.telnevik_coupon_type_hide);
            } else {
                showing = itemView.getContext().getString(R.string.telnevik_coupon_type_visible);
            }
            tvType.setText(itemView.getContext().getString(R.string.telnevik_coupon_type_format, type, showing));
        }

        public void bindLimit(TextView tvLimit, Coupon coupon) {
            String min;
            // Threshold and reduction amounts follow the same rule as bindMoney: whole multiples
            // of 100 drop the fraction digit.
            if (coupon.getMeetMoney() % 100 == 0) {
                min = NumberUtil.formatDecimal(1d * coupon.getMeetMoney() / 100, 0);
            }else {
                min = NumberUtil.formatDecimal(1d * coupon.getMeetMoney() / 100, 1);
            }
            String sub;
            if (coupon.getSubMoney() % 100 == 0) {
                sub = NumberUtil.formatDecimal(1d * coupon.getSubMoney() / 100, 0);
            }else {
                sub = NumberUtil.formatDecimal(1d * coupon.getSubMoney() / 100, 1);
            }
            tvLimit.setText(itemView.getResources().getString(R.string.telnevik_coupon_meet_sub, min, sub));
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while an adapter update is pending,
         * and it is passed on unchanged; a missing listener makes the tap do nothing.
         */
        public void dispatchAction(View view) {
            switch (view.getId()) {
                case R.id.view_action_minus:
                    if (minusListener != null) {
                        minusListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
                case R.id.view_action_add:
                    if (addListener != null) {
                        addListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
            }
        }
    }

}
