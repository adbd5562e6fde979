/*
 * Binds customer reservations to rows and turns a tap on a row into a phone dial. setData swaps in
 * the list and redraws every row. Each ViewHolder keeps the reservation it was last bound to, and
 * its click handler reads the mobile number from that reservation.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** Customers' reservations: who, the service, the day and time, the state; a tap dials the customer. */
public class ReservationCustomerAdapter extends BaseRecyclerAdapter<ReservationCustomerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; while it is null there are no rows.
     */
    private List<ReservationCustomer> customers;

    public ReservationCustomerAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationCustomer> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_reservation_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReservationCustomer customer = customers.get(position);
        // Kept so the click handler can reach the mobile number.
        holder.customer = customer;
        Context context = holder.itemView.getContext();
        holder.tvName.setText(customer.getUserName());
        holder.tvMobile.setText(customer.getMobile());
        holder.tvService.setText(customer.getContentName());
        // The day and the time go into one format string, day first.
        holder.tvTime.setText(context.getString(R.string.app_reservation_time_format, customer.getReserveDate(), customer.getReserveTime()));
        // Status 1 shows the came text and 2 the cancelled text. Any other value, such as 0 or 3,
        // shows waiting.
        holder.tvStatus.setText(customer.getStatus() == 1 ? R.string.app_reservation_status_came
                : customer.getStatus() == 2 ? R.string.app_reservation_status_cancelled : R.string.app_reservation_status_waiting);
        Glide.with(context).load(customer.getAvatar())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until setData has supplied a list.
        return customers == null ? 0 : customers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Null until the first bind; onClick ignores taps until then.
         */
        ReservationCustomer customer;
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvMobile;
        final TextView tvService;
        final TextView tvTime;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvService = itemView.findViewById(R.id.tv_service_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Does not dial for an unbound holder or for a reservation without a mobile number.
            if (customer == null || TextUtils.isEmpty(customer.getMobile())) return;
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is needed.
            v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer.getMobile())));
        }
    }
}
