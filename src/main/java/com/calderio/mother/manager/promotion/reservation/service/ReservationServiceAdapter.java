/*
 * Lists ReservationService rows and reports taps. Binding fills in the name, the price with
 * duration, the reserve and comment counts and an on or off label, loads the picture with Glide
 * and records the position. The click handler passes that recorded position to the adapter's
 * listener. setData swaps in a new list and redraws every row.
 */
package com.calderio.mother.manager.promotion.reservation.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.promotion.entity.ReservationService;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** Services: picture, name, price and minutes, how many reserved and commented, on offer or not. */
public class ReservationServiceAdapter extends BaseRecyclerAdapter<ReservationServiceAdapter.ViewHolder> {

    /**
     * Held as given; null shows no rows.
     */
    private List<ReservationService> services;
    private OnItemClickListener onItemClickListener;

    public ReservationServiceAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationService> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    /**
     * May be set at any time, because holders read it when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_reservation_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recorded on every bind, so a recycled holder reports its new row.
        holder.position = position;
        ReservationService service = services.get(position);
        Context context = holder.itemView.getContext();
        holder.tvName.setText(service.getName());
        // The price is held in cents and shown in currency units: 1250 becomes 12.5 before
        // PriceFormatter formats it, and the duration fills the second slot.
        holder.tvPrice.setText(context.getString(R.string.app_reservation_service_price_format,
                PriceFormatter.formatPrice(service.getPrice() / 100.0), service.getDuration()));
        // The reserve count goes in first and the comment count second.
        holder.tvCount.setText(context.getString(R.string.app_reservation_service_count_format,
                service.getReserveCount(), service.getCommentCount()));
        // Only status 1 reads as on; 0 or any other value reads as off.
        holder.tvStatus.setText(service.getStatus() == 1 ? R.string.app_reservation_service_status_on : R.string.app_reservation_service_status_off);
        // The same drawable covers both the wait and a failed load.
        Glide.with(context).load(service.getPicUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    /**
     * Inner, so onClick sees the listener set on the adapter at tap time.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The position bound last (a holder off the list has no adapter position). */
        int position = RecyclerView.NO_POSITION;
        final ImageView ivPic;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvCount;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvStatus = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind, or when no listener is set, is dropped.
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        }
    }
}
