/*
 * Recycler adapter that shows a list of Goods in holders laid out with a fixed span count.
 * Listeners are stored through setters and handed to each GoodsListViewHolder when it is created.
 * setGoodsList swaps the backing list and asks for a full rebind.
 */
package app.goods.select;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import com.synovia.telnevik.transaction.entity.Goods;
import com.synovia.telnevik.transaction.goods.GoodsListViewHolder;
import com.calderio.mother.manager.R;

import java.util.List;

/**
 * Desc 商品Adapter
 */
public class GoodsListAdapter extends BaseRecyclerAdapter<GoodsListViewHolder> {

    /**
     * Passed unchanged to every holder this adapter creates.
     */
    public int spanCount;
    /**
     * Null until setGoodsList is called; getItemCount treats null as zero items.
     */
    public List<Goods> goodsList;
    public OnViewItemClickListener clickListener;
    public OnViewItemClickListener checkListener;
    public OnViewItemClickListener longClickListener;
    public OnViewItemClickListener selectListener;
    public OnViewItemClickListener quantityListener;
    public OnViewItemClickListener priceListener;
    public OnViewItemClickListener deleteListener;

    public GoodsListAdapter(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    /**
     * 设置选中状态的监听
     */
    public void setSelectListener(OnViewItemClickListener listener) {
        selectListener = listener;
    }

    /**
     * 设置选中商品事件
     */
    public void setCheckListener(OnViewItemClickListener listener) {
        checkListener = listener;
    }

    /**
     * 设置商品点击的监听
     */
    public void setClickListener(OnViewItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * 设置商品长按的监听
     */
    public void setLongClickListener(OnViewItemClickListener listener) {
        longClickListener = listener;
    }

    /**
     * 设置商品编辑库存的监听
     */
    public void setQuantityListener(OnViewItemClickListener listener) {
        quantityListener = listener;
    }

    /**
     * 设置商品编辑价格的监听
     */
    public void setPriceListener(OnViewItemClickListener listener) {
        priceListener = listener;
    }

    /**
     * 设置删除商品监听
     */
    public void setDeleteListener(OnViewItemClickListener listener) {
        deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        List<Goods> goodsList = this.goodsList;
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindViewHolder(GoodsListViewHolder holder, int position) {
        // Only called for positions below getItemCount, so goodsList is non-null here.
        holder.bindGoods(goodsList.get(position));
    }

    @Override
    public GoodsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsListViewHolder holder = new GoodsListViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_goods, parent, false), spanCount);
        // Listeners are read when the holder is created, so a setter called after holders exist
        // reaches only holders created later; set them before the list is shown.
        holder.setMainContentListener(clickListener);
        holder.setEditListener(checkListener);
        holder.setPutOnListener(quantityListener);
        holder.setOfflineListener(longClickListener);
        holder.setDeleteListener(selectListener);
        holder.setRecommendListener(priceListener);
        holder.setShareListener(deleteListener);
        return holder;
    }

    public void setGoodsList(List<Goods> goodsList) {
        // Keeps the caller's list itself, so later changes to that list appear only after another
        // notify call.
        this.goodsList = goodsList;
        // Rebinds every row; no per-item change notifications are computed.
        notifyDataSetChanged();
    }
}
