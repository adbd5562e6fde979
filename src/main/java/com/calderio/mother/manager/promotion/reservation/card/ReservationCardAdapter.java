/*
 * Binds reservation cards to RecyclerView rows and passes two kinds of tap out to listeners.
 * setData swaps in the list and redraws every row. On a tap, each ViewHolder sends the position it
 * was bound to: a tap on the button goes to the action listener, and a tap anywhere else on the
 * row goes to the item listener. The list is held by reference, so the caller and the adapter see
 * the same cards.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.promotion.entity.ReservationCard;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** Cards: picture, name, price and times, how many sold; the button takes one off sale or on again. */
public class ReservationCardAdapter extends BaseRecyclerAdapter<ReservationCardAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied; while it is null there are no rows.
     */
    private List<ReservationCard> cards;
    private OnItemClickListener onItemClickListener;
    /**
     * Receives taps on a row's button, while onItemClickListener receives taps elsewhere on the
     * row.
     */
    private OnItemClickListener onActionClickListener;

    public ReservationCardAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationCard> cards) {
        this.cards = cards;
        // Rebinds every row, which also refreshes each holder's stored position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnActionClickListener(OnItemClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_reservation_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored for onClick, because the holder has no other link to the card it shows.
        holder.position = position;
        ReservationCard card = cards.get(position);
        Context context = holder.itemView.getContext();
        holder.tvName.setText(card.getName());
        // The price is divided by 100.0 before formatting, so 1990 becomes 19.9. The card's total
        // times is the second format argument.
        holder.tvPrice.setText(context.getString(R.string.app_reservation_card_price_format,
                PriceFormatter.formatPrice(card.getPrice() / 100.0), card.getTotalTimes()));
        holder.tvSold.setText(context.getString(R.string.app_reservation_card_sold_format, card.getSoldCount()));
        // The button shows the action that would apply: status 1 offers taking the card off sale,
        // and any other status offers putting it on.
        holder.btnAction.setText(card.getStatus() == 1 ? R.string.app_reservation_action_off : R.string.app_reservation_action_on);
        // The same drawable shows while the picture loads and when loading fails.
        Glide.with(context).load(card.getPicUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until setData has supplied a list.
        return cards == null ? 0 : cards.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The position bound last (a holder off the list has no adapter position). */
        int position = RecyclerView.NO_POSITION;
        final ImageView ivPic;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvSold;
        final Button btnAction;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSold = itemView.findViewById(R.id.tv_sold);
            btnAction = itemView.findViewById(R.id.btn_card_action);
            itemView.setOnClickListener(this);
            // One listener object serves both the row and its button; onClick tells the two apart.
            btnAction.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps on a holder that has not been bound yet.
            if (position == RecyclerView.NO_POSITION) return;
            // The clickable button takes its own touch, so a tap on it never also reaches the
            // row's click.
            OnItemClickListener listener = v == btnAction ? onActionClickListener : onItemClickListener;
            if (listener != null) listener.onItemClick(v, position);
        }
    }
}
