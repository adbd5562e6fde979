/*
 * Binds the category picker screen's widgets and forwards user actions to the CategoryPickerView
 * it wraps. The constructor wires pull-to-refresh to reload, group rows to expand or collapse, and
 * child check changes to setCategorySelected. The confirm menu item calls showEmpty. Calls from
 * the activity in the other direction set confirm visibility, the refresh spinner and the
 * adapter's groups.
 */
package com.synovia.telnevik.goods.category.base;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.ExpandableListView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.goods.category.mvp.CategoryPickerPresenter;
import app.goods.category.mvp.CategoryPickerView;
import goods.category.tree.CategoryTreeAdapter;
import widget.listener.OnCheckableItemStateListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * View of {@link SelectCateBaseActivity}.
 */
public class SelectCateBaseView extends CategoryPickerPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public ExpandableListView mListView;

    public MenuItem confirmItem;
    public CategoryTreeAdapter adapter;

    public SelectCateBaseView(Activity activity, CategoryPickerView view) {
        super(activity, view);

        // mRefreshLayout and mListView must already be set when super returns, as
        // SelectCateBaseView_ViewBinding sets them; otherwise these calls throw
        // NullPointerException.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().showLoading();
            }
        });
        // Passing null removes the default expand arrow from group rows.
        mListView.setGroupIndicator(null);

        adapter = new CategoryTreeAdapter(getContext());
        adapter.setGroupClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int groupPosition) {
                if (mListView.isGroupExpanded(groupPosition)) {
                    mListView.collapseGroup(groupPosition);
                } else {
                    // The true argument animates the expansion.
                    mListView.expandGroup(groupPosition, true);
                }
            }
        });
        adapter.setChildCheckListener(new OnCheckableItemStateListener() {
            @Override
            public void onItemCheckedChanged(Checkable itemView, int groupPosition, int childPosition, boolean isChecked) {
                getPresenter().setCategorySelected(groupPosition, childPosition, isChecked);
            }
        });
        mListView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.only_confirm_black, menu);
        // confirmItem is only assigned here, so setRefreshing depends on the menu having been
        // created.
        confirmItem = menu.findItem(R.id.menu_confirm);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Here the flag controls the confirm item's visibility, not a spinner; setLoadingMore
        // drives the spinner.
        confirmItem.setVisible(refreshing);
    }

    @Override
    public void setLoadingMore(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showCategories(List<GoodsCategory> categories) {
        adapter.setGroups(categories);
        adapter.notifyDataSetChanged();
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateCount(int groupPosition, int childPosition) {
        // The positions are not used; the whole list is rebound, so each checkbox shows its model
        // state again.
        refreshList();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            getPresenter().showEmpty();
        }
    }
}
