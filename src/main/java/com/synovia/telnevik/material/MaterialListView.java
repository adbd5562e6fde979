/*
 * Drives the material list screen. The constructor wires a SwipeRecyclerView and a pull-to-refresh
 * layout so that item taps, reaching the end of the list, pulling down and the adapter's per-row
 * select, edit, detail and delete buttons all call into getPresenter() with the row position. The
 * overridden methods work the other way: they let that logic push data, refresh state, paging
 * state and removals back into the list.
 */
package com.synovia.telnevik.material;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.material.entity.Material;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;
import d.j.g.material.MaterialAdapter;
import d.j.g.material.MaterialListCallback;
import d.j.g.material.MaterialListPresenter;

import java.util.List;

public class MaterialListView extends MaterialListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public MaterialAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout must already be set when super returns, otherwise their
     * first use below throws NullPointerException.
     */
    public MaterialListView(View rootView, MaterialListCallback callback) {
        super(rootView, callback);

        // 初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().openMaterial(adapterPosition));

        // 分页加载
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        // 刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // The adapter must exist before bindListeners, which dereferences it, and it is attached
        // to the list only after its listeners are in place.
        adapter = new MaterialAdapter(getContext());
        bindListeners();

        // 适配器
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void removeItem(int position) {
        // This only notifies the adapter, so the entry must already be gone from the adapter's
        // data, or the row count and the data disagree.
        adapter.notifyItemRemoved(position);
    }

    public final void bindListeners() {
        adapter.setOnSelectListener((view, position) -> getPresenter().copyMaterial(position));
        adapter.setOnEditListener((view, position) -> getPresenter().editMaterial(position));
        adapter.setOnDetailListener((view, position) -> getPresenter().viewMaterialDetail(position));
        adapter.setOnDeleteListener((view, position) -> getPresenter().confirmDeleteMaterial(position));
    }

    @Override
    public void showMaterials(List<Material> allMaterials, int currentTab) {
        adapter.setData(allMaterials, currentTab);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable, boolean loadMore) {
        mRecyclerView.loadMoreFinish(enable, loadMore);
    }
}
