/*
 * Shows coupons as selectable rows in a RecyclerView. The adapter keeps the list reference passed
 * to setCoupons and hands each item to its ViewHolder. The holder's bind fills the amount,
 * threshold, name, type, validity and check box from the Coupon. Money values are stored in
 * hundredths and shown as whole numbers or with one decimal place. A mode value set at
 * construction is copied into each holder and only changes the type text.
 */
package com.synovia.telnevik.coupon.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.List;

/**
 * 优惠券多选适配器
 */
public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    /**
     * 优惠券筛选模式
     */
    public int mode;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMoney;
        public TextView mTvLimit;
        public TextView mTvName;
        public TextView mTvType;
        public TextView mTvTime;
        public CheckBox mCheckBox;

        /**
         * Copied from the adapter when the holder is created, so a later change to the adapter's
         * mode does not reach holders that already exist.
         */
        public int mode;

        public ViewHolder(View itemView, int mode) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mode = mode;
        }

        public void bind(Coupon coupon) {
            bindSubMoney(mTvMoney, coupon);
            bindMeetAndSub(mTvLimit, coupon);
            bindName(mTvName, coupon);
            bindType(mTvType, coupon);
            bindTime(mTvTime, coupon);
            // The box only mirrors the coupon's checked and disabled flags. Selection changes are
            // made on the Coupon itself and show up when the row is bound again.
            mCheckBox.setChecked(coupon.isChecked());
            mCheckBox.setEnabled(!coupon.isUnEnable());
        }

        public void bindSubMoney(TextView textView, Coupon coupon) {
            String subMoneyStr;
            // Amounts are in hundredths. For example, 500 becomes 5.0 and is shown with no
            // decimals as "5", while 150 becomes 1.5 and is shown with one decimal place.
            if (coupon.getSubMoney() % 100 == 0) {
                subMoneyStr = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
            } else {
                subMoneyStr = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
            }
            textView.setText(subMoneyStr);
        }

        public void bindName(TextView textView, Coupon coupon) {
            textView.setText(coupon.getName());
        }

        public void bindTime(TextView textView, Coupon coupon) {
            // Only status -10 and 10 write text. Any other status clears the view's existing text.
            switch (coupon.getStatus()) {
                case -10: //已失效
                    textView.setText(R.string.telnevik_coupon_status_invalid);
                    break;
                case 10:
                    // Expire type 2 shows a fixed date range. Start and end are treated as seconds
                    // and multiplied by 1000L into long milliseconds before formatting. Every
                    // other expire type shows the day count from getExpireDay instead.
                    if (coupon.getExpireType() == 2) {
                        textView.setText(DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd")
                                + " - " + DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd"));
                    } else {
                        String validDays = itemView.getResources().getString(R.string.telnevik_coupon_valid_time_text, coupon.getExpireDay());
                        textView.setText(validDays);
                    }
                    break;
                default:
                    textView.setText("");
                    break;
            }
        }

        public void bindType(TextView textView, Coupon coupon) {
            String type = "";
            // Types other than 1 and 2 leave type empty, so the final text carries only the hidden
            // or visible part.
            switch (coupon.getType()) {
                case 2:
                    type = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                    break;
                case 1:
                    type = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                    break;
            }
            //是否隐藏
            String hide;
            if (coupon.getIsHided() == 1) {
                hide = itemView.getContext().getString(R.string.telnevik_coupon_type_hide);
            } else {
                hide = itemView.getContext().getString(R.string.telnevik_coupon_type_visible);
            }
            //在推荐模式下显示数量
            if (mode == 1) {
                type += itemView.getContext().getString(R.string.telnevik_coupon_recommend_quantity_format, coupon.getNum());
            }
            textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_type_format, type, hide));
        }

        public void bindMeetAndSub(TextView textView, Coupon coupon) {
            //满可能存在小数
            String meetStr;
            // Threshold and deduction follow the same rule as bindSubMoney. For example, meet
            // 10000 and sub 550 become "100" and "5.5" before going into the format string.
            if (coupon.getMeetMoney() % 100 == 0) {
                meetStr = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 0);
            } else {
                meetStr = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 1);
            }

            //减可能不存在小数
            String subStr;
            if (coupon.getSubMoney() % 100 == 0) {
                subStr = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
            } else {
                subStr = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
            }

            String meetSub = itemView.getResources().getString(R.string.telnevik_coupon_meet_sub, meetStr, subStr);
            textView.setText(meetSub);
        }
    }

    /**
     * Stored by reference, so items appended to this same list object appear after a notify
     * without calling setCoupons again.
     */
    public List<Coupon> coupons;

    public SelectAdapter(Context context) {
        super(context);
    }

    public SelectAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    @NonNull
    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder gets the adapter's mode as it is at this moment.
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_select, parent, false), mode);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        // Positions only range below getItemCount, so coupons is non-null whenever a row is bound.
        viewHolder.bind(coupons.get(pos));
    }

    @Override
    public int getItemCount() {
        // A null list, as before setCoupons, counts as zero rows.
        return coupons == null ? 0 : coupons.size();
    }
}
