/*
 * Shows a list of SelectGoods with one inflated row each, and hands every new holder the listener
 * that is current when the holder is made. setData swaps the whole list and redraws it; the count
 * stays zero until a list is set.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Rows of goods that can be put on seckill; a row's add button goes to the item click listener.
 * Written from its callers (SelectGoodsListView, SearchSeckillGoodsView).
 */
public class SelectGoodsAdapter extends BaseRecyclerAdapter<SelectGoodsViewHolder> {

    private List<SelectGoods> goodsList;
    private OnItemClickListener listener;

    public SelectGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list object itself, so the caller's later changes to it show on the next
     * notify.
     */
    public void setData(List<SelectGoods> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * Set the listener before rows are created: holders receive it only in onCreateViewHolder, so
     * rows made earlier keep the old one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @NonNull
    @Override
    public SelectGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_seckill_select_goods, parent, false);
        SelectGoodsViewHolder holder = new SelectGoodsViewHolder(itemView);
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGoodsViewHolder holder, int position) {
        // goodsList is non-null here, because getItemCount returns 0 while it is null and no row
        // is bound then.
        holder.bind(goodsList.get(position));
    }
}
