/*
 * Shows parent categories as rows of a RecyclerView, one row per GoodsCategory. Callers set the
 * list, edit mode and listeners, and the listeners are handed to each holder as it is created.
 * Each row is highlighted through a selected state taken from the category. Edit mode reveals an
 * operate icon, and taps on it go to a different listener from taps on the row.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;

import java.util.List;

public class ParentAdapter extends BaseRecyclerAdapter {

    private boolean editMode = false;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener operateClickListener;
    private List<GoodsCategory> mCategoryList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so every holder can be cast to ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ParentAdapter(Context context) {
        super(context);
    }

    public void setOperateClickListener(OnItemClickListener operateClickListener) {
        this.operateClickListener = operateClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEditMode(boolean editMode) {
        // This takes effect only when rows are next bound, because the setter does not refresh the
        // list.
        this.editMode = editMode;
    }

    public void setCategoryList(List<GoodsCategory> categoryList) {
        this.mCategoryList = categoryList;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_category_parent, parent, false));
        // Listeners are copied at creation time, so they must be set before the first rows are
        // created in order to reach them.
        viewHolder.itemClickListener = itemClickListener;
        viewHolder.operateClickListener = operateClickListener;
        return viewHolder;
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(mCategoryList.get(position), editMode);
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_operate)
        ImageView mIvOperate;
        @BindView(R.id.tv_name)
        TextView mTvName;

        private OnItemClickListener itemClickListener;
        private OnItemClickListener operateClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvOperate.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        void bind(GoodsCategory category, boolean editMode) {
            // The highlight comes from the category's own flag, so the caller marks the chosen
            // parent in the list and rebinds the rows to move it.
            itemView.setSelected(category.isSelected());
            mTvName.setText(category.getName());
            mIvOperate.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == mIvOperate) {
                // The reported position is the adapter position, which equals the category list
                // index because this adapter has no header row.
                operateClickListener.onItemClick(v, getAdapterPosition());

            } else if (v == itemView) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
