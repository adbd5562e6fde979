/*
 * Presents the category tree in an expandable list with pull-to-refresh and an edit menu item, and
 * forwards user actions through getPresenter(). Group and child check changes go to
 * setCategoryChecked and updateCategory, pulling reloads through showEmpty, the edit item calls
 * showContent, and dispatchAction calls showLoading. loadCategories, setLoading and selectCategory
 * are how the activity pushes data and state back. The constructor uses mRefreshLayout and
 * mListView at once, so both must be set by the time super returns.
 */
package com.synovia.telnevik.template.select.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.ExpandableListView;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.telnevik.template.mvp.CategoryListPresenter;
import app.telnevik.template.mvp.CategoryListView;
import app.telnevik.template.mvp.category.CategoryExpandableAdapter;

import widget.listener.OnCheckableChangeListener;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 选择商品类别视图
 */
public class SelectGoodsCatView extends CategoryListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public ExpandableListView mListView;

    public CategoryExpandableAdapter adapter;

    public SelectGoodsCatView(Activity activity, CategoryListView view) {
        super(activity, view);

        // Pulling the list starts a fresh network load of the categories.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());
        // A null indicator removes the built-in arrow, and the adapter's expand listener handles
        // expansion instead.
        mListView.setGroupIndicator(null);
        adapter = new CategoryExpandableAdapter(getActivity());
        adapter.setExpandListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap collapses an open group, or expands a closed group only if it has
                // children. The tapped view's selected flag flips with each change, so it matches
                // the expanded state only if it started unselected.
                List<GoodsCategory> children = adapter.getGroup(position).getChildren();
                if (mListView.isGroupExpanded(position)) {
                    view.setSelected(!view.isSelected());
                    mListView.collapseGroup(position);
                } else {
                    if (children != null && !children.isEmpty()) {
                        view.setSelected(!view.isSelected());
                        mListView.expandGroup(position, true);
                    }
                }
            }
        });
        adapter.setGroupCheckListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean checked) {
                getPresenter().setCategoryChecked(position, checked);
            }
        });
        // A child tick passes both the group and child positions so the activity can update the
        // flags and ids for that child and its parent.
        adapter.setChildListener(((checkable, groupPosition, childPosition, checked) -> {
            getPresenter().updateCategory(groupPosition, childPosition, checked);
        }));
        // The adapter is attached after all its listeners are set.
        mListView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_edit_category, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the edit item is handled, and every other id is ignored.
        if (item.getItemId() == R.id.menu_edit) {
            getPresenter().showContent();
        }
    }

    public void dispatchAction() {
        getPresenter().showLoading();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            mRefreshLayout.setRefreshing(true);
        } else {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadCategories(List<GoodsCategory> categories, boolean visible, int group) {
        adapter.setChildrenVisible(visible);
        adapter.setCategories(categories);
        adapter.notifyDataSetChanged();
        if (group != -1) mListView.expandGroup(group, true);
    }

    @Override
    public void selectCategory(int position) {
        adapter.notifyDataSetChanged();
    }
}
