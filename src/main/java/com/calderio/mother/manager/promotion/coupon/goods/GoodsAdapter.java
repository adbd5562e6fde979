/*
 * Lists goods with a picture, name, price and check box, and lets a tap flip a goods between
 * unpicked and picked by writing its selected status back into the list given to setData. Each
 * holder remembers the position it was last bound to. onClick reads the goods at that position,
 * skips status 2, flips 1 and 0, and asks for that row to be bound again so the box follows.
 */
package com.calderio.mother.manager.promotion.coupon.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.promotion.entity.Goods;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Goods to pick for a coupon. A tap ticks or unticks a goods (selected status 1 or 0); goods the
 * coupon already holds (status 2) stay ticked and greyed.
 */
public class GoodsAdapter extends BaseRecyclerAdapter<GoodsAdapter.ViewHolder> {

    private List<Goods> goodsList;

    public GoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the statuses that taps change can be
     * read from that same list; null shows nothing.
     */
    public void setData(List<Goods> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_coupon_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.position = position;
        holder.bind(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The position bound last (a holder off the list has no adapter position). */
        int position = RecyclerView.NO_POSITION;
        final ImageView ivGoods;
        final TextView tvName;
        final TextView tvPrice;
        final CheckBox cbSelected;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            cbSelected = itemView.findViewById(R.id.cb_selected);
            itemView.setOnClickListener(this);
        }

        void bind(Goods goods) {
            Glide.with(ivGoods.getContext()).load(goods.getPicUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .into(ivGoods);
            tvName.setText(goods.getItemName());
            // The price is divided by 100.0 before formatting, so a price of 1999 is formatted
            // from 19.99.
            tvPrice.setText(PriceFormatter.formatPrice(goods.getPrice() / 100.0));
            // Status 1 and status 2 both tick the box, but only status 2 also disables the box and
            // the row, so goods the coupon already holds can't be unticked.
            cbSelected.setChecked(goods.getSelectedStatus() != 0);
            cbSelected.setEnabled(goods.getSelectedStatus() != 2);
            itemView.setEnabled(goods.getSelectedStatus() != 2);
        }

        @Override
        public void onClick(View v) {
            if (position == RecyclerView.NO_POSITION) return;
            Goods goods = goodsList.get(position);
            // Goods with status 2 keep their status even if a tap gets past the disabled row.
            if (goods.getSelectedStatus() == 2) return;
            goods.setSelectedStatus(goods.getSelectedStatus() == 1 ? 0 : 1);
            notifyItemChanged(position);
        }
    }
}
