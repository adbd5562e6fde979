/*
 * Binds a list of goods to rows that all use one layout, with a view type telling each holder
 * whether its goods is virtual. The adapter holds five action listeners and passes them to each
 * holder when the holder is created, so callers set them before rows exist. setData swaps in a new
 * list and redraws every row.
 */
package com.calderio.mother.manager.telnevik.transaction.goods;

import android.content.Context;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.Goods;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Goods rows with their actions (put on/off shelf, recommend, share, delete). A virtual goods row
 * (view type 2) also shows its validity period.
 */
public class GoodsListAdapter extends BaseRecyclerAdapter<GoodsListViewHolder> {

    /**
     * Kept as given, not copied; while it is null the adapter shows no rows.
     */
    private List<Goods> goodsList;
    private OnItemClickListener putOffListener;
    private OnItemClickListener putOnListener;
    private OnItemClickListener recommendListener;
    private OnItemClickListener shareListener;
    private OnItemClickListener deleteListener;

    public GoodsListAdapter(Context context, List<Goods> goodsList) {
        super(context);
        this.goodsList = goodsList;
    }

    /** Takes the list and redraws all rows. */
    public void setData(List<Goods> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void setPutOffListener(OnItemClickListener listener) {
        this.putOffListener = listener;
    }

    public void setPutOnListener(OnItemClickListener listener) {
        this.putOnListener = listener;
    }

    public void setRecommendListener(OnItemClickListener listener) {
        this.recommendListener = listener;
    }

    public void setShareListener(OnItemClickListener listener) {
        this.shareListener = listener;
    }

    public void setDeleteListener(OnItemClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 when the goods' isVirtual flag is 1, type 1 for any other value (0 gives 1); the
        // holder receives this type when it is created.
        return goodsList.get(position).getIsVirtual() == 1 ? 2 : 1;
    }

    @Override
    public GoodsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners reach a holder only here, at creation, so a listener set later reaches only
        // holders created after that call.
        GoodsListViewHolder holder = new GoodsListViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_goods_list, parent, false), viewType);
        holder.setPutOffListener(putOffListener);
        holder.setPutOnListener(putOnListener);
        holder.setRecommendListener(recommendListener);
        holder.setShareListener(shareListener);
        holder.setDeleteListener(deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsListViewHolder holder, int position) {
        holder.bind(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null.
        return goodsList == null ? 0 : goodsList.size();
    }
}
