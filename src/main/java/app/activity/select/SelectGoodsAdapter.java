/*
 * RecyclerView adapter for the goods selection list: each ActivityGoods gets a row inflated from
 * its item layout and bound through SelectGoodsViewHolder, and selection clicks go to the listener
 * held in the adapter.
 */
package app.activity.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.select.SelectGoodsViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class SelectGoodsAdapter extends BaseRecyclerAdapter<SelectGoodsViewHolder> {
    public List<ActivityGoods> goodsList;
    public OnViewItemClickListener selectListener;

    public SelectGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * 绑定goods数据，并且更新。
     */
    public void setGoodsList(List<ActivityGoods> goodsList) {
        // Keeps the caller's list by reference and redraws every row rather than updating single
        // items; a null list shows as zero rows.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @NonNull
    @Override
    public SelectGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectGoodsViewHolder viewHolder = new SelectGoodsViewHolder(getInflater().
                inflate(R.layout.telnevik_item_zalvifen_selectgoods, parent, false));
        // The listener is fixed per holder at creation, so call setSelectListener before the list
        // is first shown.
        viewHolder.setListener(selectListener);
        return viewHolder;
    }

    public void setSelectListener(OnViewItemClickListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGoodsViewHolder holder, int position) {
        holder.bindData(goodsList.get(position));
    }
}
