/*
 * Shows goods categories as grid cells in a RecyclerView. The caller supplies the category list
 * and a click listener. Each holder copies that listener when it is created, fills its cell from
 * the category at its position, and on a tap reports the view and adapter position to the
 * listener. A category's checked flag drives the selected state of both the title and the whole
 * cell.
 */
package com.synovia.telnevik.transaction.goods.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class GridAdapter extends BaseRecyclerAdapter<GridAdapter.ViewHolder> {

    private List<GoodsCategory> categories;

    private OnViewItemClickListener itemClickListener;

    public GridAdapter(Context context) {
        super(context);
    }

    public void setCategories(List<GoodsCategory> categories) {
        // The list is kept by reference, and no change notification is sent here.
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the grid can be attached before any categories
        // arrive.
        return categories == null ? 0 : categories.size();
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public GridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridAdapter.ViewHolder viewHolder = new GridAdapter.ViewHolder(getInflater().inflate(R.layout.telnevik_item_goods_manage_category_grid, parent, false));
        // Holders keep the listener they were created with, so a listener set after holders exist
        // only reaches holders created later.
        viewHolder.listener = itemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GridAdapter.ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mTvTitle;

        private OnViewItemClickListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is read at tap time, so it reflects the row's current place
            // even after items have moved.
            this.listener.onItemClick(v, getAdapterPosition());
        }

        public void bind(GoodsCategory category) {
            mTvTitle.setText(category.getName());
            mTvTitle.setSelected(category.isChecked());
            itemView.setSelected(category.isChecked());
        }
    }
}
