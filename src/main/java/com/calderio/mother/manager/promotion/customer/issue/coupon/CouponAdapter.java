/*
 * Lists coupons with the shared CouponTexts fields and a check box that mirrors each coupon's
 * isChecked. The adapter never changes that flag. A tap only passes the row position to the
 * listener, which has to mark the coupon and have the list bound again for the tick to move.
 */
package com.calderio.mother.manager.promotion.customer.issue.coupon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.promotion.coupon.CouponTexts;
import com.calderio.mother.manager.promotion.entity.Coupon;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The shop's valid coupons to give one customer; the picked one is ticked (a tap picks). */
public class CouponAdapter extends BaseRecyclerAdapter<CouponAdapter.ViewHolder> {

    /**
     * Held by reference, so flags set on these coupons show at the next bind.
     */
    private List<Coupon> coupons;
    private OnItemClickListener onItemClickListener;

    public CouponAdapter(Context context) {
        super(context);
    }

    public void setData(List<Coupon> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_issue_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recorded for onClick; a holder keeps this value until it is bound again.
        holder.position = position;
        Coupon coupon = coupons.get(position);
        CouponTexts.bind(coupon, holder.tvName, holder.tvAmount, holder.tvCondition, holder.tvTime);
        // Set on every bind, both ticked and unticked, so a recycled holder never keeps another
        // coupon's tick.
        holder.cbChecked.setChecked(coupon.isChecked());
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The position bound last (a holder off the list has no adapter position). */
        int position = RecyclerView.NO_POSITION;
        final TextView tvName;
        final TextView tvAmount;
        final TextView tvCondition;
        final TextView tvTime;
        final CheckBox cbChecked;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_coupon_name);
            tvAmount = itemView.findViewById(R.id.tv_coupon_amount);
            tvCondition = itemView.findViewById(R.id.tv_coupon_condition);
            tvTime = itemView.findViewById(R.id.tv_coupon_time);
            cbChecked = itemView.findViewById(R.id.cb_checked);
            // The whole row is the tap target; the check box itself gets no listener here.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind, or with no listener set, do nothing.
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }
}
