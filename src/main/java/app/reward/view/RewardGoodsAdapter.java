/*
 * RecyclerView adapter for reward goods rows: setGoodsList keeps the given list and redraws all
 * rows, each row is inflated from the reward item layout, and binding passes the goods at that
 * position to an RGoodsViewHolder. Three separate listeners, for remove, share and edit, are
 * handed to every holder as it is created.
 */
package app.reward.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.recommend.goods.RGoodsViewHolder;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class RewardGoodsAdapter extends BaseRecyclerAdapter<RGoodsViewHolder> {

    public RewardGoodsAdapter(Context context) {
        super(context);
    }

    public List<RewardGoods> goodsList;

    /**
     * Listeners are copied into holders only in onCreateViewHolder, so a holder created earlier
     * keeps the listener it was given; set these before rows are first shown.
     */
    public OnViewItemClickListener removeListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener editListener;

    public void setGoodsList(List<RewardGoods> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void setRemoveListener(OnViewItemClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so onBindViewHolder never runs before a list is set.
        return goodsList == null ? 0 : goodsList.size();
    }

    @NonNull
    @Override
    public RGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RGoodsViewHolder holder = new RGoodsViewHolder(getInflater().inflate(R.layout.telnevik_item_activity_raward, parent, false));
        holder.setRemoveListener(removeListener);
        holder.setEditListener(editListener);
        holder.setShareListener(shareListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RGoodsViewHolder holder, int position) {
        holder.bind(goodsList.get(position));
    }
}
