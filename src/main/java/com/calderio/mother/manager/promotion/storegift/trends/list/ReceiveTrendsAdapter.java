/*
 * Binds a list of GiftTrends to rows showing avatar, name, phone, time and how the customer came,
 * and routes taps to two listeners. setData swaps the list reference and redraws everything. Each
 * bind records its position in the holder. The holder's single click handler sends taps on the
 * give button to the sub item listener and taps on the rest of the row to the item listener,
 * passing that recorded position.
 */
package com.calderio.mother.manager.promotion.storegift.trends.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.promotion.entity.GiftTrends;

import java.util.Date;
import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

/**
 * Customers of the store gift trends: avatar, name, phone, when and how they came. A tap is the
 * item click (the whole row), the button the sub item click (giving the store gift).
 */
public class ReceiveTrendsAdapter extends BaseRecyclerAdapter<ReceiveTrendsAdapter.ViewHolder> {

    /**
     * Held as given, not copied; it is null until setData, and getItemCount treats null as empty.
     */
    private List<GiftTrends> giftList;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onSubItemClickListener;

    public ReceiveTrendsAdapter(Context context) {
        super(context);
    }

    public void setData(List<GiftTrends> giftList) {
        this.giftList = giftList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSubItemClickListener(OnItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_receive_trends, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recorded for onClick, which reports this position to the listener.
        holder.position = position;
        GiftTrends trends = giftList.get(position);
        Context context = holder.itemView.getContext();
        // A missing user or nickname shows an empty name rather than the text "null".
        String name = trends.getUser() == null ? null : trends.getUser().getNickName();
        holder.tvName.setText(name == null ? "" : name);
        holder.tvMobile.setText(trends.getMobile());
        // createdAt is taken as seconds. Multiplying by 1000L makes it milliseconds in long
        // arithmetic, so 90 becomes 90000 without int overflow.
        holder.tvTime.setText(DateUtils.format(new Date(trends.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
        // Type 1 rows read as a consultation whatever the obtain mode. For other types, obtain
        // mode 2 reads as given and any other value as taken.
        holder.tvMode.setText(trends.getType() == 1 ? context.getString(R.string.app_receive_trends_consult)
                : context.getString(trends.getObtainMode() == 2 ? R.string.app_receive_trends_given : R.string.app_receive_trends_taken));
        // With no user, Glide is given null. The same default drawable serves as both placeholder
        // and error image.
        Glide.with(context).load(trends.getUser() == null ? null : trends.getUser().getUserAvatar())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has been called with a list.
        return giftList == null ? 0 : giftList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The position bound last (a holder off the list has no adapter position). */
        int position = RecyclerView.NO_POSITION;
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvMobile;
        final TextView tvTime;
        final TextView tvMode;
        final View btnGive;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMode = itemView.findViewById(R.id.tv_mode);
            btnGive = itemView.findViewById(R.id.btn_give_storegift);
            // The row and the button share this holder as their listener; onClick tells them apart
            // by the clicked view.
            itemView.setOnClickListener(this);
            btnGive.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that was never bound has no position to report, so the click is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            // Listeners are read at click time, so ones set after binding still apply. An unset
            // listener makes the click do nothing.
            OnItemClickListener listener = v == btnGive ? onSubItemClickListener : onItemClickListener;
            if (listener != null) listener.onItemClick(v, position);
        }
    }
}
