/*
 * Shows a list of coupons in a RecyclerView with two row layouts: getItemViewType picks type 2 for
 * coupons whose status is -10 and type 1 for all others, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands the coupon at that position to the holder's bind. The shared
 * CouponViewHolder base turns a coupon's amounts, type, visibility and validity into display text,
 * and each concrete holder forwards its clicks to listeners it copied from the adapter when it was
 * created. The coupon list is held by reference, so callers change data with setCoupons followed
 * by a notify call.
 */
package com.synovia.telnevik.coupon.list;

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

/**
 * 我的优惠券适配器
 */
public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.CouponViewHolder> {

    /**
     * Null until setCoupons; getItemCount reports zero rows for null, so the position-based
     * methods are only reached after a list is set.
     */
    private List<Coupon> coupons;
    /**
     * The three listeners are read only in onCreateViewHolder and copied into each new holder, so
     * setting one after rows exist does not reach those rows.
     */
    private OnViewItemClickListener itemClickListener;
    private OnViewItemClickListener validButtonListener;
    private OnViewItemClickListener invalidButtonListener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setCoupons(List<Coupon> coupons) {
        // Keeps the caller's list itself and notifies nothing; ListView.showCoupons follows it
        // with notifyDataSetChanged.
        this.coupons = coupons;
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setValidButtonListener(OnViewItemClickListener validButtonListener) {
        this.validButtonListener = validButtonListener;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example status -10 gives type 2 (invalid layout) and status 10 gives type 1; any
        // other status also gets type 1.
        Coupon coupon = coupons.get(position);
        // 无效优惠券
        if (coupon.getStatus() == -10) {
            return 2;
        }
        return 1;
    }

    public void setInvalidButtonListener(OnViewItemClickListener invalidButtonListener) {
        this.invalidButtonListener = invalidButtonListener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponViewHolder couponViewHolder;
        switch (viewType) {
            case 1:
                // The valid row's button listener is validButtonListener, reached through its
                // share button; both row types share itemClickListener.
                couponViewHolder = new ValidViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_valid, parent, false));
                ((ValidViewHolder) couponViewHolder).itemClickListener = itemClickListener;
                ((ValidViewHolder) couponViewHolder).buttonListener = validButtonListener;
                break;
            case 2:
                // The invalid row's button is btn_create and uses invalidButtonListener.
                couponViewHolder = new InvalidViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_invalid, parent, false));
                ((InvalidViewHolder) couponViewHolder).itemClickListener = itemClickListener;
                ((InvalidViewHolder) couponViewHolder).buttonListener = invalidButtonListener;
                break;
            default:
                couponViewHolder = new EmptyViewHolder(getInflater().inflate(R.layout.telnevik_item_empty, parent, false));
                break;
        }
        return couponViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.CouponViewHolder holder, int position) {
        Coupon coupon = coupons.get(position);
        holder.bind(coupon);
    }

    /**
     * 优惠券基类
     */
    static abstract class CouponViewHolder extends RecyclerView.ViewHolder {

        CouponViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Coupon coupon);

        void bindSubMoney(TextView textView, Coupon coupon) {

            // 是否取整
            String money = "";
            // Amounts are in hundredths: 1500 % 100 is 0, so 15.0 is formatted with no decimals;
            // 1550 gives 15.5 at one decimal; 1555 gives 15.55, which one decimal place cannot
            // show in full.
            if (coupon.getSubMoney() % 100 == 0) {
                money = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
            } else {
                money = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
            }
            textView.setText(money);
        }

        void bindMeetMoney(TextView textView, Coupon coupon) {

            // 是否取整
            String money = "";
            if (coupon.getMeetMoney() % 100 == 0) {
                money = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 0);
            } else {
                money = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 1);
            }
            // Same rounding rule as bindSubMoney; the formatted number fills the single argument
            // of the meet-sub format string.
            textView.setText(itemView.getResources().getString(R.string.telnevik_coupon_meet_sub_, money));
        }

        void bindName(TextView textView, Coupon coupon) {
            textView.setText(coupon.getName());
        }

        void bindType(TextView textView, Coupon coupon) {

            String couponType = "";
            // Types other than 1 and 2 leave couponType empty, and the format below still runs
            // with it.
            switch (coupon.getType()) {
                case 1:
                    couponType = itemView.getContext().getString(R.string.telnevik_coupon_type_all);
                    break;
                case 2:
                    couponType = itemView.getContext().getString(R.string.telnevik_coupon_type_spe);
                    break;
                default:
                    break;
            }

            String couponShare = "";
            int isHide = coupon.getIsHided();
            // Only exactly 1 gives the hidden label; every other value gives the visible one.
            if (isHide == 1) {
                couponShare = itemView.getContext().getString(R.string.telnevik_coupon_type_hide);
            } else {
                couponShare = itemView.getContext().getString(R.string.telnevik_coupon_type_visible);
            }

            // Format arguments: type label first, visibility label second.
            textView.setText(itemView.getContext().getString(R.string.telnevik_coupon_type_format, couponType, couponShare));
        }

        void bindTime(TextView textView, Coupon coupon) {

            switch (coupon.getStatus()) {

                // 有效
                case 10:
                    // Only expire type 2 shows a fixed start-end date range; every other expire
                    // type shows a period built from getExpireDay.
                    if (coupon.getExpireType() == 2) {
                        // Multiplying by the long 1000L does the arithmetic in long, so a large
                        // value such as 2,000,000,000 cannot overflow int before formatting.
                        String startDate = DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd");
                        String endDate = DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd");
                        textView.setText(startDate + " - " + endDate);
                    } else {
                        textView.setText(itemView.getResources().getString(R.string.telnevik_coupon_valid_time_text, coupon.getExpireDay()));
                    }
                    break;

                // 无效
                case -10:
                    textView.setText(R.string.telnevik_coupon_status_invalid);
                    break;

                // Other statuses clear the text, so a recycled holder shows nothing.
                default:
                    textView.setText("");
                    break;
            }
        }
    }

    // 有效优惠券
    static class ValidViewHolder extends CouponViewHolder {

        // 优惠金额
        TextView mTvMoney;
        // 限制金额
        TextView mTvLimit;
        // 优惠券名称
        TextView mTvName;
        // 优惠方式
        TextView mTvType;
        // 有效期
        TextView mTvTime;

        /**
         * Filled by ListAdapter.onCreateViewHolder right after construction; onClickView calls
         * them directly, so both must be set before a click arrives.
         */
        private OnViewItemClickListener itemClickListener;
        private OnViewItemClickListener buttonListener;

        ValidViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs ListAdapter$ValidViewHolder_ViewBinding, which fills the five
            // TextViews and routes btn_share and layout_root clicks to onClickView.
            ButterKnife.bind(this, itemView);
        }

        void onClickView(View view) {
            switch (view.getId()) {
                case R.id.layout_root:
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a removed row
                    // awaits layout, and that value is passed on as is.
                    itemClickListener.onItemClick(view, getAdapterPosition());
                    break;
                case R.id.btn_share:
                    buttonListener.onItemClick(view, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void bind(Coupon coupon) {
            // Each helper overwrites its view for every coupon, so a recycled holder keeps no text
            // from the previous coupon.
            bindSubMoney(mTvMoney, coupon);
            bindMeetMoney(mTvLimit, coupon);
            bindName(mTvName, coupon);
            bindType(mTvType, coupon);
            bindTime(mTvTime, coupon);
        }
    }

    // 无效优惠券
    static class InvalidViewHolder extends CouponViewHolder {

        // 优惠金额
        TextView mTvMoney;
        // 限制金额
        TextView mTvLimit;
        // 优惠券名称
        TextView mTvName;
        // 优惠方式
        TextView mTvType;
        // 有效期
        TextView mTvTime;

        private OnViewItemClickListener itemClickListener;
        private OnViewItemClickListener buttonListener;

        InvalidViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the same five fields but wires btn_create instead of btn_share.
            ButterKnife.bind(this, itemView);
        }

        void onClickView(View view) {
            switch (view.getId()) {
                case R.id.layout_root:
                    itemClickListener.onItemClick(view, getAdapterPosition());
                    break;
                case R.id.btn_create:
                    buttonListener.onItemClick(view, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void bind(Coupon coupon) {
            bindSubMoney(mTvMoney, coupon);
            bindMeetMoney(mTvLimit, coupon);
            bindName(mTvName, coupon);
            bindType(mTvType, coupon);
            bindTime(mTvTime, coupon);
        }
    }

    /**
     * Holder for any view type other than 1 or 2; bind leaves the inflated empty layout unchanged.
     */
    static class EmptyViewHolder extends CouponViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Coupon coupon) {
            // Nothing
        }
    }
}
