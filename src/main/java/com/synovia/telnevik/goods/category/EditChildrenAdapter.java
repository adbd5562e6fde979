/*
 * Shows a parent category's children as rows in a SwipeRecyclerView, each with the child's name,
 * an edit icon and a swap handle. The adapter hands its recycler view and edit listener to every
 * holder when the holder is created. Tapping edit passes the holder's adapter position to that
 * listener. Pressing the swap handle asks the recycler view to start dragging that holder. The
 * list is only stored by reference, so whoever changes it must also call the matching notify
 * method.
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
 * 分类子分类显示集合。
 */
public class EditChildrenAdapter extends BaseRecyclerAdapter<EditChildrenAdapter.ViewHolder> {

    public List<GoodsCategory> children;
    public SwipeRecyclerView recyclerView;
    public OnViewItemClickListener editListener;

    /**
     * 设置编辑点击事件
     */
    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    public EditChildrenAdapter(Context context, SwipeRecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setChildren is
        // ever called.
        return children == null ? 0 : children.size();
    }

    /**
     * Stores the reference only and does not refresh; EditChildrenView.selectParent calls
     * notifyDataSetChanged right after this.
     */
    public void setChildren(List<GoodsCategory> children) {
        this.children = children;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is copied into the holder here, so setEditListener must run before rows are
        // created; holders made earlier keep the old value.
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(
                R.layout.telnevik_item_goods_category_edit_child, parent, false));
        // 绑定 RecyclerView
        viewHolder.recyclerView = recyclerView;
        // 绑定编辑监听
        viewHolder.editListener = editListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached when getItemCount is above zero, so children is non-null here.
        holder.bind(children.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        public TextView mTvName;
        public ImageView mIvEdit;
        public ImageView mIvSwap;

        public SwipeRecyclerView recyclerView;
        public OnViewItemClickListener editListener;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 绑定对应事件
            mIvEdit.setOnClickListener(this);
            // Only the swap icon starts drags; pressing elsewhere on the row does not.
            mIvSwap.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_edit) {
                // The position is read at click time rather than at bind time, so it stays correct
                // after rows have been moved by dragging.
                editListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Pressing down on the swap icon starts a drag at once, so no long press is needed.
            // Returning false lets the event reach the icon as usual.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                recyclerView.startDrag(this);
            }
            return false;
        }

        public void bind(GoodsCategory goodsCategory) {
            // Only the name is shown; the edit and swap icons look the same on every row.
            mTvName.setText(goodsCategory.getName());
        }

    }

}
