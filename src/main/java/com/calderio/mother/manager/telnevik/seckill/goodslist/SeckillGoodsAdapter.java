/*
 * Shows seckill goods in a RecyclerView, giving each new holder the current click listener and
 * binding the goods at its position.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * The seckill rows of one tab; a row's cancel goes to the click listener. Written from its
 * callers (SeckillGoodsListView).
 */
public class SeckillGoodsAdapter extends BaseRecyclerAdapter<SeckillGoodsViewHolder> {

    private List<SeckillGoods> goods;
    private OnItemClickListener clickListener;

    public SeckillGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Notifies the whole list on each call, so callers only pass the new list.
     */
    public void setGoods(List<SeckillGoods> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    /**
     * Set this before rows are created: holders get the listener only in onCreateViewHolder, so
     * holders made earlier keep the old one.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @NonNull
    @Override
    public SeckillGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeckillGoodsViewHolder holder = new SeckillGoodsViewHolder(
                getInflater().inflate(R.layout.mtelnevik_item_seckill_goods, parent, false));
        holder.setClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillGoodsViewHolder holder, int position) {
        // goods is non-null here because getItemCount returns zero while it is null.
        holder.bind(goods.get(position));
    }
}
