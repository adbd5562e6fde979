/*
 * Sets up the parent-category editing UI: pull-to-refresh, a drag-only reorderable list and a
 * switch for turning child categories on or off. User actions go to getPresenter(): refresh
 * reloads, row icons open editors, drag steps reorder, and releasing after a drag saves the order.
 * showChildren pushes the list and flag into the adapter and sets the switch. The switch's tag
 * tells user changes apart from changes made by code. Turning the switch on needs a confirm
 * dialog, and cancelling it puts the switch back.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import app.goods.category.mvp.ChildListPresenter;
import app.goods.category.mvp.ChildListView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * 编辑分类父分类页面。
 */
public class EditParentsView extends ChildListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwitchCompat mSwitch;
    public SwipeRecyclerView mRecyclerView;

    public EditParentsAdapter adapter;

    public EditParentsView(Activity activity, ChildListView childListView) {
        // The view fields are used right after super returns, so they must already be bound by
        // then.
        super(activity, childListView);
        // 初始化 RefreshLayout
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());
        // 初始化 RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gives a hairline divider height in pixels for the current screen density.
        int thinHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(
                getColor(R.color.dividerLineColor), 0, thinHeight));
        // 初始化 adapter
        adapter = new EditParentsAdapter(getContext(), mRecyclerView);
        // The setting icon opens the child editor for that row and the edit icon opens the parent
        // editor.
        adapter.setSettingListener((view, position) -> getPresenter().selectChild(position));
        adapter.setEditListener((view, position) -> getPresenter().scrollTo(position));
        // 拖拽移动监听
        mRecyclerView.setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A holder whose adapter position equals the item count lies past the last row and
                // gets no drag flags. The value 3 is ItemTouchHelper.UP (1) combined with DOWN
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
                // Each step of a drag passes the source and target positions on, and the presenter
                // swaps the entries and notifies the adapter.
                getPresenter().setAdapter(adapter, srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                return false;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        // 完成拖拽移动监听
        mRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            // True from the start of a drag (state 2, ACTION_STATE_DRAG) until the next idle state
            // (0).
            public boolean moved;

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState == 2) {
                    moved = true;
                }
                if (moved && actionState == 0) {
                    // Cleared before saving, so only a drag that is then released sends the order
                    // once.
                    moved = false;
                    getPresenter().finishRefresh();
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        // 切换父级分类的子分类监听
        mSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // A tag of true marks a change made by the user. showChildren and the cancel path set
            // false while they change the checked state, so those changes return here without
            // sending a request.
            Object tag = mSwitch.getTag();
            if (tag == null || !tag.equals(true)) return;

            if (isChecked) {
                // Turning on asks for confirmation first. Confirming sends status 1, and
                // cancelling flips the switch back with the tag set to false, so no request is
                // sent.
                showConfirmDialog(R.string.title_dialog, R.string.telnevik_category_child_switch_tip,
                        dialog -> getPresenter().setRefreshing(true), dialog -> {
                            button.setTag(false);
                            button.toggle();
                            button.setTag(true);
                        });
            } else {
                // Turning off sends status 0 straight away, with no dialog.
                getPresenter().setRefreshing(false);
            }
        });
    }

    @Override
    public void removeChild(int position) {
        // Redraws the row after its entry was updated in place.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void editChild(int position) {
        // The entry must already be gone from the shared list before this is called.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only shows or hides the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showChildren(List<GoodsCategory> children, boolean hasChildren) {
        adapter.setCategories(children);
        // The flag takes effect when the rows are bound again by the notify below.
        adapter.setShowSetting(hasChildren);

        adapter.notifyDataSetChanged();

        boolean isEmpty = children == null || children.isEmpty();
        // SwipeRecyclerView.loadMoreFinish takes (dataEmpty, hasMore). An empty or null list marks
        // the data as empty, and hasMore is always false.
        mRecyclerView.loadMoreFinish(isEmpty, false);

        // Setting the tag to false around setChecked stops the switch listener from treating this
        // as a user change and posting the status again.
        mSwitch.setTag(false);
        mSwitch.setChecked(hasChildren);
        mSwitch.setTag(true);
    }

}
