/*
 * RecyclerView adapter for seckill items. The item list is replaced in whole through
 * setSeckillGoods, and each row inflates one item layout. The five click listeners stored here are
 * passed to each holder as it is created, and binding hands the item at a position to its holder.
 */
package seckill.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.synovia.telnevik.seckill.goodslist.SeckillGoodsViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class SeckillGoodsAdapter extends BaseRecyclerAdapter<SeckillGoodsViewHolder> {

    private OnViewItemClickListener shareListener;
    private OnViewItemClickListener detailListener;
    private OnViewItemClickListener followListener;
    private OnViewItemClickListener cancelListener;
    private OnViewItemClickListener editListener;

    /**
     * Kept by reference; null means no rows.
     */
    private List<SeckillGoods> seckillGoods;

    public SeckillGoodsAdapter(Context context) {
        super(context);
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setDetailListener(OnViewItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setFollowListener(OnViewItemClickListener followListener) {
        this.followListener = followListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public int getItemCount() {
        return seckillGoods == null ? 0 : seckillGoods.size();
    }

    public void setSeckillGoods(List<SeckillGoods> seckillGoods) {
        this.seckillGoods = seckillGoods;
        // Redraws every row rather than only the rows that changed.
        notifyDataSetChanged();
    }

    @Override
    public SeckillGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = getInflater().inflate(R.layout.telnevik_item_activity_sekill, parent, false);
        SeckillGoodsViewHolder holder = new SeckillGoodsViewHolder(itemView);
        // Listener fields are read only here, so the setters must run before holders are created.
        // A later setter has no effect on holders that already exist.
        holder.setAgainListener(shareListener);
        holder.setEditStockListener(cancelListener);
        holder.setCancelListener(detailListener);
        holder.setShareListener(editListener);
        holder.setDeleteListener(followListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(SeckillGoodsViewHolder holder, int position) {
        // Reached only while seckillGoods is non-null, because getItemCount reports zero rows
        // otherwise.
        holder.bind(seckillGoods.get(position));
    }

}
