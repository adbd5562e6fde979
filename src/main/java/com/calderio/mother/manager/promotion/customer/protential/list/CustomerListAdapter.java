/*
 * Lists potential customers and starts the giving screens from each row. onBindViewHolder fills
 * the texts and avatar and stores the customer on the holder. The coupon and store gift buttons
 * then open IssueCouponActivity or IssueStoreGiftActivity with that customer's user id and phone,
 * as a plain start with no result back.
 */
package com.calderio.mother.manager.promotion.customer.protential.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.customer.issue.coupon.IssueCouponActivity;
import com.calderio.mother.manager.promotion.customer.issue.storegift.IssueStoreGiftActivity;
import com.calderio.mother.manager.promotion.entity.CustomerProtential;

import java.util.Date;
import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * Potential customers: avatar, name, phone, how often and when last; the buttons give one a
 * coupon or the store gift.
 */
public class CustomerListAdapter extends BaseRecyclerAdapter<CustomerListAdapter.ViewHolder> {

    private List<CustomerProtential> customers;

    public CustomerListAdapter(Context context) {
        super(context);
    }

    public void setData(List<CustomerProtential> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_protential_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerProtential customer = customers.get(position);
        // Kept on the holder so a button tap acts on the customer this row shows now, not one it
        // showed before being recycled.
        holder.customer = customer;
        Context context = holder.itemView.getContext();
        // A customer with no user gets an empty name instead of a call on null.
        holder.tvName.setText(customer.getUser() == null ? "" : customer.getUser().getNickName());
        holder.tvMobile.setText(customer.getMobile());
        // The count fills the format's single argument, for example 4.
        holder.tvCount.setText(context.getString(R.string.app_protential_customer_count_format, customer.getCount()));
        // getCreatedAt is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so the product can't overflow an int, and the result is shown as
        // year-month-day hour:minute.
        holder.tvTime.setText(DateUtils.format(new Date(customer.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
        // With no user the model is null, and Glide then shows the drawable set here as the error
        // image.
        Glide.with(context).load(customer.getUser() == null ? null : customer.getUser().getUserAvatar())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        return customers == null ? 0 : customers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CustomerProtential customer;
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvMobile;
        final TextView tvCount;
        final TextView tvTime;
        final View btnCoupon;
        final View btnStoreGift;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvTime = itemView.findViewById(R.id.tv_time);
            btnCoupon = itemView.findViewById(R.id.btn_issue_coupon);
            btnStoreGift = itemView.findViewById(R.id.btn_issue_storegift);
            btnCoupon.setOnClickListener(this);
            btnStoreGift.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that was never bound has no customer, so its taps are ignored.
            if (customer == null) return;
            // Any click other than on the coupon button opens the store gift screen; only these
            // two buttons carry the listener.
            Intent intent = new Intent(v.getContext(), v == btnCoupon ? IssueCouponActivity.class : IssueStoreGiftActivity.class);
            intent.putExtra("KEY_USER_ID", customer.getUserId());
            intent.putExtra("KEY_MOBILE", customer.getMobile());
            v.getContext().startActivity(intent);
        }
    }
}
