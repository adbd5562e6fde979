/*
 * Drives the widgets of SelectParentActivity's single-level list: pull to refresh reloads, a row
 * tap selects that position and the add button asks to create a category, each forwarded through
 * getPresenter(). The layout fields are filled by SelectParentView_ViewBinding and must be bound
 * by the time the superclass constructor returns, since this constructor uses them at once.
 */
package com.synovia.telnevik.goods.category.select;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.goods.category.mvp.CategoryGridPresenter;
import app.goods.category.mvp.CategoryGridView;
import goods.category.select.CategorySelectListAdapter;
import widget.listener.OnViewItemClickListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class SelectParentView extends CategoryGridPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CategorySelectListAdapter adapter;

    public SelectParentView(Activity activity, CategoryGridView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().showLoading();
            }
        });
        mRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Claims the child can scroll whenever any row exists, so the pull gesture starts
                // a refresh only while the list is empty.
                return adapter.getItemCount() > 0;
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers use the divider colour and a dp_point_1 size.
        int size = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, size));

        adapter = new CategorySelectListAdapter(getContext());
        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().selectCategory(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.btn_add) {
            getPresenter().showEmpty();
        }
    }

    public void setRefreshing(boolean enable) {
        mRefreshLayout.setRefreshing(enable);
    }

    public void setData(List<GoodsCategory> data) {
        // Null or empty data still rebinds the adapter, and the recycler view is told loading is
        // finished, flagged empty in that case, with no more pages.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();

        boolean flag = data == null || data.isEmpty();
        mRecyclerView.loadMoreFinish(flag, false);
    }

    /**
     * Expects the item to be in the list already.
     */
    public void notifyItemInserted(int positionStart) {
        adapter.notifyItemInserted(positionStart);
    }
}
