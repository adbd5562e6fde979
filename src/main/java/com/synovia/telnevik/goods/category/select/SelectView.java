/*
 * Drives the widgets of SelectActivity's category tree and passes user actions to it through
 * getPresenter(): pull to refresh reloads, group and child checkboxes update the selection, the
 * edit menu item opens the edit screen and the confirm button returns the selection. The activity
 * calls back setRefreshing, setSortType and showCategories to update the list. Fields are filled
 * by SelectView_ViewBinding and must be bound when the superclass constructor returns.
 */
package com.synovia.telnevik.goods.category.select;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.ExpandableListView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.goods.category.mvp.CategoryTreePresenter;
import app.goods.category.mvp.CategoryTreeView;
import goods.category.select.CategorySelectAdapter;
import widget.listener.OnCheckableChangeListener;
import widget.listener.OnCheckableItemStateListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class SelectView extends CategoryTreePresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public ExpandableListView mListView;

    public CategorySelectAdapter adapter;

    public SelectView(Activity activity, CategoryTreeView view) {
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
                // Reports scrollable whenever there is any group, so a pull refreshes only while
                // the list is empty.
                return adapter.getGroupCount() > 0;
            }
        });

        // Removes the built-in expand arrow.
        mListView.setGroupIndicator(null);
        adapter = new CategorySelectAdapter(getContext());
        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CategorySelectAdapter categoryAdapter = adapter;
                GoodsCategory category = categoryAdapter.getGroup(position);
                List<GoodsCategory> goodsCategoryList = category.getChildren();

                // A tap collapses an expanded group; a collapsed one expands only if it has
                // children, so tapping a childless group changes nothing. The row's selected state
                // is flipped alongside to mirror the expansion.
                if (mListView.isGroupExpanded(position)) {
                    view.setSelected(!view.isSelected());
                    mListView.collapseGroup(position);
                } else if (goodsCategoryList != null && !goodsCategoryList.isEmpty()) {
                    view.setSelected(!view.isSelected());
                    mListView.expandGroup(position, true);
                }
            }
        });

        adapter.setGroupCheckListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean isChecked) {
                // The group checkbox's new state goes to setExpanded, which ticks or unticks the
                // group and, in child mode, all its children.
                getPresenter().setExpanded(position, isChecked);
            }
        });

        adapter.setChildCheckListener(new OnCheckableItemStateListener() {
            @Override
            public void onItemCheckedChanged(Checkable c, int groupPosition, int chidPosition, boolean isChecked) {
                // Child ticks go to setCategorySelected, which keeps the parent's flag in step.
                getPresenter().setCategorySelected(groupPosition, chidPosition, isChecked);
            }
        });

        mListView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_edit_category, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            getPresenter().finishRefresh();
        }
    }

    public void dispatchAction(View v) {
        if (v.getId() == R.id.btn_confirm) {
            getPresenter().showEmpty();
        }
    }

    @Override
    public void setRefreshing(boolean enable) {
        mRefreshLayout.setRefreshing(enable);
    }

    @Override
    public void setSortType(int groupPosition) {
        // The position is ignored; every row is redrawn so checked flags set by the activity show
        // up.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(List<GoodsCategory> goodsCategoryList, boolean hasChild) {
        CategorySelectAdapter categoryAdapter = adapter;
        // hasChild sets the adapter's select mode before the new groups are bound and redrawn.
        categoryAdapter.setSelectMode(hasChild);
        categoryAdapter.setGroups(goodsCategoryList);
        categoryAdapter.notifyDataSetChanged();
    }
}
