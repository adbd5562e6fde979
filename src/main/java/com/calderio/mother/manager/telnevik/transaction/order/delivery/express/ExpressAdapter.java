/*
 * Binds the list of packages to rows, one row per package. The item-click and goods-check
 * listeners are passed to each holder when it is created, so they are set before rows appear.
 * setData keeps the given list and redraws every row.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.express;

import android.content.Context;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.GoodsViewHolder;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * The express packages. A tap on the company opens the picker (item click); ticking goods is
 * reported with the package's position.
 */
public class ExpressAdapter extends BaseRecyclerAdapter<ExpressViewHolder> {

    /**
     * Kept as given; no rows are shown while it is null.
     */
    private List<Delivery> deliveries;
    private OnItemClickListener itemClickListener;
    private GoodsViewHolder.OnGoodsCheckedListener goodsCheckListener;

    public ExpressAdapter(Context context) {
        super(context);
    }

    public void setData(List<Delivery> deliveries) {
        this.deliveries = deliveries;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setGoodsCheckListener(GoodsViewHolder.OnGoodsCheckedListener listener) {
        this.goodsCheckListener = listener;
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders get the listeners only here, at creation.
        ExpressViewHolder holder = new ExpressViewHolder(getInflater().inflate(R.layout.telnevik_item_delivery_express, parent, false));
        holder.setItemClickListener(itemClickListener);
        holder.setGoodsCheckListener(goodsCheckListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExpressViewHolder holder, int position) {
        holder.bindDelivery(deliveries.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData gives a list.
        return deliveries == null ? 0 : deliveries.size();
    }
}
