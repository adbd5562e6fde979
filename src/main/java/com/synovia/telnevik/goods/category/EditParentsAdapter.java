/*
 * Shows parent categories as rows with a name, a setting icon, an edit icon and a swap handle in a
 * SwipeRecyclerView. The category list and the showSetting flag are only stored, and a notify call
 * must follow to redraw. The adapter copies its recycler view and both listeners into each holder
 * when the holder is created. The holder turns clicks on the setting and edit icons into listener
 * calls with its current adapter position. Pressing the swap handle starts a drag through the
 * recycler view. Whether the setting icon shows is worked out at bind time from that category's
 * children and the flag.
 */
package com.synovia.telnevik.goods.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.adapter.BaseRecyclerAdapter;

import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 分类父分类显示集合。
 */
public class EditParentsAdapter extends BaseRecyclerAdapter<EditParentsAdapter.ViewHolder> {

    public List<GoodsCategory> categories;
    /**
     * Applies to every row at bind time; after changing it, the rows need a notify to show it.
     */
    public boolean showSetting;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener settingListener;
    public SwipeRecyclerView recyclerView;

    /**
     * 设置编辑点击事件
     */
    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    /**
     * 设置编辑子分类设置点击事件
     */
    public void setSettingListener(OnViewItemClickListener settingListener) {
        this.settingListener = settingListener;
    }

    public EditParentsAdapter(Context context, SwipeRecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any data arrives.
        return categories == null ? 0 : categories.size();
    }

    /**
     * Keeps the caller's list itself, so later swaps or removals on that list change what the rows
     * show.
     */
    public void setCategories(List<GoodsCategory> categories) {
        this.categories = categories;
    }

    public void setShowSetting(boolean showSetting) {
        this.showSetting = showSetting;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both listeners are copied here, so their setters must be called before the first rows
        // are created; holders made earlier keep null.
        ViewHolder holder = new ViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_goods_category_edit_parent, parent, false));
        // 绑定 RecyclerView
        holder.recyclerView = recyclerView;
        // 绑定设置监听
        holder.settingListener = settingListener;
        // 绑定编辑监听
        holder.editListener = editListener;

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so categories is non-null here.
        holder.bind(categories.get(position), showSetting);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        public TextView mTvName;
        public ImageView mIvSetting;
        public ImageView mIvEdit;
        public ImageView mIvSwap;

        public SwipeRecyclerView recyclerView;
        public OnViewItemClickListener settingListener, editListener;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 绑定对应事件
            mIvSetting.setOnClickListener(this);
            mIvEdit.setOnClickListener(this);
            mIvSwap.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both icons share this one handler, and the view id decides which listener gets the
            // position.
            int viewId = v.getId();
            if (viewId == R.id.iv_setting) {
                settingListener.onItemClick(v, getAdapterPosition());
            } else if (viewId == R.id.iv_edit) {
                editListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Pressing down on the swap handle starts a drag. Returning false lets the event reach
            // the icon as usual.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                recyclerView.startDrag(this);
            }
            return false;
        }

        public void bind(GoodsCategory goodsCategory, boolean showSetting) {
            mTvName.setText(goodsCategory.getName());

            List<GoodsCategory> children = goodsCategory.getChildren();
            boolean childrenIsEmpty = children == null || children.isEmpty();
            // The icon shows only when the category has at least one child and showSetting is
            // true. For example, two children and true give VISIBLE, while no children or false
            // give GONE, which also frees the icon's space.
            mIvSetting.setVisibility(!childrenIsEmpty && showSetting ? View.VISIBLE : View.GONE);
        }

    }

}
