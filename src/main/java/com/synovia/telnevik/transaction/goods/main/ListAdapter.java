/*
 * Shows goods categories as rows in a RecyclerView list. The caller supplies the category list and
 * a click listener. Each holder copies that listener when it is created, fills its title from the
 * category at its position, and reports taps with the view and adapter position. Only the title,
 * not the whole row, takes the selected state from the checked flag.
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

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    private List<GoodsCategory> categories;

    private OnViewItemClickListener itemClickListener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setCategories(List<GoodsCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list can be attached before categories arrive.
        return categories == null ? 0 : categories.size();
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAdapter.ViewHolder viewHolder = new ListAdapter.ViewHolder(getInflater().inflate(R.layout.telnevik_item_goods_manage_category_list, parent, false));
        // Holders keep the listener they were created with, so a later setItemClickListener only
        // reaches holders created afterwards.
        viewHolder.listener = itemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.ViewHolder holder, int position) {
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
            // The adapter position is read at tap time rather than at bind time, so it follows
            // rows that have moved since binding.
            this.listener.onItemClick(v, getAdapterPosition());
        }

        public void bind(GoodsCategory category) {
            mTvTitle.setText(category.getName());
            mTvTitle.setSelected(category.isChecked());
        }
    }
}
