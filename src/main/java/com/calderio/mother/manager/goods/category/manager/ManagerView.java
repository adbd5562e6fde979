/*
 * Sets up a draggable category list on a SwipeMenuRecyclerView and forwards user actions to the
 * object returned by getPresenter(). Row moves are checked against the adapter's bounds and passed
 * on while dragging, and the new order is saved once a drag returns to idle. Taps on a row, its
 * delete control and its edit control go to onChildrenClick, onDeleteClick and onEditClick with
 * the row position. The presenter side pushes data back through showCategories and the three
 * single-item notification methods.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.List;

public class ManagerView extends ManagerContract.ManagerPresenter {

    private ManagerAdapter adapter;

    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;

    public ManagerView(Activity activity, ManagerContract.Presenter viewContract) {
        super(activity, viewContract);
        // mRecyclerView is used as soon as super returns, so the bound field must already be set
        // by then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        // One footer view serves both as the load-more view and as a list footer, so its state
        // shows beneath the last row.
        final LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                // getAdapterPosition gives -1 for a holder that is no longer bound; such moves, or
                // ones past the end (e.g. position 5 in a 5-item list), are refused by returning
                // false.
                if (fromPosition < 0 || toPosition < 0
                        || fromPosition >= adapter.getItemCount()
                        || toPosition >= adapter.getItemCount()) return false;
                getPresenter().onItemMove(srcHolder, targetHolder);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });

        mRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {

            // Set only while an item is held, so that saveOrder runs once per finished drag and
            // not on other state changes such as a swipe.
            private boolean dragging = false;

            // 2: drag started, 0: back to idle
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState == 2) {
                    dragging = true;
                } else {
                    if (dragging && actionState == 0) {
                        getPresenter().saveOrder();
                        dragging = false;
                    } else {
                        // Any other state, or idle without a preceding drag, clears the flag
                        // without saving.
                        dragging = false;
                    }
                }
            }
        });
        adapter = new ManagerAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Each click listener passes the adapter position straight to the presenter, which looks
        // up the category itself.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onChildrenClick(position);
            }
        });
        adapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onDeleteClick(position);
            }
        });
        adapter.setOnEditClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onEditClick(position);
            }
        });
    }


    @Override
    public void showCategories(List<GoodsCategory> categories) {
        // An empty or null list still replaces the adapter data before the footer is updated.
        adapter.setCategoryList(categories);
        adapter.notifyDataSetChanged();
        boolean listNull = categories == null || categories.isEmpty();
        // No further page is offered for categories, so the second argument is false in both
        // calls.
        mRecyclerView.loadMoreFinish(listNull, false);
        // For an empty or null list the footer is finished again as empty and switched to the
        // error state with the empty-list message and code 1.
        if (listNull) {
            mRecyclerView.loadMoreFinish(true, false);
            mRecyclerView.loadMoreError(1,
                    getString(R.string.app_category_list_null));
        }
    }


    /**
     * These three methods only notify; the list last given to showCategories must already hold the
     * change, or the RecyclerView's item count will not match.
     */
    @Override
    public void notifyItemMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void removeItem(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void changeItem(int position) {
        adapter.notifyItemChanged(position);
    }
}
