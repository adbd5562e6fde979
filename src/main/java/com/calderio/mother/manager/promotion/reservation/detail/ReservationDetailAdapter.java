/*
 * Binds the services of a reservation card to rows that take no clicks. setData swaps in the list,
 * held by reference, and redraws every row. Each row shows a picture, a name and a status text.
 */
package com.calderio.mother.manager.promotion.reservation.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.entity.ReservationGoods;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The services of a reservation card: picture, name, whether it may be reserved now. */
public class ReservationDetailAdapter extends BaseRecyclerAdapter<ReservationDetailAdapter.ViewHolder> {

    private List<ReservationGoods> goods;

    public ReservationDetailAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationGoods> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_reservation_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReservationGoods item = goods.get(position);
        holder.tvName.setText(item.getContentName());
        // Status 1 shows the on text; any other value shows the off text.
        holder.tvStatus.setText(item.getStatus() == 1 ? R.string.app_reservation_service_status_on : R.string.app_reservation_service_status_off);
        // The same drawable shows while the picture loads and when loading fails.
        Glide.with(holder.itemView.getContext()).load(item.getContentPic())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until setData has supplied a list.
        return goods == null ? 0 : goods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvName;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
