/*
 * Presenter that owns the category list widgets: an expandable list fed by a
 * CategoryExpandableAdapter, a refresh layout, an empty view, an edit menu item and two add
 * buttons. It turns widget events into calls on the callback from getPresenter(), such as
 * showLoading on pull to refresh. It receives data back through showCategories, setRefreshing and
 * setSortType.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.OnClick;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.goods.category.mvp.CategoryEditPresenter;
import app.goods.category.mvp.CategoryEditView;
import app.goods.category.mvp.CategoryExpandableAdapter;

import java.util.List;

public class ListView extends CategoryEditPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public ExpandableListView mListView;
    public View mEmptyView;
    public Button mBtnLeft;
    public Button mBtnRight;

    public CategoryExpandableAdapter adapter;
    public MenuItem menuEdit;

    public ListView(Activity activity, CategoryEditView callback) {
        super(activity, callback);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());
        mRefreshLayout.setScrollChildView(mListView);
        // Hiding the built-in group indicator leaves expansion to the adapter's own indicator view
        // and the listener below.
        mListView.setGroupIndicator(null);

        adapter = new CategoryExpandableAdapter(getContext());
        adapter.setIndicatorListener((view, groupPosition) -> {
            List<GoodsCategory> categories = adapter.getGroup(groupPosition).getChildren();
            // Collapsing is always allowed, but a group expands only when it has at least one
            // child, and the indicator view's selected state follows the expanded state. A group
            // with a null or empty children list therefore stays collapsed and unselected.
            if (mListView.isGroupExpanded(groupPosition)) {
                view.setSelected(false);
                mListView.collapseGroup(groupPosition);
            } else if (categories != null && !categories.isEmpty()) {
                view.setSelected(true);
                mListView.expandGroup(groupPosition);
            }
        });
        adapter.setSettingListener((view, groupPosition) -> getPresenter().selectItem(groupPosition));
        adapter.setChildListener((view, groupPosition, childPosition) -> getPresenter().notifyItemChanged(groupPosition, childPosition));
        mListView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_category, menu);
        menuEdit = menu.findItem(R.id.menu_edit);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit:
                getPresenter().edit();
                break;
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCategories(List<GoodsCategory> categories, boolean showChildren) {
        // Null or empty input shows the empty view and hides the list and the edit item; otherwise
        // the adapter gets the new groups and child setting. The right add button depends only on
        // showChildren, in both branches.
        if (categories == null || categories.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            menuEdit.setVisible(false);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            menuEdit.setVisible(true);

            adapter.setShowChildren(showChildren);
            adapter.setGroups(categories);
            adapter.notifyDataSetChanged();
        }

        mBtnRight.setVisibility(showChildren ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSortType(int position) {
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_add_left, R.id.btn_add_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_left:
                getPresenter().showEmpty();
                break;
            case R.id.btn_add_right:
                getPresenter().showDeleteDialog();
                break;
        }
    }
}
