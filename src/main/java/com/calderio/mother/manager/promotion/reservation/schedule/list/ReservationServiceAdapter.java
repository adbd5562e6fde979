/*
 * Binds the ReservationCustomer rows of one slot. setData swaps in the whole list and redraws;
 * each row shows the user name and loads the avatar with Glide. Rows take no clicks.
 */
package com.calderio.mother.manager.promotion.reservation.schedule.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The customers who reserved one time slot: avatar and name side by side. */
public class ReservationServiceAdapter extends BaseRecyclerAdapter<ReservationServiceAdapter.ViewHolder> {

    /**
     * Held as given rather than copied, and null shows no rows; later changes to the caller's list
     * appear only after setData or another notify.
     */
    private List<ReservationCustomer> customers;

    public ReservationServiceAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationCustomer> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_reservation_slot_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReservationCustomer customer = customers.get(position);
        holder.tvName.setText(customer.getUserName());
        // Glide ties the load to the row's context, and the same drawable covers both the wait and
        // a failed load.
        Glide.with(holder.itemView.getContext()).load(customer.getAvatar())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        return customers == null ? 0 : customers.size();
    }

    /**
     * Static, so it holds no adapter reference; it only caches the avatar and name views, looked
     * up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
