/*
 * RecyclerView adapter that shows a GoodsInfo list as SearchGoodsViewHolder rows. setGoodsList
 * swaps the list and redraws every row. Each holder receives the click listener when it is created
 * and binds one GoodsInfo by position, so set the listener before supplying the list.
 */
package app.store.promotion.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;
import com.synovia.telnevik.coupon.goods.SearchGoodsViewHolder;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class SearchGoodsAdapter extends BaseRecyclerAdapter<SearchGoodsViewHolder> {
    /**
     * Read only in onCreateViewHolder, so holders created before a later setItemListener keep the
     * listener they were given.
     */
    public OnViewItemClickListener itemListener;
    public List<GoodsInfo> goodsList;


    public SearchGoodsAdapter(Context context) {
        super(context);
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        // Stores the caller's list itself, not a copy, so later edits to it appear only after
        // another notify.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached before setGoodsList
        // supplies data.
        return goodsList == null ? 0 : goodsList.size();
    }

    @NonNull
    @Override
    public SearchGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchGoodsViewHolder holder = new SearchGoodsViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_zalvifen_selectgoods, parent, false));
        holder.setListener(itemListener);
        return holder;
    }

    public void setItemListener(OnViewItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGoodsViewHolder holder, int position) {
        holder.bindGoods(goodsList.get(position));
    }
}
