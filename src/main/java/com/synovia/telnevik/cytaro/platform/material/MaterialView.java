/*
 * Presents the material list as a vertical SwipeRecyclerView with a load-more footer, inside a
 * pull-to-refresh layout. Pulling to refresh calls the presenter's onLoaded, reaching the end
 * calls onEmpty, and an item's save tap calls showMaterialPage with its position. The show methods
 * feed results back into the adapter, the footer and the refresh spinner.
 */
package com.synovia.telnevik.cytaro.platform.material;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.cytaro.entity.Material;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import cytaro.platform.contract.MaterialPresenter;
import cytaro.platform.contract.MaterialView2;
import app.cytaro.material.adapter.MaterialAdapter;

import widget.common.LoadMoreView;

import java.util.List;

public class MaterialView extends MaterialPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public MaterialAdapter adapter;

    public MaterialView(Activity activity, MaterialView2 view) {
        super(activity, view);

        // mRecyclerView and mRefreshLayout must already be bound here, since the constructor uses
        // them right after super.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The same footer is both added and registered, so it appears at the end of the list and
        // also receives load-more state.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onEmpty());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().onLoaded());

        adapter = new MaterialAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        bindItemClick();
    }

    @Override
    public void showMaterials(List<Material> materials) {
        adapter.setMaterials(materials);
    }

    @Override
    public void showState(boolean hasEmpty, boolean hasMore) {
        // Lets the footer show the empty state, or stop offering more items once hasMore is false.
        mRecyclerView.loadMoreFinish(hasEmpty, hasMore);
    }

    @Override
    public void showLoading(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }

    public final void bindItemClick() {
        adapter.setCallback((view, position) -> getPresenter().showMaterialPage(position));
    }
}
