/*
 * Builds the screen for editing one parent category's children: a list that can be reordered by
 * dragging but not swiped, plus a title naming the parent. Taps on a row's edit icon and every
 * drag step go to getPresenter(). When the list goes back to idle after a drag has started,
 * getPresenter().finishRefresh() is called. selectParent fills the title and the list from the
 * chosen parent category. removeParent and editParent only notify the adapter, so the list must
 * already be changed before they are called.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import app.goods.category.mvp.ParentListPresenter;
import app.goods.category.mvp.ParentListView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * 编辑子分类页面。
 */
public class EditChildrenView extends ParentListPresenter {

    public TextView mTvTitle;
    public SwipeRecyclerView mRecyclerView;

    public EditChildrenAdapter adapter;

    public EditChildrenView(Activity activity, ParentListView parentListView) {
        // mRecyclerView and mTvTitle are used straight after super returns, so they must already
        // be bound by then.
        super(activity, parentListView);

        // 初始化 RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gives a hairline divider height in pixels for the current screen density.
        int thinHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(
                getColor(R.color.dividerLineColor), 0, thinHeight));
        // 初始化 adapter
        adapter = new EditChildrenAdapter(getContext(), mRecyclerView);
        // A tap on a row's edit icon sends that row's position to the presenter's scrollTo.
        adapter.setEditListener((view, position) -> getPresenter().scrollTo(position));
        // 拖拽移动监听
        mRecyclerView.setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A holder whose adapter position equals the item count lies past the last row, so
                // it gets no drag flags. The value 3 is ItemTouchHelper.UP (1) combined with DOWN
                // (2).
                if (viewHolder.getAdapterPosition() == adapter.getItemCount()) return 0;
                // 上下拖拽
                return 3;
            }

            @Override
            public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 禁止侧滑
                return 0;
            }
        });
        // 拖拽移动监听
        mRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Each step of a drag passes the source and target adapter positions on, and the
                // presenter does the actual list change and notify.
                getPresenter().setAdapter(adapter, srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                return false;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        // 完成拖拽移动监听
        mRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            // Records that a drag has begun, so a later return to idle can trigger finishRefresh.
            public boolean moved;

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // 2 is ItemTouchHelper.ACTION_STATE_DRAG and 0 is ACTION_STATE_IDLE, so
                // finishRefresh runs when a held row is released.
                if (actionState == 2) {
                    moved = true;
                }
                if (moved && actionState == 0) {
                    getPresenter().finishRefresh();
                }
            }
        });

        // The adapter is attached after all drag listeners are in place.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void removeParent(int position) {
        // Redraws only the row at position; the backing element must already hold its new values.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void editParent(int position) {
        // The element must already be gone from the children list, or the row count and the list
        // will disagree.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void selectParent(GoodsCategory parentCategory) {
        // The title is a formatted string with the parent's name put into it.
        mTvTitle.setText(getString(R.string.telnevik_category_edit_children_parent, parentCategory.getName()));

        List<GoodsCategory> children = parentCategory.getChildren();
        // The adapter now shares the parent's own children list, so reorders made through it act
        // on that list.
        adapter.setChildren(children);
        adapter.notifyDataSetChanged();
        boolean isEmpty = children == null || children.isEmpty();
        // SwipeRecyclerView.loadMoreFinish takes (dataEmpty, hasMore). An empty or null list marks
        // the data as empty, and hasMore is always false, so no further page is asked for.
        mRecyclerView.loadMoreFinish(isEmpty, false);
    }

}
