/*
 * Lists the shop's coupons and turns each row's four buttons into actions. Binding shows the texts
 * shared through CouponTexts, the taken-of-quantity count and the state. It then picks the buttons
 * by status: status 10 shows edit, issue and finish, and any other status shows only delete.
 * Finish and delete go to the listeners the owner sets, along with the row position. Edit and
 * issue start EditCouponActivity or IssueCouponActivity from the row's Activity with the coupon
 * id, for a result under REQUEST_EDIT or REQUEST_ISSUE.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.promotion.coupon.CouponTexts;
import com.calderio.mother.manager.promotion.coupon.edit.EditCouponActivity;
import com.calderio.mother.manager.promotion.coupon.issue.IssueCouponActivity;
import com.calderio.mother.manager.promotion.entity.Coupon;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * The shop's coupons: reduction, condition, days, taken of all and state. A coupon not ended may
 * be changed, given to customers or ended; an ended one deleted. Changing it or giving it out
 * opens its screen for a result (the manager reloads its tabs on RESULT_OK).
 */
public class CouponAdapter extends BaseRecyclerAdapter<CouponAdapter.ViewHolder> {

    /**
     * Request codes for the edit and issue screens; because the row's Activity starts those
     * screens, its onActivityResult receives these codes first.
     */
    public static final int REQUEST_EDIT = 30;
    public static final int REQUEST_ISSUE = 40;

    private List<Coupon> coupons;
    /**
     * Called with the row position on a delete or finish tap; while a listener is unset, its taps
     * do nothing.
     */
    private OnItemClickListener onDeleteClickListener;
    private OnItemClickListener onFinishClickListener;

    public CouponAdapter(Context context) {
        super(context);
    }

    public void setData(List<Coupon> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnItemClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnFinishClickListener(OnItemClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored so onClick can find the coupon; it stays the bound position until the holder is
        // bound again.
        holder.position = position;
        holder.bind(coupons.get(position));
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
        final TextView tvCount;
        final TextView tvState;
        final View btnEdit;
        final View btnIssue;
        final View btnFinish;
        final View btnDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_coupon_name);
            tvAmount = itemView.findViewById(R.id.tv_coupon_amount);
            tvCondition = itemView.findViewById(R.id.tv_coupon_condition);
            tvTime = itemView.findViewById(R.id.tv_coupon_time);
            tvCount = itemView.findViewById(R.id.tv_coupon_count);
            tvState = itemView.findViewById(R.id.tv_coupon_state);
            btnEdit = itemView.findViewById(R.id.btn_coupon_edit);
            btnIssue = itemView.findViewById(R.id.btn_coupon_issue);
            btnFinish = itemView.findViewById(R.id.btn_coupon_finish);
            btnDelete = itemView.findViewById(R.id.btn_coupon_delete);
            btnEdit.setOnClickListener(this);
            btnIssue.setOnClickListener(this);
            btnFinish.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
        }

        void bind(Coupon coupon) {
            CouponTexts.bind(coupon, tvName, tvAmount, tvCondition, tvTime);
            // Fills the count format with the taken count first and the quantity second, for
            // example 3 and 50.
            tvCount.setText(itemView.getContext().getString(R.string.app_coupon_count_format, coupon.getTakeCount(), coupon.getQuantity()));
            tvState.setText(CouponTexts.stateText(coupon));
            // Only status 10 counts as running here; every other status is treated as ended and
            // shows just the delete button.
            boolean ended = coupon.getStatus() != 10;
            btnEdit.setVisibility(ended ? View.GONE : View.VISIBLE);
            btnIssue.setVisibility(ended ? View.GONE : View.VISIBLE);
            btnFinish.setVisibility(ended ? View.GONE : View.VISIBLE);
            btnDelete.setVisibility(ended ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // A holder that was never bound has no position, so its taps are ignored.
            if (position == RecyclerView.NO_POSITION) return;
            Coupon coupon = coupons.get(position);
            if (v == btnFinish) {
                if (onFinishClickListener != null) onFinishClickListener.onItemClick(v, position);
            } else if (v == btnDelete) {
                if (onDeleteClickListener != null) onDeleteClickListener.onItemClick(v, position);
            } else {
                // The cast needs the row's context to be an Activity, as it is when the item was
                // inflated from one. Calling startActivityForResult on it routes the result to
                // that Activity.
                Activity activity = (Activity) v.getContext();
                Intent intent = new Intent(activity, v == btnEdit ? EditCouponActivity.class : IssueCouponActivity.class);
                // The edit and issue screens both read the coupon id under KEY_COUPON_ID.
                intent.putExtra("KEY_COUPON_ID", coupon.getId());
                activity.startActivityForResult(intent, v == btnEdit ? REQUEST_EDIT : REQUEST_ISSUE);
            }
        }
    }
}
