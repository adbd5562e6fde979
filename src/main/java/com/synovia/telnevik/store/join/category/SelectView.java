/*
 * Presents store categories as an expandable two-level list with pull-to-refresh and reports
 * choices back to its router. Tapping a group with no children selects that group at once, and
 * tapping a group with children opens or closes it. Tapping a child selects it by group and child
 * position. Pulling down asks the router to fetch the list again, and the router then drives
 * showCategories and setLoading with the result.
 */
package com.synovia.telnevik.store.join.category;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import com.synovia.telnevik.store.join.entity.StoreCategory;

import app.store.category.CategoryListPresenter;
import app.store.category.CategoryListView;
import app.store.category.adapter.CategoryExpandableAdapter;
import widget.listener.OnViewItemClickListener;
import widget.listener.OnViewPositionListener;

import java.util.List;

/**
 * 选择商铺分类视图
 *
 * @see SelectActivity
 */
public class SelectView extends CategoryListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public ExpandableListView mListView;

    public CategoryExpandableAdapter adapter;

    /**
     * 构造方法
     *
     * @param activity 活动对象
     * @param router   视图回调
     */
    public SelectView(Activity activity, CategoryListView router) {
        // The lines below use mRefreshLayout and mListView right away, so both must already be set
        // when the super constructor returns.
        super(activity, router);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().showCategories();
            }
        });

        // Removes the default expand arrow from each group row.
        mListView.setGroupIndicator(null);
        adapter = new CategoryExpandableAdapter(getContext());
        adapter.setParentListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<StoreCategory> children = adapter.getGroup(position).getChildren();

                // A null or empty child list makes the group itself the choice; for example, group
                // 3 without children calls showCategoryCount(3).
                if (children == null || children.isEmpty()) {
                    getPresenter().showCategoryCount(position);
                } else {
                    if (mListView.isGroupExpanded(position)) {
                        mListView.collapseGroup(position);
                    } else {
                        // Passing true animates the expansion.
                        mListView.expandGroup(position, true);
                    }
                }
            }
        });

        adapter.setChildListener(new OnViewPositionListener() {
            @Override
            public void onItemPositionChanged(View view, int parentPosition, int position) {
                getPresenter().onCategoryChanged(parentPosition, position);
            }
        });

        mListView.setAdapter(adapter);
    }

    @Override
    public void showCategories(List<StoreCategory> categories) {
        // Replaces the whole list, and the notify call redraws the rows so group positions match
        // the list the router indexes.
        adapter.setCategories(categories);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }
}
