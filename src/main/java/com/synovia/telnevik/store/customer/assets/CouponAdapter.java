/*
 * Lists coupons in a RecyclerView; each row's ViewHolder formats the amounts, type, validity dates
 * and a status badge. setCoupons only swaps the list reference without notifying, so callers must
 * call notifyDataSetChanged afterwards, as CouponView does. A null list shows zero rows.
 */
package com.synovia.telnevik.store.customer.assets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.List;

public class CouponAdapter extends BaseRecyclerAdapter<CouponAdapter.ViewHolder> {
    /**
     * Stores the caller's list itself, so the adapter reads whatever that list holds at bind time.
     */
    public List<Coupon> coupons;

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public CouponAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_customer_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        holder.bind(coupon);
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so the adapter can be attached before any data arrives.
        return coupons == null ? 0 : coupons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMoney;
        public TextView mTvLimit;
        public TextView mTvName;
        public TextView mTvType;
        public TextView mTvTime;
        public ImageView mIvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures the fields are set before bind is first called.
            ButterKnife.bind(this, itemView);
        }

        public void bindSubMoney(TextView textView, Coupon coupon) {
            String value;
            // Amounts are in hundredths. Whole values get no decimal places, others get one: 1500
            // shows "15" and 1550 shows "15.5".
            if (coupon.getSubMoney() % 100 == 0) {
                value = NumberUtil.formatDecimal((double) coupon.getSubMoney() / 100, 0);
            } else {
                value = NumberUtil.formatDecimal((double) coupon.getSubMoney() / 100, 1);
            }
            textView.setText(value);
        }

        public void bindMeetMoney(TextView textView, Coupon coupon) {
            String meetMoney;
            if (coupon.getMeetMoney() % 100 == 0) {
                meetMoney = NumberUtil.formatDecimal((double) coupon.getMeetMoney() / 100, 0);
            } else {
                meetMoney = NumberUtil.formatDecimal((double) coupon.getMeetMoney() / 100, 1);
            }
            // The threshold is formatted the same way, then put into the telnevik_coupon_meet_sub_
            // format string.
            String subMoneyLimit = itemView.getResources().getString(R.string.telnevik_coupon_meet_sub_, meetMoney);
            textView.setText(subMoneyLimit);
        }

        public void bindName(TextView tvName, Coupon coupon) {
            tvName.setText(coupon.getName());
        }

        public void bindType(TextView textView, Coupon coupon) {
            String type;
            // Only types 1 and 2 have labels; any other value clears the text, so a recycled row
            // shows no stale type.
            switch (coupon.getType()) {
                case 1:
                    type = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                    break;
                case 2:
                    type = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                    break;
                default:
                    type = "";
                    break;
            }

            textView.setText(type);
        }

        public void bindTime(TextView textView, Coupon coupon) {
            // Times are in seconds. Multiplying by 1000L makes the millisecond product a long.
            String startTime = DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd");
            String endTime = DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd");

            textView.setText(startTime + " - " + endTime);
        }

        public void bind(Coupon coupon) {
            bindSubMoney(mTvMoney, coupon);
            bindMeetMoney(mTvLimit, coupon);
            bindName(mTvName, coupon);
            bindType(mTvType, coupon);
            bindTime(mTvTime, coupon);
            // useStatus 1 and 2 both show the used badge. Any other value besides 0 leaves the
            // badge as it is.
            switch (coupon.getUseStatus()) {
                case 0:
                    // Hidden first, and shown only for status -10, so an unused coupon otherwise
                    // has no badge.
                    mIvStatus.setVisibility(View.GONE);
                    // an unused coupon with status -10 is shown as invalid
                    if (coupon.getStatus() == -10) {
                        mIvStatus.setVisibility(View.VISIBLE);
                        mIvStatus.setImageResource(R.drawable.telnevik_customer_coupon_invalid);
                    }
                    break;
                case 1:
                case 2:
                    mIvStatus.setVisibility(View.VISIBLE);
                    mIvStatus.setImageResource(R.drawable.telnevik_customer_coupon_used);
                    break;
            }
        }
    }
}
